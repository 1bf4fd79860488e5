/*
 * Creates long-duration toasts on the activity in CurrentActivityHolder, returning null when none
 * is current; the custom variant fills the text view of view_custom_toast.
 */
package ru.jalsania.core.base.message.factory

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import ru.jalsania.core.base.R
import ru.jalsania.core.base.activity.CurrentActivityHolder

class DefaultToastFactory(
	private val activityHolder: CurrentActivityHolder,
) : ToastFactory {
	override fun createToast(text: String): Toast? {
		return Toast.makeText(
			activityHolder.activity ?: return null,
			text,
			Toast.LENGTH_LONG
		)
	}

	override fun createCustomToast(text: String?): Toast? {
		val context = activityHolder.activity ?: return null

		@SuppressLint("InflateParams")
		val view = LayoutInflater.from(context).inflate(R.layout.view_custom_toast, null)
		view.findViewById<TextView>(R.id.textView)!!.setText(text)

		val toast = Toast(context)
		toast.duration = Toast.LENGTH_LONG
		toast.view = view
		// The view was inflated with no parent, so it has no layout params; full width and wrapped
		// height are set here.
		view.layoutParams = ViewGroup.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.WRAP_CONTENT
		)
		toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 130)

		return toast
	}
}
