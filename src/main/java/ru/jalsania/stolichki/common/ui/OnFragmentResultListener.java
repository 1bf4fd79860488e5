/*
 * Joins OnCloseListener and OnResultListener into one type, adding nothing else.
 */
package ru.jalsania.stolichki.common.ui;

public interface OnFragmentResultListener extends OnCloseListener, OnResultListener {}
