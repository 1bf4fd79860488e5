/*
 * Builds a FileManager from a Context provider. get asks contextProvider for a Context on every
 * call and wraps it in a new FileManager, so nothing is cached here.
 */
package ru.jalsania.stolichki.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileManager_Factory implements Factory<FileManager> {
  public final Provider<Context> contextProvider;

  public FileManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileManager get() {
    return new FileManager(contextProvider.get());
  }
}
