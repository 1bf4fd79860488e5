package ru.jalsania.stolichki.databinding;

import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentUserGenderBinding implements ViewBinding {

    public final AppCompatTextView titleText;

    public final CheckBox maleCheckBox;

    public final CheckBox femaleCheckBox;

    /**
     * Order is title, male, female. The two CheckBoxes share a type, so swapping them compiles
     * unnoticed.
     */
    public DialogFragmentUserGenderBinding(@NonNull AppCompatTextView titleText,
                                           @NonNull CheckBox maleCheckBox,
                                           @NonNull CheckBox femaleCheckBox) {
        this.femaleCheckBox = femaleCheckBox;
        this.maleCheckBox = maleCheckBox;
        this.titleText = titleText;
    }
}
