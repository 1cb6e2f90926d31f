package com.wm.remusic.info;

/**
 * Stand-in for the music library's track.
 */
public class MusicInfo {

    public long songId;
    public String musicName;
    public String data;
    public String songUrl;
    public String coverUrl;
    public String albumData;
    public boolean islocal;
}
