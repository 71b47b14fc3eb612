/*
 * Binds the adapter_photo_theme layout: one ImageView and one TextView beneath a ConstraintLayout
 * root. inflate produces the view tree and always finishes in bind. bind checks the image first
 * and the text second, then stores both with the root.
 */
package com.pelvalio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvalio.base.R;

public final class AdapterPhotoThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLlPhotoA;

  @NonNull
  public final TextView tvThemeType;

  private AdapterPhotoThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLlPhotoA, @NonNull TextView tvThemeType) {
    this.rootView = rootView;
    this.ivLlPhotoA = ivLlPhotoA;
    this.tvThemeType = tvThemeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPhotoThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPhotoThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens explicitly below. A null parent is
    // fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_photo_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPhotoThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      ImageView ivLlPhotoA = rootView.findViewById(R.id.iv_ll_photo_a);
      if (ivLlPhotoA == null) {
        id = R.id.iv_ll_photo_a;
        break missingId;
      }

      // Checked only after the image was found. If both views are absent, the exception names
      // iv_ll_photo_a, not tv_theme_type.
      TextView tvThemeType = rootView.findViewById(R.id.tv_theme_type);
      if (tvThemeType == null) {
        id = R.id.tv_theme_type;
        break missingId;
      }

      return new AdapterPhotoThemeBinding((ConstraintLayout) rootView, ivLlPhotoA, tvThemeType);
    }
    // Reached only through a break, so id always holds the ID of the failed lookup when it is read
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
