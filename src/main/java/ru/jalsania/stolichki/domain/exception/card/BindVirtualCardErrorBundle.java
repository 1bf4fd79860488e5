/*
 * Adds a card-binding rule on top of the base mapping, turning HTTP 400 into
 * VIRTUAL_CARD_NUMBER_INVALID when the base result is UNEXPECTED or UNKNOWN.
 */
package ru.jalsania.stolichki.domain.exception.card;

import retrofit2.HttpException;

import ru.jalsania.stolichki.domain.exception.DefaultErrorBundle;
import ru.jalsania.stolichki.domain.exception.ErrorCode;

public class BindVirtualCardErrorBundle extends DefaultErrorBundle {

  /**
   * With the stored exception null, the base gives UNEXPECTED and the refinement gives UNKNOWN.
   */
  protected BindVirtualCardErrorBundle() {
    super(null);
  }

  @Override public final @ErrorCode int getErrorCode() {
    @ErrorCode int errorCode = super.getErrorCode();
    if (errorCode == ErrorCode.UNEXPECTED || errorCode == ErrorCode.UNKNOWN) {
      errorCode = getDiscountCardErrorCode();
    }
    return errorCode;
  }

  /**
   * Other statuses, or an exception that is not HTTP, leave UNKNOWN.
   */
  private @ErrorCode int getDiscountCardErrorCode() {
    @ErrorCode int code = ErrorCode.UNKNOWN;
    if (exception instanceof HttpException) {
      int httpCode = ((HttpException) exception).code();
      if (httpCode == 400) {
        code = ErrorCode.VIRTUAL_CARD_NUMBER_INVALID;
      }
    }
    return code;
  }
}
