package ru.jalsania.medkit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps two fragment containers and a nested event-item binding. Both containers share a type, so
 * the constructor must get firstFragment before secondFragment.
 */
public final class FragmentUserEventDetailsBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView firstFragment;

    @NonNull
    public final FragmentContainerView secondFragment;

    @NonNull
    public final RvUserEventItemBinding eventItem;

    public FragmentUserEventDetailsBinding(@NonNull TextView testTextview,
            @NonNull AppCompatTextView title,
            @NonNull FragmentContainerView firstFragment,
            @NonNull FragmentContainerView secondFragment,
            @NonNull RvUserEventItemBinding eventItem) {
        this.firstFragment = firstFragment;
        this.secondFragment = secondFragment;
        this.eventItem = eventItem;
    }

    // This binding keeps no root view.
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
