/*
 * Declares a final ViewBinding type that carries no views or members.
 */
package ru.jalsania.stolichki.databinding;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class RvCartProductEmptyItemBinding implements ViewBinding {
}
