/*
 * Declares a final ViewBinding type that carries no view references.
 */
package ru.jalsania.stolichki.databinding;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class RvItemNotificationBannerBinding implements ViewBinding {
}
