/*
 * Deep link entry for the dial action; it keeps no fields of its own.
 */
package ru.jalsania.stolichki.common.deeplink;

import android.content.Context;
import android.content.Intent;

public class DeepLinkPhoneCall implements DeepLinkDefault {

    public DeepLinkPhoneCall(Context context) {
        context.getApplicationContext();
        new Intent("android.intent.action.DIAL").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
