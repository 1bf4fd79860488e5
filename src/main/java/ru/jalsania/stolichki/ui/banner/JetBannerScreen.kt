/*
 * Parcelable contracts for the banner screen. Params carries the request key and the banner to
 * show. Result carries a promotion id or a deep link, defaulting to 0 and empty.
 */
package ru.jalsania.stolichki.ui.banner

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.jalsania.model.domain.promotion.vo.JetBannerVO

class JetBannerScreen {
    @Parcelize
    data class Params(
        val requestKey: String,
        val banner: JetBannerVO
    ) : Parcelable

    @Parcelize
    data class Result(
        val promotionDetailsId: Long = 0L,
        val deepLink: String = ""
    ) : Parcelable
}
