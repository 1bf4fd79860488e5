package ru.jalsania.core.di

import android.content.Context

import ru.jalsania.model.data.local.preference.ApplicationPreference
import ru.jalsania.stolichki.di.component.ApplicationComponent

/**
 * The providers cast the application object to this type, so the application must implement it or
 * a ClassCastException follows.
 */
interface INeoApplication: NeoBackendClient, NeoDataBaseClient {

	fun getApplicationContext(): Context
	val applicationComponent: ApplicationComponent
	/**
	 * Also served as CoreAuthPrefs by the auth-preferences provider, so it must implement that
	 * interface.
	 */
	val applicationPreference: ApplicationPreference

}
