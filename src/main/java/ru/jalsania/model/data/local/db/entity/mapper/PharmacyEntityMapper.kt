/*
 * Converts pharmacy data into Room entities for pharmacies, cities, regions, metro stations and
 * weekly work times, from either a flat PharmacyDump record or separate domain and server items.
 * Each method builds a new entity inside apply and copies fields across, turns integer flags into
 * booleans, and stores a lowercase copy of names and addresses for search. One PharmacyDump feeds
 * separate calls for its pharmacy, city, region, metro and seven work-time rows. These rows link
 * through matching cityId, regionId, metroId and pharmacyId values. Work-time ids join the day and
 * the pharmacy id, so mapping the same pharmacy again produces the same keys.
 */
package ru.jalsania.model.data.local.db.entity.mapper

import android.text.TextUtils
import java.util.Locale
import ru.jalsania.model.data.local.db.entity.CityEntity
import ru.jalsania.model.data.local.db.entity.Coordinates
import ru.jalsania.model.data.local.db.entity.MetroEntity
import ru.jalsania.model.data.local.db.entity.PharmacyEntity
import ru.jalsania.model.data.local.db.entity.RegionEntity
import ru.jalsania.model.data.local.db.entity.WorkTimeEntity
import ru.jalsania.model.data.poko.pharmacy.FavoritePharmacyId
import ru.jalsania.model.data.poko.pharmacy.Metro
import ru.jalsania.model.data.poko.pharmacy.PharmacyDump
import ru.jalsania.model.data.poko.pharmacy.WorkTime
import ru.jalsania.model.domain.city.item.CityItem
import ru.jalsania.model.domain.city.item.RegionItem

object PharmacyEntityMapper {

    /**
     * Builds the pharmacy row from one dump record. favorite is set to 1 only when some entry in
     * favoritePharmacies has the same id as dump.id; otherwise it keeps the entity's default.
     */
    fun transform(
        dump: PharmacyDump,
        favoritePharmacies: List<FavoritePharmacyId>
    ): PharmacyEntity {
        return PharmacyEntity().apply {
            address = dump.pharmacyAddress
            // Server flags are integers: only exactly 1 becomes true, so 0, 2 or any other value
            // gives false. The same rule applies to nearMetro, card and terminal below.
            isAvailableOrder = dump.availableOrders == 1
            cityId = dump.cityId.toInt()
            id = dump.pharmacyId.toInt()
            dump.coordinate.let {
                coordinates = Coordinates()
                coordinates.latitude = it.latitude
                coordinates.longitude = it.longitude
            }
            dayNight = dump.daynight
            schedule = dump.schedule
            email = dump.email
            nearMetro = dump.nearMetro == 1
            isPaymentBankCardAvailable = dump.card == 1
            isPaymentTerminalAvailable = dump.terminal == 1
            metroId = dump.metroId

            // TextUtils.isEmpty is true for null as well as for an empty string, so the !! below
            // is reached only with a non-null address. A null or empty address leaves
            // addressSearch at its default.
            if (!TextUtils.isEmpty(dump.pharmacyAddress)) {
                addressSearch = dump.pharmacyAddress!!.lowercase(Locale.getDefault())
            }

            if (favoritePharmacies.isNotEmpty()) {
                // The loop does not stop at the first match; a duplicate id just sets favorite to
                // 1 again.
                for (favoritePharmacy in favoritePharmacies) {
                    if (dump.id == favoritePharmacy.id) {
                        favorite = 1
                    }
                }
            }

            name = dump.pharmacyName
            // orEmpty makes a null name give an empty search string rather than null, unlike the
            // address handling above.
            nameSearch = dump.pharmacyName.orEmpty().lowercase(Locale.getDefault())
            phone = dump.phoneNumber
            prescription = dump.prescription
            status = dump.status
            soonOpen = dump.soonOpen
            description = dump.description
        }
    }

    /**
     * Builds the city row from the dump's city fields. Its nameSearch is the lowercase city name,
     * or null when the name is empty.
     */
    fun transformCity(dump: PharmacyDump): CityEntity {
        return CityEntity().apply {
            coordinates = Coordinates()
            coordinates.latitude = dump.cityCoordinate.latitude
            coordinates.longitude = dump.cityCoordinate.longitude
            id = dump.cityId.toInt()
            name = dump.cityName

            nameSearch = if (!TextUtils.isEmpty(dump.cityName)) {
                dump.cityName.lowercase(Locale.getDefault())
            } else null
            regionId = dump.regionId
        }
    }

    /**
     * nameSearch is assigned only for a non-empty metroName, so otherwise it keeps the entity's
     * default.
     */
    fun transformMetro(dump: PharmacyDump): MetroEntity {
        return MetroEntity().apply {
            id = dump.metroId
            name = dump.metroName

            if (!TextUtils.isEmpty(dump.metroName)) {
                nameSearch = dump.metroName.lowercase(Locale.getDefault())
            }
            color = dump.metroColor
        }
    }

