/*
 * Supplies FamilyMemberInteractor objects to Dagger from a repository source and a user repository
 * provider. Each get() call asks both sources again and constructs a new interactor, and this
 * class caches no instance.
 */
package ru.jalsania.medkit.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.medkit.repository.FamilyMemberRepository_Factory;
import ru.jalsania.model.repository.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FamilyMemberInteractor_Factory implements Factory<FamilyMemberInteractor> {
  /**
   * The field's declared type is FamilyMemberRepository_Factory rather than a general Provider, so
   * only an instance of that class can feed the repository argument.
   */
  public final FamilyMemberRepository_Factory familyMemberRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public FamilyMemberInteractor_Factory(
      FamilyMemberRepository_Factory familyMemberRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.familyMemberRepositoryProvider = familyMemberRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FamilyMemberInteractor get() {
    // Arguments are evaluated left to right: the family member repository is requested first, then
    // the user repository.
    return new FamilyMemberInteractor(
        familyMemberRepositoryProvider.get(), userRepositoryProvider.get());
  }
}
