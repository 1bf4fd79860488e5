/*
 * Inflates the rv_product_tile_new layout and keeps its required child views in final public
 * fields, including two StickerScrollView instances under different ids. The two-argument inflate
 * runs a nested chain of lookups and throws a NullPointerException naming the first missing id.
 * The three-argument inflate delegates to it and then optionally adds the root to the parent. The
 * root itself is cast to ConstraintLayout and returned by getRoot.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.AddValueButtonNew;
import com.google.android.material.internal.CheckableImageButton;
import ru.jalsania.stolichki.widget.StickerScrollView;



/**
 * Instances are immutable: all fields are final and set once, and both inflate overloads end in
 * the same constructor call.
 */
public final class RvProductTileNewBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout because inflate casts the layout root to that type; getRoot returns
     * this reference.
     */
    public final ConstraintLayout root;
    /**
     * Bound from R.id.tileStickerScroll, not from an id named stickerScroll, so layout edits must
     * keep the tileStickerScroll id for this field to be found.
     */
    public final StickerScrollView stickerScroll;
    public final AddValueButtonNew addValueButton;
    public final AppCompatTextView titleText;
    public final HorizontalScrollView horizontalScroll;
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
    /**
     * A second StickerScrollView, bound from R.id.extraStickerScroll and checked last in the
     * chain, so it is reported only when every earlier view exists.
     */
    public final StickerScrollView extraStickerScroll;

    /**
     * Stores each argument without checking it; only inflate guarantees that every view is
     * non-null.
     */
    public RvProductTileNewBinding(ConstraintLayout root, StickerScrollView stickerScroll, AddValueButtonNew addValueButton, AppCompatTextView titleText, HorizontalScrollView horizontalScroll, CheckableImageButton checkButton, AppCompatImageView imageView, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive, AppCompatTextView labelSix, AppCompatTextView labelSeven, AppCompatTextView labelEight, StickerScrollView extraStickerScroll) {
        this.root = root;
        this.stickerScroll = stickerScroll;
        this.addValueButton = addValueButton;
        this.titleText = titleText;
        this.horizontalScroll = horizontalScroll;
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
        this.extraStickerScroll = extraStickerScroll;
    }

    /**
     * Inflates detached, then walks the lookups in a fixed order, each nested inside the previous
     * success; any null lookup falls out of the nesting to the shared throw at the end.
     */
    public static RvProductTileNewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent is used only so LayoutInflater can build layout params for the root; the view
        // is not attached here.
        View rootView = inflater.inflate(R.layout.rv_product_tile_new, parent, false);
        // viewId always holds the id being looked up, so on failure it names that view; for
        // instance, with addValueButton present but titleText absent, it ends as R.id.titleText.
        int viewId = R.id.constraintLayout;
        // Only required to be present; not kept in the binding
        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout) != null) {
            viewId = R.id.tileStickerScroll;
            StickerScrollView stickerScroll = (StickerScrollView) ViewBindings.findChildViewById(rootView, R.id.tileStickerScroll);
            if (stickerScroll != null) {
                viewId = R.id.addValueButton;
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
                                    // The root cast runs only after the image_view lookup
                                    // succeeds. So a layout whose root is not a ConstraintLayout,
                                    // and which also lacks an earlier view, fails with the
                                    // NullPointerException first rather than a ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                    viewId = R.id.labelOne;
                                    AppCompatTextView labelOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.labelOne);
                                    if (labelOne != null) {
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
                                                                    viewId = R.id.extraStickerScroll;
                                                                    StickerScrollView extraStickerScroll = (StickerScrollView) ViewBindings.findChildViewById(rootView, R.id.extraStickerScroll);
                                                                    if (extraStickerScroll != null) {
                                                                        // Reached only when every lookup, including the
                                                                        // unstored constraintLayout, has returned a view.
                                                                        return new RvProductTileNewBinding(root, stickerScroll, addValueButton, titleText, horizontalScroll, checkButton, imageView, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven, labelEight, extraStickerScroll);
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
        // Runs only when a lookup returned null; getResourceName gives the readable
        // package:type/entry name of viewId for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Narrows the return type to ConstraintLayout so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }


    /**
     * Delegates to the two-argument inflate, so the binding is fully built and validated before
     * anything is attached. When attachToParent is true, the root is added to parent carrying the
     * layout params made during inflation. parent must be non-null in that case; with false, this
     * behaves exactly like inflate(inflater, parent).
     */
    public static RvProductTileNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        RvProductTileNewBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // addView appends the root as the parent's last child.
            parent.addView(binding.root);
        }
        return binding;
    }
}
