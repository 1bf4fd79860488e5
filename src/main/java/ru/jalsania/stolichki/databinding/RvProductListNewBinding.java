/*
 * Inflates the rv_product_list_new layout and gathers its named child views into final public
 * fields, so callers get typed references instead of repeating lookups. The only entry point is
 * inflate. It walks a fixed chain of id lookups, and the first id that yields no view ends the
 * chain and is reported in a NullPointerException. The constructor runs only when every lookup
 * succeeds. The root is cast to CardView and returned by getRoot, and the binding keeps no other
 * state.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.AddValueButtonNew;
import com.google.android.material.internal.CheckableImageButton;
import ru.jalsania.stolichki.widget.StickerScrollView;

/**
 * Every field is final and assigned once in the constructor, so a binding never changes which
 * views it points at after creation.
 */
public final class RvProductListNewBinding implements ViewBinding {
    /**
     * The inflated layout root; getRoot returns this same reference, typed as CardView.
     */
    public final CardView root;
    public final AddValueButtonNew addValueButton;
    public final AppCompatTextView titleText;
    public final CheckableImageButton checkButton;
    public final AppCompatImageView imageView;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelSix;
    public final AppCompatTextView labelSeven;
    public final AppCompatTextView labelEight;
    public final View divider;
    public final StickerScrollView stickerScroll;

    /**
     * Stores each argument as given, with no null checks; inflate calls this only after every
     * required lookup has returned a view.
     */
    public RvProductListNewBinding(CardView root, AddValueButtonNew addValueButton, AppCompatTextView titleText, HorizontalScrollView horizontalScroll, CheckableImageButton checkButton, AppCompatImageView imageView, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive, AppCompatTextView labelSix, AppCompatTextView labelSeven, AppCompatTextView labelEight, View divider, StickerScrollView stickerScroll) {
        this.root = root;
        this.addValueButton = addValueButton;
        this.titleText = titleText;
        this.checkButton = checkButton;
        this.imageView = imageView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.divider = divider;
        this.stickerScroll = stickerScroll;
    }

    /**
     * Inflates the layout detached, then looks up each required child in a fixed order, each
     * lookup nested inside the previous one's success. It returns a binding only if every lookup
     * succeeds and throws otherwise, so a caller never receives a binding with a null field. There
     * is no attach flag, so the caller adds getRoot() to a parent itself when needed.
     */
    public static RvProductListNewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false lets LayoutInflater build the root's layout
        // params from parent's type while leaving the view detached; with a null parent the XML
        // root's layout_ attributes produce no layout params.
        View rootView = inflater.inflate(R.layout.rv_product_list_new, parent, false);
        // viewId is updated before every lookup so that, when the chain stops, it still holds the
        // id that failed; for example, if titleText is found but horizontalScroll is not, viewId
        // is R.id.horizontalScroll when control reaches the throw.
        int viewId = R.id.addValueButton;
        AddValueButtonNew addValueButton = (AddValueButtonNew) ViewBindings.findChildViewById(rootView, R.id.addValueButton);
        if (addValueButton != null) {
            viewId = R.id.titleText;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
            if (titleText != null) {
                viewId = R.id.horizontalScroll;
                HorizontalScrollView horizontalScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, R.id.horizontalScroll);
                if (horizontalScroll != null) {
                    viewId = R.id.check_button;
                    CheckableImageButton checkButton = (CheckableImageButton) ViewBindings.findChildViewById(rootView, R.id.check_button);
                    if (checkButton != null) {
                        viewId = R.id.image_view;
                        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_view);
                        if (imageView != null) {
                            viewId = R.id.labelOne;
                            AppCompatTextView labelOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.labelOne);
                            if (labelOne != null) {
                                // If this ConstraintLayout is absent the chain stops here and the
                                // exception names linearLayout, before labelTwo and the later
                                // views are looked up.
                                viewId = R.id.linearLayout;
                                // Only required to be present; not kept in the binding
                                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout) != null) {
                                    viewId = R.id.labelTwo;
                                    AppCompatTextView labelTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.labelTwo);
                                    if (labelTwo != null) {
                                        viewId = R.id.labelThree;
                                        AppCompatTextView labelThree = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.labelThree);
                                        if (labelThree != null) {
                                            viewId = R.id.labelFour;
                                            AppCompatTextView labelFour = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.labelFour);
                                            if (labelFour != null) {
                                                viewId = R.id.labelFive;
                                                AppCompatTextView labelFive = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.labelFive);
                                                if (labelFive != null) {
                                                    viewId = R.id.labelSix;
                                                    AppCompatTextView labelSix = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.labelSix);
                                                    if (labelSix != null) {
                                                        viewId = R.id.labelSeven;
                                                        AppCompatTextView labelSeven = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.labelSeven);
                                                        if (labelSeven != null) {
                                                            viewId = R.id.labelEight;
                                                            AppCompatTextView labelEight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.labelEight);
                                                            if (labelEight != null) {
                                                                viewId = R.id.divider;
                                                                View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
                                                                if (divider != null) {
                                                                    viewId = R.id.stickerScroll;
                                                                    StickerScrollView stickerScroll = (StickerScrollView) ViewBindings.findChildViewById(rootView, R.id.stickerScroll);
                                                                    if (stickerScroll != null) {
                                                                        // Reached only when all lookups succeeded; if the
                                                                        // layout root is not a CardView, the cast throws
                                                                        // ClassCastException rather than
                                                                        // NullPointerException.
                                                                        return new RvProductListNewBinding((CardView) rootView, addValueButton, titleText, horizontalScroll, checkButton, imageView, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven, labelEight, divider, stickerScroll);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable; this runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(viewId);
        // Only one missing id is ever reported, even when several views are absent, because the
        // chain stops at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Narrows the ViewBinding return type to CardView, so callers get the concrete root type
     * without a cast.
     */
    @Override
    public CardView getRoot() {
        return root;
    }
}
