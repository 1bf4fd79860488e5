package ru.jalsania.medkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Day, month and year share one type, so the constructor cannot tell them apart. Passing them out
 * of order compiles and binds each field to the wrong view.
 */
public final class DialogFragmentSelectDateBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView dayText;

    @NonNull
    public final AppCompatTextView monthText;

    @NonNull
    public final AppCompatTextView yearText;

    public DialogFragmentSelectDateBinding(@NonNull AppCompatTextView dayText,
            @NonNull AppCompatTextView monthText,
            @NonNull AppCompatTextView yearText) {
        this.dayText = dayText;
        this.monthText = monthText;
        this.yearText = yearText;
    }

    // This binding keeps no root view.
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
