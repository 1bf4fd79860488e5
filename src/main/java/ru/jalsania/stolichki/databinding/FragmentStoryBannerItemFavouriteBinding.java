/*
 * bind takes the root FrameLayout and finds three required children: the GridLayout stored as
 * rootLayout, the cover ImageView and the media3 PlayerView. The instance keeps them as final
 * fields, and getRoot returns the frame, not the grid.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

/**
 * View binding of fragment_story_banner_item_favourite: a page of favourite stories drawn as a grid
 * of covers, a single cover or a video.
 */
public final class FragmentStoryBannerItemFavouriteBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Despite its name, this is a child GridLayout found by id. The actual root is the private
     * rootView returned by getRoot.
     */
    @NonNull
    public final GridLayout rootLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final PlayerView playerView;

    public FragmentStoryBannerItemFavouriteBinding(@NonNull FrameLayout rootView,
            @NonNull GridLayout rootLayout, @NonNull ImageView coverImage, @NonNull PlayerView playerView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStoryBannerItemFavouriteBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The lookup order is grid, cover, player. On a miss, id names the first absent one,
            // e.g. playerView if the layout has only the grid and the cover.
            id = R.id.rootLayout;
            GridLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) break missingId;
            id = R.id.coverImage;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) break missingId;
            id = R.id.playerView;
            // Only the view is found here; this class attaches no player to it.
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) break missingId;
            return new FragmentStoryBannerItemFavouriteBinding((FrameLayout) rootView, rootLayout, coverImage, playerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
