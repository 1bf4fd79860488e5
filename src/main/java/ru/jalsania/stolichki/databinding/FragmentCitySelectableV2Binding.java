package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentCitySelectableV2Binding implements ViewBinding {
    public final AppCompatImageButton backButton;
    public final RecyclerView list;
    public final AppCompatTextView titleText;

    /**
     * searchInput comes last in the arguments and is declared after the constructor. As a final
     * field it is still assigned exactly once, here.
     */
    public FragmentCitySelectableV2Binding(AppCompatImageButton backButton,
                                           RecyclerView list,
                                           AppCompatTextView titleText,
                                           AppCompatEditText searchInput) {
        this.backButton = backButton;
        this.list = list;
        this.titleText = titleText;
        this.searchInput = searchInput;
    }

    public final AppCompatEditText searchInput;
}
