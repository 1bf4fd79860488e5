package ru.jalsania.stolichki.databinding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class FragmentOrderFilterPreviewBinding implements ViewBinding {
    public final ImageView previewImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * Title and subtitle share a type, so passing them in swapped order compiles and binds the
     * wrong views.
     */
    public FragmentOrderFilterPreviewBinding(
            ImageView previewImage, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        this.previewImage = previewImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
