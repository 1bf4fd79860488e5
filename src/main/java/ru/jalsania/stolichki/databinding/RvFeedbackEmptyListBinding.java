/*
 * Declares a final ViewBinding type exposing no views or methods.
 */
package ru.jalsania.stolichki.databinding;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class RvFeedbackEmptyListBinding implements ViewBinding {
}
