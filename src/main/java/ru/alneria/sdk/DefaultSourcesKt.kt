@file:JvmName("DefaultSourcesKt")

package ru.alneria.sdk

import ru.alneria.sdk.map.DgisSource
import ru.alneria.sdk.map.Source

/**
 * Создает базовый слой [Source] 2ГИС.
 * @param context [Context] контекст SDK, полученный при инициализации SDK.
 */
fun createDefaultSource(context: Context): Source = DgisSource.createDgisSource(context)
