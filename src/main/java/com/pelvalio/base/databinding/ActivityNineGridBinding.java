/*
 * Holds the views of the grid-photo layout and the bindable click listener. The included title bar
 * is held as its own nested binding. The factories inflate activity_nine_grid or bind an existing
 * root through the framework, which builds the concrete subclass that implements the setter. The
 * listener is stored in mOnClickListener and read back by getOnClickListener.
 */
package com.pelvalio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalio.base.R;

/**
 * Binding for the layout activity_nine_grid. include is the title_top bar; the twelve
 * ivFourGrid cells sit in clParentShow. The concrete subclass applies the bindable
 * onClickListener to the three grid buttons and the photo button.
 */
public abstract class ActivityNineGridBinding extends ViewDataBinding {
  @NonNull
  public final Button btInputPhoto;

  @NonNull
  public final ConstraintLayout clParentShow;

  /**
   * This field is a nested binding, not a View. The title bar's views are reached through its own
   * fields, and its root sits inside this layout.
   */
  @NonNull
  public final TitleTopBinding include;

  @NonNull
  public final ImageView ivBackgroundGrid;

  @NonNull
  public final ImageView ivFourGrid1;

  @NonNull
  public final ImageView ivFourGrid10;

  @NonNull
  public final ImageView ivFourGrid11;

  @NonNull
  public final ImageView ivFourGrid12;

  @NonNull
  public final ImageView ivFourGrid2;

  @NonNull
  public final ImageView ivFourGrid3;

  @NonNull
  public final ImageView ivFourGrid4;

  @NonNull
  public final ImageView ivFourGrid5;

  @NonNull
  public final ImageView ivFourGrid6;

  @NonNull
  public final ImageView ivFourGrid7;

  @NonNull
  public final ImageView ivFourGrid8;

  @NonNull
  public final ImageView ivFourGrid9;

  /**
   * ivGridFun12, ivGridFun4 and ivGridFun9 are TextViews. Code that assigns them to ImageView will
   * not compile.
   */
  @NonNull
  public final TextView ivGridFun12;

  @NonNull
  public final TextView ivGridFun4;

  @NonNull
  public final TextView ivGridFun9;

  @NonNull
  public final ImageView ivGridShow;

  /**
   * Written only through the abstract setter. The value read here can differ from what the views
   * hold until the next bind has run.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameters follow the fields in name order, so ivFourGrid10 to ivFourGrid12 come right
   * after ivFourGrid1. Every cell is an ImageView, so a positional mix-up would compile and
   * silently swap grid cells.
   */
  protected ActivityNineGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btInputPhoto, ConstraintLayout clParentShow, TitleTopBinding include,
      ImageView ivBackgroundGrid, ImageView ivFourGrid1, ImageView ivFourGrid10,
      ImageView ivFourGrid11, ImageView ivFourGrid12, ImageView ivFourGrid2, ImageView ivFourGrid3,
      ImageView ivFourGrid4, ImageView ivFourGrid5, ImageView ivFourGrid6, ImageView ivFourGrid7,
      ImageView ivFourGrid8, ImageView ivFourGrid9, TextView ivGridFun12, TextView ivGridFun4,
      TextView ivGridFun9, ImageView ivGridShow) {
    // _localFieldCount is the number of observed objects; the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.btInputPhoto = btInputPhoto;
    this.clParentShow = clParentShow;
    this.include = include;
    this.ivBackgroundGrid = ivBackgroundGrid;
    this.ivFourGrid1 = ivFourGrid1;
    this.ivFourGrid10 = ivFourGrid10;
    this.ivFourGrid11 = ivFourGrid11;
    this.ivFourGrid12 = ivFourGrid12;
    this.ivFourGrid2 = ivFourGrid2;
    this.ivFourGrid3 = ivFourGrid3;
    this.ivFourGrid4 = ivFourGrid4;
    this.ivFourGrid5 = ivFourGrid5;
    this.ivFourGrid6 = ivFourGrid6;
    this.ivFourGrid7 = ivFourGrid7;
    this.ivFourGrid8 = ivFourGrid8;
    this.ivFourGrid9 = ivFourGrid9;
    this.ivGridFun12 = ivGridFun12;
    this.ivGridFun4 = ivGridFun4;
    this.ivGridFun9 = ivGridFun9;
    this.ivGridShow = ivGridShow;
  }

  /**
   * The concrete subclass implements this. getOnClickListener returns whatever the subclass stores
   * in mOnClickListener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns null until a listener has been set.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityNineGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNineGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding class the framework creates, including the
    // nested title bar binding.
    return ViewDataBinding.<ActivityNineGridBinding>inflateInternal(inflater, R.layout.activity_nine_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNineGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNineGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNineGridBinding>inflateInternal(inflater, R.layout.activity_nine_grid, null, false, component);
  }

  @NonNull
  public static ActivityNineGridBinding bind(@NonNull View view) {
    // Attaches to an existing activity_nine_grid root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNineGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_nine_grid, since lookup is by that layout
    // id.
    return (ActivityNineGridBinding)bind(component, view, R.layout.activity_nine_grid);
  }
}
