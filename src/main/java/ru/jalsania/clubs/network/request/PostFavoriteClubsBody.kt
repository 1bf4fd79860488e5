/*
 * Gson body holding a single ids string, sent both when adding and when removing favorite clubs.
 */
package ru.jalsania.clubs.network.request

import com.google.gson.annotations.SerializedName

class PostFavoriteClubsBody(
    @SerializedName("ids") private val ids: String,
)
