/*
 * Formats prices with two decimals and a currency sign, parses integers without throwing, and
 * marks the first occurrence of a substring as clickable.
 */
package ru.jalsania.stolichki.utils;

import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

final public class StringUtils {

    static public String formatPrice(float price) {
        Locale locale = Locale.ENGLISH;
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator(' ');
        // Always two decimals with space-grouped thousands and a dot separator. For example,
        // 1234.5f gives "1 234.50", and then a space and the RUBLE character are appended. Other
        // symbols, such as the minus sign, come from the default locale.
        DecimalFormat decFormat = new DecimalFormat("#,##0.00", symbols);
        String formatPrice = decFormat.format(price);
        formatPrice += " " + new String(Character.toChars(AndroidUnicodeCharacter.RUBLE));
        return formatPrice;
    }

    static public int parseIntSafe(String text) {
        // Null or empty text keeps this 0.
        int number = 0;
        if (!TextUtils.isEmpty(text)) {
            try {
                number = Integer.parseInt(text);
            } catch (Exception e) {
                // Text that is not an integer, such as "12a" or a value beyond int range, yields
                // -1. The text "-1" yields -1 as well.
                number = -1;
            }
        }
        return number;
    }

    /**
     * Makes the first occurrence of part in text clickable through span; text is the string the
     * spannable was made from. Nothing is set when part does not occur.
     */
    static public void setClickableSpan(String text, String part, Spannable spannable, ClickableSpan span) {
        int start = text.indexOf(part);
        if (start >= 0) {
            // The end index is exclusive. For example, text "Accept terms" with part "terms" gives
            // start 7 and end 12.
            spannable.setSpan(span, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
