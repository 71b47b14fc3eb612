/*
 * Gives code typed access to the views of include_tool_body_bottom. The static inflate and bind
 * factories all resolve the binding by that layout id through ViewDataBinding. The object they
 * return has already stored every view in a final field by construction. The click listener is the
 * only bindable state: it is read here and written by the implementing class through the abstract
 * setter.
 */
package com.pelvalio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binding for the layout include_tool_body_bottom, the settings panel under a tool screen's
 * widget preview. Each public field holds one view of that layout. The bindable onClickListener is
 * declared here and stored by the concrete subclass.
 */
public abstract class IncludeToolBodyBottomBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final ConstraintLayout clToolBottom1;

  @NonNull
  public final ConstraintLayout clToolBottom2;

  @NonNull
  public final ConstraintLayout clToolBottom3;

  @NonNull
  public final ConstraintLayout clToolBottom4;

  @NonNull
  public final EditText etBodyBottom1;

  @NonNull
  public final EditText etBodyBottom2;

  @NonNull
  public final EditText etTalkEveryday;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView ivPhotoAddBottom;

  @NonNull
  public final RecyclerView rvBodyBottom;

  @NonNull
  public final RecyclerView rvIncludeColor;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvBodyBottom3;

  @NonNull
  public final TextView tvReciprocalCount;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected IncludeToolBodyBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSave, ConstraintLayout clToolBottom1,
      ConstraintLayout clToolBottom2, ConstraintLayout clToolBottom3,
      ConstraintLayout clToolBottom4, EditText etBodyBottom1, EditText etBodyBottom2,
      EditText etTalkEveryday, ImageView imageView10, ImageView imageView11,
      ImageView imageView12, ImageView imageView13, ImageView imageView14, ImageView imageView41,
      ImageView ivPhotoAddBottom, RecyclerView rvBodyBottom, RecyclerView rvIncludeColor,
      TextView textView3, TextView tvBodyBottom3, TextView tvReciprocalCount, View view,
      View view2, View view3, View view4) {
    // The base constructor must run first; _localFieldCount tells it how many observable fields
    // the implementing class tracks, so it can size its listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments arrive in the same fixed order as the fields, so adding or removing a view in the
    // layout changes this signature and every call to it.
    this.btSave = btSave;
    this.clToolBottom1 = clToolBottom1;
    this.clToolBottom2 = clToolBottom2;
    this.clToolBottom3 = clToolBottom3;
    this.clToolBottom4 = clToolBottom4;
    this.etBodyBottom1 = etBodyBottom1;
    this.etBodyBottom2 = etBodyBottom2;
    this.etTalkEveryday = etTalkEveryday;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView41 = imageView41;
    this.ivPhotoAddBottom = ivPhotoAddBottom;
    this.rvBodyBottom = rvBodyBottom;
    this.rvIncludeColor = rvIncludeColor;
    this.textView3 = textView3;
    this.tvBodyBottom3 = tvBodyBottom3;
    this.tvReciprocalCount = tvReciprocalCount;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Declared abstract: storing the listener and applying it to the views is left to the
   * implementing class.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the stored listener as is, which is null until one has been set.
    return mOnClickListener;
  }

  @NonNull
  public static IncludeToolBodyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolBodyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root still supplies layout parameters to
    // the inflated layout without adding it as a child.
    return ViewDataBinding.<IncludeToolBodyBottomBinding>inflateInternal(inflater, R.layout.include_tool_body_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolBodyBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the two-argument form below describes what that means for layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolBodyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view gets no layout parameters from a container and stays
    // detached until it is added somewhere.
    return ViewDataBinding.<IncludeToolBodyBottomBinding>inflateInternal(inflater, R.layout.include_tool_body_bottom, null, false, component);
  }

  @NonNull
  public static IncludeToolBodyBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolBodyBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated include_tool_body_bottom, because the binding is
    // resolved by that layout id.
    return (IncludeToolBodyBottomBinding)bind(component, view, R.layout.include_tool_body_bottom);
  }
}
