/*
 * Declares a final ViewBinding type without fields, views or lookups.
 */
package ru.jalsania.stolichki.databinding;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class RvLoyaltyMessagesListItemBinding implements ViewBinding {
}
