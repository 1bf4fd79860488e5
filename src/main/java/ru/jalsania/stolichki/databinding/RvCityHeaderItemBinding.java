package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class RvCityHeaderItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * There is no container field. The first text view becomes titleText and the second becomes
     * subtitleText.
     */
    public RvCityHeaderItemBinding(@NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView appCompatTextView2) {
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }
}
