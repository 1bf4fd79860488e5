/*
 * Binds the story page layout. bind looks up seven required children under the root FrameLayout:
 * the auto-scrolling pager, a content loading progress bar, a TabLayout, two toggle buttons, an
 * image view and a button. It passes them to the private constructor, so bind is the only way to
 * obtain an instance. The fields are public and final, and getRoot returns the frame.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.autoscrollviewpager.AutoScrollViewPager;

/**
 * View binding of fragment_story_item: the old story pages' pager with its tab strip of progress
 * bars, the like/favourite toggles, share and the slide's details button.
 */
public final class FragmentStoryItemBinding implements ViewBinding {
    /**
     * Public as well as returned by getRoot, so callers may use either.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AutoScrollViewPager viewPager;

    @NonNull
    public final ContentLoadingProgressBar pbLoading;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppCompatToggleButton like;

    @NonNull
    public final AppCompatToggleButton favorite;

    @NonNull
    public final AppCompatImageView share;

    @NonNull
    public final AppCompatButton btnDetails;

    /**
     * The arguments follow the order of the lookups in bind.
     */
    private FragmentStoryItemBinding(@NonNull FrameLayout rootView, @NonNull AutoScrollViewPager viewPager,
            @NonNull ContentLoadingProgressBar pbLoading, @NonNull TabLayout tabLayout,
            @NonNull AppCompatToggleButton like, @NonNull AppCompatToggleButton favorite,
            @NonNull AppCompatImageView share, @NonNull AppCompatButton btnDetails) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.pbLoading = pbLoading;
        this.tabLayout = tabLayout;
        this.like = like;
        this.favorite = favorite;
        this.share = share;
        this.btnDetails = btnDetails;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStoryItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup is checked at once, and the first null breaks out with id at that view. So
        // if like and favorite are both absent, the message names like, which is searched first.
        missingId:
        {
            id = R.id.view_pager;
            AutoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) break missingId;
            id = R.id.pb_loading;
            ContentLoadingProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) break missingId;
            id = R.id.tabLayout;
            // The TabLayout comes from the Material components library. Like the others, it must
            // be present or bind fails.
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) break missingId;
            id = R.id.like;
            AppCompatToggleButton like = ViewBindings.findChildViewById(rootView, id);
            if (like == null) break missingId;
            id = R.id.favorite;
            AppCompatToggleButton favorite = ViewBindings.findChildViewById(rootView, id);
            if (favorite == null) break missingId;
            id = R.id.share;
            AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) break missingId;
            id = R.id.btnDetails;
            AppCompatButton btnDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnDetails == null) break missingId;
            // The root must be a FrameLayout, else the cast throws ClassCastException.
            return new FragmentStoryItemBinding((FrameLayout) rootView, viewPager, pbLoading, tabLayout,
                    like, favorite, share, btnDetails);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // This NullPointerException is the only exception bind throws itself. A view of the wrong
        // class surfaces as ClassCastException from its lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
