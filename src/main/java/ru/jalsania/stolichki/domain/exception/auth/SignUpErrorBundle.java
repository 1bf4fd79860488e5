/*
 * Maps HTTP statuses for sign-up after the base mapping gives UNEXPECTED or UNKNOWN.
 */
package ru.jalsania.stolichki.domain.exception.auth;

import com.google.gson.Gson;

import retrofit2.HttpException;

import ru.jalsania.stolichki.domain.exception.ErrorCode;

public class SignUpErrorBundle extends AuthErrorBundle {

  public SignUpErrorBundle(Gson gson, Exception exception) {
    super(gson, exception);
  }

  @Override public final @ErrorCode int getAuthErrorCode() {
    @ErrorCode int code = ErrorCode.UNKNOWN;
    if (exception instanceof HttpException) {
      // A 409 conflict becomes ALREADY_REGISTERED. A 404, unlike in sign-in, is not mapped and
      // stays UNKNOWN.
      switch (((HttpException) exception).code()) {
        case 409:
          code = ErrorCode.ALREADY_REGISTERED;
          break;
        case 403:
          code = ErrorCode.PHONE_BLOCKED;
          break;
        case 400:
          code = ErrorCode.INCORRECT_SMS_CODE;
          break;
      }
    }
    return code;
  }
}
