/*
 * Maps a "clubs" JSON array of integers; the constructor default is an empty list.
 */
package ru.jalsania.clubs.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FavoriteClubsResponse(
    @SerializedName("clubs")
    @Expose
    val clubs: List<Int> = emptyList(),
)
