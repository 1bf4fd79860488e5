/*
 * Empty TransitionSet subclass; it adds no transitions or settings beyond TransitionSet's own.
 */
package ru.jalsania.stolichki.navigation;

import androidx.transition.TransitionSet;

public class DetailsTransition extends TransitionSet {
}
