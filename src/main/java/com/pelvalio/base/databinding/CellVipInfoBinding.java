/*
 * Binds the cell_vip_info layout: ten TextViews under a ConstraintLayout root, with IDs that come
 * in pairs such as TvName and TvNameValue. inflate builds the tree and passes it to bind. bind
 * looks up all ten views in field order and builds the binding only when every one is found.
 * Otherwise it throws, naming the first missing ID. The fields are final and public, so callers
 * use the views directly after binding.
 */
package com.pelvalio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvalio.base.R;

public final class CellVipInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names match the layout IDs exactly, such as TvName. That is why most start with an
   * upper-case letter, unlike tvId and tvIdValue.
   */
  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvNameValue;

  @NonNull
  public final TextView TvOriginalPricee;

  @NonNull
  public final TextView TvOriginalPriceeValue;

  @NonNull
  public final TextView TvPricee;

  @NonNull
  public final TextView TvPriceeValue;

  @NonNull
  public final TextView TvVipType;

  @NonNull
  public final TextView TvVipTypeValue;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdValue;

  private CellVipInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TvName,
      @NonNull TextView TvNameValue, @NonNull TextView TvOriginalPricee,
      @NonNull TextView TvOriginalPriceeValue, @NonNull TextView TvPricee,
      @NonNull TextView TvPriceeValue, @NonNull TextView TvVipType,
      @NonNull TextView TvVipTypeValue, @NonNull TextView tvId, @NonNull TextView tvIdValue) {
    this.rootView = rootView;
    this.TvName = TvName;
    this.TvNameValue = TvNameValue;
    this.TvOriginalPricee = TvOriginalPricee;
    this.TvOriginalPriceeValue = TvOriginalPriceeValue;
    this.TvPricee = TvPricee;
    this.TvPriceeValue = TvPriceeValue;
    this.TvVipType = TvVipType;
    this.TvVipTypeValue = TvVipTypeValue;
    this.tvId = tvId;
    this.tvIdValue = tvIdValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does so when asked, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cell_vip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellVipInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the constructor's argument order. Java identifiers are case-sensitive, so
      // R.id.TvName and R.id.tvId are distinct resources whatever their naming style.
      TextView TvName = rootView.findViewById(R.id.TvName);
      if (TvName == null) {
        id = R.id.TvName;
        break missingId;
      }

      TextView TvNameValue = rootView.findViewById(R.id.TvNameValue);
      if (TvNameValue == null) {
        id = R.id.TvNameValue;
        break missingId;
      }

      TextView TvOriginalPricee = rootView.findViewById(R.id.TvOriginalPricee);
      if (TvOriginalPricee == null) {
        id = R.id.TvOriginalPricee;
        break missingId;
      }

      TextView TvOriginalPriceeValue = rootView.findViewById(R.id.TvOriginalPriceeValue);
      if (TvOriginalPriceeValue == null) {
        id = R.id.TvOriginalPriceeValue;
        break missingId;
      }

      TextView TvPricee = rootView.findViewById(R.id.TvPricee);
      if (TvPricee == null) {
        id = R.id.TvPricee;
        break missingId;
      }

      TextView TvPriceeValue = rootView.findViewById(R.id.TvPriceeValue);
      if (TvPriceeValue == null) {
        id = R.id.TvPriceeValue;
        break missingId;
      }

      TextView TvVipType = rootView.findViewById(R.id.TvVipType);
      if (TvVipType == null) {
        id = R.id.TvVipType;
        break missingId;
      }

      TextView TvVipTypeValue = rootView.findViewById(R.id.TvVipTypeValue);
      if (TvVipTypeValue == null) {
        id = R.id.TvVipTypeValue;
        break missingId;
      }

      // The two lower-case IDs are checked last, so a missing one is reported only when all eight
      // capitalised views were found.
      TextView tvId = rootView.findViewById(R.id.tvId);
      if (tvId == null) {
        id = R.id.tvId;
        break missingId;
      }

      TextView tvIdValue = rootView.findViewById(R.id.tvIdValue);
      if (tvIdValue == null) {
        id = R.id.tvIdValue;
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A different root type throws
      // ClassCastException rather than the missing-view exception.
      return new CellVipInfoBinding((ConstraintLayout) rootView, TvName, TvNameValue,
          TvOriginalPricee, TvOriginalPriceeValue, TvPricee, TvPriceeValue, TvVipType,
          TvVipTypeValue, tvId, tvIdValue);
    }
    // Example: if TvPricee and tvIdValue are both absent, the block breaks at TvPricee, the fifth
    // lookup, and the message names only that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
