/*
 * Empty interface implemented by FragmentCommand; it declares no visit methods.
 */
package ru.jalsania.stolichki.common.navigator.fragment;

public interface CommandVisitor {}
