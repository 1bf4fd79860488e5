/*
 * Writes the presenter factory into PharmaciesFilterResultFragment. The injector is built with one
 * PharmaciesFilterResultPresenter_Factory, and each injectMembers call stores that same factory in
 * the fragment's mPharmaciesFilterResultPresenterProvider field through the static helper, so
 * every injected fragment shares one factory object.
 */
package ru.jalsania.stolichki.ui.pharmacies.search.filter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.jalsania.stolichki.presentation.pharmacies.search.filter.result.PharmaciesFilterResultPresenter_Factory;

@QualifierMetadata
@DaggerGenerated
public final class PharmaciesFilterResultFragment_MembersInjector implements MembersInjector<PharmaciesFilterResultFragment> {
  private final PharmaciesFilterResultPresenter_Factory mPharmaciesFilterResultPresenterProvider;

  public PharmaciesFilterResultFragment_MembersInjector(PharmaciesFilterResultPresenter_Factory mPharmaciesFilterResultPresenterProvider) {
    this.mPharmaciesFilterResultPresenterProvider = mPharmaciesFilterResultPresenterProvider;
  }

  @Override
  public void injectMembers(PharmaciesFilterResultFragment instance) {
    injectMPharmaciesFilterResultPresenterProvider(instance, mPharmaciesFilterResultPresenterProvider);
  }

  /**
   * Static, so the same field write can be done without building an injector; it overwrites any
   * value already in the field and accepts null without a check.
   */
  public static void injectMPharmaciesFilterResultPresenterProvider(PharmaciesFilterResultFragment instance, PharmaciesFilterResultPresenter_Factory mPharmaciesFilterResultPresenterProvider) {
    instance.mPharmaciesFilterResultPresenterProvider = mPharmaciesFilterResultPresenterProvider;
  }
}
