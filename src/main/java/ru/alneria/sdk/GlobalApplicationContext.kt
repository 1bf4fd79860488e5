/*
 * Holds one process-wide Android context; reading it before it is set throws
 * UninitializedPropertyAccessException.
 */
package ru.alneria.sdk

private lateinit var globalApplicationContext: android.content.Context

internal fun getGlobalApplicationContext(): android.content.Context = globalApplicationContext

internal fun setGlobalApplicationContext(context: android.content.Context) {
  globalApplicationContext = context
}
