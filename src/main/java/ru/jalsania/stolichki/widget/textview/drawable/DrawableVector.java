/*
 * Marker interface with no members, implemented by both drawable classes.
 */
package ru.jalsania.stolichki.widget.textview.drawable;

public interface DrawableVector {}
