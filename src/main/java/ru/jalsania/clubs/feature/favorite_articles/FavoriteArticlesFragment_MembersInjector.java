/*
 * Implements member injection for the favorite-articles fragment, but injectMembers has an empty
 * body, so injecting an instance leaves it unchanged.
 */
package ru.jalsania.clubs.feature.favorite_articles;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FavoriteArticlesFragment_MembersInjector implements MembersInjector<FavoriteArticlesFragment> {
  @Override
  public void injectMembers(FavoriteArticlesFragment instance) {
  }
}
