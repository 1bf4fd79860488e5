/*
 * Turns a caught exception into an ErrorCode and a readable message. Subclasses call this
 * getErrorCode first and refine only its UNKNOWN or UNEXPECTED results.
 */
package ru.jalsania.stolichki.domain.exception;

import java.io.IOException;

import retrofit2.HttpException;

public class DefaultErrorBundle implements ErrorBundle {

  public final Exception exception;

  public DefaultErrorBundle(Exception exception) {
    this.exception = exception;
  }

  @ErrorCode
  public int getErrorCode() {
    if (exception instanceof IOException) {
      return ErrorCode.NETWORK;
    }
    if (exception instanceof HttpException) {
      int code = ((HttpException) exception).code();
      if (code == 401) {
        return ErrorCode.NOT_AUTHORIZED;
      }
      // Any other status from 400 up gives UNKNOWN, for example 500. A 504 falls through to
      // NETWORK, and statuses below 400, such as 302, reach UNEXPECTED.
      if (code >= 400 && code != 504 && code != 401) {
        return ErrorCode.UNKNOWN;
      }
      if (code == 504) {
        return ErrorCode.NETWORK;
      }
    }
    return ErrorCode.UNEXPECTED;
  }

  public String getErrorMessage() {
    // A null exception, as the bundles built with super(null) hold, yields the fixed fallback
    // text.
    if (exception != null) {
      return exception.getMessage();
    }
    return "Unknown error";
  }
}
