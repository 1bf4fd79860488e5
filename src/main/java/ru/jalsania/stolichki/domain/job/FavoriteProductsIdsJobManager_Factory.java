/*
 * Stateless Dagger factory for FavoriteProductsIdsJobManager, shared as a single instance through
 * create.
 */
package ru.jalsania.stolichki.domain.job;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FavoriteProductsIdsJobManager_Factory implements Factory<FavoriteProductsIdsJobManager> {
  @Override
  public FavoriteProductsIdsJobManager get() {
    // Builds a new manager on each call; only the factory itself is shared, not the managers it
    // returns.
    return new FavoriteProductsIdsJobManager();
  }

  public static FavoriteProductsIdsJobManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The JVM initializes this holder class on first use, such as the first create call, so INSTANCE
   * is created lazily and only once.
   */
  public static final class InstanceHolder {
    public static final FavoriteProductsIdsJobManager_Factory INSTANCE = new FavoriteProductsIdsJobManager_Factory();
  }
}
