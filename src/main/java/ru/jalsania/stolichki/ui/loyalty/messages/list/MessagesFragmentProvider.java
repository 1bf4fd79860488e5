/*
 * Declares a Dagger module interface with no bindings or members of its own.
 */
package ru.jalsania.stolichki.ui.loyalty.messages.list;

import dagger.Module;

@Module
public interface MessagesFragmentProvider {
}
