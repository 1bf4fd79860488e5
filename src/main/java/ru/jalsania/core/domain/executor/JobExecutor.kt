/*
 * Singleton executor that hands submitted tasks to a thread pool. It rejects null tasks before
 * they reach the pool and gives every pool thread the same fixed name.
 */
package ru.jalsania.core.domain.executor

import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Singleton
class JobExecutor : ThreadExecutor {

	private val threadPoolExecutor: ThreadPoolExecutor

	companion object {
		private val timeUnit = TimeUnit.SECONDS
	}

	init {
		val workQueue: BlockingQueue<Runnable> = LinkedBlockingQueue()
		val threadFactory = JobThreadFactory()
		// The pool has 3 core threads and a maximum of 5, and extra idle threads are kept for 10
		// seconds. The queue has no capacity limit, so tasks wait there once the 3 core threads
		// are busy.
		this.threadPoolExecutor = ThreadPoolExecutor(3, 5, 10, timeUnit, workQueue, threadFactory)
	}

	override fun execute(runnable: Runnable?) {
		if (runnable == null) {
			throw IllegalArgumentException("Runnable to execute cannot be null")
		}
		this.threadPoolExecutor.execute(runnable)
	}

	private class JobThreadFactory : ThreadFactory {
		override fun newThread(runnable: Runnable): Thread {
			return Thread(runnable, "acme_android")
		}
	}
}
