/*
 * Binds the layout dialog_fragment_date_picker_bottom to its DatePicker and its done text. inflate
 * builds the views, and bind finds both children under the root, throws for the first one that is
 * absent, and wraps them together with the LinearLayout root.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code dialog_fragment_date_picker_bottom.xml}.
 */
public final class DialogFragmentDatePickerBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView datePickerDoneText;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private DialogFragmentDatePickerBottomBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datePicker, @NonNull TextView datePickerDoneText) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.datePickerDoneText = datePickerDoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDatePickerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent after inflation, so parent may be null
   * only when attachToParent is false.
   */
  @NonNull
  public static DialogFragmentDatePickerBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_date_picker_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDatePickerBottomBinding bind(@NonNull View rootView) {
    int id;
    // The date picker is looked up before the done text, so if both are missing the error names
    // date_picker.
    missingId: {
      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }
      id = R.id.date_picker_done_text;
      TextView datePickerDoneText = ViewBindings.findChildViewById(rootView, id);
      if (datePickerDoneText == null) {
        break missingId;
      }
      return new DialogFragmentDatePickerBottomBinding((LinearLayout) rootView, datePicker, datePickerDoneText);
    }
    // id still holds the id of the failed lookup when the block is left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
