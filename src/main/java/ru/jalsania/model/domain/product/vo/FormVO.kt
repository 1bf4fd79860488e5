/*
 * Selectable filter-list entry that can be written to a Parcel, built from an id, a name, a check
 * flag and a total. All four decide equality and hashing. The parcel stores them as id, name,
 * flag, total, so writing and reading must agree on that sequence.
 */
package ru.jalsania.model.domain.product.vo

import android.os.Parcel
import android.os.Parcelable

import ru.jalsania.model.data.local.entity.filter.item.FilterSelectableItem

public class FormVO : Parcelable, FilterSelectableItem {
  public override val total: Int
  public override val id: Long
  public val name: String
  /**
   * The only mutable field; flipping it changes both equals and hashCode, so it should not change
   * while the instance sits in a hash-based collection.
   */
  public override var isChecked: Boolean

  public override val isEnabled: Boolean
    get() = false

  /**
   * Reports the name as the item's value.
   */
  public override val value: String
    get() = this.name

  constructor(total: Int, id: Long, name: String, isChecked: Boolean) {
    this.total = total
    this.id = id
    this.name = name
    this.isChecked = isChecked
  }

  /**
   * The no-argument form yields id 0, total 0, an empty name and an unchecked state.
   */
  constructor() : this(0, 0L, "", false)

  public override operator fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is FormVO) {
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
   * Example: id 2, empty name, unchecked and total 5 give ((2*31+0)*31+0)*31+5 = 59587.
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
    builder.append("FormVO(id=")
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
   * Booleans have no direct write here, so the flag is written as the int 1 or 0; the order must
   * match createFromParcel.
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

  public class Creator : Parcelable.Creator<FormVO> {
    public override fun createFromParcel(parcel: Parcel): FormVO {
      val id: Long = parcel.readLong()
      // A null string in the parcel makes this throw NullPointerException.
      val name: String = parcel.readString()!!
      val isChecked: Boolean
      if (parcel.readInt() != 0) {
        isChecked = true
      } else {
        isChecked = false
      }

      val total: Int = parcel.readInt()
      // Reads happen in parcel order, but the constructor expects total first, hence the argument
      // order.
      return FormVO(total, id, name, isChecked)
    }

    public override fun newArray(size: Int): Array<FormVO?> {
      return arrayOfNulls(size)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<FormVO> = Creator()
  }
}
