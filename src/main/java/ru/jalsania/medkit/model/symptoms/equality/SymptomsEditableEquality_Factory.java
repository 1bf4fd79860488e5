/*
 * Builds SymptomsEditableEquality objects, each wrapping a SymptomsEquality taken from the
 * provider handed to create. The constructor is private, so create is the only way to obtain this
 * factory. get asks the provider for a dependency on every call and returns a new object each
 * time.
 */
package ru.jalsania.medkit.model.symptoms.equality;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SymptomsEditableEquality_Factory implements Factory<SymptomsEditableEquality> {
  private final Provider<SymptomsEquality> symptomsEqualityProvider;

  private SymptomsEditableEquality_Factory(Provider<SymptomsEquality> symptomsEqualityProvider) {
    this.symptomsEqualityProvider = symptomsEqualityProvider;
  }

  @Override
  public SymptomsEditableEquality get() {
    // Whether each result wraps the same SymptomsEquality or a new one depends on the provider
    // given to create, not on this factory.
    return newInstance(symptomsEqualityProvider.get());
  }

  public static SymptomsEditableEquality_Factory create(
      Provider<SymptomsEquality> symptomsEqualityProvider) {
    return new SymptomsEditableEquality_Factory(symptomsEqualityProvider);
  }

  public static SymptomsEditableEquality newInstance(SymptomsEquality symptomsEquality) {
    return new SymptomsEditableEquality(symptomsEquality);
  }
}
