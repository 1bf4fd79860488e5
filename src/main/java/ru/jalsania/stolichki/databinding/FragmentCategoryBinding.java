package ru.jalsania.stolichki.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares a ViewBinding class with no members of its own.
 */
public final class FragmentCategoryBinding implements ViewBinding {

}
