/*
 * Binds the adapter_photo layout, whose only required child is one ImageView, to typed fields.
 * Both inflate overloads end in bind, so a tree missing that view fails the same way whether it
 * was inflated here or elsewhere.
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

public final class AdapterPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLlPhotoA;

  private AdapterPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLlPhotoA) {
    this.rootView = rootView;
    this.ivLlPhotoA = ivLlPhotoA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so the parent only provides layout parameters. The no-parent
    // overload passes null, so the root's own layout_ attributes are not applied and nothing is
    // attached.
    View root = inflater.inflate(R.layout.adapter_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      ImageView ivLlPhotoA = rootView.findViewById(R.id.iv_ll_photo_a);
      if (ivLlPhotoA == null) {
        id = R.id.iv_ll_photo_a;
        break missingId;
      }

      return new AdapterPhotoBinding((ConstraintLayout) rootView, ivLlPhotoA);
    }
    // The ID saved before the break becomes a full resource name, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
