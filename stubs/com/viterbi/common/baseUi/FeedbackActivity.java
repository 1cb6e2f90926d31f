package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.viterbi.common.f.g;

/**
 * Stand-in for the vendor base library's feedback page: a text field and a send button.
 */
public class FeedbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText text = new EditText(this);
        text.setHint("请输入您的意见");
        root.addView(text);
        Button send = new Button(this);
        send.setText("提交");
        send.setOnClickListener(v -> {
            g.a("感谢您的反馈");
            finish();
        });
        root.addView(send);
        setContentView(root);
    }
}
