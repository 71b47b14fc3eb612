/*
 * Exposes the image view and two text views of the adapter_photo2_theme layout as final fields. An
 * instance comes from inflate, which inflates the layout and delegates to bind, or from bind
 * called directly on an existing tree. bind checks the three views in field order and either
 * returns a filled instance or throws, naming the first absent ID.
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

public final class AdapterPhoto2ThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLlPhotoB;

  @NonNull
  public final TextView tvTheme1Type;

  @NonNull
  public final TextView tvTheme2Type2;

  private AdapterPhoto2ThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLlPhotoB, @NonNull TextView tvTheme1Type,
      @NonNull TextView tvTheme2Type2) {
    this.rootView = rootView;
    this.ivLlPhotoB = ivLlPhotoB;
    this.tvTheme1Type = tvTheme1Type;
    this.tvTheme2Type2 = tvTheme2Type2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPhoto2ThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPhoto2ThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use the parent's layout parameters without adding the view.
    // The explicit addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_photo2_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPhoto2ThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      ImageView ivLlPhotoB = rootView.findViewById(R.id.iv_ll_photo_b);
      if (ivLlPhotoB == null) {
        id = R.id.iv_ll_photo_b;
        break missingId;
      }

      // Each lookup searches the whole subtree of rootView, so a view with this ID is accepted at
      // any depth.
      TextView tvTheme1Type = rootView.findViewById(R.id.tv_theme1_type);
      if (tvTheme1Type == null) {
        id = R.id.tv_theme1_type;
        break missingId;
      }

      TextView tvTheme2Type2 = rootView.findViewById(R.id.tv_theme2_type2);
      if (tvTheme2Type2 == null) {
        id = R.id.tv_theme2_type2;
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; a different root type
      // throws ClassCastException here.
      return new AdapterPhoto2ThemeBinding((ConstraintLayout) rootView, ivLlPhotoB, tvTheme1Type,
          tvTheme2Type2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
