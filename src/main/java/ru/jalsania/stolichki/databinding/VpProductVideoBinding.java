/*
 * Binds the vp_product_video layout, a CardView root holding a media3 PlayerView, a progress bar
 * and a sound button. inflate creates and optionally attaches the view, then calls bind. bind does
 * the lookups in a labelled block and throws a NullPointerException for the first id that returns
 * no view.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

/**
 * View binding of vp_product_video, one video page of the media pager.
 */
public final class VpProductVideoBinding implements ViewBinding {
  /**
   * Private, with no public root field; getRoot() is the only accessor for the CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final PlayerView itemVideoPlayerView;

  @NonNull
  public final ProgressBar videoProgress;

  @NonNull
  public final ImageButton soundButton;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private VpProductVideoBinding(@NonNull CardView rootView, @NonNull PlayerView itemVideoPlayerView, @NonNull ProgressBar videoProgress, @NonNull ImageButton soundButton) {
    this.rootView = rootView;
    this.itemVideoPlayerView = itemVideoPlayerView;
    this.videoProgress = videoProgress;
    this.soundButton = soundButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VpProductVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vp_product_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in layout order and fails with the id of the first one that is missing.
   */
  @NonNull
  public static VpProductVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemVideoPlayerView;
      PlayerView itemVideoPlayerView = ViewBindings.findChildViewById(rootView, id);
      // If the player view is missing, id stays R.id.itemVideoPlayerView and the two later lookups
      // never run.
      if (itemVideoPlayerView == null) {
        break missingId;
      }

      id = R.id.videoProgress;
      ProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.soundButton;
      ImageButton soundButton = ViewBindings.findChildViewById(rootView, id);
      if (soundButton == null) {
        break missingId;
      }

      // After all three lookups have passed, the cast throws ClassCastException if the layout root
      // is not a CardView.
      return new VpProductVideoBinding((CardView) rootView, itemVideoPlayerView, videoProgress, soundButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
