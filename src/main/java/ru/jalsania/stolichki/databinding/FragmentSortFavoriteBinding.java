package ru.jalsania.stolichki.databinding;

import android.widget.CheckedTextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentSortFavoriteBinding implements ViewBinding {
    public final CheckedTextView firstOption;
    public final CheckedTextView secondOption;
    public final CheckedTextView thirdOption;

    /**
     * All three options are CheckedTextView, so their order is fixed only by position.
     */
    public FragmentSortFavoriteBinding(
            CheckedTextView firstOption, CheckedTextView secondOption, CheckedTextView thirdOption) {
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
    }
}
