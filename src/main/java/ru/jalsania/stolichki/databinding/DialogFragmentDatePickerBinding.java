package ru.jalsania.stolichki.databinding;

import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentDatePickerBinding implements ViewBinding {

    public final DatePicker datePicker;

    public final AppCompatTextView titleText;

    public DialogFragmentDatePickerBinding(@NonNull DatePicker datePicker,
                                           @NonNull AppCompatTextView titleText) {
        this.datePicker = datePicker;
        this.titleText = titleText;
    }
}
