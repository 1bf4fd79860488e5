/*
 * Empty Dagger module with no bindings.
 */
package ru.jalsania.stolichki.ui.feedback.feedback_category

import dagger.Module

@Module
abstract class FeedbackThemeFragmentProvider
