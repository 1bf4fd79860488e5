package ru.jalsania.stolichki.presentation.filter.delegate;

/**
 * Делегат для обработки событий представления данных
 * @param <FV> - протокол принимающего коллбэков его данных
 * @param <T> - тип данных
 */
public interface FilterStateViewDelegate<FV, T> {
}
