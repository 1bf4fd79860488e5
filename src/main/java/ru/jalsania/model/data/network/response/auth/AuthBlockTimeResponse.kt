/*
 * Auth response holding a single block time value, declared with a zero default.
 */
package ru.jalsania.model.data.network.response.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AuthBlockTimeResponse(
    @SerializedName("block_time")
    @Expose
    val blockTime: Long = 0
)
