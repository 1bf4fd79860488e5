/*
 * Creates an ErrorParser with its no-argument constructor, then assigns its resourcesManager field
 * from the provider before returning it.
 */
package ru.jalsania.core.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.core.resources.ResourcesManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ErrorParser_Factory implements Factory<ErrorParser> {
  public final Provider<ResourcesManager> resourcesManagerProvider;

  public ErrorParser_Factory(Provider<ResourcesManager> resourcesManagerProvider) {
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public ErrorParser get() {
    ErrorParser instance = new ErrorParser();
    // Field injection: the value is assigned after the constructor has finished, so it is not
    // available while the ErrorParser is being constructed.
    instance.resourcesManager = resourcesManagerProvider.get();
    return instance;
  }
}
