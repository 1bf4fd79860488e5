/*
 * Implements Dagger's Factory contract for MetroRepository and takes no injected dependencies.
 */
package ru.jalsania.model.repository;

import dagger.internal.Factory;

public final class MetroRepository_Factory implements Factory<MetroRepository> {
  @Override
  public final MetroRepository get() {
    throw null;
  }
}
