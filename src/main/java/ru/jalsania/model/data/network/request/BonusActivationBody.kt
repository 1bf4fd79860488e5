/*
 * Gson request body that sends a single coupon string under the key coupon.
 */
package ru.jalsania.model.data.network.request

import com.google.gson.annotations.SerializedName

class BonusActivationBody(@SerializedName("coupon") private val coupon: String)
