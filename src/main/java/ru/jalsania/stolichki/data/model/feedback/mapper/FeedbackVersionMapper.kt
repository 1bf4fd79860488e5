/*
 * Turns an AppVersionInfo into a map from seven fixed lowercase keys, such as "brandname" and
 * "appversioncode", to its matching fields; a null input yields null rather than an empty map.
 */
package ru.jalsania.stolichki.data.model.feedback.mapper

import appinfo.AppVersionInfo
import mapper.Mapper

object FeedbackVersionMapper : Mapper<Map<String, String>, AppVersionInfo>() {
    override fun transform(f: AppVersionInfo?) = f?.let {
        mapOf(
                Pair("brandname", it.brandName),
                Pair("userid", it.userId),
                Pair("platform", it.platform),
                Pair("platformversion", it.platformVersion),
                Pair("devicemodel", it.deviceModel),
                Pair("appversion", it.appVersion),
                Pair("appversioncode", it.appVersionCode)
        )
    }
}
