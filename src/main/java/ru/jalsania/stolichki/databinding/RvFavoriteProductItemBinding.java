/*
 * Declares a final ViewBinding type that holds no fields or views.
 */
package ru.jalsania.stolichki.databinding;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class RvFavoriteProductItemBinding implements ViewBinding {
}
