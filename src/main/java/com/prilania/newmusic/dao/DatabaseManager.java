/*
 * Hands out DAOs over one database file: getInstance runs DbUtils.copyDBFile and keeps the path it
 * returns, and getAlbumDao builds an AlbumDao on that path.
 */
package com.prilania.newmusic.dao;

import android.content.Context;

import com.prilania.newmusic.utils.DbUtils;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Gives the DAOs of the database that DbUtils copies from the assets.
 */
public class DatabaseManager {

    private final String path;

    private DatabaseManager(String path) {
        this.path = path;
    }

    /**
     * Each call runs the copy again and returns a new manager; a failed copy surfaces as an
     * UncheckedIOException, so callers need no checked-exception handling.
     */
    public static DatabaseManager getInstance(Context context) {
        try {
            return new DatabaseManager(DbUtils.copyDBFile(context));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public AlbumDao getAlbumDao() {
        return new AlbumDao(path);
    }
}
