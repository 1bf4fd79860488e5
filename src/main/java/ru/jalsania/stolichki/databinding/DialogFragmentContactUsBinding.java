/*
 * Wraps the contact dialog's root LinearLayout and four TextViewDrawable items found by ID. bind
 * creates it from an inflated view tree. The public constructor takes the items in the order
 * first, fourth, second, third, which is also the lookup order. rootView is public and is also
 * returned by getRoot.
 */
package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

import ru.jalsania.stolichki.widget.textview.drawable.TextViewDrawable;

public final class DialogFragmentContactUsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextViewDrawable firstItem;

    public final TextViewDrawable fourthItem;

    public final TextViewDrawable secondItem;

    public final TextViewDrawable thirdItem;

    public DialogFragmentContactUsBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextViewDrawable firstItem,
                                          @NonNull TextViewDrawable fourthItem,
                                          @NonNull TextViewDrawable secondItem,
                                          @NonNull TextViewDrawable thirdItem) {
        this.rootView = rootView;
        this.firstItem = firstItem;
        this.fourthItem = fourthItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentContactUsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run first, fourth, second, third. When several views are absent, the earliest in
        // that order is named in the exception, because id holds the last ID tried.
        missingId:
        {
            id = R.id.firstItem;
            TextViewDrawable firstItem = ViewBindings.findChildViewById(rootView, id);
            if (firstItem == null) break missingId;
            id = R.id.fourthItem;
            TextViewDrawable fourthItem = ViewBindings.findChildViewById(rootView, id);
            if (fourthItem == null) break missingId;
            id = R.id.secondItem;
            TextViewDrawable secondItem = ViewBindings.findChildViewById(rootView, id);
            if (secondItem == null) break missingId;
            id = R.id.thirdItem;
            TextViewDrawable thirdItem = ViewBindings.findChildViewById(rootView, id);
            if (thirdItem == null) break missingId;
            // The argument order must match the constructor's order: first, fourth, second, third.
            // All four share one type, so swapping two would compile and bind the wrong views.
            return new DialogFragmentContactUsBinding((LinearLayout) rootView, firstItem, fourthItem, secondItem, thirdItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
