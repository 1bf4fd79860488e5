package ru.jalsania.model.domain.manufacturer

interface ManufacturerItem {
    /**
     * id производителя
     */
    val id: Long

    val nameRus: String
    val nameEng: String
    val slug: String
    val logo: String
    val banner: String
    val description: String

    /**
     * 1, если страница производителя в формате JSON
     */
    val isJsonPage: Int
    /**
     * Copied by toVO; toSearchResponse ignores it and uses itemsCount instead.
     */
    val total: Int
}
