/*
 * Play Core install-state listener that asks its MainActivity to show a snackbar once an in-app
 * update has finished downloading, ignoring every other status.
 */
package ru.jalsania.stolichki.ui.main;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Ресивер для инсталяции обновление приложений
 */
public final class MainActivityInstallStateListener implements InstallStateUpdatedListener {

    public final MainActivity activity;

    public MainActivityInstallStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // Install status 11: the update has been downloaded.
        if (state.installStatus() == 11) {
            activity.showSnackbar();
        }
    }

}
