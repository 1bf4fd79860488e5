package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentOrderPharmacyFilterBinding implements ViewBinding {
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final RecyclerView listView;

    /**
     * The two text arguments share a type, so their order is checked only by position, not by the
     * compiler.
     */
    public FragmentOrderPharmacyFilterBinding(
            AppCompatTextView firstText, AppCompatTextView secondText, RecyclerView listView) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.listView = listView;
    }
}
