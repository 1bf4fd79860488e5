/*
 * Member injector for the article categories fragment: injectMembers writes no fields, so the
 * fragment passed in is left untouched.
 */
package ru.jalsania.clubs.feature.article_categories;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ArticleCategoriesFragment_MembersInjector implements MembersInjector<ArticleCategoriesFragment> {
  @Override
  public void injectMembers(final ArticleCategoriesFragment instance) {
  }
}
