/*
 * Native entry points of the platform package: they look up the HTTP cache and locale managers for
 * an SDK Context and convert between locale objects and strings.
 */
@file:JvmName("PlatformGlobal")

package ru.alneria.sdk.platform

import ru.alneria.sdk.Context

external fun getHttpCacheManager(context: Context): HttpCacheManager?

external fun getLocaleManager(context: Context): LocaleManager

@JvmName("\$toLocaleManager")
external fun toLocaleManager(platformManager: PlatformLocaleManager): LocaleManager

@JvmName("\$toLocalePosix")
external fun toLocalePosix(locale: Locale): String

@JvmName("\$makeLocale")
external fun makeLocale(localeString: String): Locale?
