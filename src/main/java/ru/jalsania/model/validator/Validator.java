/*
 * Single-method contract for checking a value of type T, implemented by Ean13Validator.
 */
package ru.jalsania.model.validator;

/**
 * Валидатор <T>.
 */
public interface Validator<T> {

    boolean isValid(T value);
}
