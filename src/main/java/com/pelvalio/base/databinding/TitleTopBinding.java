/*
 * Abstract data binding for the title_top layout, exposing a left ImageView, two TextViews and a
 * bindable click-listener field. All the static inflate overloads end in
 * ViewDataBinding.inflateInternal with the title_top layout id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument pass the default component held
 * by DataBindingUtil. A subclass supplies setOnClickListener and decides what writing the listener
 * does.
 */
package com.pelvalio.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTopBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivTitleTopLeft;
    @NonNull
    public final android.widget.TextView tvTitleTop;
    @NonNull
    public final android.widget.TextView tvTitleTopRight;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * three views arrive already resolved by the subclass.
     */
    protected TitleTopBinding(Object _bindingComponent, View _root, int _localFieldCount
          , android.widget.ImageView ivTitleTopLeft, android.widget.TextView tvTitleTop, android.widget.TextView tvTitleTopRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTitleTopLeft = ivTitleTopLeft;
        this.tvTitleTop = tvTitleTop;
        this.tvTitleTopRight = tvTitleTopRight;
    }
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    @Bindable
    @Nullable
    protected android.view.View.OnClickListener mOnClickListener;
    @NonNull
    public static TitleTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Looks up DataBindingUtil's current default component on each call, so a component set
        // later applies to later inflations.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TitleTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates title_top under root and attaches it when attachToRoot is true,
        // then returns the binding for the inflated view; the type argument fixes the returned
        // type.
        return androidx.databinding.ViewDataBinding.<TitleTopBinding>inflateInternal(inflater, com.pelvalio.base.R.layout.title_top, root, attachToRoot, component);
    }
    @NonNull
    public static TitleTopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TitleTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag leave the inflated view detached and give it no
        // layout params from a parent.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelvalio.base.R.layout.title_top, null, false, component);
    }
    @NonNull
    public static TitleTopBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TitleTopBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the binding for view under the title_top layout id, and the
        // cast assumes that binding is a TitleTopBinding.
        return (TitleTopBinding)bind(component, view, com.pelvalio.base.R.layout.title_top);
    }
}
