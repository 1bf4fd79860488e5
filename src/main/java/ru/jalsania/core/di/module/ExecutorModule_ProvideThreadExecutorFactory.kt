/*
 * Supplies the ThreadExecutor by fetching a value from the given provider and casting it to
 * JobExecutor. A value of any other type throws ClassCastException.
 */
package ru.jalsania.core.di.module

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import ru.jalsania.core.domain.executor.JobExecutor
import ru.jalsania.core.domain.executor.ThreadExecutor

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ExecutorModule_ProvideThreadExecutorFactory(
	module: ExecutorModule,
	private val jobExecutorProvider: Provider<*>
): Factory<ThreadExecutor>  {

	override fun get(): ThreadExecutor {
		return (jobExecutorProvider.get() as JobExecutor)
	}

}
