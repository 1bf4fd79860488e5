/*
 * Wraps a VIEW intent for a given URI string and starts it from the application context. It starts
 * the intent only when some activity resolves it, so a link that no app handles is skipped instead
 * of throwing.
 */
package ru.jalsania.stolichki.common.deeplink;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

public class DeepLinkImpl implements DeepLinkDefault {
    public final Intent intent;
    public final Context appContext;

    public DeepLinkImpl(Context appContext, String source) {
        this.appContext = appContext.getApplicationContext();
        this.intent = new Intent("android.intent.action.VIEW");
        // NEW_TASK is required because the intent is started from the application context, not
        // from an activity.
        this.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!TextUtils.isEmpty(source)) {
            this.intent.setData(Uri.parse(source));
        }

        String packageName = "";
        if (!TextUtils.isEmpty(packageName)) {
            this.intent.setPackage(packageName);
        }
    }

    public final void launchIntent() {
        PackageManager packageManager = this.appContext.getPackageManager();
        if (this.intent.resolveActivity(packageManager) != null) {
            this.appContext.startActivity(this.intent);
        }

    }
}
