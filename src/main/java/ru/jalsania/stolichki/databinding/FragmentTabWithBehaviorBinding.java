package ru.jalsania.stolichki.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields, so callers can reach no child view through this binding.
 */
public final class FragmentTabWithBehaviorBinding implements ViewBinding {

}
