/*
 * Supplies ProductEquality objects through Dagger's Factory interface. The class needs no
 * dependencies, so one shared factory lives in InstanceHolder, and each get call builds a new
 * ProductEquality without caching it.
 */
package ru.jalsania.medkit.model.product.equality;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductEquality_Factory implements Factory<ProductEquality> {
  @Override
  public ProductEquality get() {
    return newInstance();
  }

  public static ProductEquality_Factory create() {
    // InstanceHolder is initialized only when it is first touched, so the shared factory is
    // created on the first create call rather than when this class loads.
    return InstanceHolder.INSTANCE;
  }

  public static ProductEquality newInstance() {
    return new ProductEquality();
  }

  public static final class InstanceHolder {
    static final ProductEquality_Factory INSTANCE = new ProductEquality_Factory();

    private InstanceHolder() {}
  }
}
