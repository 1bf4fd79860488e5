/*
 * Tells Moxy how to create and assign CaptchaActivity's one presenter. The field list names it,
 * providePresenter builds it from the activity's injected factory, and bind writes it back into
 * the activity's field.
 */
package ru.jalsania.stolichki.ui.captcha

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.jalsania.stolichki.presentation.captcha.CaptchaPresenter

class `CaptchaActivity$$PresentersBinder`: PresenterBinder<CaptchaActivity>() {

	override fun getPresenterFields(): ArrayList<PresenterField<CaptchaActivity>> {
		return ArrayList<PresenterField<CaptchaActivity>>(1).apply {
			add(mCaptchaPresenterBinder(
				"mCaptchaPresenter",
				PresenterType.LOCAL,
				CaptchaPresenter::class.java
			))
		}
	}

	class mCaptchaPresenterBinder(
		tag: String,
		type: PresenterType,
		clazz: Class<out MvpPresenter<*>>
	) : PresenterField<CaptchaActivity>(tag, type, clazz) {

		/**
		 * Reads the injected factory, so injection must finish before Moxy asks for the presenter;
		 * otherwise the lateinit access throws.
		 */
		override fun providePresenter(delegated: CaptchaActivity): MvpPresenter<*> {
			return delegated.mCaptchaPresenterProvider.get()
		}

		override fun bind(delegated: CaptchaActivity, presenter: MvpPresenter<*>) {
			// The cast matches the CaptchaPresenter class registered above.
			delegated.mCaptchaPresenter = presenter as CaptchaPresenter
		}
	}
}
