/*
 * Exposes the main screen's pager and its three radio buttons, found by id in bind; MainTest
 * clicks rb_one, rb_two and rb_my to move the pager to pages 0, 1 and 2.
 */
package com.prilania.newmusic.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import shen.jie.jwswdxaa.R;

// Made as the data-binding compiler would make it from res/layout/activity_main.xml.
public class ActivityMainBinding {

    public final ViewPager2 mainPage;
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final RadioButton rbMy;

    /**
     * The fields are final and set only here, so a binding reflects the root it was bound to and
     * must be rebuilt for a new root.
     */
    private ActivityMainBinding(View root) {
        mainPage = root.findViewById(R.id.main_page);
        rbOne = root.findViewById(R.id.rb_one);
        rbTwo = root.findViewById(R.id.rb_two);
        rbMy = root.findViewById(R.id.rb_my);
    }

    public static ActivityMainBinding bind(View root) {
        return new ActivityMainBinding(root);
    }
}
