/*
 * Process-wide cache of the chosen custom tab package; null means none found yet.
 */
package ru.jalsania.stolichki.common.customTab;

public class CustomTabsHelper {
    public static String providerPackage;
}
