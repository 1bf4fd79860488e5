/*
 * Selectable dosage entry for a filter list that can be written to a Parcel. Its id, name, check
 * state and total feed equality, hashing and the parcel format; writeToParcel and
 * Creator.createFromParcel handle them in one fixed order: id, name, check flag, total.
 */
package ru.jalsania.model.domain.product.vo

import android.os.Parcel
import android.os.Parcelable

import ru.jalsania.model.data.local.entity.filter.item.FilterSelectableItem

public class DosageVO : Parcelable, FilterSelectableItem {
  public override val total: Int
  public override val id: Long
  public val name: String
  /**
   * Mutable and part of equals and hashCode, so toggling it changes both; an instance already
   * stored as a hash key is then not found.
   */
  public override var isChecked: Boolean

  /**
   * Always false here, regardless of the check state or total.
   */
  public override val isEnabled: Boolean
    get() = false

  public override val value: String
    get() = this.name

  constructor(total: Int, id: Long, name: String, isChecked: Boolean) {
    this.total = total
    this.id = id
    this.name = name
    this.isChecked = isChecked
  }

  constructor() : this(0, 0L, "", false)

  public override operator fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is DosageVO) {
      return false
    } else {
      if (this.id != other.id) {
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

  /**
   * Folds id, name, check flag and total with multiplier 31; for example, id 1, empty name,
   * checked and total 2 give (31*31+1)*31+2 = 29824.
   */
  public override fun hashCode(): Int {
    var result: Int = (this.id.hashCode() * 31 + this.name.hashCode()) * 31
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
    builder.append("DosageVO(id=")
    builder.append(this.id)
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
   * The field order here must stay in step with Creator.createFromParcel; the boolean travels as
   * the int 1 or 0.
   */
  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(this.id)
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

  public class Creator : Parcelable.Creator<DosageVO> {
    public override fun createFromParcel(parcel: Parcel): DosageVO {
      val id: Long = parcel.readLong()
      // Throws NullPointerException if the parcel holds a null string at this position.
      val name: String = parcel.readString()!!
      val isChecked: Boolean
      if (parcel.readInt() != 0) {
        isChecked = true
      } else {
        isChecked = false
      }

      val total: Int = parcel.readInt()
      // The constructor takes total first, unlike the parcel order, so the values are reordered
      // here.
      return DosageVO(total, id, name, isChecked)
    }

    public override fun newArray(size: Int): Array<DosageVO?> {
      return arrayOfNulls(size)
    }
  }

  public companion object {
    /**
     * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks up by
     * that exact name.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<DosageVO> = Creator()
  }
}
