/*
 * Holds typed references to the views of the fra_main_my layout and one bindable click listener
 * that is meant to be shared by several of those views. The static inflate and bind factories all
 * build the binding through the data binding library, and each one uses the same layout resource.
 * The concrete subclass receives the looked-up views in its constructor and sets the listener. It
 * applies the listener when the library runs its pending bindings, so callers only ever hold this
 * abstract type.
 */
package com.pelvalio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.widget.view.StatusBarView;
import com.pelvalio.base.R;

public abstract class FraMainMyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ConstraintLayout llGxh;

  @NonNull
  public final LinearLayout llMineAboutUs;

  @NonNull
  public final LinearLayout llMineMessage;

  @NonNull
  public final LinearLayout llMineTiaokuan;

  @NonNull
  public final LinearLayout llMineYinsi;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final Switch stGxh;

  @NonNull
  public final StatusBarView statusbarview;

  @NonNull
  public final TextView tvNickName;

  /**
   * This is the only bindable value in this layout; the subclass's setter stores it here and marks
   * it dirty, and the views receive it only on the next binding pass, so reading it back through
   * the getter can show a value the views do not yet have.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Every view is handed in already resolved and stored in a final field, so these references stay
   * fixed for the life of the binding; the local field count tells the base class how many
   * observable fields it must track.
   */
  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLogin, ImageView imageView11, LinearLayout linearLayout4,
      ConstraintLayout llGxh, LinearLayout llMineAboutUs, LinearLayout llMineMessage,
      LinearLayout llMineTiaokuan, LinearLayout llMineYinsi, LinearLayout llVip, Switch stGxh,
      StatusBarView statusbarview, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLogin = clLogin;
    this.imageView11 = imageView11;
    this.linearLayout4 = linearLayout4;
    this.llGxh = llGxh;
    this.llMineAboutUs = llMineAboutUs;
    this.llMineMessage = llMineMessage;
    this.llMineTiaokuan = llMineTiaokuan;
    this.llMineYinsi = llMineYinsi;
    this.llVip = llVip;
    this.stGxh = stGxh;
    this.statusbarview = statusbarview;
    this.tvNickName = tvNickName;
  }

  /**
   * The subclass implements this so that setting the listener also flags it as dirty and schedules
   * a rebind, rather than only assigning the field.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the library's default binding component, so it is the same as the deprecated overload
    // below with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null root and attachToRoot false leaves the new view detached, and the
    // layout_ attributes on the layout's root are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, null, false, component);
  }

  @NonNull
  public static FraMainMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an already inflated fra_main_my layout,
    // because the layout resource is what the library uses to create this binding.
    return (FraMainMyBinding)bind(component, view, R.layout.fra_main_my);
  }
}
