package ru.jalsania.medkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Only the RecyclerView is kept. It is stored as given and the constructor performs no checks.
 */
public final class FragmentReportByEventBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentReportByEventBinding(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    // This binding keeps no root view.
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
