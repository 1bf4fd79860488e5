/*
 * Holds one subscriber's executor and callbacks until the future completes.
 */
package ru.alneria.sdk

import java.util.concurrent.Executor

internal class FutureListener<T>(
    val executor: Executor,
    val resultCallback: (T) -> Unit,
    val errorCallback: (Exception) -> Unit,
)
