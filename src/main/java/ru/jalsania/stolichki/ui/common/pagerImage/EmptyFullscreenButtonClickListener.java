/*
 * Gives the player view a fullscreen-button listener that ignores every click, whatever the
 * current fullscreen state.
 */
package ru.jalsania.stolichki.ui.common.pagerImage;

import androidx.media3.ui.PlayerView;

class EmptyFullscreenButtonClickListener implements PlayerView.FullscreenButtonClickListener {
    @Override
    public final void onFullscreenButtonClick(boolean isFullScreen) {}

    public EmptyFullscreenButtonClickListener() {}
}
