/*
 * Selectable packaging entry for a filter list, keyed by a string id; the numeric id the filter
 * interface asks for is that string's hash. Equality, hashing and the parcel format use strId,
 * name, check state and total, and the parcel carries them as strId, name, check flag, total.
 * Creator.createFromParcel reads them back in the same order.
 */
package ru.jalsania.model.domain.product.vo

import android.os.Parcel
import android.os.Parcelable

import ru.jalsania.model.data.local.entity.filter.item.FilterSelectableItem

public class PackagingVO : Parcelable, FilterSelectableItem {
  public override val total: Int
  public val strId: String
  public val name: String
  public override var isChecked: Boolean

  // Numeric id derived from the string id.
  public val idHash: Long
    get() = this.strId.hashCode().toLong()

  /**
   * Comes from the String hash widened to Long, so it always lies in Int range, and different
   * strId values can share an id; for example, strId "a" gives 97.
   */
  public override val id: Long
    get() = this.idHash

  /**
   * Always false here, regardless of check state.
   */
  public override val isEnabled: Boolean
    get() = false

  public override val value: String
    get() = this.name

  constructor(total: Int, strId: String, name: String, isChecked: Boolean) {
    this.total = total
    this.strId = strId
    this.name = name
    this.isChecked = isChecked
  }

  public override operator fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is PackagingVO) {
      return false
    } else {
      // Compares strId rather than the derived id, so two entries whose ids collide still compare
      // unequal.
      if (!(this.strId == other.strId)) {
        return false
      } else if ((!(this.name == other.name))) {
        return false
      } else if (this.isChecked != other.isChecked) {
        return false
      } else {
        return this.total == other.total;
      }
    }
  }

  public override fun hashCode(): Int {
    // The first term is the same hash that idHash widens; for example, strId "a", empty name,
    // unchecked and total 0 give ((97*31+0)*31+0)*31+0 = 2889727.
    var result: Int = (this.strId.hashCode() * 31 + this.name.hashCode()) * 31
    val checkedHash: Int
    if (this.isChecked) {
      checkedHash = 1
    } else {
      checkedHash = 0
    }

    result = (result + checkedHash) * 31
    return result + this.total
  }

  public override fun toString(): String {
    val builder: java.lang.StringBuilder = java.lang.StringBuilder()
    builder.append("PackagingVO(strId=")
    builder.append(this.strId)
    builder.append(", name=")
    builder.append(this.name)
    builder.append(", isSelected=")
    builder.append(this.isChecked)
    builder.append(", total=")
    builder.append(this.total)
    builder.append(")")
    return builder.toString()
  }

  public override fun describeContents(): Int {
    return 0
  }

  /**
   * Only strId is written, never the numeric id, which is recomputed from it after reading; the
   * field order must mirror createFromParcel.
   */
  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(this.strId)
    parcel.writeString(this.name)
    var checkedFlag: Int
    if (this.isChecked) {
      checkedFlag = 1
    } else {
      checkedFlag = 0
    }

    parcel.writeInt(checkedFlag)
    parcel.writeInt(this.total)
  }

  public class Creator : Parcelable.Creator<PackagingVO> {
    public override fun createFromParcel(parcel: Parcel): PackagingVO {
      // Either readString()!! call throws NullPointerException if the parcel holds null at that
      // position.
      val strId: String = parcel.readString()!!
      val name: String = parcel.readString()!!
      val isChecked: Boolean
      if (parcel.readInt() != 0) {
        isChecked = true
      } else {
        isChecked = false
      }

      val total: Int = parcel.readInt()
      // The constructor takes total first, so values read in parcel order are reordered here.
      return PackagingVO(total, strId, name, isChecked)
    }

    public override fun newArray(size: Int): Array<PackagingVO?> {
      return arrayOfNulls(size)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<PackagingVO> = Creator()
  }
}
