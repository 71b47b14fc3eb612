/*
 * View binding for the widget_reciprocal layout. Its RelativeLayout root, also exposed as
 * rlReciprocalBg, holds a background ImageView, a TextClock and two TextViews. inflate inflates
 * the layout detached, attaches it to the parent only when asked, and hands the root to bind. bind
 * looks up four children by id in a fixed order and uses the root itself for rlReciprocalBg. The
 * first missing child ends the lookup with a NullPointerException naming its resource.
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
 * A view binding class for the layout {@code res/layout/widget_reciprocal.xml}
 */
public final class WidgetReciprocalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReciprocalBg;

  /**
   * Refers to the same object as rootView, because bind takes it straight from the root.
   */
  @NonNull
  public final RelativeLayout rlReciprocalBg;

  @NonNull
  public final TextClock timeYearMd;

  @NonNull
  public final TextView tvReciprocalCount;

  @NonNull
  public final TextView tvReciprocalTitle;

  private WidgetReciprocalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivReciprocalBg, @NonNull RelativeLayout rlReciprocalBg,
      @NonNull TextClock timeYearMd, @NonNull TextView tvReciprocalCount,
      @NonNull TextView tvReciprocalTitle) {
    this.rootView = rootView;
    this.ivReciprocalBg = ivReciprocalBg;
    this.rlReciprocalBg = rlReciprocalBg;
    this.timeYearMd = timeYearMd;
    this.tvReciprocalCount = tvReciprocalCount;
    this.tvReciprocalTitle = tvReciprocalTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetReciprocalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetReciprocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.widget_reciprocal, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetReciprocalBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block leaves id holding the lookup that failed, so one throw site serves every
    // child.
    missingId: {
      id = R.id.iv_reciprocal_bg;
      ImageView ivReciprocalBg = rootView.findViewById(id);
      if (ivReciprocalBg == null) {
        break missingId;
      }

      // The root stands in as rlReciprocalBg without a lookup, so it cannot be the reason bind
      // throws.
      RelativeLayout rlReciprocalBg = (RelativeLayout) rootView;

      // Found only if iv_reciprocal_bg was found first; for example, with both missing, only
      // iv_reciprocal_bg is reported.
      id = R.id.time_year_md;
      TextClock timeYearMd = rootView.findViewById(id);
      if (timeYearMd == null) {
        break missingId;
      }

      id = R.id.tv_reciprocal_count;
      TextView tvReciprocalCount = rootView.findViewById(id);
      if (tvReciprocalCount == null) {
        break missingId;
      }

      id = R.id.tv_reciprocal_title;
      TextView tvReciprocalTitle = rootView.findViewById(id);
      if (tvReciprocalTitle == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout both here and for rlReciprocalBg, so a root of another
      // type fails earlier, at the rlReciprocalBg cast.
      return new WidgetReciprocalBinding((RelativeLayout) rootView, ivReciprocalBg, rlReciprocalBg,
          timeYearMd, tvReciprocalCount, tvReciprocalTitle);
    }
    // The package:type/entry resource name replaces the raw integer id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
