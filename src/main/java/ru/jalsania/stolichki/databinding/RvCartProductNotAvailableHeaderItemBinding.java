/*
 * Declares a final ViewBinding type that exposes no views at all.
 */
package ru.jalsania.stolichki.databinding;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class RvCartProductNotAvailableHeaderItemBinding implements ViewBinding {
}
