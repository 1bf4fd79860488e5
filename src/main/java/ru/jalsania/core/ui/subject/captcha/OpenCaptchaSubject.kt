/*
 * Process-wide RxJava PublishSubject, whose subscribers receive only the values emitted after they
 * subscribe.
 */
package ru.jalsania.core.ui.subject.captcha

import io.reactivex.subjects.PublishSubject

object OpenCaptchaSubject {
    val subject = PublishSubject.create<Any>()
}
