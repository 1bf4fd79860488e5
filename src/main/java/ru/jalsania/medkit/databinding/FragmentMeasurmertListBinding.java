package ru.jalsania.medkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes just the list. The RecyclerView is stored as given and the constructor never checks it.
 */
public final class FragmentMeasurmertListBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentMeasurmertListBinding(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    // This binding keeps no root view.
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
