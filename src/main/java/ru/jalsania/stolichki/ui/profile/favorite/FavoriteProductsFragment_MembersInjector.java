/*
 * Members injector for FavoriteProductsFragment; injectMembers sets nothing on the instance it is
 * given.
 */
package ru.jalsania.stolichki.ui.profile.favorite;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FavoriteProductsFragment_MembersInjector
    implements MembersInjector<FavoriteProductsFragment> {
  @Override
  public void injectMembers(FavoriteProductsFragment instance) {
  }
}
