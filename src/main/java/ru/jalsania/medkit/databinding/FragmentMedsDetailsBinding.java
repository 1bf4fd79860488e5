package ru.jalsania.medkit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the details card through a nested RvMedsItemWithoutSwipeBinding, whose getRoot is the
 * CardView of the included item.
 */
public final class FragmentMedsDetailsBinding implements ViewBinding {
    @NonNull
    public final RvMedsItemWithoutSwipeBinding medsItem;

    public FragmentMedsDetailsBinding(@NonNull ImageView back,
            @NonNull AppCompatTextView title,
            @NonNull RvMedsItemWithoutSwipeBinding medsItem) {
        this.medsItem = medsItem;
    }

    // This binding keeps no root view.
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
