package ru.jalsania.clubs.feature.article_by_tag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleByTagViewModel_AssistedFactory_Factory implements Factory<ArticleByTagViewModel_AssistedFactory> {
  /**
   * Returns a separate factory on every call, with all three provider fields holding null.
   */
  @Override
  public ArticleByTagViewModel_AssistedFactory get() {
    // Built without any providers set
    return new ArticleByTagViewModel_AssistedFactory(null, null, null);
  }
}
