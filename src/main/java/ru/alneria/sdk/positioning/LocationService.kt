package ru.alneria.sdk.positioning

import android.location.Location

/**
 * Источник местоположения, помнящий последнее полученное значение.
 */
interface LocationService {
    /**
     * Последнее местоположение или null, пока его нет.
     */
    val lastLocation: Location?
}
