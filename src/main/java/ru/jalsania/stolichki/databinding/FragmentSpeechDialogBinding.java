/*
 * Holds four views of the speech dialog, a title, a microphone icon, a hint and a result text,
 * handed in through the public constructor. Nothing here looks them up or checks them for null, so
 * the caller must pass the right ones.
 */
package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSpeechDialogBinding implements ViewBinding {
    public final AppCompatTextView titleText;
    public final AppCompatImageView microphoneIcon;
    public final AppCompatTextView hintText;
    public final AppCompatTextView resultText;

    public FragmentSpeechDialogBinding(
            AppCompatTextView titleText, AppCompatImageView microphoneIcon, AppCompatTextView hintText, AppCompatTextView resultText) {
        this.titleText = titleText;
        this.microphoneIcon = microphoneIcon;
        this.hintText = hintText;
        this.resultText = resultText;
    }
}
