/*
 * Declares a final ViewBinding type that exposes no views or members.
 */
package ru.jalsania.stolichki.databinding;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class RvLoadingProductTileBinding implements ViewBinding {
}
