package ru.jalsania.model.validator;

/**
 * Валидатор кода EAN13.
 */
public class Ean13Validator implements Validator<String> {

}
