/*
 * Parcelable banner holding an image URL, exposed through IImageData, and a Long id. The parcel
 * holds imageUrl then id, and createFromParcel reads them back in that order; a null string in the
 * parcel makes it throw. Since equals is not overridden, instances compare by reference.
 */
package ru.jalsania.model.domain.product.vo

import android.os.Parcel
import android.os.Parcelable

import ru.jalsania.model.domain.catalog.vo.IImageData

public class ProductBannerVO(
  public override final val imageUrl: String,
  public final val id: Long,
) : IImageData, Parcelable {
  public override fun describeContents(): Int {
    return 0
  }

  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(this.imageUrl)
    parcel.writeLong(this.id)
  }

  public class Creator : Parcelable.Creator<ProductBannerVO> {
    public override fun createFromParcel(parcel: Parcel): ProductBannerVO {
      val imageUrl: String = parcel.readString()!!
      val id: Long = parcel.readLong()
      return ProductBannerVO(imageUrl, id)
    }

    public override fun newArray(size: Int): Array<ProductBannerVO?> {
      return arrayOfNulls(size)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<ProductBannerVO> = Creator()
  }
}
