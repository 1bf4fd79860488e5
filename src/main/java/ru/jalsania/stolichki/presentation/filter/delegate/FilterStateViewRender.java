package ru.jalsania.stolichki.presentation.filter.delegate;

/**
 * Обработчик состояний представления данных фильтра
 * @param <FV> - протокол представления данных фильтра для обратных коллбэков со стороны представления
 */
public abstract class FilterStateViewRender<FV> {
}
