package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.jalsania.stolichki.widget.textview.drawable.TextViewDrawable;

public final class DialogFragmentContactUsBinding implements ViewBinding {

    public final TextViewDrawable firstItem;

    public final TextViewDrawable fourthItem;

    public final TextViewDrawable secondItem;

    public final TextViewDrawable thirdItem;

    /**
     * Parameters are ordered first, fourth, second, third, not display order. All four share a
     * type, so a wrong order still compiles and binds the wrong views.
     */
    public DialogFragmentContactUsBinding(@NonNull TextViewDrawable firstItem,
                                          @NonNull TextViewDrawable fourthItem,
                                          @NonNull TextViewDrawable secondItem,
                                          @NonNull TextViewDrawable thirdItem) {
        this.firstItem = firstItem;
        this.fourthItem = fourthItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
    }
}
