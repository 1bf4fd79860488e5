/*
 * Declares the Dagger Factory binding for PharmacyDGisClusterRender; it keeps no providers or
 * state, and get is its only member that Dagger calls.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.common.map.cluster_render;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PharmacyDGisClusterRender_Factory implements Factory<PharmacyDGisClusterRender> {
  @Override
  public PharmacyDGisClusterRender get() {
    throw null;
  }
}
