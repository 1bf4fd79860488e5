package ru.alneria.sdk.directory

import ru.alneria.sdk.NativeObject

/** Класс описывающий результат поиска данных по [SuggestQuery] */
class Suggest(handle: Long) : NativeObject(handle) {
    companion object;

    /** Обработчик нажатия на suggest */
    val handler: SuggestHandler get() = _handler()
    /**
     * Each getter calls into native code on every read. No value is stored in the Kotlin object,
     * so repeated reads query native code again.
     */
    private external fun _handler(): SuggestHandler

    /** Подзаголовок */
    val subtitle: MarkedUpText get() = _subtitle()
    private external fun _subtitle(): MarkedUpText

    /**
     * Тип suggest
     *
     * @see
     * - [SuggestedType] тип подсказки
     */
    val suggestedType: SuggestedType get() = _suggestedType()
    private external fun _suggestedType(): SuggestedType

    /** Заголовок */
    val title: MarkedUpText get() = _title()
    private external fun _title(): MarkedUpText

}
