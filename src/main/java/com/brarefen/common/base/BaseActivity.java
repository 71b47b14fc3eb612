package com.brarefen.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's screens. VB is the screen's binding; P its presenter, either a contract
 * presenter (com.brarefen.common.base.BasePresenter) or a page presenter
 * (com.pelvalio.base.widget.view.page.BasePresenter), so P has no bound.
 * Views registered with setOnClickListener(this) report to onClickCallback.
 */
public abstract class BaseActivity<VB extends ViewDataBinding, P> extends FragmentActivity implements View.OnClickListener {

    protected VB binding;
    protected P presenter;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * Sets the layout as content through data binding, then runs initView and bindEvent.
     */
    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    /**
     * Nothing in the app opens a loading dialog, so there is nothing to close here.
     */
    public void hideLoadingDialog() {
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Hook for screens that react to the network going up or down; no screen needs it by
     * default.
     */
    public void networkstateChange(boolean isConnected) {
    }
}
