/*
 * Declares the typed handle for activity_tool_photo: three included sub-bindings fixed at
 * construction, a bindable click listener, and static factories. The listener can be read here,
 * but it is written only through the abstract setter, which the subclass implements. Overloads
 * without a component argument use DataBindingUtil's default component and forward to the
 * deprecated overloads, which delegate to ViewDataBinding with the layout id.
 */
package com.pelvalio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the photo tool screen binding; the subclass supplies include3, include4 and include7.
 */
public abstract class ActivityToolPhotoBinding extends ViewDataBinding {
    @NonNull
    public final com.pelvalio.base.databinding.WidgetPhotoShowBinding include3;
    @NonNull
    public final com.pelvalio.base.databinding.IncludeToolBodyBinding include4;
    @NonNull
    public final com.pelvalio.base.databinding.IncludeToolBodyBottomBinding include7;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivityToolPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pelvalio.base.databinding.WidgetPhotoShowBinding include3, com.pelvalio.base.databinding.IncludeToolBodyBinding include4, com.pelvalio.base.databinding.IncludeToolBodyBottomBinding include7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include3 = include3;
        this.include4 = include4;
        this.include7 = include7;
    }
    /**
     * Abstract so the subclass can record the change as well as store the value. Null is accepted.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityToolPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToolPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout id naming activity_tool_photo, so inflateInternal returns
        // the binding registered for that layout.
        return (ActivityToolPhotoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelvalio.base.R.layout.activity_tool_photo, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityToolPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToolPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates a detached tree, and no parent layout params are
        // generated for the root view.
        return (ActivityToolPhotoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelvalio.base.R.layout.activity_tool_photo, null, false, component);
    }
    @NonNull
    public static ActivityToolPhotoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToolPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_tool_photo, because lookup is by that
        // layout id.
        return (ActivityToolPhotoBinding)bind(component, view, com.pelvalio.base.R.layout.activity_tool_photo);
    }
}
