/*
 * Factory for JobExecutor with no dependencies. create always hands out one shared factory
 * instance, while get builds a new JobExecutor each time.
 */
package ru.jalsania.core.domain.executor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JobExecutor_Factory implements Factory<JobExecutor> {
  public static JobExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public JobExecutor get() {
    return new JobExecutor();
  }

  /**
   * The holder is initialized only when create first reads INSTANCE. This yields a single lazily
   * created factory without explicit locking.
   */
  public static final class InstanceHolder {
    public static final JobExecutor_Factory INSTANCE = new JobExecutor_Factory();
  }
}
