/*
 * Declares the Dagger Android subcomponent, scoped to FragmentScope, that injects
 * MessageDetailsFragment; its nested Factory creates that injector from a fragment instance.
 */
package ru.jalsania.stolichki.ui.loyalty.messages.details;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class MessageDetailsFragmentProvider_ProvideMessagesDetailsFragmentFactory {
   @Subcomponent
   @FragmentScope
   public interface MessageDetailsFragmentSubcomponent extends AndroidInjector<MessageDetailsFragment> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<MessageDetailsFragment> {
      }
   }
}
