/*
 * Asks ConnectivityManager for the active network and its capabilities, and reports whether that
 * network offers the INTERNET capability; a missing network or missing capabilities yields false.
 */
package ru.jalsania.core.base.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import javax.inject.Inject

internal class ConnectivityCheckerImpl @Inject constructor(
	private val context: Context,
) : ConnectivityChecker {
	override fun isConnected(): Boolean {
		val connectivityManager =
			context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		val network = connectivityManager.activeNetwork ?: return false
		val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
		// NET_CAPABILITY_INTERNET means the network is meant to reach the internet, not that it
		// was validated.
		return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
	}
}
