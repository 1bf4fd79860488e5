package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A card holding a text view and a Lottie animation view, with the card itself as the root.
 */
public final class RvAdvTipBinding implements ViewBinding {

    public final CardView rootView;

    public final AppCompatTextView textView;

    public final LottieAnimationView animationView;

    public RvAdvTipBinding(
            CardView rootView,
            AppCompatTextView textView,
            LottieAnimationView animationView) {
        this.rootView = rootView;
        this.textView = textView;
        this.animationView = animationView;
    }
}
