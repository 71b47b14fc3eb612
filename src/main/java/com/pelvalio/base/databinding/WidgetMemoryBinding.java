/*
 * View binding for the widget_memory layout, whose RelativeLayout root holds a phone background
 * ImageView and three TextViews. inflate always inflates the layout unattached and then adds it to
 * the parent itself if asked, so the inflated root is the view that gets bound. bind resolves the
 * four children by id in order and throws a NullPointerException naming the first id it cannot
 * find.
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

/**
 * A view binding class for the layout {@code res/layout/widget_memory.xml}
 */
public final class WidgetMemoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhoneBg;

  @NonNull
  public final TextView tvLeftRemain;

  @NonNull
  public final TextView tvMemoryCenter;

  @NonNull
  public final TextView tvRightAll;

  private WidgetMemoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPhoneBg,
      @NonNull TextView tvLeftRemain, @NonNull TextView tvMemoryCenter,
      @NonNull TextView tvRightAll) {
    this.rootView = rootView;
    this.ivPhoneBg = ivPhoneBg;
    this.tvLeftRemain = tvLeftRemain;
    this.tvMemoryCenter = tvMemoryCenter;
    this.tvRightAll = tvRightAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller wants attaching, so that inflate returns the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.widget_memory, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMemoryBinding bind(@NonNull View rootView) {
    int id;
    // On each failed lookup, id still holds the id that was being searched for when the block is
    // left, and that is what the error message reports.
    missingId: {
      id = R.id.iv_phone_bg;
      ImageView ivPhoneBg = rootView.findViewById(id);
      if (ivPhoneBg == null) {
        break missingId;
      }

      // Order matters only for the message: if iv_phone_bg and tv_left_remain were both absent,
      // only iv_phone_bg would be reported.
      id = R.id.tv_left_remain;
      TextView tvLeftRemain = rootView.findViewById(id);
      if (tvLeftRemain == null) {
        break missingId;
      }

      id = R.id.tv_memory_center;
      TextView tvMemoryCenter = rootView.findViewById(id);
      if (tvMemoryCenter == null) {
        break missingId;
      }

      id = R.id.tv_right_all;
      TextView tvRightAll = rootView.findViewById(id);
      if (tvRightAll == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new WidgetMemoryBinding((RelativeLayout) rootView, ivPhoneBg, tvLeftRemain,
          tvMemoryCenter, tvRightAll);
    }
    // Builds the message from the resource name in package:type/entry form, not the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
