/*
 * Maps HTTP statuses for the SMS-code request, reached only when the base mapping gives UNEXPECTED
 * or UNKNOWN.
 */
package ru.jalsania.stolichki.domain.exception.auth;

import com.google.gson.Gson;

import retrofit2.HttpException;

import ru.jalsania.stolichki.domain.exception.ErrorCode;

public class SendSmsCodeErrorBundle extends AuthErrorBundle {

  public SendSmsCodeErrorBundle(Gson gson, Exception exception) {
    super(gson, exception);
  }

  @Override public final @ErrorCode int getAuthErrorCode() {
    @ErrorCode int code = ErrorCode.UNKNOWN;
    if (exception instanceof HttpException) {
      // A 302 arrives here as UNEXPECTED, while 400, 403 and 404 arrive as UNKNOWN. Non-HTTP
      // exceptions other than IOException end as UNKNOWN.
      switch (((HttpException) exception).code()) {
        case 302:
          code = ErrorCode.SMS_CODE_WAS_SEND;
          break;
        case 404:
        case 400:
          code = ErrorCode.INVALID_LOGIN_PASSWORD;
          break;
        case 403:
          code = ErrorCode.PHONE_BLOCKED;
          break;
      }
    }
    return code;
  }
}
