/*
 * Bindable UI state for the code screen, holding the entered code text, progress visibility and
 * whether resend is allowed.
 */
package ru.jalsania.stolichki.ui.auth.code

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.StringBindableProperty

class CodeState : BaseViewModelState() {
	val codeInput = StringBindableProperty()
	val isProgressVisible = BooleanBindableProperty(false)
	/**
	 * Resend starts disabled.
	 */
	val isResendEnabled = BooleanBindableProperty(false)
}