    /**
     * Same rule as the city: a lowercase name for search, or null when regionName is empty.
     */
    fun transformRegion(dump: PharmacyDump): RegionEntity {
        return RegionEntity().apply {
            id = dump.regionId
            name = dump.regionName
            nameSearch = if (!TextUtils.isEmpty(dump.regionName)) {
                dump.regionName.lowercase(Locale.getDefault())
            } else null
        }
    }

    /**
     * Expands the dump's fourteen per-day start and end fields into seven rows, Monday through
     * Sunday. Each row is keyed as day_pharmacyId; for example, pharmacyId 42 gives mon_42 through
     * sun_42.
     */
    fun transformWorkTime(dump: PharmacyDump): List<WorkTimeEntity> {
        val workTimes = mutableListOf<WorkTimeEntity>()

        workTimes.add(
            WorkTimeEntity().apply {
                id = "mon_${dump.pharmacyId}"
                day = "mon"
                startTime = dump.monStart
                endTime = dump.monEnd
                pharmacyId = dump.pharmacyId.toInt()
            }
        )

        workTimes.add(
            WorkTimeEntity().apply {
                id = "tue_${dump.pharmacyId}"
                day = "tue"
                startTime = dump.tueStart
                endTime = dump.tueEnd
                pharmacyId = dump.pharmacyId.toInt()
            }
        )

        workTimes.add(
            WorkTimeEntity().apply {
                id = "wed_${dump.pharmacyId}"
                day = "wed"
                startTime = dump.wedStart
                endTime = dump.wedEnd
                pharmacyId = dump.pharmacyId.toInt()
            }
        )

        workTimes.add(
            WorkTimeEntity().apply {
                id = "thu_${dump.pharmacyId}"
                day = "thu"
                startTime = dump.thuStart
                endTime = dump.thuEnd
                pharmacyId = dump.pharmacyId.toInt()
            }
        )

        workTimes.add(
            WorkTimeEntity().apply {
                id = "fri_${dump.pharmacyId}"
                day = "fri"
                startTime = dump.friStart
                endTime = dump.friEnd
                pharmacyId = dump.pharmacyId.toInt()
            }
        )

        workTimes.add(
            WorkTimeEntity().apply {
                id = "sat_${dump.pharmacyId}"
                day = "sat"
                startTime = dump.satStart
                endTime = dump.satEnd
                pharmacyId = dump.pharmacyId.toInt()
            }
        )

        workTimes.add(
            WorkTimeEntity().apply {
                id = "sun_${dump.pharmacyId}"
                day = "sun"
                startTime = dump.sunStart
                endTime = dump.sunEnd
                pharmacyId = dump.pharmacyId.toInt()
            }
        )

        return workTimes
    }

    /**
     * Here nameSearch falls back to item.name through ?:, which yields null only when the name is
     * null. An empty name therefore gives an empty search string, not null as in transformCity.
     */
    fun transform(item: CityItem): CityEntity {
        return CityEntity().apply {
            coordinates = Coordinates()
            coordinates.latitude = item.coordinate.latitude
            coordinates.longitude = item.coordinate.longitude
            id = item.id
            name = item.name
            nameSearch = item.name?.lowercase(Locale.getDefault()) ?: item.name
            regionId = item.region.id
        }
    }

    /**
     * Same null and empty handling as the CityItem overload.
     */
    fun transform(item: RegionItem): RegionEntity {
        return RegionEntity().apply {
            id = item.id
            name = item.name
            nameSearch = item.name?.lowercase(Locale.getDefault()) ?: item.name
        }
    }

    /**
     * Follows the same rule as transformMetro, using a Metro item as the source.
     */
    fun transform(metro: Metro): MetroEntity {
        return MetroEntity().apply {
            id = metro.id
            name = metro.name
            if (!TextUtils.isEmpty(metro.name)) {
                nameSearch = metro.name.lowercase(Locale.getDefault())
            }
            color = metro.color
        }
    }

    /**
     * Keeps input order and size, so an empty list returns an empty list.
     */
    fun transform(
        workTimes: List<WorkTime>,
        pharmacyId: Int
    ): List<WorkTimeEntity> {
        return workTimes.map { transform(it, pharmacyId) }
    }

    /**
     * Uses the same day_pharmacyId key scheme as transformWorkTime; for example, day "tue" with
     * pharmacyId 7 gives "tue_7". Rows from both sources share a key only when time.day uses the
     * same short day names.
     */
    fun transform(time: WorkTime, pharmacyId: Int): WorkTimeEntity {
        return WorkTimeEntity().apply {
            id = "${time.day}_$pharmacyId"
            day = time.day
            endTime = time.end
            startTime = time.start
            // this. is needed because the parameter pharmacyId shadows the entity property inside
            // apply; without it, the name would resolve to the parameter.
            this.pharmacyId = pharmacyId
        }
    }
}
