/*
 * Implements Dagger's Factory for ProductSearchErrorHandler, but get() returns no instance.
 * Throwing null makes the JVM raise a NullPointerException to the caller.
 */
package ru.jalsania.stolichki.presentation.products.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductSearchErrorHandler_Factory implements Factory<ProductSearchErrorHandler> {
  @Override
  public ProductSearchErrorHandler get() {
    throw null;
  }
}
