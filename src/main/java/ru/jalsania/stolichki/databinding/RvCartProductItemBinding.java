/*
 * Declares a final ViewBinding type with no fields, views or methods.
 */
package ru.jalsania.stolichki.databinding;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class RvCartProductItemBinding implements ViewBinding {
}
