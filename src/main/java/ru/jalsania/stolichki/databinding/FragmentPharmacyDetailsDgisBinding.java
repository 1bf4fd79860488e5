/*
 * Declares a final view binding type that holds no views itself.
 */
package ru.jalsania.stolichki.databinding;

import androidx.viewbinding.ViewBinding;

public final class FragmentPharmacyDetailsDgisBinding implements ViewBinding {}
