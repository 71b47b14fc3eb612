/*
 * View binding for the widget_motion layout: a RelativeLayout root with two ImageViews, a
 * TextClock and a TextView. Both inflate overloads end in bind, which checks the children in the
 * order iv_motion_bg, iv_motion_center2, time_year_md, tv_motion_count. A binding is returned only
 * when all four views are found; otherwise bind throws a NullPointerException that names the
 * resource of the first view it failed to find.
 */
package com.pelvalio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvalio.base.R;

/**
 * A view binding class for the layout {@code res/layout/widget_motion.xml}
 */
public final class WidgetMotionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMotionBg;

  @NonNull
  public final ImageView ivMotionCenter2;

  @NonNull
  public final TextClock timeYearMd;

  @NonNull
  public final TextView tvMotionCount;

  private WidgetMotionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMotionBg,
      @NonNull ImageView ivMotionCenter2, @NonNull TextClock timeYearMd,
      @NonNull TextView tvMotionCount) {
    this.rootView = rootView;
    this.ivMotionBg = ivMotionBg;
    this.ivMotionCenter2 = ivMotionCenter2;
    this.timeYearMd = timeYearMd;
    this.tvMotionCount = tvMotionCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMotionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so the view handed to bind is the layout
    // root and never the parent.
    View root = inflater.inflate(R.layout.widget_motion, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent has to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMotionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips construction and carries the failing id in id to
    // the shared throw below.
    missingId: {
      id = R.id.iv_motion_bg;
      ImageView ivMotionBg = rootView.findViewById(id);
      if (ivMotionBg == null) {
        break missingId;
      }

      id = R.id.iv_motion_center2;
      ImageView ivMotionCenter2 = rootView.findViewById(id);
      if (ivMotionCenter2 == null) {
        break missingId;
      }

      // Looked up only after both image views have been found; an earlier miss would stop before
      // this line.
      id = R.id.time_year_md;
      TextClock timeYearMd = rootView.findViewById(id);
      if (timeYearMd == null) {
        break missingId;
      }

      id = R.id.tv_motion_count;
      TextView tvMotionCount = rootView.findViewById(id);
      if (tvMotionCount == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout root is some
      // other type.
      return new WidgetMotionBinding((RelativeLayout) rootView, ivMotionBg, ivMotionCenter2,
          timeYearMd, tvMotionCount);
    }
    // The resource name in package:type/entry form makes the thrown message readable without
    // looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
