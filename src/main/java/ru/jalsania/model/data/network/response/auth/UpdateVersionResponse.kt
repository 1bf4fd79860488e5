/*
 * Describes an app version update from the server: a criticality flag, platform, version name and
 * code, heading, text and date. Its no-argument constructor sets initial values, which Gson then
 * replaces for any keys present in the JSON.
 */
package ru.jalsania.model.data.network.response.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

class UpdateVersionResponse {

    /**
     * Kept as a raw integer rather than converted to a Boolean.
     */
    @SerializedName("critical")
    @Expose
    val critical: Int = 0

    @SerializedName("platform")
    @Expose
    val platform: String = "android"

    @SerializedName("version")
    @Expose
    val version = ""

    @SerializedName("version_code")
    @Expose
    val versionCode: Int = 0

    @SerializedName("head")
    @Expose
    val head = ""

    @SerializedName("text")
    @Expose
    val text = ""

    /**
     * Date(0) is the start of the epoch, used as the initial value until a date is parsed.
     */
    @SerializedName("date")
    @Expose
    val date: Date = Date(0)
}
