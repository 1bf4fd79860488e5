/*
 * A final class implementing ViewBinding, with an empty body and no members.
 */
package ru.jalsania.stolichki.databinding;

import androidx.viewbinding.ViewBinding;

public final class LayoutMainSearchToolbarNonActiveBinding implements ViewBinding {

}
