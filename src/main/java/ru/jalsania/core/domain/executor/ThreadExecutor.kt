/*
 * Narrows java.util.concurrent.Executor to a type that JobExecutor implements.
 */
package ru.jalsania.core.domain.executor

import java.util.concurrent.Executor

interface ThreadExecutor : Executor
