/*
 * Member injector for the article search fragment: injectMembers writes no fields, so calling it
 * leaves the fragment unchanged.
 */
package ru.jalsania.clubs.feature.article_search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ArticleSearchFragment_MembersInjector implements MembersInjector<ArticleSearchFragment> {
  @Override
  public void injectMembers(final ArticleSearchFragment instance) {
  }
}
