/*
 * View binding for the widget_photo_show layout, whose RelativeLayout root holds an ImageView. The
 * root is also exposed as layoutZhaopian. inflate inflates the layout detached, attaches it by
 * hand when asked, then calls bind. bind needs only one lookup and throws a NullPointerException
 * naming iv_widget_photo if that view is missing.
 */
package com.pelvalio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvalio.base.R;

/**
 * A view binding class for the layout {@code res/layout/widget_photo_show.xml}
 */
public final class WidgetPhotoShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWidgetPhoto;

  /**
   * Refers to the same object as rootView, as set up in bind.
   */
  @NonNull
  public final RelativeLayout layoutZhaopian;

  private WidgetPhotoShowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWidgetPhoto, @NonNull RelativeLayout layoutZhaopian) {
    this.rootView = rootView;
    this.ivWidgetPhoto = ivWidgetPhoto;
    this.layoutZhaopian = layoutZhaopian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPhotoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value, and the manual
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.widget_photo_show, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPhotoShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the other lookups, id is assigned only after a failure, since this is the only
      // lookup that can fail.
      ImageView ivWidgetPhoto = rootView.findViewById(R.id.iv_widget_photo);
      if (ivWidgetPhoto == null) {
        id = R.id.iv_widget_photo;
        break missingId;
      }

      // The root itself is the layoutZhaopian view, so it needs no lookup and cannot be missing.
      RelativeLayout layoutZhaopian = (RelativeLayout) rootView;

      // The RelativeLayout casts throw ClassCastException if the layout root is of another type.
      return new WidgetPhotoShowBinding((RelativeLayout) rootView, ivWidgetPhoto, layoutZhaopian);
    }
    // On the failure path, id is always iv_widget_photo, the only id that can reach here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
