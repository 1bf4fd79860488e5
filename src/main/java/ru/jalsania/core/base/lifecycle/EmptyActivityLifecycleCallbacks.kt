/*
 * Base for activity lifecycle callbacks: every hook is a no-op except onActivityCreated, and
 * subclasses may override only the created, resumed and paused hooks because the rest are final.
 */
package ru.jalsania.core.base.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/*
 * Для каждой Activity регистрирует обработчик жизненного цикла фрагментов
 */
open class EmptyActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
		// Only AppCompatActivity instances get fragment callbacks; other activities are passed
		// over.
		if (activity is AppCompatActivity) {
			// The true flag makes the callbacks also receive events from fragments nested inside
			// other fragments, not only the activity's direct ones.
			activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
				object: FragmentManager.FragmentLifecycleCallbacks() {
					override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
					}
				}, true)
		}
	}

	final override fun onActivityStarted(activity: Activity) {}
	override fun onActivityResumed(activity: Activity) {}
	override fun onActivityPaused(activity: Activity) {}
	final override fun onActivityStopped(activity: Activity) {}
	final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
	final override fun onActivityDestroyed(activity: Activity) {}
}
