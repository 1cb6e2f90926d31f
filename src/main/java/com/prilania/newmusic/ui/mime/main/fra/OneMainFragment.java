/*
 * First tab: two album lists read from the local database, where tapping an item plays through the
 * shared music service. initView creates the horizontal hot list and the vertical list with their
 * adapters. bindEvent attaches click handlers to those adapters, so it needs initView to have run.
 * getData fills the hot list with every album grouped by title, and the vertical list with the
 * albums of two fixed titles. Both click paths end in playMusic, which starts playback from the
 * tapped item. The fragment also holds its own MediaPlayer: paused on pause, reset on resume,
 * released on destroy.
 */
package com.prilania.newmusic.ui.mime.main.fra;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.a.f;

import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.basecore.a_2;
import com.viterbi.basecore.c_2;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.b_2;
import com.viterbi.common.widget.view.SimplePaddingDecoration;
import com.prilania.newmusic.dao.AlbumDao;
import com.prilania.newmusic.dao.DatabaseManager;
import com.prilania.newmusic.databinding.FraMainOneBinding;
import com.prilania.newmusic.entitys.AlbumJson;
import com.prilania.newmusic.ui.adapter.MusicItemAdapter;
import com.prilania.newmusic.ui.adapter.TwoItemContainerAdapter;
import com.wm.remusic.activity.BaseMusicActivity;
import com.wm.remusic.info.MusicInfo;
import com.wm.remusic.service.MusicPlayer;
import com.wm.remusic.uitl.PreferencesUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shen.jie.jwswdxaa.R;

/**
 * 说明：第一个首页tab 一级目录 主页面
 */
public class OneMainFragment extends BaseFragment<FraMainOneBinding, b_2> implements MediaPlayer.OnPreparedListener, TwoItemContainerAdapter.OnItemClickListener {

    private f proxy;

    /**
     * Albums of the two fixed titles, in title order then query order; rebuilt on every getData
     * call.
     */
    ArrayList<AlbumJson> albumJsons;
    private MusicItemAdapter musicItemAdapter;

    /**
     * getAlbumRange reads from this list, so getData must load it first.
     */
    private List<AlbumJson> allGroupByTitle;
    private MediaPlayer mediaPlayer;
    private String playingUrl;
    private TwoItemContainerAdapter twoItemContainerAdapter;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        musicItemAdapter.setButtonClickListener(new BaseRecylerAdapter.a_2<AlbumJson>() {
            @Override
            public void a(View view, int position, AlbumJson item) {
                // 播放专辑
                playMusic(musicItemAdapter.getData(), position, 0);

            }
        });

