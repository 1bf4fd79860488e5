/*
 * Singleton that pairs the scheduler used to deliver results with the executor used for background
 * work. Both are supplied by constructor injection.
 */
package ru.jalsania.core.domain

import javax.inject.Inject
import javax.inject.Singleton
import ru.jalsania.core.domain.executor.PostExecutionThread
import ru.jalsania.core.domain.executor.ThreadExecutor

@Singleton
class SchedulerProvider @Inject constructor(val postExecutionThread: PostExecutionThread, val threadExecutor: ThreadExecutor) {
    
}
