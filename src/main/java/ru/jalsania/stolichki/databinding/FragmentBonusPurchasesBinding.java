package ru.jalsania.stolichki.databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the list view, which is final once constructed.
 */
public final class FragmentBonusPurchasesBinding implements ViewBinding {

    public final RecyclerView list;

    public FragmentBonusPurchasesBinding(RecyclerView list) {
        this.list = list;
    }

}
