package ru.jalsania.stolichki.databinding;

import androidx.viewbinding.ViewBinding;

import ru.jalsania.stolichki.widget.textview.drawable.TextViewDrawable;

public final class FragmentPhoneCallFeedBackBinding implements ViewBinding {
    public final TextViewDrawable yesOption;
    public final TextViewDrawable noOption;

    /**
     * Both options share a type; passing them swapped compiles and binds yes to no.
     */
    public FragmentPhoneCallFeedBackBinding(
            TextViewDrawable yesOption, TextViewDrawable noOption) {
        this.yesOption = yesOption;
        this.noOption = noOption;
    }
}
