package ru.jalsania.stolichki.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Stores the root layout as a field alongside the pager and the thumbnail list. All three are
 * final and set once.
 */
public final class FragmentFullScreenImagesBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ViewPager2 pager;
    public final RecyclerView thumbnailList;

    public FragmentFullScreenImagesBinding(
            ConstraintLayout root,
            ViewPager2 pager,
            RecyclerView thumbnailList
    ) {
        this.root = root;
        this.pager = pager;
        this.thumbnailList = thumbnailList;
    }
}
