/*
 * Empty Dagger module, so including it adds no bindings to a component.
 */
package ru.jalsania.stolichki.ui.card.dialog.setdefault;

import dagger.Module;

@Module
public interface SetDefaultCardDialogFragmentProvider {}
