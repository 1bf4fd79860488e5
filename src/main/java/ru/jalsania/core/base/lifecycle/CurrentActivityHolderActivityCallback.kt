/*
 * Keeps CurrentActivityHolder pointing at the foreground activity: set when an activity is created
 * or resumed and cleared on pause, so the holder is null between a pause and the next resume.
 */
package ru.jalsania.core.base.lifecycle

import android.app.Activity
import android.os.Bundle

import ru.jalsania.core.base.activity.CurrentActivityHolder

class CurrentActivityHolderActivityCallback(
	private val holder: CurrentActivityHolder
) : EmptyActivityLifecycleCallbacks() {
	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
		holder.activity = activity
	}

	override fun onActivityResumed(activity: Activity) {
		holder.activity = activity
	}

	override fun onActivityPaused(activity: Activity) {
		holder.activity = null
	}
}
