/*
 * Holds the views of the appwidget_bushu layout: a RelativeLayout root containing an image, two
 * TextClocks and four TextViews. inflate builds the tree and defers to bind. bind looks up each
 * child in a fixed order, reuses the root itself as layoutBushu, and builds the binding only when
 * every lookup succeeds. A missing child stops binding with an exception that names its resource
 * ID.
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

public final class AppwidgetBushuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Refers to the same RelativeLayout object as rootView and getRoot, not to a separate child.
   */
  @NonNull
  public final RelativeLayout layoutBushu;

  @NonNull
  public final TextClock tcTime;

  @NonNull
  public final TextClock tcWeek;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountUnit;

  @NonNull
  public final TextView tvDestCount;

  @NonNull
  public final TextView tvName;

  private AppwidgetBushuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout layoutBushu, @NonNull TextClock tcTime, @NonNull TextClock tcWeek,
      @NonNull TextView tvCount, @NonNull TextView tvCountUnit, @NonNull TextView tvDestCount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutBushu = layoutBushu;
    this.tcTime = tcTime;
    this.tcWeek = tcWeek;
    this.tvCount = tvCount;
    this.tvCountUnit = tvCountUnit;
    this.tvDestCount = tvDestCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetBushuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetBushuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is withheld from the inflater and applied with addView below; if it is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.appwidget_bushu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetBushuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        id = R.id.iv_image;
        break missingId;
      }

      // Taken from rootView directly with no lookup, so it needs no null check. The cast does
      // require the root to be a RelativeLayout.
      RelativeLayout layoutBushu = (RelativeLayout) rootView;

      // Lookups continue in field order. The first absent ID ends the block, so later views are
      // not searched.
      TextClock tcTime = rootView.findViewById(R.id.tc_time);
      if (tcTime == null) {
        id = R.id.tc_time;
        break missingId;
      }

      TextClock tcWeek = rootView.findViewById(R.id.tc_week);
      if (tcWeek == null) {
        id = R.id.tc_week;
        break missingId;
      }

      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        id = R.id.tv_count;
        break missingId;
      }

      TextView tvCountUnit = rootView.findViewById(R.id.tv_count_unit);
      if (tvCountUnit == null) {
        id = R.id.tv_count_unit;
        break missingId;
      }

      TextView tvDestCount = rootView.findViewById(R.id.tv_dest_count);
      if (tvDestCount == null) {
        id = R.id.tv_dest_count;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      return new AppwidgetBushuBinding((RelativeLayout) rootView, ivImage, layoutBushu, tcTime,
          tcWeek, tvCount, tvCountUnit, tvDestCount, tvName);
    }
    // For example, if only tc_week is absent, the block breaks after tc_time succeeds and the
    // message names tc_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
