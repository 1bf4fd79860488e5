/*
 * Implements Dagger's MembersInjector contract for ProposeFreeCardDialogFragment; injectMembers
 * takes an already created fragment, and no providers are held.
 */
package ru.jalsania.stolichki.ui.card.dialog.proposecard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProposeFreeCardDialogFragment_MembersInjector implements MembersInjector<ProposeFreeCardDialogFragment> {
  @Override
  public void injectMembers(ProposeFreeCardDialogFragment instance) {
    throw null;
  }
}
