/*
 * Wraps the widget_talk layout so callers get its background image view and text view as typed
 * fields. The inflate methods build the view tree and hand its root to bind. bind looks up each
 * child by id, in order. It returns the binding only when every child is found. Otherwise it
 * throws a NullPointerException that names the id that failed. bind casts the root to
 * RelativeLayout, so the layout's root must be one.
 */
package com.pelvalio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvalio.base.R;

public final class WidgetTalkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBgTree;

  @NonNull
  public final TextView tvTalk;

  private WidgetTalkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBgTree,
      @NonNull TextView tvTalk) {
    this.rootView = rootView;
    this.ivBgTree = ivBgTree;
    this.tvTalk = tvTalk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so the returned view is the layout root itself
    // rather than the parent. That lets bind search it, and attaching is then done separately by
    // addView.
    View root = inflater.inflate(R.layout.widget_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTalkBinding bind(@NonNull View rootView) {
    // The id of the view currently looked up, reported if that view is missing.
    int id;
    // A missing view breaks out of this labeled block with id still holding the id that failed, so
    // control reaches the throw below. Success returns from inside the block.
    missingId: {
      id = R.id.iv_bg_tree;
      ImageView ivBgTree = rootView.findViewById(id);
      if (ivBgTree == null) {
        break missingId;
      }

      id = R.id.tv_talk;
      TextView tvTalk = rootView.findViewById(id);
      if (tvTalk == null) {
        break missingId;
      }

      return new WidgetTalkBinding((RelativeLayout) rootView, ivBgTree, tvTalk);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message shows
    // which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
