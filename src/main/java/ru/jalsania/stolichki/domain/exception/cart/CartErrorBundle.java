/*
 * Adds cart rules on top of the base mapping, refining UNEXPECTED or UNKNOWN results from an HTTP
 * exception.
 */
package ru.jalsania.stolichki.domain.exception.cart;

import retrofit2.HttpException;

import ru.jalsania.stolichki.domain.exception.DefaultErrorBundle;
import ru.jalsania.stolichki.domain.exception.ErrorCode;

public class CartErrorBundle extends DefaultErrorBundle {

  /**
   * The exception is fixed to null, so the base mapping yields UNEXPECTED, which then refines to
   * UNKNOWN.
   */
  protected CartErrorBundle() {
    super(null);
  }

  @Override public final @ErrorCode int getErrorCode() {
    @ErrorCode int errorCode = super.getErrorCode();
    if (errorCode == ErrorCode.UNEXPECTED || errorCode == ErrorCode.UNKNOWN) {
      errorCode = getCartErrorCode();
    }
    return errorCode;
  }

  private @ErrorCode int getCartErrorCode() {
    @ErrorCode int code = ErrorCode.UNKNOWN;
    if (exception instanceof HttpException) {
      int httpCode = ((HttpException) exception).code();
      // A 409 becomes ADD_PRODUCT_MAX_AMOUNT and a 400 becomes ADD_PRODUCT_INTERNAL_SERVER. For
      // example, 500 stays UNKNOWN.
      switch (httpCode) {
        case 409:
          code = ErrorCode.ADD_PRODUCT_MAX_AMOUNT;
          break;
        case 400:
          code = ErrorCode.ADD_PRODUCT_INTERNAL_SERVER;
          break;
      }
    }
    return code;
  }
}
