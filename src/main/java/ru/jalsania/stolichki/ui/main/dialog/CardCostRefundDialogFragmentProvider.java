/*
 * Declares a Dagger module interface with no bindings or members of its own.
 */
package ru.jalsania.stolichki.ui.main.dialog;

import dagger.Module;

@Module
public interface CardCostRefundDialogFragmentProvider {
}
