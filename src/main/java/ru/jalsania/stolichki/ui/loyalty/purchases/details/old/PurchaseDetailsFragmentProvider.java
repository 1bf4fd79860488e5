/*
 * Declares a Dagger module interface whose only member is the nested PurchaseDetailsModule, itself
 * an empty module class.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.details.old;

import dagger.Module;

@Module
public interface PurchaseDetailsFragmentProvider {
  @Module
  class PurchaseDetailsModule {

  }
}
