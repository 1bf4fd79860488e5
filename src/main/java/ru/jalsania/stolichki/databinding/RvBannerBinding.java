/*
 * Wraps a ConstraintLayout root holding an image view and a media3 PlayerView, found by id.
 * inflate builds and optionally attaches the layout. bind then checks image_view before
 * player_view and throws with the resource name of the first one absent. The constructor is
 * private, so bind is how instances are made.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class RvBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * The PlayerView is only referenced here; no player is created or set on it.
     */
    @NonNull
    public final PlayerView playerView;

    private RvBannerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView, @NonNull PlayerView playerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.player_view;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            // The cast fails with ClassCastException for a root of any other type, even after both
            // lookups succeeded.
            return new RvBannerBinding((ConstraintLayout) rootView, imageView, playerView);
        }
        // For a layout with image_view but no player_view, id is R.id.player_view here.
        // getResourceName turns it into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
