/*
 * Supplies the PurchaseVO for a purchase details fragment by reading a Bundle held by the fragment
 * that fragmentInstance wraps. Each get() call casts the wrapped instance to
 * PurchaseDetailsFragment and takes the parcelable stored under "ExtraData.Loyalty.Purchase". If
 * the Bundle is null or lacks that key, it builds a blank purchase instead, so callers still
 * receive a value.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.details.old;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Date;

import ru.jalsania.model.domain.loyalty.vo.PurchaseVO;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class
PurchaseDetailsFragmentProvider_PurchaseDetailsModule_ProvidePurchaseFactory
    implements Factory<PurchaseVO> {

  /**
   * Wraps the fragment. get() reads its instance on every call instead of caching a purchase.
   */
  public final InstanceFactory fragmentInstance;

  public PurchaseDetailsFragmentProvider_PurchaseDetailsModule_ProvidePurchaseFactory(
      PurchaseDetailsFragmentProvider.PurchaseDetailsModule instance, InstanceFactory fragment) {
    this.fragmentInstance = fragment;
  }

  @Override
  public final PurchaseVO get() {
    Bundle arguments = ((PurchaseDetailsFragment) fragmentInstance.instance).g;
    PurchaseVO purchase;
    // Falls back to an empty purchase when the fragment got no purchase argument
    if (arguments != null && arguments.containsKey("ExtraData.Loyalty.Purchase")) {
      purchase = (PurchaseVO) arguments.getParcelable("ExtraData.Loyalty.Purchase");
    } else {
      // Blank fallback: two empty strings, a Date of 0 ms since the epoch, 0L, an empty string,
      // three 0.0F values and a final 0.
      purchase = new PurchaseVO("", "", new Date(0L), 0L, "", 0.0F, 0.0F, 0.0F, 0);
    }
    Preconditions.d(purchase);
    return purchase;
  }

}