        twoItemContainerAdapter.setOnClickListener(this);
    }

    @Override
    public void onClick(int pos, String word) {
        // 播放专辑
        playMusic(twoItemContainerAdapter.getData(), pos, 1);
    }

    /**
     * 获取指定范围的元素
     *
     * @param startIndex 开始下标
     * @param endIndex   结束下标(不含)
     */
    private ArrayList<AlbumJson> getAlbumRange(int startIndex, int endIndex) {
        ArrayList<AlbumJson> albumJsons = new ArrayList<>();
        // For example, (0, 3) copies items 0, 1 and 2; an end index past the size throws
        // IndexOutOfBoundsException.
        for (int i = startIndex; i < endIndex; i++) {
            albumJsons.add(allGroupByTitle.get(i));
        }
        return albumJsons;
    }

    /**
     * 播放专辑
     *
     * @param audios 专辑中的音频
     * @param index  开始播放的下标
     * @param listId 列表编号，用于生成歌曲id
     */
    private void playMusic(List<AlbumJson> audios, int index, int listId) {
        // list and musicInfoHashMap are built in step: list[i] holds the id of item i, and the map
        // finds that item's MusicInfo by the id.
        long[] list = new long[audios.size()];
        HashMap<Long, MusicInfo> musicInfoHashMap = new HashMap<>();
        for (int i = 0; i < audios.size(); i++) {
            MusicInfo musicInfo = new MusicInfo();
            AlbumJson albumJson = audios.get(i);
            // Ids are 1001 + listId*10000 + i, so item 2 of the hot list gets 1001 + 10000 + 2 =
            // 11003; the two lists stay apart while each has under 10000 items.
            musicInfo.songId = 1001 + listId * 10000 + i;
            // A fixed marker text is removed from the title wherever it appears.
            musicInfo.musicName = albumJson.getTitle1().replaceAll("（微信订阅号：涂图读书）", "");
            musicInfo.data = albumJson.getMp3_url();
            musicInfo.songUrl = albumJson.getMp3_url();
            musicInfo.coverUrl = albumJson.getPicture();
            musicInfo.albumData = albumJson.getPicture();
            list[i] = musicInfo.songId;
            musicInfo.islocal = false;
            // 记录歌曲的播放链接
            PreferencesUtility.getInstance(requireContext().getApplicationContext()).setPlayLink(musicInfo.songId, musicInfo.data);

            musicInfoHashMap.put(list[i], musicInfo);
        }
        // 先将音频添加进播放列表
        MusicPlayer.playAll(musicInfoHashMap, list, index, false);
        // Starting playback shows the quick-control bar that MainActivity sets up hidden.
        if (getActivity() instanceof BaseMusicActivity) {
            ((BaseMusicActivity) getActivity()).showQuickControl(true);
        }
    }


    public void getData() {
        // 数据库中获取数据
        AlbumDao albumDao = DatabaseManager.getInstance(requireContext().getApplicationContext()).getAlbumDao();
        // The result is used at once, so the query runs on the calling thread, which is the main
        // thread when MainActivity posts getData.
        allGroupByTitle = albumDao.getAllGroupByTitle();

        // getAlbumRange(0, size) hands the adapter a fresh copy of the whole list.
        twoItemContainerAdapter.setData(getAlbumRange(0, allGroupByTitle.size()));
        twoItemContainerAdapter.notifyDataSetChanged();

        String[] words = {
                "助你入睡白噪音系列丨雷雨音效全集",
                "强效催眠一听入睡|睡前催眠一听就困|快速入睡"
        };
        this.albumJsons = new ArrayList<>();
        for (String word : words) {
            // Null or empty titles are skipped. The matches for each title are appended, and the
            // adapter is refreshed after every title.
            if (word != null && word.length() > 0) {
                this.albumJsons.addAll(albumDao.getByTitle(word));
                musicItemAdapter.setData(this.albumJsons);
                musicItemAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void initView() {
        binding.rvHot.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvHot.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Each hot-list item gets 10dp of space on its right.
                outRect.right = SizeUtils.dp2px(10);
            }
        });
        twoItemContainerAdapter = new TwoItemContainerAdapter(mContext, null);
        binding.rvHot.setAdapter(twoItemContainerAdapter);

        binding.rv.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.rv.addItemDecoration(new SimplePaddingDecoration(requireContext(), SizeUtils.dp2px(16)));


        // The adapter starts from albumJsons as it stands now; getData later gives it the loaded
        // list through setData.
        musicItemAdapter = new MusicItemAdapter(requireContext(), playingUrl, albumJsons);
        binding.rv.setAdapter(musicItemAdapter);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);

        c_2.c().l(getActivity(), binding.container5);
    }


    @Override
    public void onClickCallback(View v) {
    }


    @Override
    public int onSetLayoutId() {
        proxy = new f(mContext);
        return R.layout.fra_main_one;
    }


    /**
     * 播放
     */
    private void prepareMusic(String url) {
        try {
            // reset returns a used player to its idle state, which setDataSource needs. Any
            // exception is printed, and playback does not start.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }

    @Override
    public void changePlayIcon(ImageView button) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseMediaPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        mediaPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting on every resume drops any source set before the pause.
        mediaPlayer.reset();
        c_2.c().r(getActivity(), a_2.a);
    }

    /**
     * 释放播放
     */
    public void releaseMediaPlay() {
        mediaPlayer.pause();
        // A released player cannot be used again, so this call fits only the end of the fragment's
        // life, where onDestroy makes it.
        mediaPlayer.release();
    }
}
