/*
 * Declares the typed handle for include_tool_body. Its two fields are fixed at construction: the
 * nested TitleTopBinding and the body title view. Static factories either inflate the layout or
 * attach to an existing view. Overloads without a component argument use DataBindingUtil's default
 * component and forward to the deprecated overloads, which call ViewDataBinding with the layout
 * id.
 */
package com.pelvalio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalio.base.R;

/**
 * Binding for the layout include_tool_body, the head of a tool screen: the included title bar and
 * the screen's body title.
 */
public abstract class IncludeToolBodyBinding extends ViewDataBinding {
  /**
   * A nested binding object rather than a view; reach its views through its own fields.
   */
  @NonNull
  public final TitleTopBinding include;

  @NonNull
  public final TextView tvBodyTitle;

  /**
   * _localFieldCount sizes the base class's table of observed fields for this layout.
   */
  protected IncludeToolBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleTopBinding include, TextView tvBodyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tvBodyTitle = tvBodyTitle;
  }

  @NonNull
  public static IncludeToolBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under root, attaching only when attachToRoot is true, and returns
    // the binding registered for include_tool_body.
    return ViewDataBinding.<IncludeToolBodyBinding>inflateInternal(inflater, R.layout.include_tool_body, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached tree, and no parent layout params are generated
    // for the root view.
    return ViewDataBinding.<IncludeToolBodyBinding>inflateInternal(inflater, R.layout.include_tool_body, null, false, component);
  }

  @NonNull
  public static IncludeToolBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated include_tool_body, because the binding is resolved
    // by that layout id.
    return (IncludeToolBodyBinding)bind(component, view, R.layout.include_tool_body);
  }
}
