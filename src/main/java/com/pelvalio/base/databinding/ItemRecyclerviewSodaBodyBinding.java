/*
 * View binding for the item_recyclerview_soda_body layout, whose root ConstraintLayout holds a
 * nested ConstraintLayout and an ImageView. inflate always inflates the layout detached and adds
 * it to the parent by hand when asked. bind looks up the two children by id in order and throws on
 * the first one it cannot find.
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

/**
 * A view binding class for the layout {@code res/layout/item_recyclerview_soda_body.xml}
 */
public final class ItemRecyclerviewSodaBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIenm;

  @NonNull
  public final ImageView ivRvItemSodaPhoto;

  private ItemRecyclerviewSodaBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIenm, @NonNull ImageView ivRvItemSodaPhoto) {
    this.rootView = rootView;
    this.clIenm = clIenm;
    this.ivRvItemSodaPhoto = ivRvItemSodaPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewSodaBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewSodaBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the inflated root as the returned view;
    // with true, inflate would return the parent.
    View root = inflater.inflate(R.layout.item_recyclerview_soda_body, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewSodaBodyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding the id that
    // failed, so the single throw below can name it.
    missingId: {
      id = R.id.cl_ienm;
      ConstraintLayout clIenm = rootView.findViewById(id);
      if (clIenm == null) {
        break missingId;
      }

      id = R.id.iv_rv_item_soda_photo;
      ImageView ivRvItemSodaPhoto = rootView.findViewById(id);
      if (ivRvItemSodaPhoto == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemRecyclerviewSodaBodyBinding((ConstraintLayout) rootView, clIenm,
          ivRvItemSodaPhoto);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
