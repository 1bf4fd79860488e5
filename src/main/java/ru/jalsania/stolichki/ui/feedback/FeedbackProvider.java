/*
 * Dagger module interface that declares no bindings or module members of its own.
 */
package ru.jalsania.stolichki.ui.feedback;

import dagger.Module;

@Module
public interface FeedbackProvider {
}
