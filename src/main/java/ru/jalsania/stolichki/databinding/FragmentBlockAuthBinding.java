package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.jalsania.stolichki.widget.TimerTextView;

/**
 * Holds the title text and the timer view. Both fields are final and assigned once in the
 * constructor.
 */
public final class FragmentBlockAuthBinding implements ViewBinding {

    public final AppCompatTextView titleText;

    public final TimerTextView timer;

    public FragmentBlockAuthBinding(AppCompatTextView titleText, TimerTextView timer) {
        this.titleText = titleText;
        this.timer = timer;
    }

}
