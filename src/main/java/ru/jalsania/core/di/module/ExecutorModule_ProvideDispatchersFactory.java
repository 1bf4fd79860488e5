/*
 * Supplies the DispatchersProvider binding by constructing a DefaultDispatchersProvider whenever
 * get is called.
 */
package ru.jalsania.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.core.coroutines.DefaultDispatchersProvider;
import ru.jalsania.core.coroutines.DispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExecutorModule_ProvideDispatchersFactory implements Factory<DispatchersProvider> {
  public final ExecutorModule module;

  public ExecutorModule_ProvideDispatchersFactory(ExecutorModule module) {
    this.module = module;
  }

  @Override
  public DispatchersProvider get() {
    // A new instance on every call, so two get calls never return the same object.
    return new DefaultDispatchersProvider();
  }
}
