/*
 * Implements Dagger's MembersInjector contract for FreeBuyerCardDialogFragment; injectMembers
 * receives an already created fragment, and the class holds no providers.
 */
package ru.jalsania.stolichki.ui.card.dialog.freecard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FreeBuyerCardDialogFragment_MembersInjector implements MembersInjector<FreeBuyerCardDialogFragment> {
  @Override
  public void injectMembers(FreeBuyerCardDialogFragment instance) {
    throw null;
  }
}
