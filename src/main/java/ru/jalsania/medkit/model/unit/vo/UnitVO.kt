package ru.jalsania.medkit.model.unit.vo

import android.os.Parcelable

import java.util.Locale

import kotlinx.android.parcel.Parcelize

import ru.jalsania.medkit.model.interfaces.IVOWithID

@Parcelize
open class UnitVO(
    override open val id: Long = 0,
    open val name: String = "",
    open val name_plural: List<Pair<String, String>> = listOf(),
    open val measure: String = "",
    open val fractional: Boolean = false
) : Parcelable, IVOWithID {

    fun getPluralNameForNotification(amount: Float) =
        getPluralNameByAmount(amount, true)

    fun getPluralNameByAmount(amount: Float, forNotification: Boolean = false): String {
        // Whole amounts, such as 3.0, keep their value. A fractional amount such as 1.5
        // is treated as 2.
        val amountToCheck = if (amount % 1f == 0f) amount else 2f
        var result: String = name
        // Picks the plural key for the amount: an exact key, else the largest key below 10
        // when amount mod 100 lies between it and 20, else the largest key not above amount mod 10.
        name_plural
            .map { it.first.toFloat() }
            .let { plurals ->
                var p: Float? = amountToCheck
                if (!plurals.contains(amountToCheck)) {
                    p = plurals.lastOrNull { it < 10 }
                    val amountRounded = amountToCheck.mod(100f)
                    val amount10 = amountToCheck.mod(10f)
                    // With keys 1, 2 and 5: 12 picks 5, 21 picks 1, and 3 picks 2. An amount of 10
                    // matches no key, so name is kept.
                    if (p == null || !(amountRounded > p && amountRounded < 20)) {
                        p = null
                        plurals.forEach {
                            if (amount10 >= it) p = it
                        }
                    }
                }
                p
            }
            ?.let { p ->
                result = name_plural
                    .firstOrNull { it.first.toFloat() == p }
                    ?.second
                    ?: name
            }
        // Outside notifications, exactly 1 shows name rather than the "1" form.
        if (!forNotification && amountToCheck == 1f)
            result = name
        // An empty result falls back to measure.
        return result.lowercase(Locale.getDefault()).ifEmpty { measure }
    }
}
