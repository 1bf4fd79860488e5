/*
 * Dismisses any toast or snackbar the controller shows whenever an activity pauses.
 */
package ru.jalsania.core.base.message

import android.app.Activity

import ru.jalsania.core.base.lifecycle.EmptyActivityLifecycleCallbacks

class MessageControllerActivityCallback(
	private val controller: MessageController
) : EmptyActivityLifecycleCallbacks() {
	override fun onActivityPaused(activity: Activity) {
		controller.dismiss()
	}
}
