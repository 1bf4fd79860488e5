/*
 * Core DI factories cast the injected Application to this type to get its context and auth prefs.
 */
package ru.jalsania.core.di

import android.content.Context

import ru.jalsania.core.di.provider.CoreProvider

interface INeoApplication: NeoBackendClient, NeoDataBaseClient {

	fun getApplicationContext(): Context
	val applicationComponent: CoreProvider
	val applicationPreference: CoreAuthPrefs

}
