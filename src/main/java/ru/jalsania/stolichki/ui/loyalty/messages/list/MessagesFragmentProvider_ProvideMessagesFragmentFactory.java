/*
 * Declares a Dagger module that holds a fragment-scoped subcomponent for injecting
 * MessagesFragment. Its nested AndroidInjector.Factory is how dagger.android creates one such
 * subcomponent for each fragment it injects.
 */
package ru.jalsania.stolichki.ui.loyalty.messages.list;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class MessagesFragmentProvider_ProvideMessagesFragmentFactory {
    @Subcomponent
    @FragmentScope
    public interface MessagesFragmentSubcomponent extends AndroidInjector<MessagesFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MessagesFragment> {
        }
    }
}
