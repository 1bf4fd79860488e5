/*
 * Delivers results on the Android main thread by returning RxAndroid's main-thread scheduler each
 * time the property is read.
 */
package ru.jalsania.core.domain.executor

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Singleton

@Singleton
class UIThread : PostExecutionThread {
	override val scheduler: Scheduler
		get() = AndroidSchedulers.mainThread()
		
	
}
