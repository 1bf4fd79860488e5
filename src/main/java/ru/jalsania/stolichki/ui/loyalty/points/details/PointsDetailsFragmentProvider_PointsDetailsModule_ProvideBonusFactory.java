/*
 * Supplies the BonusVO for a points details fragment by reading a Bundle held by the fragment that
 * fragmentInstance wraps. Each get() call casts the wrapped instance to PointsDetailsFragment and
 * takes the parcelable stored under "ExtraData.Loyalty.Bonus". If the Bundle is null or lacks that
 * key, it builds a blank bonus instead, so get() still returns a BonusVO.
 */
package ru.jalsania.stolichki.ui.loyalty.points.details;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Date;

import ru.jalsania.model.domain.loyalty.vo.BonusVO;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PointsDetailsFragmentProvider_PointsDetailsModule_ProvideBonusFactory implements Factory<BonusVO> {
  /**
   * Wraps the fragment. get() reads its instance on every call, so the bonus reflects the Bundle
   * present at that moment.
   */
  public final InstanceFactory fragmentInstance;

  public PointsDetailsFragmentProvider_PointsDetailsModule_ProvideBonusFactory(
    PointsDetailsFragmentProvider.PointsDetailsModule instance,
    InstanceFactory fragment) {
    this.fragmentInstance = fragment;
  }

  @Override
  public final BonusVO get() {
    Bundle arguments = ((PointsDetailsFragment) fragmentInstance.instance).g;
    BonusVO bonus;
    // Falls back to an empty bonus when the fragment got no bonus argument
    if (arguments != null && arguments.containsKey("ExtraData.Loyalty.Bonus")) {
      bonus = (BonusVO) arguments.getParcelable("ExtraData.Loyalty.Bonus");
    } else {
      // Blank fallback: two empty strings, three Dates of 0 ms since the epoch, two 0.0F values
      // and a final empty string.
      bonus = new BonusVO("", "", new Date(0L), new Date(0L), new Date(0L), 0.0F, 0.0F, "");
    }
    Preconditions.d(bonus);
    return bonus;
  }
}
