/*
 * Binds a card banner whose FrameLayout root holds a placeholder container, a card container, an
 * info container, a balance title and value, and a card image. inflate builds the tree and passes
 * it to bind, which looks the six views up in that order. The first absent id ends the lookup and
 * is reported by resource name in a NullPointerException. Because the constructor is private,
 * every instance comes from bind with all six references set.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

/**
 * Both cardPlaceholder and cardContainer are held at once; the binding never shows or hides
 * either, so switching between them is left to the caller.
 */
public final class LayoutProfileCardBannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout cardPlaceholder;

    @NonNull
    public final LinearLayout cardContainer;

    @NonNull
    public final LinearLayout cardInfo;

    @NonNull
    public final AppCompatTextView cardBalanceTitle;

    @NonNull
    public final AppCompatTextView cardBalance;

    @NonNull
    public final AppCompatImageView cardImage;

    private LayoutProfileCardBannerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cardPlaceholder, @NonNull LinearLayout cardContainer, @NonNull LinearLayout cardInfo, @NonNull AppCompatTextView cardBalanceTitle, @NonNull AppCompatTextView cardBalance, @NonNull AppCompatImageView cardImage) {
        this.rootView = rootView;
        this.cardPlaceholder = cardPlaceholder;
        this.cardContainer = cardContainer;
        this.cardInfo = cardInfo;
        this.cardBalanceTitle = cardBalanceTitle;
        this.cardBalance = cardBalance;
        this.cardImage = cardImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProfileCardBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false still lets the inflater build layout params
        // from it; the root is added afterwards only on request.
        View root = inflater.inflate(R.layout.layout_profile_card_banner, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProfileCardBannerBinding bind(@NonNull View rootView) {
        // Declared before the labelled block so the id of the failing lookup is still in scope
        // after break.
        int id;
        missingId: {
            id = R.id.card_placeholder;
            // The generic result is cast on assignment; a view of another class here throws
            // ClassCastException instead of breaking.
            LinearLayout cardPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (cardPlaceholder == null) {
                break missingId;
            }

            id = R.id.card_container;
            LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }

            id = R.id.card_info;
            LinearLayout cardInfo = ViewBindings.findChildViewById(rootView, id);
            if (cardInfo == null) {
                break missingId;
            }

            id = R.id.card_balance_title;
            AppCompatTextView cardBalanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardBalanceTitle == null) {
                break missingId;
            }

            id = R.id.card_balance;
            AppCompatTextView cardBalance = ViewBindings.findChildViewById(rootView, id);
            if (cardBalance == null) {
                break missingId;
            }

            id = R.id.card_image;
            AppCompatImageView cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }

            // The root cast requires a FrameLayout; any other root class throws
            // ClassCastException.
            return new LayoutProfileCardBannerBinding((FrameLayout) rootView, cardPlaceholder, cardContainer, cardInfo, cardBalanceTitle, cardBalance, cardImage);
        }
        // Reached only by a break. For example, if the first three views exist but
        // card_balance_title does not, the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
