/*
 * Wraps a CardView root with a text view and a Lottie animation view beneath it. inflate creates
 * the tree from the layout resource, attaches it when asked and passes it to bind. bind finds both
 * children by id or throws naming the first that is missing, then casts the root.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.jalsania.stolichki.R;

public final class RvAdvTipBinding implements ViewBinding {

    public final CardView rootView;

    public final AppCompatTextView textView;

    public final LottieAnimationView animationView;

    /**
     * Public, so code holding the views already can build a binding directly, without bind's
     * lookups and checks.
     */
    public RvAdvTipBinding(
            CardView rootView,
            AppCompatTextView textView,
            LottieAnimationView animationView) {
        this.rootView = rootView;
        this.textView = textView;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RvAdvTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but unattached still applies the root's XML layout parameters
        // for that parent. Attaching is done below and needs a non-null parent.
        View root = inflater.inflate(R.layout.rv_adv_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvAdvTipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.text_view;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.animation_view;
            // Searched only after text_view succeeded, so a layout missing both reports text_view.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            return new RvAdvTipBinding((CardView) rootView, textView, animationView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
