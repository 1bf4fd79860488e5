/*
 * Maps a JSON reply whose has_archive number defaults to zero.
 */
package ru.jalsania.medkit.network.response

import com.google.gson.annotations.SerializedName

class ArchiveResponse {
    @SerializedName("has_archive") val hasArchive: Int = 0
}
