package ru.alneria.sdk.directory

/** Особое место в здании */
data class SpecialSpace(
    /** Тип особого места */
    val type: SpecialSpaceType,

    /** Имя особого места */
    val name: String,

    /** Номер элемента */
    val count: String?,
) {
    /**
     * count is nullable, so an element without a number keeps null here.
     */
    companion object;

}
