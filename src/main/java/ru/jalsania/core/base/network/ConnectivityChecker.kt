/*
 * Reports whether the device currently has internet connectivity.
 */
package ru.jalsania.core.base.network

interface ConnectivityChecker {
	fun isConnected(): Boolean
}
