/*
 * Holds a Toolbar and an AppCompatEditText and exposes the toolbar as the root. Instances come
 * from the public constructor; no inflate or bind is declared.
 */
package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class LayoutToolbarWithEdittextBinding implements ViewBinding {

    public final AppCompatEditText searchEditText;

    public final Toolbar toolbar;

    /**
     * Nothing here checks that searchEditText sits inside toolbar; the caller supplies both views.
     */
    public LayoutToolbarWithEdittextBinding(
            AppCompatEditText searchEditText,
            Toolbar toolbar) {
        this.searchEditText = searchEditText;
        this.toolbar = toolbar;
    }

    /**
     * The toolbar is the layout's root.
     */
    @Override
    @NonNull
    public Toolbar getRoot() {
        return toolbar;
    }
}
