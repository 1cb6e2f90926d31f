package com.prilania.newmusic.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prilania.newmusic.entitys.AlbumJson;

import java.util.ArrayList;
import java.util.List;

/**
 * The tracks of the table album, each row a track with its album's title.
 */
public class AlbumDao {

    private final String path;

    AlbumDao(String path) {
        this.path = path;
    }

    /**
     * One row per album title, its first track, in the order the albums first appear.
     */
    public List<AlbumJson> getAllGroupByTitle() {
        return query("SELECT * FROM album WHERE id IN (SELECT MIN(id) FROM album GROUP BY title) ORDER BY id");
    }

    public List<AlbumJson> getByTitle(String title) {
        return query("SELECT * FROM album WHERE title = ? ORDER BY id", title);
    }

    private List<AlbumJson> query(String sql, String... args) {
        List<AlbumJson> albums = new ArrayList<>();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                albums.add(new AlbumJson(
                        cursor.getString(cursor.getColumnIndexOrThrow("title")),
                        cursor.getString(cursor.getColumnIndexOrThrow("title1")),
                        cursor.getString(cursor.getColumnIndexOrThrow("mp3_url")),
                        cursor.getString(cursor.getColumnIndexOrThrow("picture"))));
            }
        }
        return albums;
    }
}
