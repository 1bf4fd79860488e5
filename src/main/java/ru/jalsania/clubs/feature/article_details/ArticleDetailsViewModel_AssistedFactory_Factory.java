package ru.jalsania.clubs.feature.article_details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleDetailsViewModel_AssistedFactory_Factory implements Factory<ArticleDetailsViewModel_AssistedFactory> {
  /**
   * Returns a separate factory on every call, passing null for all seven constructor arguments.
   */
  @Override
  public ArticleDetailsViewModel_AssistedFactory get() {
    // Built without any providers set
    return new ArticleDetailsViewModel_AssistedFactory(null, null, null, null, null, null, null);
  }
}
