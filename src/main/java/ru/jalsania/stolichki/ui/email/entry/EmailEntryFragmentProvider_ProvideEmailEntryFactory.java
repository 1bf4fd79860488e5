/*
 * Dagger module nesting a fragment-scoped subcomponent that injects EmailEntryFragment through
 * dagger.android's AndroidInjector; the nested Factory creates the subcomponent from the fragment
 * instance being injected.
 */
package ru.jalsania.stolichki.ui.email.entry;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class EmailEntryFragmentProvider_ProvideEmailEntryFactory {
  @Subcomponent
  @FragmentScope
  public interface EmailEntryFragmentSubcomponent extends AndroidInjector<EmailEntryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailEntryFragment> {
    }
  }
}
