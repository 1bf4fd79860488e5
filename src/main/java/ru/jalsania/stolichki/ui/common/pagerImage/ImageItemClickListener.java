/*
 * Handles clicks on a media page, choosing its work by an action code fixed at construction. Code
 * 0 shows or hides the playback controls of the fragment's player view. Any other code switches
 * the player's volume between 0 and 1 and swaps the sound button icon to match. It reads the
 * fragment's player, player view and sound button directly, so clicks must arrive after
 * onViewCreated has built the player for a video page.
 */
package ru.jalsania.stolichki.ui.common.pagerImage;

import android.view.View;

import androidx.media3.ui.PlayerView;
import ru.jalsania.stolichki.R;

public final class ImageItemClickListener implements View.OnClickListener {
    public final int action;
    public final ImageItemFragment fragment;

    public ImageItemClickListener(ImageItemFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 0 takes the sound branch, not only 1.
        switch (action) {
            case 0:
                {
                    // Toggles the player controller
                    PlayerView playerView = this.fragment.playerView;
                    if (playerView.isControllerFullyVisible()) {
                        playerView.hideController();
                    } else {
                        playerView.showController();
                    }
                    return;
                }
            default:
                {
                    // Toggles sound on and off
                    ImageItemFragment fragment = this.fragment;
                    // The comparison is with exactly 0.0F. A fractional volume restored by
                    // MediaPreviewResultListener counts as sound on, and the next click mutes it.
                    if (fragment.player.getVolume() == 0.0F) {
                        // The icon shows the state after the click: unmuting shows the volume
                        // icon, and muting shows the mute icon.
                        fragment.soundButton.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_volume_button));
                        fragment.player.setVolume(1.0F);
                    } else {
                        fragment.soundButton.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_mute_volume_button));
                        fragment.player.setVolume(0.0F);
                    }
                    return;
                }
        }
    }
}
