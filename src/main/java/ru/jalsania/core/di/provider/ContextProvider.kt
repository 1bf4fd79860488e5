/*
 * Gives dependent components access to an Android Context.
 */
package ru.jalsania.core.di.provider

import android.content.Context

interface ContextProvider {
	val context: Context
}
