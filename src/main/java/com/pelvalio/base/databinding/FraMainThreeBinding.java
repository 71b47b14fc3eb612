/*
 * Holds typed references to the twenty views of the fra_main_three layout, among them a
 * FrameLayout container, a RecyclerView, four ivLenFun image views and four tvThree text views,
 * plus one bindable click listener. The static inflate and bind factories create the binding
 * through the data binding library using the fra_main_three resource. Any concrete subclass has to
 * implement the listener setter, and that subclass gets the resolved views through the protected
 * constructor. This class only stores the listener and returns it from the getter.
 */
package com.pelvalio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.widget.view.StatusBarView;
import com.pelvalio.base.R;

public abstract class FraMainThreeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ConstraintLayout ivBackgroundTitle;

  @NonNull
  public final ImageView ivLenFun1;

  @NonNull
  public final ImageView ivLenFun2;

  @NonNull
  public final ImageView ivLenFun3;

  @NonNull
  public final ImageView ivLenFun4;

  @NonNull
  public final RecyclerView rvThreeAll;

  @NonNull
  public final StatusBarView statusBarView3;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvThree1;

  @NonNull
  public final TextView tvThree2;

  @NonNull
  public final TextView tvThree3;

  @NonNull
  public final TextView tvThree4;

  /**
   * This is the only bindable value in this layout; it stays null until a subclass's setter stores
   * a listener here.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * All twenty views are handed in already resolved and are stored in final fields, so they cannot
   * be swapped later. A subclass has to supply them in this exact parameter order.
   */
  protected FraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout4,
      ConstraintLayout constraintLayout5, FrameLayout container5, ImageView imageView15,
      ImageView imageView16, ImageView imageView17, ImageView imageView18,
      ConstraintLayout ivBackgroundTitle, ImageView ivLenFun1, ImageView ivLenFun2,
      ImageView ivLenFun3, ImageView ivLenFun4, RecyclerView rvThreeAll,
      StatusBarView statusBarView3, TextView textView, TextView tvThree1, TextView tvThree2,
      TextView tvThree3, TextView tvThree4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.container5 = container5;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.ivBackgroundTitle = ivBackgroundTitle;
    this.ivLenFun1 = ivLenFun1;
    this.ivLenFun2 = ivLenFun2;
    this.ivLenFun3 = ivLenFun3;
    this.ivLenFun4 = ivLenFun4;
    this.rvThreeAll = rvThreeAll;
    this.statusBarView3 = statusBarView3;
    this.textView = textView;
    this.tvThree1 = tvThree1;
    this.tvThree2 = tvThree2;
    this.tvThree3 = tvThree3;
    this.tvThree4 = tvThree4;
  }

  /**
   * Left abstract, so the rule for when the stored listener reaches the views belongs to the
   * subclass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns only what was last stored in the field, so it says nothing about which views are
    // currently using that listener.
    return mOnClickListener;
  }

  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component and is otherwise the same as the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fra_main_three and creates the typed binding in one step; when attachToRoot is
    // true, the inflated view is added to the root given here.
    return ViewDataBinding.<FraMainThreeBinding>inflateInternal(inflater, R.layout.fra_main_three, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the returned tree is detached and its root's
    // layout_ attributes have no parent to resolve against.
    return ViewDataBinding.<FraMainThreeBinding>inflateInternal(inflater, R.layout.fra_main_three, null, false, component);
  }

  @NonNull
  public static FraMainThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fra_main_three layout, because that
    // layout resource is what decides which binding the library creates.
    return (FraMainThreeBinding)bind(component, view, R.layout.fra_main_three);
  }
}
