/*
 * Holds typed references to the views of the fra_main_one layout, among them a RecyclerView, a
 * status bar view and three text views, plus one bindable click listener. The static inflate and
 * bind factories create the binding through the data binding library using the fra_main_one
 * resource. The concrete subclass sets the listener field and later applies it to the views when
 * the library runs its pending bindings. The getter returns the stored value directly.
 */
package com.pelvalio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView ivOneOne;

  @NonNull
  public final ImageView ivOneOneTwo;

  @NonNull
  public final RecyclerView llOneTwoXxxdpi;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvOneOneSmail;

  @NonNull
  public final TextView tvOneOneXhdpi;

  @NonNull
  public final TextView tvOneOneXxhdpi;

  @NonNull
  public final View viewSmail;

  @NonNull
  public final View viewXhdpi;

  @NonNull
  public final View viewXxhdpi;

  /**
   * This value is held here between the call to the setter and the next binding pass, and only the
   * three text views in this layout receive it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass resolves all fifteen views before calling this constructor, and each one is then
   * kept in a final field. The parameters have to keep this order, because the subclass passes its
   * array slots to them by position.
   */
  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView imageView16, ImageView imageView20,
      ImageView imageView21, ImageView imageView22, ImageView ivOneOne, ImageView ivOneOneTwo,
      RecyclerView llOneTwoXxxdpi, StatusBarView statusBarView, TextView tvOneOneSmail,
      TextView tvOneOneXhdpi, TextView tvOneOneXxhdpi, View viewSmail, View viewXhdpi,
      View viewXxhdpi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageView16 = imageView16;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.ivOneOne = ivOneOne;
    this.ivOneOneTwo = ivOneOneTwo;
    this.llOneTwoXxxdpi = llOneTwoXxxdpi;
    this.statusBarView = statusBarView;
    this.tvOneOneSmail = tvOneOneSmail;
    this.tvOneOneXhdpi = tvOneOneXhdpi;
    this.tvOneOneXxhdpi = tvOneOneXxhdpi;
    this.viewSmail = viewSmail;
    this.viewXhdpi = viewXhdpi;
    this.viewXxhdpi = viewXxhdpi;
  }

  /**
   * Implemented by the subclass so that setting the listener also flags it as dirty and requests a
   * rebind, which is how the text views come to receive it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the stored value, and that value may be newer than what the views currently hold if
    // no binding pass has run since it was set.
    return mOnClickListener;
  }

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, so this matches the deprecated four-argument
    // overload that is given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fra_main_one layout and creates its binding together; when attachToRoot is
    // true, the new view is added to the root given here.
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree, and the layout_ attributes on
    // the layout's root are not resolved against a parent.
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, null, false, component);
  }

  @NonNull
  public static FraMainOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fra_main_one layout, because the layout
    // resource is what selects the binding that gets created.
    return (FraMainOneBinding)bind(component, view, R.layout.fra_main_one);
  }
}
