/*
 * Serializes to a JSON body holding a single coupon field, and the property stays private.
 */
package ru.jalsania.stolichki.data.network.requests

import com.google.gson.annotations.SerializedName

class BonusActivationBody(@SerializedName("coupon") private val coupon: String)
