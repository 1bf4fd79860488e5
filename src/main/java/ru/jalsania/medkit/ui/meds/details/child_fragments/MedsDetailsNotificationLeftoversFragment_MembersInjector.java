/*
 * Implements Dagger's MembersInjector for MedsDetailsNotificationLeftoversFragment; injectMembers
 * has an empty body, so calling it sets no fields on the given instance.
 */
package ru.jalsania.medkit.ui.meds.details.child_fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MedsDetailsNotificationLeftoversFragment_MembersInjector implements MembersInjector<MedsDetailsNotificationLeftoversFragment> {
  @Override
  public void injectMembers(MedsDetailsNotificationLeftoversFragment instance) {
  }
}
