/*
 * Base for chat-app deep links; intent stays null until a caller assigns it.
 */
package ru.jalsania.stolichki.common.deeplink;

import android.content.Intent;

public abstract class DeepLinkAppChat implements DeepLinkDefault {
    public Intent intent;
}
