/*
 * Declares a final ViewBinding type holding no views or members.
 */
package ru.jalsania.stolichki.databinding;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class RvCartTripleLoadingBinding implements ViewBinding {
}
