/*
 * Robolectric tests of the articles tab: each opens the main screen, selects the second tab and
 * waits for its vertical list to fill. They check how the articles split between the two lists,
 * that tapping rows in either list opens the detail page, and that the two more labels open
 * ArticleListActivity with the matching half.
 */
package com.prilania.newmusic;

import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.newmusic.entitys.ArticleEntity;
import com.prilania.newmusic.ui.adapter.ArticleListAdapter;
import com.prilania.newmusic.ui.article.ArticleDetailActivity;
import com.prilania.newmusic.ui.article.ArticleListActivity;
import com.prilania.newmusic.ui.mime.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import shen.jie.jwswdxaa.R;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

    private MainActivity main;
    private View tab;

    @Before
    public void open() throws Exception {
        main = Screen.openMain();
        main.findViewById(R.id.rb_two).performClick();
        tab = Screen.tab(main, 1);
        // Loading may finish after the click, so the test waits for items before reading either
        // list.
        Screen.waitFor(() -> ((RecyclerView) tab.findViewById(R.id.rv)).getAdapter().getItemCount() > 0);
    }

    /**
     * Reads titles from the adapter's data, not from drawn rows, so items off screen count too.
     */
    private static List<String> titles(RecyclerView list) {
        return ((ArticleListAdapter) list.getAdapter()).getData().stream().map(ArticleEntity::getTitle).collect(Collectors.toList());
    }

    private static void tapRow(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for rows not laid out, so only laid-out
        // positions can be tapped.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void firstHalfGoesToHorizontalListRestToVertical() {
        // The asserted titles show the size / 2 split: three in rv_hot and three in rv, in file
        // order.
        assertEquals(List.of("春雨", "夏夜", "秋叶"), titles(tab.findViewById(R.id.rv_hot)));
        assertEquals(List.of("冬雪", "故乡的河", "夜读"), titles(tab.findViewById(R.id.rv)));
    }

    @Test
    public void tappingArticleInEitherListShowsIt() {
        tapRow(tab.findViewById(R.id.rv_hot), 1);
        // Each detail page must show the tapped title and a phrase of its text.
        Screen.assertShows(Screen.follow(main, ArticleDetailActivity.class), "夏夜", "萤火虫");
        tapRow(tab.findViewById(R.id.rv), 0);
        Screen.assertShows(Screen.follow(main, ArticleDetailActivity.class), "冬雪", "炊烟");
    }

    @Test
    public void moreOpensItsPartAndItsArticles() {
        tab.findViewById(R.id.tv_more_01).performClick();
        ArticleListActivity list = Screen.follow(main, ArticleListActivity.class);
        assertEquals(List.of("春雨", "夏夜", "秋叶"), titles(list.findViewById(R.id.rv)));

        // The tab stays reachable after a page opens, so the second label is clicked on the same
        // tab.
        tab.findViewById(R.id.tv_more_02).performClick();
        list = Screen.follow(main, ArticleListActivity.class);
        assertEquals(List.of("冬雪", "故乡的河", "夜读"), titles(list.findViewById(R.id.rv)));
        // Position 2 is the last article of the second half.
        tapRow(list.findViewById(R.id.rv), 2);
        Screen.assertShows(Screen.follow(list, ArticleDetailActivity.class), "夜读", "灯光温暖");
    }
}
