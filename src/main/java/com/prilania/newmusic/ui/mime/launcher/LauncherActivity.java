/*
 * Launch screen that checks consent, then hands off to the main screen. onCreate binds the layout,
 * creates the presenter and calls permissionsCheck. When e.a reports false, a consent dialog is
 * shown and only its agree branch goes on; otherwise presenter.loadData runs at once. toMain
 * passes App.d to c_2.c().d, and from that callback start opens MainActivity inside a further
 * callback, then closes this screen.
 */
package com.prilania.newmusic.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.viterbi.basecore.c_2;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.f.e;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.prilania.newmusic.common.App;
import com.prilania.newmusic.databinding.ActivityLauncherBinding;
import com.prilania.newmusic.ui.mime.main.MainActivity;

import shen.jie.jwswdxaa.R;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    /**
     * Both branches end in presenter.loadData; the dialog branch reaches it only after the user
     * agrees.
     */
    private void permissionsCheck() {
        if (!e.a(this)) {
            showPermissionsDialog();
        } else {
            presenter.loadData();
        }
    }

    private void showPermissionsDialog() {
        // Of the four callbacks, the agreement and privacy link callbacks only open a document
        // screen and leave the dialog flow unchanged.
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.d_2() {
            @Override
            public void a() {//跳转用户协议
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.a_2.agreement.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "声荐");
                startActivity(intent);
            }

            @Override
            public void b() {//用户不同意
                VTBApplication.b().a();
            }

            @Override
            public void c() {//跳转隐私政策
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.a_2.privacy.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "声荐");
                // Unlike the agreement screen, the privacy screen also gets App.d and App.e as the
                // channelType and app_privacy extras.
                intent.putExtra("channelType", App.d);
                intent.putExtra("app_privacy", App.e);
                startActivity(intent);
            }

            @Override
            public void d() {//同意
                VTBApplication.b().e();
                presenter.loadData();
                e.b(LauncherActivity.this, true);
            }
        });
        // Showing a dialog on a finishing activity fails with a window error, so the dialog is
        // skipped then.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    private void start() {
        c_2.c().q(this, binding.container, new c_2.h() {
            @Override
            public void a() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing after the start keeps the launcher off the back stack, so Back from
                // the main screen does not return here.
                finish();
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the masker then keeps touches from
                // reaching the views under it.
                return c_2.c().s();
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);

        // The presenter must exist before permissionsCheck, because either branch may call
        // presenter.loadData.
        createPresenter(new LauncherPresenterImpl(this));

        permissionsCheck();
    }

    @Override
    public void toMain() {
        c_2.c().d(this, App.d, new c_2.i() {
            @Override
            public void a() {
                start();
            }
        });
    }
}
