package ru.jalsania.core.utils

import java.util.concurrent.TimeUnit

/**
 * Класс с константами для приложения
 *
 */
class CoreConstants {

    class CardRegistrationThresholds

    class PhoneMask

    class RegexPattern

    object SyncData {
        /**
         * 4 hours = 14,400,000 ms.
         */
        val syncInterval = TimeUnit.HOURS.toMillis(4)

        /**
         * WorkManager's shortest repeat interval.
         */
        const val USER_CARD_MIN_INTERVAL_MINUTES = 15L
    }

    class ExtraData {

        class Clubs {
            class RequestKey
        }

        class UriScheme

        class MedKit
    }

    /**
     * Код результата выполнения операции
     *
     */
    class ResultCode

    /**
     * Коды запросов
     *
     */
    class RequestCode
}
