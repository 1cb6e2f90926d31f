/*
 * Settings tab that shows the cache size and a toggle. Its rows open the about, agreement, privacy
 * and feedback screens or clear the cache. initView fills the cache label and the toggle.
 * bindEvent sends every click from the binding to onClickCallback, which switches on the view id.
 */
package com.prilania.newmusic.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.viterbi.basecore.c_2;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.b_2;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.f.g;
import com.viterbi.common.widget.dialog.a_2;
import com.prilania.newmusic.common.App;
import com.prilania.newmusic.databinding.FraMainMyBinding;
import com.prilania.newmusic.utils.CacheUtils;

import shen.jie.jwswdxaa.R;

/**
 * 说明：第3个首页tab，我的
 */
public class MyMainFragment extends BaseFragment<FraMainMyBinding, b_2> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

        try {
            // If reading the size fails, the error is printed and the label keeps the text from
            // its layout.
            binding.tvCache.setText(CacheUtils.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The toggle starts from the value c_2.c().p returns. The listener is attached only
        // afterwards, so this first setChecked does not write the same value back through
        // c_2.c().o.
        boolean auto = c_2.c().p(getActivity());
        binding.stGxh.setChecked(auto);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                c_2.c().o(getActivity(), isChecked);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        // Ids with no case here do nothing.
        switch (v.getId()) {
            case R.id.ll_mine_about_us://关于
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_tiaokuan://服务条款
                Intent tiaokuan = new Intent(this.getContext(), UserPrivacyOrAgreementActivity.class);
                tiaokuan.putExtra("type", UserPrivacyOrAgreementActivity.a_2.agreement.name());
                tiaokuan.putExtra("replayCompanyName", "示例软件工作室");
                tiaokuan.putExtra("replayAppName", "声荐");
                startActivity(tiaokuan);
                break;
            case R.id.ll_mine_yinsi://隐私政策
                Intent yinsi = new Intent(this.getContext(), UserPrivacyOrAgreementActivity.class);
                yinsi.putExtra("type", UserPrivacyOrAgreementActivity.a_2.privacy.name());
                yinsi.putExtra("replayCompanyName", "示例软件工作室");
                yinsi.putExtra("replayAppName", "声荐");
                // As on the launch screen, only the privacy screen also gets the channelType and
                // app_privacy extras.
                yinsi.putExtra("channelType", App.d);
                yinsi.putExtra("app_privacy", App.e);
                startActivity(yinsi);
                break;
            case R.id.ll_mine_clear://清理缓存
                // The cache is cleared only from the dialog's confirm callback; cancel does
                // nothing.
                com.viterbi.common.widget.dialog.c_2.a(mContext, "清理缓存", "是否清除缓存", new a_2.c_2() {
                    @Override
                    public void a() {
                        //清理缓存
                        CacheUtils.clearAllCache(mContext);
                        g.a("已清除缓存");
                        // The label is set to a fixed 0KB instead of measuring the cache again
                        // after clearing.
                        binding.tvCache.setText("0KB");
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.ll_mine_message://意见反馈页面
                skipAct(FeedbackActivity.class);
                break;
        }

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }


    @Override
    public void onResume() {
        super.onResume();
        // This tab passes a_2.c here, while the first tab passes a_2.a in its own onResume.
        c_2.c().r(getActivity(), com.viterbi.basecore.a_2.c);
    }
}
