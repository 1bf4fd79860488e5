/*
 * Builds an OkHttp response cache of at most 50 MB in the http-cache folder under the app's cache
 * directory.
 */
package ru.jalsania.core.di.module

import android.content.Context

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import java.io.File

import okhttp3.Cache

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvideCacheFactory(
	module: NetworkModule,
	private val contextProvider: Provider<*>
): Factory<Cache> {

	/**
	 * Each call makes a new Cache, and CoreComponent wraps this factory in DoubleCheck so that a
	 * single instance is used.
	 */
	override fun get(): Cache {
		return Cache(
			File((contextProvider.get() as Context).cacheDir, "http-cache"),
			/*50 MB*/52_428_800L
		)
	}

}
