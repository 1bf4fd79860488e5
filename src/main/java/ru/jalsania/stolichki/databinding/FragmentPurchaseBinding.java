package ru.jalsania.stolichki.databinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentPurchaseBinding implements ViewBinding {
    public final AppCompatImageButton backButton;
    public final ProgressBar progressBar;
    public final RecyclerView itemsList;

    /**
     * progressBar comes first here though backButton is declared first; types differ, so a mix-up
     * fails to compile.
     */
    public FragmentPurchaseBinding(
            ProgressBar progressBar, AppCompatImageButton backButton, RecyclerView itemsList) {
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.itemsList = itemsList;
    }
}
