package ru.jalsania.stolichki.utils

/**
 * An address split by parseAddress: the street words (without house numbers) and the house
 * numbers in the order they appear ("ул ленина", ["12а"]).
 */
data class ParsedAddress(
    val street: String,
    val numbers: List<String>
)
