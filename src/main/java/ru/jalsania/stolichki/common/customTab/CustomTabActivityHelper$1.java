package ru.jalsania.stolichki.common.customTab;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

/**
 * Extends CustomTabsServiceConnection; launchCustomTab neither creates nor binds it.
 */
class CustomTabActivityHelper$1 extends CustomTabsServiceConnection {
    @Override
    public final void a(CustomTabsClient customTabsClient) { throw null; }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) { throw null; }
}
