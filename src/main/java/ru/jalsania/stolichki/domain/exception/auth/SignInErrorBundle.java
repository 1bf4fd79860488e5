/*
 * Maps HTTP statuses for sign-in once the base mapping has given UNEXPECTED or UNKNOWN.
 */
package ru.jalsania.stolichki.domain.exception.auth;

import com.google.gson.Gson;

import retrofit2.HttpException;

import ru.jalsania.stolichki.domain.exception.ErrorCode;

public class SignInErrorBundle extends AuthErrorBundle {

  public SignInErrorBundle(Gson gson, Exception exception) {
    super(gson, exception);
  }

  @Override public final @ErrorCode int getAuthErrorCode() {
    @ErrorCode int code = ErrorCode.UNKNOWN;
    if (exception instanceof HttpException) {
      // Here 400 means INCORRECT_SMS_CODE, unlike the SMS-code request, where it means
      // INVALID_LOGIN_PASSWORD. Any unlisted status stays UNKNOWN.
      switch (((HttpException) exception).code()) {
        case 404:
          code = ErrorCode.INVALID_LOGIN_PASSWORD;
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
