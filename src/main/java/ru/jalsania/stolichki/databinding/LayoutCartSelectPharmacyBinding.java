/*
 * Names a ViewBinding implementation that declares no views, fields or methods.
 */
package ru.jalsania.stolichki.databinding;

import androidx.viewbinding.ViewBinding;

public final class LayoutCartSelectPharmacyBinding implements ViewBinding {

}
