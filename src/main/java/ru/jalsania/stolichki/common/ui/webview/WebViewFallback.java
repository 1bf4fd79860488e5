/*
 * Implements CustomTabActivityHelper.CustomTabFallback with a class body that declares nothing.
 */
package ru.jalsania.stolichki.common.ui.webview;

import ru.jalsania.stolichki.common.customTab.CustomTabActivityHelper;

public class WebViewFallback implements CustomTabActivityHelper.CustomTabFallback {

}
