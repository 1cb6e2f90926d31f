/*
 * Main screen holding three tab fragments in a ViewPager2 that only three radio buttons can move.
 * initView builds the fragments and the buttons in matching index order and wires the pager
 * adapter. It then links page and button both ways, creates the presenter and asks it to load data
 * with this activity as context. When onInitDataComplete reports loading done, the first tab reads
 * its data. The quick-control bar is set up with false at creation, and the first tab shows it
 * once playback starts.
 */
package com.prilania.newmusic.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.prilania.newmusic.databinding.ActivityMainBinding;
import com.prilania.newmusic.ui.mime.main.fra.MyMainFragment;
import com.prilania.newmusic.ui.mime.main.fra.OneMainFragment;
import com.prilania.newmusic.ui.mime.main.fra.TwoMainFragment;
import com.wm.remusic.activity.BaseMusicActivity;

import java.util.ArrayList;
import java.util.List;

import shen.jie.jwswdxaa.R;

/**
 * 主界面
 *
 */

public class MainActivity extends BaseMusicActivity<ActivityMainBinding, MainPresenter> implements MainView {

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private MyMainFragment myFra;

    /**
     * Index i holds the button for page i; onPageSelected relies on this order to choose the
     * button to check.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();

    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void bindEvent() {

    }

    @Override
    public boolean isFirstShowQuickControl() {
        // False is passed to showQuickControl in onCreate, so the bar starts hidden.
        return false;
    }

    @Override
    public void networkstateChange(boolean isConnected) {

    }

    @Override
    public void onInitDataComplete() {
        // Needs oneFra's initView to have run, since getData fills its adapters. The pager makes
        // its fragments in its first layout, which the copy may finish before, so getData is
        // posted to run after it.
        binding.mainPage.post(oneFra::getData);
    }

    @Override
    public void initView() {

        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter pager2Adapter = new MainPager2Adapter(this, mFragmentList);

        // Swiping is off, so pages change only through the radio buttons.
        binding.mainPage.setUserInputEnabled(false);

        // A limit of 3 with only three pages keeps every fragment alive once made, so the first
        // tab's views and adapters stay in place.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(pager2Adapter);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton rb = radiobuttons.get(position);
                // The listener is detached while checking, so syncing a button to the page does
                // not call setCurrentItem again.
                rb.setOnCheckedChangeListener(null);
                rb.setChecked(true);
                rb.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        // loadData runs last, after every view and listener is set, so oneFra exists before
        // onInitDataComplete uses it.
        createPresenter(new MainPresenterImpl(this));
        presenter.loadData(this);
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
        showQuickControl(isFirstShowQuickControl());
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Checking one button unchecks the previous one, which fires this listener with false;
            // only the newly checked button moves the pager.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        //一级目录页面
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(2);
                        break;
                }
            }
        }
    };

}
