/*
 * Holds the process-wide default executor. Reading it before setDefaultExecutor throws
 * UninitializedPropertyAccessException.
 */
@file:JvmName("DefaultExecutorKt")

package ru.alneria.sdk

import java.util.concurrent.Executor

private lateinit var defaultExecutor: Executor

internal fun getDefaultExecutor(): Executor = defaultExecutor

internal fun setDefaultExecutor(executor: Executor) {
    defaultExecutor = executor
}
