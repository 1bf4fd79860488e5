package ru.jalsania.stolichki.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no members; no view reference can be read from it.
 */
@SuppressWarnings("all")
public final class RvCartProductInStoreHeaderItemBinding implements ViewBinding {
}
