/*
 * An empty TransitionSet subclass, marked as targeting Lollipop, that adds no members.
 */
package ru.jalsania.stolichki.ui.products.filter;

import android.annotation.TargetApi;
import android.os.Build;

import androidx.transition.TransitionSet;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class FilterTransition extends TransitionSet {
}
