/*
 * Supplies the PostExecutionThread by fetching a value from the given provider and casting it to
 * UIThread. A value of any other type throws ClassCastException.
 */
package ru.jalsania.core.di.module

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import ru.jalsania.core.domain.executor.PostExecutionThread
import ru.jalsania.core.domain.executor.UIThread

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ExecutorModule_ProvidePostExecutionThreadFactory(
	module: ExecutorModule,
	private val uiThreadProvider: Provider<*>
): Factory<PostExecutionThread>  {

	override fun get(): PostExecutionThread {
		return (uiThreadProvider.get() as UIThread)
	}

}
