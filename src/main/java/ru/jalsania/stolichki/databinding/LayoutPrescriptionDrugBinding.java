/*
 * Declares a final ViewBinding type whose body adds no fields or methods.
 */
package ru.jalsania.stolichki.databinding;

import androidx.viewbinding.ViewBinding;

public final class LayoutPrescriptionDrugBinding implements ViewBinding {

}
