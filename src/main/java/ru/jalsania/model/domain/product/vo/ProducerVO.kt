/*
 * Parcelable producer reference holding an Int id and a name. Equality and hashing use both
 * fields, and the parcel carries the id first, then the name.
 */
package ru.jalsania.model.domain.product.vo

import android.os.Parcel
import android.os.Parcelable

public class ProducerVO : Parcelable {
  public val id: Int
  public val name: String

  constructor(id: Int, name: String) {
    this.id = id
    this.name = name
  }

  public override fun describeContents(): Int {
    return 0
  }

  public override operator fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is ProducerVO) {
      return false
    } else if (this.id != other.id) {
      return false
    } else {
      return this.name == other.name;
    }
  }

  public override fun hashCode(): Int {
    // Example: id 2 with an empty name hashes to 62, and id 0 with an empty name hashes to 0.
    return this.id * 31 + this.name.hashCode()
  }

  public override fun toString(): String {
    val builder: java.lang.StringBuilder = java.lang.StringBuilder()
    builder.append("ProducerVO(id=")
    builder.append(this.id)
    builder.append(", name=")
    builder.append(this.name)
    builder.append(")")
    return builder.toString()
  }

  /**
   * This order must match createFromParcel, which reads the int before the string.
   */
  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(this.id)
    parcel.writeString(this.name)
  }

  public class Creator : Parcelable.Creator<ProducerVO> {
    public override fun createFromParcel(parcel: Parcel): ProducerVO {
      // Kotlin evaluates arguments left to right, so readInt runs before readString and matches
      // the write order; readString()!! throws if the parcel holds null.
      return ProducerVO(parcel.readInt(), parcel.readString()!!);
    }

    public override fun newArray(size: Int): Array<ProducerVO?> {
      return arrayOfNulls(size)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<ProducerVO> = Creator()
  }
}
