package ru.jalsania.stolichki.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no fields, so nothing of the layout is exposed.
 */
public final class LayoutNotInternetConnectionBinding implements ViewBinding {

}
