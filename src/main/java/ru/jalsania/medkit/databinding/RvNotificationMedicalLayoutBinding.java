package ru.jalsania.medkit.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The root is the ConstraintLayout passed in. It nests two property-item bindings of one type plus
 * a meds item binding, and firstPropertyItem and secondPropertyItem differ only by argument
 * position.
 */
public final class RvNotificationMedicalLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RvUserEventPropertieItemBinding firstPropertyItem;

    @NonNull
    public final RvMedsItemWithoutSwipeBinding medsItem;

    @NonNull
    public final RvUserEventPropertieItemBinding secondPropertyItem;

    public RvNotificationMedicalLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RvUserEventPropertieItemBinding firstPropertyItem,
            @NonNull RvMedsItemWithoutSwipeBinding medsItem,
            @NonNull RvUserEventPropertieItemBinding secondPropertyItem) {
        this.rootView = rootView;
        this.firstPropertyItem = firstPropertyItem;
        this.medsItem = medsItem;
        this.secondPropertyItem = secondPropertyItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
