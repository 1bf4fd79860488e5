/*
 * Declares an empty marker type that bounds the factory held by CommonViewBuilder.
 */
package ru.jalsania.stolichki.ui.commonView;

public interface CommonViewFactory {}
