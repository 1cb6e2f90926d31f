package com.viterbi.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.ParameterizedType;

/**
 * Stand-in for the vendor base library's activity: binds a layout to the binding class V and holds
 * the presenter P.
 */
public abstract class BaseActivity<V, P extends b_2> extends FragmentActivity {

    protected V binding;
    protected P presenter;
    protected Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        VTBApplication.b().activities.add(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VTBApplication.b().activities.remove(this);
    }

    public void setDataBindingLayout(int layoutId) {
        View root = getLayoutInflater().inflate(layoutId, null);
        setContentView(root);
        binding = bind(getClass(), root);
        initView();
        bindEvent();
    }

    /**
     * Makes the binding class named by the first type argument of owner's generic superclass.
     */
    @SuppressWarnings("unchecked")
    static <V> V bind(Class<?> owner, View root) {
        while (!(owner.getGenericSuperclass() instanceof ParameterizedType)) {
            owner = owner.getSuperclass();
        }
        Class<?> type = (Class<?>) ((ParameterizedType) owner.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return (V) type.getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    /**
     * No loading dialog is shown by this stand-in, so there is none to hide.
     */
    public void hideLoadingDialog() {
    }

    public void skipAct(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    public abstract void bindEvent();

    public abstract void initView();

    public abstract void onClickCallback(View v);
}
