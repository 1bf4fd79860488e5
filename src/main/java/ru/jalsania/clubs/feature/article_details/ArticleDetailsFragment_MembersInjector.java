/*
 * Member injector for the article details fragment: injectMembers writes no fields and returns
 * with the fragment unchanged.
 */
package ru.jalsania.clubs.feature.article_details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ArticleDetailsFragment_MembersInjector implements MembersInjector<ArticleDetailsFragment> {
  @Override
  public void injectMembers(final ArticleDetailsFragment instance) {
  }
}
