package ru.jalsania.stolichki.databinding;

import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs a check box with its question text. Both references are fixed at construction.
 */
public final class FragmentCardDemonstrationQuestionBinding implements ViewBinding {

    public final CheckBox checkBox;

    public final AppCompatTextView questionText;

    public FragmentCardDemonstrationQuestionBinding(CheckBox checkBox,
                                                    AppCompatTextView questionText) {
        this.checkBox = checkBox;
        this.questionText = questionText;
    }

}
