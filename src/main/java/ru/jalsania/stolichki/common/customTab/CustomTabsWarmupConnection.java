package ru.jalsania.stolichki.common.customTab;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

/**
 * Extends CustomTabsServiceConnection; launchCustomTab neither creates nor binds it. Once bound, it
 * keeps the connected client and warms the browser up; a disconnect drops the client.
 */
class CustomTabsWarmupConnection extends CustomTabsServiceConnection {

    public CustomTabsClient client;

    @Override
    public final void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient customTabsClient) {
        client = customTabsClient;
        customTabsClient.warmup(0L);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        client = null;
    }
}
