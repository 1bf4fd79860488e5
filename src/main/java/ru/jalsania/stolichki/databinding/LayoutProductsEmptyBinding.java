/*
 * Declares a final ViewBinding class with an empty body, adding no members.
 */
package ru.jalsania.stolichki.databinding;

import androidx.viewbinding.ViewBinding;

public final class LayoutProductsEmptyBinding implements ViewBinding {
}
