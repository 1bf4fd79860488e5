/*
 * Parcelable pair of Int price bounds, written and read as minPrice then maxPrice. Values are
 * stored as given with no ordering check, and since equals is not overridden, two instances
 * compare by reference.
 */
package ru.jalsania.model.domain.product.vo

import android.os.Parcel
import android.os.Parcelable

public class FilterPricesVO(
  public val minPrice: Int,
  public val maxPrice: Int,
) : Parcelable {
  public override fun describeContents(): Int {
    return 0
  }

  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(this.minPrice)
    parcel.writeInt(this.maxPrice)
  }

  public class Creator : Parcelable.Creator<FilterPricesVO> {
    public override fun createFromParcel(parcel: Parcel): FilterPricesVO {
      val minPrice: Int = parcel.readInt()
      val maxPrice: Int = parcel.readInt()
      return FilterPricesVO(minPrice, maxPrice)
    }

    /**
     * Returns a null-filled array of the requested size, as Parcelable.Creator requires.
     */
    public override fun newArray(size: Int): Array<FilterPricesVO?> {
      return arrayOfNulls(size)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<FilterPricesVO> = Creator()
  }
}
