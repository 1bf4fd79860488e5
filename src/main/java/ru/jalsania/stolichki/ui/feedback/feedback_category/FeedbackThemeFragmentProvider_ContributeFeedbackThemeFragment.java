/*
 * Declares the Dagger Android subcomponent, scoped to FragmentScope, that injects
 * FeedbackCategoryFragment; its nested Factory creates that injector from a given fragment
 * instance.
 */
package ru.jalsania.stolichki.ui.feedback.feedback_category;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class FeedbackThemeFragmentProvider_ContributeFeedbackThemeFragment {
   @Subcomponent
   @FragmentScope
   public interface FeedbackCategoryFragmentSubcomponent extends AndroidInjector<FeedbackCategoryFragment> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<FeedbackCategoryFragment> {
      }
   }
}
