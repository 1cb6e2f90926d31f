/*
 * Immutable row of the album table as AlbumDao reads it: title is the album name shared by its
 * tracks, title1 the track's own name, and mp3_url the track's audio location, which
 * MusicItemAdapter compares with the playing one.
 */
package com.prilania.newmusic.entitys;

/**
 * One track of an album in music.db.
 */
public class AlbumJson {

    /**
     * Several rows share one title; AlbumDao groups and filters by it.
     */
    private final String title;
    private final String title1;
    private final String mp3_url;
    private final String picture;

    public AlbumJson(String title, String title1, String mp3_url, String picture) {
        this.title = title;
        this.title1 = title1;
        this.mp3_url = mp3_url;
        this.picture = picture;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle1() {
        return title1;
    }

    public String getMp3_url() {
        return mp3_url;
    }

    public String getPicture() {
        return picture;
    }
}
