/*
 * Binds the adapter_photo_indoor_theme layout, which has one required ImageView under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind checks that the view
 * exists, then stores the root and the image in final fields that callers read directly.
 */
package com.pelvalio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvalio.base.R;

public final class AdapterPhotoIndoorThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLlPhotoA;

  private AdapterPhotoIndoorThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLlPhotoA) {
    this.rootView = rootView;
    this.ivLlPhotoA = ivLlPhotoA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPhotoIndoorThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPhotoIndoorThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_photo_indoor_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPhotoIndoorThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This layout looks up R.id.iv_ll_photo_a, the same resource ID the adapter_photo binding
      // uses. Only this layout's own tree is searched.
      ImageView ivLlPhotoA = rootView.findViewById(R.id.iv_ll_photo_a);
      if (ivLlPhotoA == null) {
        id = R.id.iv_ll_photo_a;
        break missingId;
      }

      return new AdapterPhotoIndoorThemeBinding((ConstraintLayout) rootView, ivLlPhotoA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
