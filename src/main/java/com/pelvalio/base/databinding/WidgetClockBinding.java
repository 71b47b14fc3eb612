/*
 * View binding for the widget_clock layout: a RelativeLayout root holding a background ImageView
 * and three TextClocks. Both inflate overloads inflate the layout detached, add it to the parent
 * when asked, then pass it to bind. bind looks up each child by id in a fixed order, stops at the
 * first one that is missing and throws a NullPointerException that names that view's resource.
 */
package com.pelvalio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvalio.base.R;

/**
 * A view binding class for the layout {@code res/layout/widget_clock.xml}
 */
public final class WidgetClockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextClock tcLeft;

  @NonNull
  public final TextClock tcRight;

  @NonNull
  public final TextClock timeYearMd;

  private WidgetClockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackground,
      @NonNull TextClock tcLeft, @NonNull TextClock tcRight, @NonNull TextClock timeYearMd) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.tcLeft = tcLeft;
    this.tcRight = tcRight;
    this.timeYearMd = timeYearMd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetClockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false inflate the layout with no parent at all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value; the attach is
    // done separately below.
    View root = inflater.inflate(R.layout.widget_clock, parent, false);
    if (attachToParent) {
      // parent must not be null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetClockBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each null lookup jump straight to the throw, with id holding the
    // last id tried. For example, if tc_right is absent, the message names tc_right, and
    // time_year_md is never looked up.
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tc_left;
      TextClock tcLeft = rootView.findViewById(id);
      if (tcLeft == null) {
        break missingId;
      }

      id = R.id.tc_right;
      TextClock tcRight = rootView.findViewById(id);
      if (tcRight == null) {
        break missingId;
      }

      id = R.id.time_year_md;
      TextClock timeYearMd = rootView.findViewById(id);
      if (timeYearMd == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or it throws ClassCastException.
      return new WidgetClockBinding((RelativeLayout) rootView, ivBackground, tcLeft, tcRight,
          timeYearMd);
    }
    // getResourceName turns the failing id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
