/*
 * Binds an inflated date dialog. bind finds the DatePicker and the title text by ID under the root
 * and wraps them with the root cast to LinearLayout. There is no inflate method, and the public
 * constructor accepts the three views directly.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class DialogFragmentDatePickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DatePicker datePicker;

    @NonNull
    public final AppCompatTextView titleText;

    public DialogFragmentDatePickerBinding(@NonNull LinearLayout rootView,
                                           @NonNull DatePicker datePicker,
                                           @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.datePicker = datePicker;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentDatePickerBinding bind(@NonNull View rootView) {
        int id;
        // The date picker is checked first, so it is the one reported when both views are absent.
        // id always holds the ID that failed.
        missingId: {
            id = R.id.date_picker;
            DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new DialogFragmentDatePickerBinding((LinearLayout) rootView, datePicker, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
