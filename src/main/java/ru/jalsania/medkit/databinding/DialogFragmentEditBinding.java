package ru.jalsania.medkit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the edit field and its text view. Both are stored as passed, and the constructor does no
 * null check.
 */
public final class DialogFragmentEditBinding implements ViewBinding {
    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView textView;

    public DialogFragmentEditBinding(@NonNull EditText editText,
            @NonNull TextView textView,
            @NonNull TextView nfcButton,
            @NonNull TextView voiceButton) {
        this.editText = editText;
        this.textView = textView;
    }

    // This binding keeps no root view.
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
