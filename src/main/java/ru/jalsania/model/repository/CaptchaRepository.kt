package ru.jalsania.model.repository

import io.reactivex.subjects.BehaviorSubject
import javax.inject.Singleton
import ru.jalsania.model.data.local.preference.ApplicationPreference

@Singleton
class CaptchaRepository(@JvmField val preference: ApplicationPreference) {
    /**
     * New subscribers get the latest emitted value, and nothing until the first one is pushed.
     */
    @JvmField
    val subject = BehaviorSubject.create<Boolean>()

    /** The captcha screens' names for the subject and the token store. */
    val captchaFinishedSubject get() = subject
    val captchaResults get() = subject
    val captchaTokenStorage get() = preference
}
