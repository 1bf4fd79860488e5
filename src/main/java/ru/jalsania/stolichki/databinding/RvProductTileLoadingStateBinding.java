/*
 * Declares a ViewBinding type that holds no views and defines no members.
 */
package ru.jalsania.stolichki.databinding;

import androidx.viewbinding.ViewBinding;

public final class RvProductTileLoadingStateBinding implements ViewBinding {
}
