/*
 * Holds the three nested bindings of the activity_tool_clock layout and offers inflate and bind
 * entry points for it. Overloads without a component pass DataBindingUtil's default component to
 * their deprecated siblings. Those siblings inflate or look up the layout by its id and cast the
 * result. The concrete subclass builds the nested bindings and hands them to the constructor.
 */
package com.pelvalio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the clock tool screen binding; the subclass supplies include3, include4 and include6.
 */
public abstract class ActivityToolClockBinding extends ViewDataBinding {
    /**
     * The subclass binds this from a view it finds by id rather than taking it as an observed
     * include, so it is null when no such view exists.
     */
    @NonNull
    public final com.pelvalio.base.databinding.WidgetClockBinding include3;
    @NonNull
    public final com.pelvalio.base.databinding.IncludeToolBodyBinding include4;
    @NonNull
    public final com.pelvalio.base.databinding.IncludeToolBodyBottomBinding include6;

    /**
     * _localFieldCount is the number of observed objects; the subclass passes 2, one each for
     * include4 and include6.
     */
    protected ActivityToolClockBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pelvalio.base.databinding.WidgetClockBinding include3, com.pelvalio.base.databinding.IncludeToolBodyBinding include4, com.pelvalio.base.databinding.IncludeToolBodyBottomBinding include6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include3 = include3;
        this.include4 = include4;
        this.include6 = include6;
    }

    @NonNull
    public static ActivityToolClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToolClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityToolClockBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelvalio.base.R.layout.activity_tool_clock, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityToolClockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToolClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and is not attached, so the caller places the
        // returned root.
        return (ActivityToolClockBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelvalio.base.R.layout.activity_tool_clock, null, false, component);
    }
    @NonNull
    public static ActivityToolClockBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToolClockBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the activity_tool_clock layout id, so view should be the root
        // of that inflated layout.
        return (ActivityToolClockBinding)bind(component, view, com.pelvalio.base.R.layout.activity_tool_clock);
    }
}
