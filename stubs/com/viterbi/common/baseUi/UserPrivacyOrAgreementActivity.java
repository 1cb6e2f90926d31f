package com.viterbi.common.baseUi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the vendor base library's agreement and privacy page: a plain text of the given
 * type that names the app and the company.
 */
public class UserPrivacyOrAgreementActivity extends Activity {

    public enum a_2 {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String app = intent.getStringExtra("replayAppName");
        String company = intent.getStringExtra("replayCompanyName");
        TextView text = new TextView(this);
        text.setPadding(48, 48, 48, 48);
        if (a_2.privacy.name().equals(intent.getStringExtra("type"))) {
            text.setText("隐私政策\n\n「" + app + "」由" + company + "提供。我们只在提供服务所需的范围内使用您的信息，不会出售给他人。\n\n渠道："
                    + intent.getStringExtra("channelType") + "（" + intent.getStringExtra("app_privacy") + "）");
        } else {
            text.setText("用户协议\n\n本协议是您与" + company + "之间关于使用「" + app + "」的约定，使用本应用即表示您同意本协议。");
        }
        setContentView(text);
    }
}
