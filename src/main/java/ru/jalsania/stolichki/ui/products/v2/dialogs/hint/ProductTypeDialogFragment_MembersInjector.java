/*
 * Member injector for ProductTypeDialogFragment whose injectMembers is empty, so the fragment
 * comes out of injection with its fields unchanged.
 */
package ru.jalsania.stolichki.ui.products.v2.dialogs.hint;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProductTypeDialogFragment_MembersInjector implements MembersInjector<ProductTypeDialogFragment> {
  @Override
  public void injectMembers(ProductTypeDialogFragment instance) {
  }
}
