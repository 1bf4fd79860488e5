/*
 * Wraps an already inflated story-screen view tree in typed references. bind looks up ten child
 * views by id in a fixed order and stops at the first one it cannot find, throwing an exception
 * that names it. When all ten are found, it passes them, with the root cast to ConstraintLayout,
 * to the private constructor. The object only holds these final references, so bind is the sole
 * way to build one.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.jalsania.stolichki.R;

/**
 * View binding of fragment_story_details: the story slider's pager of slides under the tab strip
 * of progress bars, the like/favourite toggles, the close button and the slide's text block.
 */
public final class FragmentStoryDetailsBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind, and getRoot returns it. It must therefore
     * be the layout's top-level ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppCompatToggleButton pausedToggle;

    @NonNull
    public final AppCompatToggleButton loadingToggle;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final ConstraintLayout storyContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView readMoreText;

    @NonNull
    public final TextView actionText;

    private FragmentStoryDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager,
            @NonNull TabLayout tabLayout, @NonNull AppCompatToggleButton pausedToggle,
            @NonNull AppCompatToggleButton loadingToggle, @NonNull AppCompatImageView closeButton,
            @NonNull ConstraintLayout storyContainer, @NonNull TextView titleText,
            @NonNull TextView descriptionText, @NonNull TextView readMoreText, @NonNull TextView actionText) {
        this.rootView = rootView;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.pausedToggle = pausedToggle;
        this.loadingToggle = loadingToggle;
        this.closeButton = closeButton;
        this.storyContainer = storyContainer;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.readMoreText = readMoreText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStoryDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each step stores its id in id before searching, so a break leaves id
        // holding the first view not found. Example: if pager is found but tabLayout is not, the
        // break leaves id equal to R.id.tabLayout, and none of the later views is searched.
        missingId:
        {
            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) break missingId;
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) break missingId;
            id = R.id.pausedToggle;
            AppCompatToggleButton pausedToggle = ViewBindings.findChildViewById(rootView, id);
            if (pausedToggle == null) break missingId;
            id = R.id.loadingToggle;
            AppCompatToggleButton loadingToggle = ViewBindings.findChildViewById(rootView, id);
            if (loadingToggle == null) break missingId;
            id = R.id.closeButton;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) break missingId;
            id = R.id.storyContainer;
            ConstraintLayout storyContainer = ViewBindings.findChildViewById(rootView, id);
            if (storyContainer == null) break missingId;
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) break missingId;
            id = R.id.readMoreText;
            TextView readMoreText = ViewBindings.findChildViewById(rootView, id);
            if (readMoreText == null) break missingId;
            id = R.id.actionText;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) break missingId;
            // This is reached only when all ten lookups succeed. The cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new FragmentStoryDetailsBinding((ConstraintLayout) rootView, pager, tabLayout, pausedToggle,
                    loadingToggle, closeButton, storyContainer, titleText, descriptionText, readMoreText, actionText);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // exception message shows which view is absent in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
