/*
 * Typed handle on the activity_set_head layout that exposes ten views and one nested binding as
 * final fields, each set once in the constructor, plus a bindable click listener. The static
 * inflate methods create the binding through ViewDataBinding.inflateInternal with that layout id,
 * and bind wraps a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The listener is only stored here, and the abstract
 * setOnClickListener decides how it reaches the views.
 */
package com.pelvalio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalio.base.R;

/**
 * Binding for the layout activity_set_head. include is the title_top bar; clCatHead holds the
 * composed icon. The concrete subclass applies the bindable onClickListener to textInputPhoto.
 */
public abstract class ActivitySetHeadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCatHead;

  @NonNull
  public final EditText etSetText;

  /**
   * This is a binding rather than a view, so the title bar's own views are reached through its
   * fields.
   */
  @NonNull
  public final TitleTopBinding include;

  @NonNull
  public final ImageView ivSetHead;

  @NonNull
  public final ImageView ivSetHeadIcon;

  @NonNull
  public final RecyclerView rvTwo1;

  @NonNull
  public final RecyclerView rvTwo2;

  @NonNull
  public final RecyclerView rvTwo3;

  @NonNull
  public final RecyclerView rvTwo4;

  @NonNull
  public final TextView textInputPhoto;

  @NonNull
  public final TextView tvSetHeadText;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores each argument as given, including the nested binding. The argument order must match the
   * order in which the concrete constructor casts its slots.
   */
  protected ActivitySetHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCatHead, EditText etSetText, TitleTopBinding include, ImageView ivSetHead,
      ImageView ivSetHeadIcon, RecyclerView rvTwo1, RecyclerView rvTwo2, RecyclerView rvTwo3,
      RecyclerView rvTwo4, TextView textInputPhoto, TextView tvSetHeadText) {
    // _localFieldCount is the number of observed objects; the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCatHead = clCatHead;
    this.etSetText = etSetText;
    this.include = include;
    this.ivSetHead = ivSetHead;
    this.ivSetHeadIcon = ivSetHeadIcon;
    this.rvTwo1 = rvTwo1;
    this.rvTwo2 = rvTwo2;
    this.rvTwo3 = rvTwo3;
    this.rvTwo4 = rvTwo4;
    this.textInputPhoto = textInputPhoto;
    this.tvSetHeadText = tvSetHeadText;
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
  public static ActivitySetHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. A non-null root also supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetHeadBinding>inflateInternal(inflater, R.layout.activity_set_head, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout params from a container and is left
    // detached.
    return ViewDataBinding.<ActivitySetHeadBinding>inflateInternal(inflater, R.layout.activity_set_head, null, false, component);
  }

  @NonNull
  public static ActivitySetHeadBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_set_head, since lookup is by that layout
    // id.
    return (ActivitySetHeadBinding)bind(component, view, R.layout.activity_set_head);
  }
}
