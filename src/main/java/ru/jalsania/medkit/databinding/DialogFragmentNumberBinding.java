package ru.jalsania.medkit.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a text view and an edit field. Their distinct types make a swapped argument order fail to
 * compile.
 */
public final class DialogFragmentNumberBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final EditText editText;

    public DialogFragmentNumberBinding(@NonNull AppCompatTextView textView,
            @NonNull EditText editText) {
        this.textView = textView;
        this.editText = editText;
    }

    // This binding keeps no root view.
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
