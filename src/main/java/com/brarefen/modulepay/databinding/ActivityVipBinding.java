package com.brarefen.modulepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.modulepay.R;

/**
 * Binding for the layout activity_vip. Each public field holds one view of that layout; the
 * layout declares no variables.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVip1;

  @NonNull
  public final ConstraintLayout clVipTool;

  @NonNull
  public final ConstraintLayout clbottom;

  @NonNull
  public final ConstraintLayout clzhifu;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivTitleFour;

  @NonNull
  public final TextView ivTitleOne;

  @NonNull
  public final TextView ivTitleThree;

  @NonNull
  public final TextView ivTitleTwo;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final LinearLayout llPayTool;

  @NonNull
  public final RecyclerView rvPayProduct;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final LinearLayout tvAliPay;

  @NonNull
  public final TextView tvHuitaocan;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvPayDetail;

  @NonNull
  public final LinearLayout tvWxPay;

  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVip1, ConstraintLayout clVipTool, ConstraintLayout clbottom,
      ConstraintLayout clzhifu, ConstraintLayout constraintLayout, ImageView ivBack,
      TextView ivTitleFour, TextView ivTitleOne, TextView ivTitleThree, TextView ivTitleTwo,
      ConstraintLayout linearLayout2, LinearLayout llPayTool, RecyclerView rvPayProduct,
      TextView textView, TextView tv1, LinearLayout tvAliPay, TextView tvHuitaocan,
      TextView tvMainTitle, TextView tvPayDetail, LinearLayout tvWxPay) {
    // _localFieldCount is the number of observable fields watched. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clVip1 = clVip1;
    this.clVipTool = clVipTool;
    this.clbottom = clbottom;
    this.clzhifu = clzhifu;
    this.constraintLayout = constraintLayout;
    this.ivBack = ivBack;
    this.ivTitleFour = ivTitleFour;
    this.ivTitleOne = ivTitleOne;
    this.ivTitleThree = ivTitleThree;
    this.ivTitleTwo = ivTitleTwo;
    this.linearLayout2 = linearLayout2;
    this.llPayTool = llPayTool;
    this.rvPayProduct = rvPayProduct;
    this.textView = textView;
    this.tv1 = tv1;
    this.tvAliPay = tvAliPay;
    this.tvHuitaocan = tvHuitaocan;
    this.tvMainTitle = tvMainTitle;
    this.tvPayDetail = tvPayDetail;
    this.tvWxPay = tvWxPay;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_vip, since lookup is by that layout id.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
