package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the vendor base library's agreement dialog: links to the agreement and privacy
 * pages, decline and agree.
 */
public class PermissionsDialog extends Dialog {

    public interface d_2 {
        void a();

        void b();

        void c();

        void d();
    }

    private final LinearLayout root;

    public PermissionsDialog(Context context, d_2 listener) {
        super(context);
        setCancelable(false);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 48);
        TextView message = new TextView(context);
        message.setText("欢迎使用！请阅读《用户协议》和《隐私政策》，同意后开始使用。");
        root.addView(message);
        addButton("《用户协议》", listener::a);
        addButton("《隐私政策》", listener::c);
        addButton("不同意", () -> {
            dismiss();
            listener.b();
        });
        addButton("同意", () -> {
            dismiss();
            listener.d();
        });
        setContentView(root);
    }

    private void addButton(String text, Runnable action) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> action.run());
        root.addView(button);
    }
}
