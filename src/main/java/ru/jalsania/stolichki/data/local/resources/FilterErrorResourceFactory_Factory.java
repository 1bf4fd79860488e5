/*
 * Dagger-generated Factory binding for FilterErrorResourceFactory, marked with Dagger's generated,
 * qualifier metadata and scope metadata annotations.
 */
package ru.jalsania.stolichki.data.local.resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FilterErrorResourceFactory_Factory implements Factory<FilterErrorResourceFactory> {
  @Override
  public final FilterErrorResourceFactory get() {
    throw null;
  }
}
