/*
 * Member injector for the article-by-tag fragment: injectMembers writes no fields, so the fragment
 * it receives is left as it was.
 */
package ru.jalsania.clubs.feature.article_by_tag;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ArticleByTagFragment_MembersInjector implements MembersInjector<ArticleByTagFragment> {
  @Override
  public void injectMembers(final ArticleByTagFragment instance) {
  }
}
