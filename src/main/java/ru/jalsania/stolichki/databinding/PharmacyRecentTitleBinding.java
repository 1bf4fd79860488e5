package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two text views, a title and a subtitle, and stores no root reference.
 */
public final class PharmacyRecentTitleBinding implements ViewBinding {

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public PharmacyRecentTitleBinding(
            AppCompatTextView titleView,
            AppCompatTextView subtitleView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
