/*
 * Immutable parcelable discount description: an end date, display colors, texts, a sale type and a
 * slicing flag. Equality, hashing and the string form all cover the same seven fields, so two
 * discounts built from equal values compare equal and hash the same.
 */
package ru.jalsania.model.domain.product.vo

import android.os.Parcelable

import java.util.Date

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates writeToParcel and the CREATOR from the primary constructor properties; the
 * defaults give an epoch-zero date, empty texts and SaleType.NONE.
 */
@Parcelize
public class DiscountVO(
  public val dateEnd: Date = Date(0),
  public val backgroundColor: String = "#DB4B52",
  public val text: String = "",
  public val textColor: String = "#FFFFFFFF",
  public val hintText: String = "",
  public val saleType: SaleType = SaleType.NONE,
  public val sliceText: Boolean = false,
) : Parcelable {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is DiscountVO) {
      return false
    } else if (this.dateEnd != other.dateEnd) {
      return false
    } else if (this.backgroundColor != other.backgroundColor) {
      return false
    } else if (this.text != other.text) {
      return false
    } else if (this.textColor != other.textColor) {
      return false
    } else if (this.hintText != other.hintText) {
      return false
    } else if (this.saleType != other.saleType) {
      return false
    } else {
      return this.sliceText == other.sliceText
    }
  }

  /**
   * Folds the fields in declaration order with multiplier 31; sliceText adds 1 when true, so two
   * discounts that differ only in that flag differ by exactly 1 in hash.
   */
  public override fun hashCode(): Int {
    var result: Int = this.dateEnd.hashCode()
    result = result * 31 + this.backgroundColor.hashCode()
    result = result * 31 + this.text.hashCode()
    result = result * 31 + this.textColor.hashCode()
    result = result * 31 + this.hintText.hashCode()
    result = result * 31 + this.saleType.hashCode()
    return result * 31 + (if (this.sliceText) 1 else 0)
  }

  public override fun toString(): String {
    return "DiscountVO(dateEnd=" + this.dateEnd + ", backgroundColor=" + this.backgroundColor +
      ", text=" + this.text + ", textColor=" + this.textColor + ", hintText=" + this.hintText +
      ", saleType=" + this.saleType + ", sliceText=" + this.sliceText + ")"
  }

  /**
   * Each constant carries its lowercase string form in type.
   */
  public enum class SaleType(public final val type: String) {
    NONE("none"),
    SIMPLE("simple"),
    COMPLEX("complex"),
    LOYALTY("loyalty"),
    IMAGE("image"),
    SPONSOR("sponsor");

    public companion object
  }
}
