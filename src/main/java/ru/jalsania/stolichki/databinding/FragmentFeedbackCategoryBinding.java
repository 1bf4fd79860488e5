package ru.jalsania.stolichki.databinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentFeedbackCategoryBinding implements ViewBinding {

    public final AppCompatImageButton backButton;

    public final RecyclerView list;

    public final ProgressBar progressBar;

    /**
     * The constructor takes progressBar first, unlike the field order. Positional callers must
     * follow the parameter order, not the declarations.
     */
    public FragmentFeedbackCategoryBinding(ProgressBar progressBar,
                                           AppCompatImageButton backButton,
                                           RecyclerView list) {
        this.backButton = backButton;
        this.list = list;
        this.progressBar = progressBar;
    }

}
