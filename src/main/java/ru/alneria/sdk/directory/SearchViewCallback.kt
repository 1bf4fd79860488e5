package ru.alneria.sdk.directory

/**
 * Every method has an empty default body, so an implementation overrides only the events it cares
 * about.
 */
interface SearchViewCallback {
    /**
     * Выбран объект, информация о нем должна показываться в каточке объекта
     */
    fun directoryObjectChosen(obj: DirectoryObject) {}

    /**
     * Выбрана поисковая выдача, ее нужно вывести нв карте
     */
    fun searchCompletedSuccessfully(items: List<DirectoryObject>) {}

    /**
     * Во время поиска возникла ошибка
     */
    fun searchCompletedWithException(message: String) {}

    /**
     * Поиск прерван из-за отмены запроса
     */
    fun searchAborted() {}

    /**
     * Поиск закрыт
     */
    fun searchClosed() {}
}
