/*
 * Declares the view holder for the corner-icon screen. It keeps one public final field per view
 * and one bindable click listener. The static factories either inflate activity_head_corner_icon
 * or attach to a root that is already inflated. Every factory ends in the framework's
 * inflateInternal or bind, which builds the concrete subclass and reaches the protected
 * constructor through it. The listener lives in mOnClickListener, is written through the abstract
 * setter and is read back by getOnClickListener.
 */
package com.pelvalio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalio.base.R;
import com.pelvalio.base.ui.mime.head.CircleTv;

/**
 * Binding for the layout activity_head_corner_icon. clHeadSave holds the picture, the corner
 * icon and the curved text that are saved together. The concrete subclass applies the bindable
 * onClickListener to the back, save, picture, confirm, colour and bottom tab views.
 */
public abstract class ActivityHeadCornerIconBinding extends ViewDataBinding {
  /**
   * Every view field is non-null. clHeadFun2, clHeadFun3, clHeadSave and clViewAdd are only found
   * by id, so the concrete subclass never sets a click listener on them.
   */
  @NonNull
  public final ConstraintLayout clHeadFun2;

  @NonNull
  public final ConstraintLayout clHeadFun3;

  @NonNull
  public final ConstraintLayout clHeadSave;

  @NonNull
  public final ConstraintLayout clViewAdd;

  @NonNull
  public final CircleTv ctText;

  @NonNull
  public final EditText etSodaInput;

  @NonNull
  public final ImageView ivBottomFun1;

  @NonNull
  public final ImageView ivBottomFun2;

  @NonNull
  public final ImageView ivBottomFun3;

  @NonNull
  public final ImageView ivHeadShowColor1;

  @NonNull
  public final ImageView ivHeadShowColor2;

  @NonNull
  public final ImageView ivHeadShowColor3;

  @NonNull
  public final ImageView ivHeadShowColor4;

  @NonNull
  public final ImageView ivHeadShowColor5;

  @NonNull
  public final ImageView ivHeadShowColor6;

  @NonNull
  public final ImageView ivHeadShowColor7;

  @NonNull
  public final ImageView ivHeadShowColor8;

  @NonNull
  public final ImageView ivHeadShowColor9;

  @NonNull
  public final ImageView ivHeadSodaBack;

  @NonNull
  public final ImageView ivHeadSodaIcon;

  @NonNull
  public final TextView ivHeadSodaSave;

  @NonNull
  public final ImageView ivSodaShowCenter;

  @NonNull
  public final RecyclerView rvHeadCornerIcon;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvHeadCornerBottom;

  @NonNull
  public final TextView tvHeadSeekbar;

  @NonNull
  public final TextView tvTextConfirm;

  /**
   * The concrete setter writes this field and also raises a dirty bit and requests a rebind.
   * Assigning the field any other way would leave the views holding their old listener until
   * something else invalidates the binding.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameters follow the fields in name order, not layout order. The subclass casts each one
   * from a mapped slot, so swapping two arguments of the same type would compile but put the wrong
   * view behind a field.
   */
  protected ActivityHeadCornerIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeadFun2, ConstraintLayout clHeadFun3,
      ConstraintLayout clHeadSave, ConstraintLayout clViewAdd, CircleTv ctText,
      EditText etSodaInput, ImageView ivBottomFun1, ImageView ivBottomFun2, ImageView ivBottomFun3,
      ImageView ivHeadShowColor1, ImageView ivHeadShowColor2, ImageView ivHeadShowColor3,
      ImageView ivHeadShowColor4, ImageView ivHeadShowColor5, ImageView ivHeadShowColor6,
      ImageView ivHeadShowColor7, ImageView ivHeadShowColor8, ImageView ivHeadShowColor9,
      ImageView ivHeadSodaBack, ImageView ivHeadSodaIcon, TextView ivHeadSodaSave,
      ImageView ivSodaShowCenter, RecyclerView rvHeadCornerIcon, SeekBar seekBar,
      TextView tvHeadCornerBottom, TextView tvHeadSeekbar, TextView tvTextConfirm) {
    // _localFieldCount is the number of observed objects; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeadFun2 = clHeadFun2;
    this.clHeadFun3 = clHeadFun3;
    this.clHeadSave = clHeadSave;
    this.clViewAdd = clViewAdd;
    this.ctText = ctText;
    this.etSodaInput = etSodaInput;
    this.ivBottomFun1 = ivBottomFun1;
    this.ivBottomFun2 = ivBottomFun2;
    this.ivBottomFun3 = ivBottomFun3;
    this.ivHeadShowColor1 = ivHeadShowColor1;
    this.ivHeadShowColor2 = ivHeadShowColor2;
    this.ivHeadShowColor3 = ivHeadShowColor3;
    this.ivHeadShowColor4 = ivHeadShowColor4;
    this.ivHeadShowColor5 = ivHeadShowColor5;
    this.ivHeadShowColor6 = ivHeadShowColor6;
    this.ivHeadShowColor7 = ivHeadShowColor7;
    this.ivHeadShowColor8 = ivHeadShowColor8;
    this.ivHeadShowColor9 = ivHeadShowColor9;
    this.ivHeadSodaBack = ivHeadSodaBack;
    this.ivHeadSodaIcon = ivHeadSodaIcon;
    this.ivHeadSodaSave = ivHeadSodaSave;
    this.ivSodaShowCenter = ivSodaShowCenter;
    this.rvHeadCornerIcon = rvHeadCornerIcon;
    this.seekBar = seekBar;
    this.tvHeadCornerBottom = tvHeadCornerBottom;
    this.tvHeadSeekbar = tvHeadSeekbar;
    this.tvTextConfirm = tvTextConfirm;
  }

  /**
   * The concrete subclass implements this. Passing null is allowed and clears click handling on
   * the bound views at the next bind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last listener stored, or null before any call. It does not read back from the
    // views.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityHeadCornerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the new tree is added to root; with
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadCornerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding class the framework creates.
    return ViewDataBinding.<ActivityHeadCornerIconBinding>inflateInternal(inflater, R.layout.activity_head_corner_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeadCornerIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadCornerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHeadCornerIconBinding>inflateInternal(inflater, R.layout.activity_head_corner_icon, null, false, component);
  }

  @NonNull
  public static ActivityHeadCornerIconBinding bind(@NonNull View view) {
    // Attaches to an existing view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadCornerIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_head_corner_icon, since lookup is by that layout
    // id.
    return (ActivityHeadCornerIconBinding)bind(component, view, R.layout.activity_head_corner_icon);
  }
}
