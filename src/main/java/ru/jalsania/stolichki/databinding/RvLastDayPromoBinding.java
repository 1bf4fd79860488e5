/*
 * Declares a final ViewBinding type holding no fields or methods.
 */
package ru.jalsania.stolichki.databinding;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class RvLastDayPromoBinding implements ViewBinding {
}
