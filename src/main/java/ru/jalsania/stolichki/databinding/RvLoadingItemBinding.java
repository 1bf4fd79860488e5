package ru.jalsania.stolichki.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Has no fields or methods and exposes no views.
 */
@SuppressWarnings("all")
public final class RvLoadingItemBinding implements ViewBinding {
}
