/*
 * Holds the three nested bindings of the activity_tool_memory layout and provides its inflate and
 * bind entry points. Overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads inflate or find the layout through
 * ViewDataBinding by layout id and cast the result. The concrete subclass creates the nested
 * bindings and passes them to the constructor.
 */
package com.pelvalio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the memory tool screen binding; the subclass supplies include3, include4 and include6.
 */
public abstract class ActivityToolMemoryBinding extends ViewDataBinding {
    /**
     * The subclass builds this from a view found by id, not from an observed include, so it is
     * null if that view is missing.
     */
    @NonNull
    public final com.pelvalio.base.databinding.WidgetMemoryBinding include3;
    @NonNull
    public final com.pelvalio.base.databinding.IncludeToolBodyBinding include4;
    @NonNull
    public final com.pelvalio.base.databinding.IncludeToolBodyBottomBinding include6;

    /**
     * _localFieldCount counts the observed objects; the subclass passes 2, for include4 and
     * include6.
     */
    protected ActivityToolMemoryBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pelvalio.base.databinding.WidgetMemoryBinding include3, com.pelvalio.base.databinding.IncludeToolBodyBinding include4, com.pelvalio.base.databinding.IncludeToolBodyBottomBinding include6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include3 = include3;
        this.include4 = include4;
        this.include6 = include6;
    }

    @NonNull
    public static ActivityToolMemoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToolMemoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityToolMemoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelvalio.base.R.layout.activity_tool_memory, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityToolMemoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToolMemoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller must add the returned root view to a
        // container itself.
        return (ActivityToolMemoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelvalio.base.R.layout.activity_tool_memory, null, false, component);
    }
    @NonNull
    public static ActivityToolMemoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToolMemoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is found through the activity_tool_memory layout id, so view should be the
        // root of that inflated layout.
        return (ActivityToolMemoryBinding)bind(component, view, com.pelvalio.base.R.layout.activity_tool_memory);
    }
}
