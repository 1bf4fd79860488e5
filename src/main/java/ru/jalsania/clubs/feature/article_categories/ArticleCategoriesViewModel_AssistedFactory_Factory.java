package ru.jalsania.clubs.feature.article_categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleCategoriesViewModel_AssistedFactory_Factory implements Factory<ArticleCategoriesViewModel_AssistedFactory> {
  /**
   * Returns a separate factory on every call, with all four provider fields holding null.
   */
  @Override
  public ArticleCategoriesViewModel_AssistedFactory get() {
    // Built without any providers set
    return new ArticleCategoriesViewModel_AssistedFactory(null, null, null, null);
  }
}
