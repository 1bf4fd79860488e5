/*
 * Empty Dagger module interface that contributes no bindings of its own.
 */
package ru.jalsania.stolichki.ui.card.dialog.proposecard;

@dagger.Module
public interface ProposeFreeCardDialogFragmentProvider {
}
