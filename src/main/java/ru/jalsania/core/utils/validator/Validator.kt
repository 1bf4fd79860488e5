package ru.jalsania.core.utils.validator

/**
 * Интерфейс валидатора
 *
 */
interface Validator<T>
