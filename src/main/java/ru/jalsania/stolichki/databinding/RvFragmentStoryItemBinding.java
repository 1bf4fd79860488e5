/*
 * Declares a final ViewBinding type with no views, fields or methods.
 */
package ru.jalsania.stolichki.databinding;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class RvFragmentStoryItemBinding implements ViewBinding {
}
