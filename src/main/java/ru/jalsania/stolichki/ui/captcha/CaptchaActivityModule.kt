/*
 * An empty Dagger module that adds no bindings to the graph.
 */
package ru.jalsania.stolichki.ui.captcha

import dagger.Module

@Module
class CaptchaActivityModule
