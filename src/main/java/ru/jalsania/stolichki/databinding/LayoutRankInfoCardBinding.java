/*
 * Collects a CardView root with a title text, a subtitle text and a ProgressBar beneath it. bind
 * looks the three children up by id in that order and throws naming the first one absent.
 * Otherwise it casts the root to CardView and builds the binding through the public constructor.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

public final class LayoutRankInfoCardBinding implements ViewBinding {

    public final CardView rootView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final ProgressBar progressBar;

    /**
     * Title and subtitle share a type, so passing them swapped still compiles. bind passes them in
     * the declared order.
     */
    public LayoutRankInfoCardBinding(
            CardView rootView,
            AppCompatTextView titleView,
            AppCompatTextView subtitleView,
            ProgressBar progressBar) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.progressBar = progressBar;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static LayoutRankInfoCardBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.titleView;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.subtitleView;
            AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // A root that is not a CardView fails this cast with ClassCastException after all
            // lookups have succeeded.
            return new LayoutRankInfoCardBinding((CardView) rootView, titleView,
                    subtitleView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
