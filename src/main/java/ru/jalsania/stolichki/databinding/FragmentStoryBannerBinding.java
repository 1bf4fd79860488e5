/*
 * Binds an inflated story banner root. bind looks up the RecyclerView first and the title second,
 * and the public constructor takes them in that order after the root. All three fields are public
 * final references.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

/**
 * View binding of fragment_story_banner: the banner's title over its horizontal list of stories.
 */
public final class FragmentStoryBannerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView storiesList;

    @NonNull
    public final AppCompatTextView titleText;

    public FragmentStoryBannerBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView storiesList, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.storiesList = storiesList;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStoryBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The list is searched before the title, so if both are missing the message names
            // storiesList.
            id = R.id.storiesList;
            RecyclerView storiesList = ViewBindings.findChildViewById(rootView, id);
            if (storiesList == null) break missingId;
            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            // Casting the root to LinearLayout throws ClassCastException for any other root class.
            return new FragmentStoryBannerBinding((LinearLayout) rootView, storiesList, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
