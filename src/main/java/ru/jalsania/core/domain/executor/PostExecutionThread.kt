/*
 * Exposes the RxJava scheduler on which results are delivered.
 */
package ru.jalsania.core.domain.executor

import io.reactivex.Scheduler

interface PostExecutionThread {
	val scheduler : Scheduler
}
