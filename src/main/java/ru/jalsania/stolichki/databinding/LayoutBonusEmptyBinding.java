package ru.jalsania.stolichki.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields, so no layout child is reachable here.
 */
public final class LayoutBonusEmptyBinding implements ViewBinding {

}
