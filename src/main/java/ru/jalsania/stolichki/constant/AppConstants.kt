/*
 * App-wide constants grouped in nested objects, most of them empty. Request codes come from a
 * shared counter, and a default city location is created on first use.
 */
package ru.jalsania.stolichki.constant

import android.location.Location
import android.location.LocationManager
import ru.jalsania.core.utils.AndroidUtils

object AppConstants {

    object RequestCode {
        /**
         * Each code takes the next value from AndroidUtils.idCounter when RequestCode is first
         * used. The six codes are therefore consecutive and distinct from other ids drawn from
         * that counter. Their actual numbers depend on how many ids were drawn before.
         */
        val requestCodeZero = AndroidUtils.idCounter.incrementAndGet()
        val requestCodeOne = AndroidUtils.idCounter.incrementAndGet()
        val requestCodeTwo = AndroidUtils.idCounter.incrementAndGet()
        val requestCodeThree = AndroidUtils.idCounter.incrementAndGet()
        val requestCodeFour = AndroidUtils.idCounter.incrementAndGet()
        val requestCodeFive = AndroidUtils.idCounter.incrementAndGet()
    }

    object FragmentResultApiKeys {}

    object ExtraData {

        object Main {}

        object Tutorial {}

        object Auth {}

        object CartCoupon {}

        object Cart {}

        object Promotion {}

        object Pharmacy {}

        object City {}

        object Cosmetic {}

        object Product {}

        object Catalog {}

        object Search {}

        object Order {}

        object Profile {}

        object Delete {}

        object BuyerCard {}

        object Story {}

        object Receipt {}

        object DatePicker {}

        object Email {}

        object UpdateVersionResponse {}

        object Manufacturer {}

    }

    object LocalNavigator {}

    object Analytics {}

    class Main {

        object Url {}

        class Conference {

            object Phone {}

            class Whatsapp {}

            class Viber {}

        }

    }

    object About {}

    object DeepLink {}

    object Permission {}

    object Map {
        /**
         * Время анимации появления/скрытия санузла
         */
        @JvmField val wcAlphaAnimationIntervalMillis: Long = 6000L / 2
    }

    object Mask {}

    object DefaultData {
        object LocationCity {
            // 55.751221, 37.61736
            private var defaultLocation: Location? = null
            /**
             * The first call builds a GPS-provider Location and caches it. Later calls return that
             * same mutable object, so a caller that changes it changes the default for every
             * caller.
             */
            fun getDefaultLocation(): Location =
                defaultLocation ?: Location(LocationManager.GPS_PROVIDER).apply {
                    latitude = 55.751221
                    longitude = 37.61736
                    defaultLocation = this
                }
        }
    }

    object FirebaseConfig {}

    object PagedList {}

    object Animation {
        object Duration {}
    }

    object Retries {}

    object FeatureFrags {}

    object Throwables {
        object BonusActivation {}
        object CartCouponActivation {}
    }

}
