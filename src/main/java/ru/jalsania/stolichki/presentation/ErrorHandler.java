/*
 * Turns a DefaultErrorBundle into user feedback and into analytics events. handleError chooses a
 * view callback by error code and reads message text from Android string resources through the
 * stored Context. reportError nests the code's name and message under a category and a title and
 * sends the result to YandexMetrica under the event name Errors. The two methods share only the
 * constructor-injected fields and can be called in any order.
 */
package ru.jalsania.stolichki.presentation;

import android.content.Context;

import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;

import javax.inject.Singleton;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.domain.exception.DefaultErrorBundle;
import ru.jalsania.stolichki.utils.YandexMetricaController;

@Singleton
public class ErrorHandler {

    /**
     * Resolves the string resources that handleError shows.
     */
    public final Context context;
    public final YandexMetricaController metricaController;

    public ErrorHandler(Context context, YandexMetricaController metricaController) {
        this.context = context;
        this.metricaController = metricaController;
    }

    /**
     * Only codes 64, 32768 and 0 reach the view. Any other code, such as 512, matches no case, so
     * the view gets no callback. Code 0 is the last case, so no other case follows it.
     */
    public final void handleError(NetworkErrorView view, DefaultErrorBundle errorBundle) {
        switch (errorBundle.getErrorCode()) {
            case 64: { // network
                view.showNetworkError(); break;
            }
            case 32768: { // not authorized
                String message = context.getString(R.string.error_auth_userInactive);
                view.showError(message); break;
            }
            case 0: { // unknown
                String systemError = context.getString(R.string.error_auth_systemError);
                view.showError(systemError);
            }
        }
    }

    /**
     * errorTitle becomes the top-level key, so reports with different titles stay apart in
     * analytics; the bundle's code decides both the category and the name.
     */
    public final void reportError(String errorTitle, DefaultErrorBundle errorBundle) {
        String errorMessage = errorBundle.getErrorMessage();
        int errorCode = errorBundle.getErrorCode();
        // Every code except 128 is filed as network error, so 512 lands there as well; only 128
        // gives internal error.
        String errorCategory = errorBundle.getErrorCode() != 128
                ? "network error" : "internal error";

        HashMap<String, Object> errorReportMap = new HashMap<>();
        HashMap<String, Object> errors = new HashMap<>();
        HashMap<String, Object> errorDescriptionHashMap = new HashMap<>();

        // Known codes are 0 and single bits from 2 to 32768. Any other value, including a sum such
        // as 96, maps to error_not_listed.
        String errorName;
        switch (errorCode) {
            case 0:
                errorName = "UNKNOWN";
                break;
            case 2:
                errorName = "PHONE_NUMBER_NOT_FOUND";
                break;
            case 4:
                errorName = "BLOCK_TIME";
                break;
            case 8:
                errorName = "WRONG_CODE";
                break;
            case 16:
                errorName = "USER_AUTH";
                break;
            case 32:
                errorName = "DEFAULT_ERROR";
                break;
            case 64:
                errorName = "NETWORK";
                break;
            case 128:
                errorName = "SKIP_ERROR";
                break;
            case 256:
                errorName = "CARD_ACTIVATED";
                break;
            case 512:
                errorName = "CARD_NOT_FOUND";
                break;
            case 1024:
                errorName = "CARD_ON_ACTIVATION";
                break;
            case 2048:
                errorName = "CART_PRODUCT_NOT_AVAILABLE";
                break;
            case 4096:
                errorName = "CART_ERROR";
                break;
            case 8192:
                errorName = "ITEM_NOT_FOUND";
                break;
            case 16384:
                errorName = "BIND_VIRTUAL_CARD";
                break;
            case 32768:
                errorName = "NOT_AUTHORIZED";
                break;
            default:
                errorName = "error_not_listed";
                break;
        }

        // Maps are nested innermost first: code 512 with message m and title T gives {T: {network
        // error: {CARD_NOT_FOUND: m}}}. Each report has one entry per level, and a null message is
        // kept as a null value.
        errorDescriptionHashMap.put(errorName, errorMessage);
        errors.put(errorCategory, errorDescriptionHashMap);
        errorReportMap.put(errorTitle, errors);

        // Reporting failures are ignored.
        try {
            YandexMetrica.reportEvent("Errors", errorReportMap);
        } catch (Exception e) {
        }
    }
}
