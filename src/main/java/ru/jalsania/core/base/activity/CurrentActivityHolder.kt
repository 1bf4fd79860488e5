/*
 * Holds the one activity that the lifecycle callbacks mark as current.
 */
package ru.jalsania.core.base.activity

import android.app.Activity

class CurrentActivityHolder {
	var activity: Activity? = null
}
