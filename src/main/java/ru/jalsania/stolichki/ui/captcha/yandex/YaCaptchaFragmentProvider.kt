/*
 * Declares an empty Dagger module with no bindings or provider methods.
 */
package ru.jalsania.stolichki.ui.captcha.yandex

import dagger.Module

@Module
interface YaCaptchaFragmentProvider {
}
