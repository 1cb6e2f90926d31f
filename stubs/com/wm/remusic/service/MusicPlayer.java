package com.wm.remusic.service;

import android.media.MediaPlayer;

import com.wm.remusic.info.MusicInfo;

import java.util.HashMap;

/**
 * Stand-in for the music library's player: keeps the queue and plays its track at the queue's
 * position with MediaPlayer.
 */
public class MusicPlayer {

    private static HashMap<Long, MusicInfo> infos = new HashMap<>();
    private static long[] queue = new long[0];
    private static int position;
    private static MediaPlayer player;

    /**
     * The stand-in plays in queue order; forceShuffle is not kept.
     */
    public static void playAll(HashMap<Long, MusicInfo> infos, long[] list, int position, boolean forceShuffle) {
        MusicPlayer.infos = infos;
        MusicPlayer.queue = list;
        MusicPlayer.position = position;
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        player.setOnPreparedListener(MediaPlayer::start);
        try {
            player.setDataSource(getPath());
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static long[] getQueue() {
        return queue;
    }

    public static int getQueuePosition() {
        return position;
    }

    public static String getTrackName() {
        return queue.length == 0 ? null : infos.get(queue[position]).musicName;
    }

    public static String getPath() {
        return queue.length == 0 ? null : infos.get(queue[position]).data;
    }

    public static boolean isPlaying() {
        return player != null && player.isPlaying();
    }
}
