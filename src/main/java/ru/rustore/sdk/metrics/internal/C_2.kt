/*
 * Holds an Android Context in a read-only property and does nothing else.
 */
package ru.rustore.sdk.metrics.internal

import android.content.Context

internal class C_2(
    val context: Context
)
