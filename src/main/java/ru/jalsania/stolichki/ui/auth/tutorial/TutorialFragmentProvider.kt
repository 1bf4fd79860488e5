/*
 * A Dagger module interface that declares no bindings of its own.
 */
package ru.jalsania.stolichki.ui.auth.tutorial

import dagger.Module

@Module
interface TutorialFragmentProvider
