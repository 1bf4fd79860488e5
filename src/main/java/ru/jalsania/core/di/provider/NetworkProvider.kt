/*
 * Exposes a Retrofit instance, a Gson, a connectivity checker and an HTTP cache to components that
 * depend on this interface.
 */
package ru.jalsania.core.di.provider

import com.google.gson.Gson
import okhttp3.Cache
import retrofit2.Retrofit
import ru.jalsania.core.base.network.ConnectivityChecker

interface NetworkProvider {
	val retrofit : Retrofit
	val gson : Gson
	val connectivityChecker : ConnectivityChecker
	val cache : Cache
}
