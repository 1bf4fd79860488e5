package ru.jalsania.stolichki.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no members and gives callers no views.
 */
@SuppressWarnings("all")
public final class RvMyCardTitleItemBinding implements ViewBinding {
}
