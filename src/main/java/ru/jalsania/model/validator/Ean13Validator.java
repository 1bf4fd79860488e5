package ru.jalsania.model.validator;

/**
 * Валидатор кода EAN13.
 */
public class Ean13Validator implements Validator<String> {

    /**
     * Thirteen digits whose last one is the EAN-13 check digit of the first twelve.
     */
    @Override
    public boolean isValid(String value) {
        if (value == null || !value.matches("[0-9]{13}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 12; i++) {
            int digit = value.charAt(i) - '0';
            sum += (i % 2 == 0) ? digit : digit * 3;
        }
        return (10 - sum % 10) % 10 == value.charAt(12) - '0';
    }
}
