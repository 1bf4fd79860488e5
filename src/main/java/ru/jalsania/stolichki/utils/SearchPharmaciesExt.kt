package ru.jalsania.stolichki.utils

import ru.jalsania.model.domain.pharmacy.vo.AbstractPharmacyVO

/**
 * Нормализация: нижний регистр, замена всего, кроме кириллицы, цифр и пробелов, на пробел,
 * схлопывание пробелов и разбиение на слова
 */
fun String.tokenize(): List<String> =
    lowercase()
        .replace(Regex("[^а-я0-9 ]+"), " ")
        .replace(Regex("\\s+"), " ")
        .trim()
        .split(" ")

// --- 1. Парсер адреса ---
fun String.parseAddress(): ParsedAddress {
    val clean = this
        .lowercase()
        .replace("ё", "е")
        .replace(Regex("[^\\p{L}\\p{N}\\s]"), " ")
        .replace(Regex("\\s+"), " ")
        .trim()

    val numbers = Regex("\\d+[а-я]?")
        .findAll(clean)
        .map { it.value }
        .toList()

    // E.g. "ул. Ленина 12а" gives street "ул ленина" and numbers ["12а"].
    val street = clean.replace(Regex("\\d+[а-я]?"), "").trim()

    return ParsedAddress(
        street = street,
        numbers = numbers
    )
}

// --- 2. Скоринг совпадения адресов ---
fun scoreMatch(query: ParsedAddress, candidate: ParsedAddress): Int {
    val qNumbers = query.numbers
    // A blank street returns 0 from the whole function, so a query made only of house numbers
    // matches nothing.
    val qTokens = query.street.let { if (it.isBlank()) return 0 else it.split(" ") }
    val cTokens = candidate.street.split(" ")

    var score = 0

    // --- Улица ---
    for (t in qTokens) {
        when {
            // Tokens under three letters add 5 once on a prefix hit and never reach the 30/20/10
            // checks.
            t.length < 3 -> {
                // короткие слова — только startsWith
                for (ct in cTokens) {
                    if (ct.startsWith(t)) {
                        score += 5
                        break
                    }
                }
            }

            cTokens.any { it == t } -> score += 30        // полное совпадение
            cTokens.any { it.startsWith(t) } -> score += 20 // совпадение в начале
            cTokens.any { it.endsWith(t) } -> score += 10   // совпадение в конце
        }
    }

    if (score == 0) return 0

    // --- Номера дома ---
    if (qNumbers.isEmpty()) return score

    val hasHouseNumberMatch = qNumbers.any { it in candidate.numbers }

    // If none of the query numbers appears among the candidate's, the street score is dropped.
    if (!hasHouseNumberMatch)
        return 0

    return score + 10
}

// --- 3. Основная функция поиска ---
fun String.searchByTokens(items: List<AbstractPharmacyVO>): List<AbstractPharmacyVO> {
    if (isEmpty()) return items

    return try {
        val query = parseAddress()

        // The sort is stable, so equal scores keep input order, and distinctBy keeps each
        // pharmacyId's highest-scored entry.
        items
            .map { it to scoreMatch(query, it.address.parseAddress()) }
            .filter { it.second > 0 }
            .sortedByDescending { it.second }
            .map { it.first }
            .distinctBy { it.pharmacyId }
    } catch (e: Exception) {
        emptyList()
    }
}

/**
 * Text worth searching: blank (the search is cleared) or longer than two characters once trimmed.
 */
fun CharSequence.isBlankOrLong(): Boolean = isBlank() || trim().length > 2
