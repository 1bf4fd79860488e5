/*
 * Gson maps the JSON keys barcode, actual_end and remainder_summ onto this record, keeping the
 * date and sum as unparsed strings.
 */
package ru.jalsania.stolichki.data.model.loyalty

import com.google.gson.annotations.SerializedName

data class BonusPointsBurnout(@SerializedName("barcode") val barcode: Long,
                              @SerializedName("actual_end") val endDate: String,
                              @SerializedName("remainder_summ") val value: String)
