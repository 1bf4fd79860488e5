/*
 * Builds FamilyMemberEditableEquality objects, each wrapping a FamilyMemberEquality taken from the
 * provider passed to create. Because the constructor is private, create is the entry point for
 * callers. get queries the provider anew on each call and wraps the result in a new object.
 */
package ru.jalsania.medkit.model.user_event.equality;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FamilyMemberEditableEquality_Factory implements Factory<FamilyMemberEditableEquality> {
  private final Provider<FamilyMemberEquality> familyMemberEqualityProvider;

  private FamilyMemberEditableEquality_Factory(
      Provider<FamilyMemberEquality> familyMemberEqualityProvider) {
    this.familyMemberEqualityProvider = familyMemberEqualityProvider;
  }

  @Override
  public FamilyMemberEditableEquality get() {
    // The provider is asked for a FamilyMemberEquality every time, so sharing depends entirely on
    // that provider and not on this factory.
    return newInstance(familyMemberEqualityProvider.get());
  }

  public static FamilyMemberEditableEquality_Factory create(
      Provider<FamilyMemberEquality> familyMemberEqualityProvider) {
    return new FamilyMemberEditableEquality_Factory(familyMemberEqualityProvider);
  }

  /**
   * Callers that already hold a FamilyMemberEquality can build the wrapper directly, without going
   * through a provider.
   */
  public static FamilyMemberEditableEquality newInstance(FamilyMemberEquality familyMemberEquality) {
    return new FamilyMemberEditableEquality(familyMemberEquality);
  }
}
