/*
 * Declares the typed handle for fra_main_two: five final view fields set once by the constructor,
 * a bindable click listener, and static factories. The listener can be read here but is set only
 * through the abstract setter, where the subclass records the change. Overloads without a
 * component argument use DataBindingUtil's default component and forward to the deprecated
 * overloads, which delegate to ViewDataBinding with R.layout.fra_main_two.
 */
package com.pelvalio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalio.base.R;

/**
 * Binding for the layout fra_main_two. Each public field holds one view of that layout. The
 * concrete subclass applies the bindable onClickListener to the four tvIconTitle tab labels.
 */
public abstract class FraMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTwoAll;

  @NonNull
  public final TextView tvIconTitle1;

  @NonNull
  public final TextView tvIconTitle2;

  @NonNull
  public final TextView tvIconTitle3;

  @NonNull
  public final TextView tvIconTitle4;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observed fields the base class tracks. The parameter order
   * is the contract the subclass constructor must follow when it passes the mapped views.
   */
  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTwoAll, TextView tvIconTitle1, TextView tvIconTitle2, TextView tvIconTitle3,
      TextView tvIconTitle4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTwoAll = rvTwoAll;
    this.tvIconTitle1 = tvIconTitle1;
    this.tvIconTitle2 = tvIconTitle2;
    this.tvIconTitle3 = tvIconTitle3;
    this.tvIconTitle4 = tvIconTitle4;
  }

  /**
   * Abstract so the subclass can mark the change and request a rebind when it stores the value.
   * Null is accepted.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument stands in for a cast. inflateInternal returns whatever binding is
    // registered for this layout id.
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached tree, and no parent layout params are generated
    // for the root view.
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, null, false, component);
  }

  @NonNull
  public static FraMainTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fra_main_two, since lookup is by that layout id.
    return (FraMainTwoBinding)bind(component, view, R.layout.fra_main_two);
  }
}
