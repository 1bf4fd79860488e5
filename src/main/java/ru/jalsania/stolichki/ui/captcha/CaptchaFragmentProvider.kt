/*
 * Declares an empty Dagger module interface for the captcha fragment.
 */
package ru.jalsania.stolichki.ui.captcha

import dagger.Module

@Module
interface CaptchaFragmentProvider {

}
