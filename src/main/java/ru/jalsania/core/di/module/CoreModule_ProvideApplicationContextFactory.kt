/*
 * Supplies the Context by casting the stored Application to INeoApplication and asking it for its
 * application context.
 */
package ru.jalsania.core.di.module

import android.content.Context

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import ru.jalsania.core.di.INeoApplication

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class CoreModule_ProvideApplicationContextFactory(
	module: CoreModule,
	private val applicationFactory: InstanceFactory<*>
): Factory<Context> {

	override fun get(): Context {
		// Throws ClassCastException if the application does not implement INeoApplication.
		val applicationContext = (applicationFactory.get() as INeoApplication)
			.getApplicationContext()
		Preconditions.checkNotNullFromProvides(applicationContext)
		return applicationContext
	}

}
