/*
 * Declares a final ViewBinding type that holds no views or methods.
 */
package ru.jalsania.stolichki.databinding;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class RvCatalogItemBinding implements ViewBinding {
}
