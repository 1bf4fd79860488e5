package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentStoryBannerBinding implements ViewBinding {
    public final RecyclerView storiesList;
    public final AppCompatTextView titleText;

    /**
     * Types differ, so passing the list and title out of order fails to compile.
     */
    public FragmentStoryBannerBinding(
            RecyclerView storiesList, AppCompatTextView titleText) {
        this.storiesList = storiesList;
        this.titleText = titleText;
    }
}
