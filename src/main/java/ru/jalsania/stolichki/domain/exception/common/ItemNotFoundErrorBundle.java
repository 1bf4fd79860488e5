/*
 * Maps HTTP failures when looking up a single item, turning base UNKNOWN or UNEXPECTED results
 * into ITEM_NOT_FOUND where the status matches.
 */
package ru.jalsania.stolichki.domain.exception.common;

import retrofit2.HttpException;

import ru.jalsania.stolichki.domain.exception.DefaultErrorBundle;
import ru.jalsania.stolichki.domain.exception.ErrorCode;

public class ItemNotFoundErrorBundle extends DefaultErrorBundle {

  public ItemNotFoundErrorBundle(Exception exception) {
    super(exception);
  }

  @Override public final @ErrorCode int getErrorCode() {
    @ErrorCode int errorCode = super.getErrorCode();
    if (errorCode == ErrorCode.UNEXPECTED || errorCode == ErrorCode.UNKNOWN) {
      if (exception instanceof HttpException) {
        int httpCode = ((HttpException) exception).code();
        // A 403 or 404 arrives as UNKNOWN and becomes ITEM_NOT_FOUND, while 500 stays UNKNOWN.
        if (httpCode == 401 || httpCode == 403 || httpCode == 404) {
          errorCode = ErrorCode.ITEM_NOT_FOUND;
        }
      }
    }
    return errorCode;
  }

}
