/*
 * Creates plain and custom-layout toasts; either may return null.
 */
package ru.jalsania.core.base.message.factory

import android.widget.Toast

interface ToastFactory {
	fun createToast(text: String): Toast?
	fun createCustomToast(text: String?): Toast?
}
