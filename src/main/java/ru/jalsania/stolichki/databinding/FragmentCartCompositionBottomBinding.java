package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Groups the total and price texts, the list and a progress bar. ContentLoadingProgressBar delays
 * showing and hiding so very short loads do not flash.
 */
public final class FragmentCartCompositionBottomBinding implements ViewBinding {

    public final AppCompatTextView totalText;

    public final RecyclerView list;

    public final AppCompatTextView priceText;

    public final ContentLoadingProgressBar progressBar;

    public FragmentCartCompositionBottomBinding(AppCompatTextView totalText,
                                                RecyclerView list,
                                                AppCompatTextView priceText,
                                                ContentLoadingProgressBar progressBar) {
        this.totalText = totalText;
        this.list = list;
        this.priceText = priceText;
        this.progressBar = progressBar;
    }

}
