package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the title, icon, list and footer views. It keeps no root view of its own.
 */
public final class PharmaciesCartRecentFragmentBinding implements ViewBinding {

    public final AppCompatTextView titleView;

    public final AppCompatImageView iconView;

    public final RecyclerView recyclerView;

    public final AppCompatTextView footerView;

    /**
     * The arguments map one to one onto the fields, in the same order, with no null checks.
     */
    public PharmaciesCartRecentFragmentBinding(
            AppCompatTextView titleView,
            AppCompatImageView iconView,
            RecyclerView recyclerView,
            AppCompatTextView footerView) {
        this.titleView = titleView;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
    }
}
