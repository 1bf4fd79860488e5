/*
 * Receives the result of the full-screen media preview and applies it to the page's player. It
 * reads a ProductMediaPreviewScreen.Result from the bundle, sets the player volume and the
 * matching sound button icon, seeks to the returned position and resumes playback. Nothing happens
 * when the fragment has no player.
 */
package ru.jalsania.stolichki.ui.common.pagerImage;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.media3.common.Player;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage.ProductMediaPreviewScreen;

class MediaPreviewResultListener implements FragmentResultListener {
    public final ImageItemFragment fragment;

    public MediaPreviewResultListener(ImageItemFragment fragment) {
        this.fragment = fragment;
    }

    // Restores playback position and volume returned by the full-screen preview
    @Override
    public final void onFragmentResult(String s, Bundle bundle) {
        if (s.equals("media_preview_request_key")) {
            ImageItemFragment fragment = this.fragment;
            if (fragment.player != null) {
                ProductMediaPreviewScreen.Result result;
                if (bundle != null) {
                    result = (ProductMediaPreviewScreen.Result) bundle.getParcelable("product_media_preview_arg_result");
                } else {
                    result = null;
                }
                // A missing bundle or result falls back to position 0 and volume 0, so the video
                // restarts muted from the beginning.
                if (result == null) {
                    result = new ProductMediaPreviewScreen.Result(0L, 0.0F);
                }
                float volume = result.getVolume();
                fragment.player.setVolume(volume);
                // Only exact zero shows the mute icon; for example, a returned volume of 0.5 shows
                // the volume icon.
                if (volume == 0.0F) {
                    fragment.soundButton.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_mute_volume_button));
                } else {
                    fragment.soundButton.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_volume_button));
                }
                // The position applies to window 0, the single item the fragment sets; for
                // example, a result of 12000 ms resumes twelve seconds in.
                fragment.player.seekTo(0, result.getPagerVideoTimePosition());
                Player player = fragment.player;
                if (player != null) {
                    player.setPlayWhenReady(true);
                }
            }
        }
    }
}
