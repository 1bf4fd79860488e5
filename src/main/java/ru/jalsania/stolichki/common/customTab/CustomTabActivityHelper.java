/*
 * Opens a URI in a custom tab of a chosen browser package or, when no package qualifies, in
 * WebviewActivity. The chosen package is kept in the static CustomTabsHelper.providerPackage, so
 * the device probe runs only while that field is null. A probe that finds nothing leaves it null,
 * and the probe repeats on the next call. The probe resolves a VIEW intent for an http URL, keeps
 * the packages that also expose a custom tabs service, and picks one.
 */
package ru.jalsania.stolichki.common.customTab;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.FragmentActivity;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import ru.jalsania.stolichki.common.ui.webview.WebViewFallback;
import ru.jalsania.stolichki.common.ui.webview.WebviewActivity;

public class CustomTabActivityHelper {
    /**
     * Sets the package and data on customTabsIntent.intent in place, so a CustomTabsIntent reused
     * later still carries the last package and URI until they are overwritten.
     */
    public static void launchCustomTab(FragmentActivity activity, CustomTabsIntent customTabsIntent, Uri uri, WebViewFallback fallback) {
        Intent intent = customTabsIntent.intent;
        String packageName = CustomTabsHelper.providerPackage;
        if (packageName == null) {
            // Find a package that can show custom tabs and cache it
            PackageManager packageManager = activity.getPackageManager();
            // The probe intent is never started; it is only resolved, first for the system default
            // handler and then for every matching activity.
            Intent activityIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
            ResolveInfo defaultViewHandlerInfo = packageManager.resolveActivity(activityIntent, 0);
            String defaultViewHandlerPackageName = null;
            if (defaultViewHandlerInfo != null) {
                defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName;
            }
            // A package counts only if one of its activities handles the probe and the same
            // package also resolves a service for the custom tabs action; a browser without that
            // service is dropped.
            List<ResolveInfo> resolvedActivityList = packageManager.queryIntentActivities(activityIntent, 0);
            List<String> packagesSupportingCustomTabs = new ArrayList<>();
            for (ResolveInfo info : resolvedActivityList) {
                Intent serviceIntent = new Intent();
                serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
                serviceIntent.setPackage(info.activityInfo.packageName);
                if (packageManager.resolveService(serviceIntent, 0) != null) {
                    packagesSupportingCustomTabs.add(info.activityInfo.packageName);
                }
            }
            // With no candidate the field stays null, which sends the launch to the WebView branch
            // below.
            if (packagesSupportingCustomTabs.isEmpty()) {
                CustomTabsHelper.providerPackage = null;
            } else if (packagesSupportingCustomTabs.size() == 1) {
                CustomTabsHelper.providerPackage = packagesSupportingCustomTabs.get(0);
            } else {
                // The default handler is only used when no app has a specialized handler for the link
                boolean hasSpecializedHandler = false;
                // A specialized handler is any resolved activity whose filter names at least one
                // data authority and one data path. For example, an app filtering on the probe's
                // host with a path counts, while a browser matching only the http scheme has no
                // authorities and is skipped.
                if (!TextUtils.isEmpty(defaultViewHandlerPackageName)) {
                    try {
                        // GET_RESOLVED_FILTER is passed so that resolveInfo.filter is filled in
                        // for the checks below.
                        List<ResolveInfo> handlers = activity.getPackageManager()
                                .queryIntentActivities(activityIntent, PackageManager.GET_RESOLVED_FILTER);
                        if (handlers != null && handlers.size() != 0) {
                            for (ResolveInfo resolveInfo : handlers) {
                                IntentFilter filter = resolveInfo.filter;
                                if (filter == null || filter.countDataAuthorities() == 0
                                        || filter.countDataPaths() == 0 || resolveInfo.activityInfo == null) {
                                    continue;
                                }
                                hasSpecializedHandler = true;
                                break;
                            }
                        }
                    } catch (RuntimeException e) {
                        // A failure is logged and leaves hasSpecializedHandler false, so selection
                        // still goes on.
                        Logger.e(e, "Runtime exception while getting specialized handlers");
                    }
                }
                // The default handler wins only if it exists, no specialized handler was found and
                // it supports custom tabs. Otherwise the fixed package names are tried in order,
                // and if none is installed the field stays null.
                if (!TextUtils.isEmpty(defaultViewHandlerPackageName) && !hasSpecializedHandler
                        && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
                    CustomTabsHelper.providerPackage = defaultViewHandlerPackageName;
                } else if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
                    CustomTabsHelper.providerPackage = "com.android.chrome";
                } else if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
                    CustomTabsHelper.providerPackage = "com.chrome.beta";
                } else if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
                    CustomTabsHelper.providerPackage = "com.chrome.dev";
                } else if (packagesSupportingCustomTabs.contains("com.google.android.apps.chrome")) {
                    CustomTabsHelper.providerPackage = "com.google.android.apps.chrome";
                }
            }
            packageName = CustomTabsHelper.providerPackage;
        }
        // A null package opens WebviewActivity with the URI string under "extra.url"; the custom
        // tabs intent and its animation bundle are then not used.
        if (packageName == null) {
            Intent webViewIntent = new Intent(activity, WebviewActivity.class);
            webViewIntent.putExtra("extra.url", uri.toString());
            activity.startActivity(webViewIntent);
        } else {
            intent.setPackage(packageName);
            intent.setData(uri);
            activity.startActivity(intent, customTabsIntent.startAnimationBundle);
        }
    }

    public interface ConnectionCallback {}

    public interface CustomTabFallback {}
}
