/*
 * Wraps the adapter_icon_color layout: inflate creates the view tree, and bind looks up the one
 * required ImageView and pairs it with the root. Callers either inflate a fresh tree or bind one
 * that is already inflated. Both paths end in bind, so the missing-view check runs in each case.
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

public final class AdapterIconColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconColor;

  private AdapterIconColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIconColor) {
    this.rootView = rootView;
    this.ivIconColor = ivIconColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIconColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIconColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so the parent only supplies layout
    // parameters and the next step does the attaching. When attachToParent is true, the parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_icon_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIconColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      ImageView ivIconColor = rootView.findViewById(R.id.iv_icon_color);
      if (ivIconColor == null) {
        id = R.id.iv_icon_color;
        break missingId;
      }

      return new AdapterIconColorBinding((ConstraintLayout) rootView, ivIconColor);
    }
    // Reached only after a break: the ID recorded before the break is turned into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
