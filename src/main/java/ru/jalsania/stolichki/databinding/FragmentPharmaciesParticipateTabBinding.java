/*
 * Declares a final view binding type without fields or methods.
 */
package ru.jalsania.stolichki.databinding;

import androidx.viewbinding.ViewBinding;

public final class FragmentPharmaciesParticipateTabBinding implements ViewBinding {}
