package ru.jalsania.stolichki.presentation.filter;

/**
 * Интерфейс представления фильтрации городов
 */
public interface FilterCityView {
}
