/*
 * Holds the views of the adapter_ll_xxxdpi layout, including a nested binding for an included
 * section. inflate builds the tree and hands it to bind. bind looks up each required view in a
 * fixed order and wraps the included view in its own binding. It builds the instance only if every
 * lookup succeeds.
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

public final class AdapterLlXxxdpiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleTopBinding icDpiShow;

  @NonNull
  public final ImageView ivLlXxxdpiA;

  @NonNull
  public final TextView tvLlXxxdpiA;

  private AdapterLlXxxdpiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleTopBinding icDpiShow, @NonNull ImageView ivLlXxxdpiA,
      @NonNull TextView tvLlXxxdpiA) {
    this.rootView = rootView;
    this.icDpiShow = icDpiShow;
    this.ivLlXxxdpiA = ivLlXxxdpiA;
    this.tvLlXxxdpiA = tvLlXxxdpiA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLlXxxdpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLlXxxdpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only informs the layout parameters here. Attaching happens below,
    // so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.adapter_ll_xxxdpi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLlXxxdpiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The included layout is located by its include ID in the outer tree and then passed to
      // TitleTopBinding.bind. That call runs before the remaining views here are checked.
      View icDpiShow = rootView.findViewById(R.id.ic_dpi_show);
      if (icDpiShow == null) {
        id = R.id.ic_dpi_show;
        break missingId;
      }
      TitleTopBinding binding_icDpiShow = TitleTopBinding.bind(icDpiShow);

      ImageView ivLlXxxdpiA = rootView.findViewById(R.id.iv_ll_xxxdpi_a);
      if (ivLlXxxdpiA == null) {
        id = R.id.iv_ll_xxxdpi_a;
        break missingId;
      }

      TextView tvLlXxxdpiA = rootView.findViewById(R.id.tv_ll_xxxdpi_a);
      if (tvLlXxxdpiA == null) {
        id = R.id.tv_ll_xxxdpi_a;
        break missingId;
      }

      return new AdapterLlXxxdpiBinding((ConstraintLayout) rootView, binding_icDpiShow, ivLlXxxdpiA,
          tvLlXxxdpiA);
    }
    // Only the first missing view in check order is reported. For example, if both ic_dpi_show and
    // tv_ll_xxxdpi_a are absent, the message names ic_dpi_show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
