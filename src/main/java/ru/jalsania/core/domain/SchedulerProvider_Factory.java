/*
 * Builds a SchedulerProvider from a post-execution thread and a thread executor, each taken from a
 * provider stored at construction. The providers are queried only inside get, once each per call.
 * As a result, every call yields a new SchedulerProvider built from whatever the providers return
 * at that time.
 */
package ru.jalsania.core.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.core.domain.executor.PostExecutionThread;
import ru.jalsania.core.domain.executor.ThreadExecutor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SchedulerProvider_Factory implements Factory<SchedulerProvider> {
  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public SchedulerProvider_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public SchedulerProvider get() {
    // The arguments are positional: post-execution thread first, then the executor, matching the
    // SchedulerProvider constructor.
    return new SchedulerProvider(postExecutionThreadProvider.get(), threadExecutorProvider.get());
  }
}
