/*
 * Describes a banner as the server sends it: id, image, title, link, numeric type, ord,
 * sale_adv_id and an integer video flag. Every property has a default, so Kotlin generates a
 * no-arg constructor and a key absent from the reply keeps its default value.
 */
package ru.jalsania.model.data.poko.banner

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Banner(
    @Expose
    @SerializedName("id")
    val id: Long = 0,
    @Expose
    @SerializedName("image")
    val image: String = "",
    @Expose
    @SerializedName("title")
    val title: String = "",
    @Expose
    @SerializedName("link")
    val link: String = "",
    @Expose
    @SerializedName("type")
    val type: Int = 0,
    @Expose
    @SerializedName("sale_adv_id")
    val saleAdvId: Long = 0,
    @Expose
    @SerializedName("ord")
    val ord: String = "",
    @Expose
    @SerializedName("is_video")
    val isVideo: Int = 0,
)
