package ru.jalsania.medkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs a RecyclerView with a text view. The caller must keep both non-null, since nothing here
 * checks them.
 */
public final class DialogFragmentEditMultichoiceBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView textView;

    public DialogFragmentEditMultichoiceBinding(@NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView textView) {
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    // This binding keeps no root view.
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
