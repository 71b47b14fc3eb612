/*
 * Typed handle on the activity_recommend_theme layout that holds a back button, two RecyclerViews
 * and a bindable click listener. The static inflate methods create the binding through
 * ViewDataBinding.inflateInternal with that layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). bind wraps a view already inflated from the layout.
 * Applying the listener is left to the abstract setOnClickListener.
 */
package com.pelvalio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalio.base.R;

/**
 * Binding for the layout activity_recommend_theme: the back button, the category row and the
 * list of picks.
 */
public abstract class ActivityRecommendThemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadThemeBack;

  @NonNull
  public final RecyclerView rvThemeShow1;

  @NonNull
  public final RecyclerView rvThemeShow2;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores each argument as given. The argument order must match the order in which the concrete
   * constructor casts its slots.
   */
  protected ActivityRecommendThemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeadThemeBack, RecyclerView rvThemeShow1,
      RecyclerView rvThemeShow2) {
    // _localFieldCount is the number of observed objects; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadThemeBack = ivHeadThemeBack;
    this.rvThemeShow1 = rvThemeShow1;
    this.rvThemeShow2 = rvThemeShow2;
  }

  /**
   * The concrete class stores the listener and schedules a rebind, so the views receive it only
   * when bindings next execute.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityRecommendThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. A non-null root also supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendThemeBinding>inflateInternal(inflater, R.layout.activity_recommend_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout params from a container and is left
    // detached.
    return ViewDataBinding.<ActivityRecommendThemeBinding>inflateInternal(inflater, R.layout.activity_recommend_theme, null, false, component);
  }

  @NonNull
  public static ActivityRecommendThemeBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_recommend_theme, since lookup is by that layout
    // id.
    return (ActivityRecommendThemeBinding)bind(component, view, R.layout.activity_recommend_theme);
  }
}
