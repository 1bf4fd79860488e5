/*
 * Request body carrying a device string and a device_id string.
 */
package ru.jalsania.model.data.network.request.auth

import com.google.gson.annotations.SerializedName

class LaunchAppBody (@SerializedName("device") val device: String, @SerializedName("device_id") val deviceId: String)
