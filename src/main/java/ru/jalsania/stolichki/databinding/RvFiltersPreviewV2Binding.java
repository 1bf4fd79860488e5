/*
 * Binds the filters preview panel: a ConstraintLayout root with back, clear, arrow and close
 * icons, a title and subtitle, a RecyclerView of items, and an inner preview layout. The only
 * factory, inflate, inflates the layout detached from the given parent and then checks nine ids in
 * a fixed chain. It returns the binding only when all nine are found; otherwise it throws
 * NullPointerException naming the first missing id. It never attaches the view, so the caller adds
 * the root to a parent itself.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

@SuppressWarnings("all")
public final class RvFiltersPreviewV2Binding implements ViewBinding {
    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView clearIcon;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final RecyclerView itemsList;

    /**
     * An inner ConstraintLayout found by id filters_preview_layout, separate from the root
     * container.
     */
    @NonNull
    public final ConstraintLayout previewLayout;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Nine arguments, the first being the root. The rest come as back icon, title, subtitle, list,
     * clear icon, preview layout, arrow icon and close icon, which differs from field order. Four
     * of them are AppCompatImageView, so swapping any two of those compiles silently.
     */
    public RvFiltersPreviewV2Binding(@NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView appCompatTextView2,
            @NonNull RecyclerView recyclerView,
            @NonNull AppCompatImageView appCompatImageView2,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull AppCompatImageView appCompatImageView3,
            @NonNull AppCompatImageView appCompatImageView4) {
        this.container = constraintLayout;
        this.backIcon = appCompatImageView;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.itemsList = recyclerView;
        this.clearIcon = appCompatImageView2;
        this.previewLayout = constraintLayout2;
        this.arrowIcon = appCompatImageView3;
        this.closeIcon = appCompatImageView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return container;
    }

    @NonNull
    public static RvFiltersPreviewV2Binding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup) {
        // viewGroup may be null. When given, it supplies layout params, and the view is never
        // attached to it here.
        View inflate = layoutInflater.inflate(R.layout.rv_filters_preview_v2, viewGroup, false);
        // i always holds the id just searched, so a failed lookup's message names that view. For
        // example, with the subtitle missing the chain stops there and reports
        // filters_preview_subtitle_text.
        int i = R.id.filters_preview_back_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.filters_preview_back_icon);
        if (appCompatImageView != null) {
            i = R.id.filters_preview_title_text;

            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.filters_preview_title_text);
            if (appCompatTextView != null) {
                i = R.id.filters_preview_subtitle_text;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.filters_preview_subtitle_text);
                if (appCompatTextView2 != null) {
                    i = R.id.filters_preview_items_list;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.filters_preview_items_list);
                    if (recyclerView != null) {
                        i = R.id.filters_preview_clear_icon;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.filters_preview_clear_icon);
                        if (appCompatImageView2 != null) {
                            i = R.id.filters_preview_layout;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.filters_preview_layout);
                            if (constraintLayout != null) {
                                i = R.id.filters_preview_bar;
                                // filters_preview_bar must exist for inflate to succeed, but it is
                                // not stored in any field.
                                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.filters_preview_bar)) != null) {
                                    i = R.id.filters_preview_arrow_icon;
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.filters_preview_arrow_icon);
                                    if (appCompatImageView3 != null) {
                                        i = R.id.filters_preview_close_icon;
                                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.filters_preview_close_icon);
                                        if (appCompatImageView4 != null) {
                                            // The root is cast to ConstraintLayout only after all
                                            // nine lookups succeed.
                                            return new RvFiltersPreviewV2Binding((ConstraintLayout) inflate,
                                                    appCompatImageView, appCompatTextView, appCompatTextView2,
                                                    recyclerView, appCompatImageView2, constraintLayout,
                                                    appCompatImageView3, appCompatImageView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only from a failed lookup; getResourceName converts i into the resource name
        // used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
