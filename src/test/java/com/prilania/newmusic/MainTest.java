/*
 * Robolectric tests of the home screen: each sets fake media info, opens the main screen and waits
 * for the track list. They check that radio buttons and pager follow each other, that both lists
 * show rows of music.db, and that tapping an album or a track's play button fills the player queue
 * and starts playing.
 */
package com.prilania.newmusic;

import static org.junit.Assert.*;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prilania.newmusic.entitys.AlbumJson;
import com.prilania.newmusic.ui.adapter.MusicItemAdapter;
import com.prilania.newmusic.ui.adapter.TwoItemContainerAdapter;
import com.prilania.newmusic.ui.mime.main.MainActivity;
import com.wm.remusic.service.MusicPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import shen.jie.jwswdxaa.R;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    private MainActivity main;
    private RecyclerView albums;
    private RecyclerView tracks;

    @Before
    public void open() throws Exception {
        // Every media source reports a 60000 ms duration and no preparation delay, so
        // ShadowMediaPlayer can prepare and play any url.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        main = Screen.openMain();
        albums = Screen.tab(main, 0).findViewById(R.id.rv_hot);
        tracks = Screen.tab(main, 0).findViewById(R.id.rv);
        // The lists fill only after the database copy ends, so reading them earlier would see
        // empty adapters.
        Screen.waitFor(() -> tracks.getAdapter().getItemCount() > 0);
    }

    @Test
    public void radioButtonsSwitchPagesAndPagesCheckButtons() {
        ViewPager2 pager = main.findViewById(R.id.main_page);
        int[] buttons = {R.id.rb_one, R.id.rb_two, R.id.rb_my};
        // The order 1, 2, 0 makes each click move away from the current page, so a pass cannot
        // come from the page already shown.
        for (int page : new int[]{1, 2, 0}) {
            main.findViewById(buttons[page]).performClick();
            assertEquals(page, pager.getCurrentItem());
        }
        // The reverse direction: moving the pager must check the matching button.
        pager.setCurrentItem(2);
        assertEquals(R.id.rb_my, ((android.widget.RadioGroup) main.findViewById(R.id.rb_my).getParent()).getCheckedRadioButtonId());
        // Swiping is off, so pages change only through the buttons or code.
        assertFalse(pager.isUserInputEnabled());
    }

    @Test
    public void homeListsShowAlbumsAndTracksOfMusicDb() {
        // The album list holds one entry per title, and the track list shows title1 of its four
        // rows.
        assertEquals(List.of("助你入睡白噪音系列丨雷雨音效全集", "轻音乐精选", "强效催眠一听入睡|睡前催眠一听就困|快速入睡"),
                names(((TwoItemContainerAdapter) albums.getAdapter()).getData(), AlbumJson::getTitle));
        assertEquals(List.of("窗外的雷雨（微信订阅号：涂图读书）", "远方的闷雷", "深度放松引导", "数羊入梦"),
                names(((MusicItemAdapter) tracks.getAdapter()).getData(), AlbumJson::getTitle1));
    }

    @Test
    public void tappingAlbumPlaysAlbumsFromIt() throws Exception {
        // Position 1 is the second album; its tracks become the queue with ids 11001 to 11003.
        albums.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertArrayEquals(new long[]{11001, 11002, 11003}, MusicPlayer.getQueue());
        // The url stored for id 11001 in the remusic preferences is asserted as well.
        assertEquals("https://media.example.com/rain/01.mp3", main.getSharedPreferences("remusic", 0).getString("11001", null));
        assertPlaying("https://media.example.com/light/01.mp3", "清晨的钢琴");
    }

    @Test
    public void tappingPlayButtonPlaysTracksFromIt() throws Exception {
        // Tapping the first track's button queues all four tracks, ids 1001 to 1004, and plays the
        // first.
        tracks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_play).performClick();
        assertArrayEquals(new long[]{1001, 1002, 1003, 1004}, MusicPlayer.getQueue());
        assertPlaying("https://media.example.com/rain/01.mp3", "窗外的雷雨");
    }

    /**
     * Checks the player's path at once, then waits until it plays and the screen shows the playing
     * label followed by the track's name.
     */
    private void assertPlaying(String url, String name) throws Exception {
        assertEquals(url, MusicPlayer.getPath());
        Screen.waitFor(MusicPlayer::isPlaying);
        assertTrue(Screen.texts(main.getWindow().getDecorView()).contains("正在播放：" + name));
    }

    /**
     * Maps rows to one of their strings, such as title or title1, keeping the order.
     */
    private static List<String> names(List<AlbumJson> albums, Function<AlbumJson, String> name) {
        return albums.stream().map(name).collect(Collectors.toList());
    }
}
