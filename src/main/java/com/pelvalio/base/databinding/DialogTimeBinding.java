/*
 * Binds the dialog_time layout: a LinearLayout root holding a DatePicker and a TimePicker. inflate
 * builds the tree and calls bind. bind requires both pickers and returns them with the root, or
 * throws naming the first one it could not find.
 */
package com.pelvalio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvalio.base.R;

public final class DialogTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TimePicker timePicker;

  private DialogTimeBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datePicker,
      @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater, and attaching is a separate
    // addView step. So attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      DatePicker datePicker = rootView.findViewById(R.id.date_picker);
      if (datePicker == null) {
        id = R.id.date_picker;
        break missingId;
      }

      // Looked up only after the date picker was found, so a tree lacking both reports
      // date_picker.
      TimePicker timePicker = rootView.findViewById(R.id.time_picker);
      if (timePicker == null) {
        id = R.id.time_picker;
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The pickers are stored as found,
      // with no further setup.
      return new DialogTimeBinding((LinearLayout) rootView, datePicker, timePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
