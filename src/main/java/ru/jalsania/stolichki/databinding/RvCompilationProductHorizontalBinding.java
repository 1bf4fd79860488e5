/*
 * Declares a final ViewBinding type that has no fields or view lookups.
 */
package ru.jalsania.stolichki.databinding;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class RvCompilationProductHorizontalBinding implements ViewBinding {
}
