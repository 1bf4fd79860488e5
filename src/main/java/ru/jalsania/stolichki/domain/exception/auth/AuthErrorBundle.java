/*
 * Refines the shared HTTP error mapping for authentication calls. Generic base results are handed
 * to each subclass's getAuthErrorCode. When the final code is PHONE_BLOCKED, the HTTP error body
 * is parsed with the supplied Gson into block-time details.
 */
package ru.jalsania.stolichki.domain.exception.auth;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import ru.jalsania.model.data.network.response.auth.AuthBlockTimeResponse;
import ru.jalsania.stolichki.domain.exception.DefaultErrorBundle;
import ru.jalsania.stolichki.domain.exception.ErrorCode;

public abstract class AuthErrorBundle extends DefaultErrorBundle {

  public final Gson gson;

  public AuthErrorBundle(Gson gson, Exception exception) {
    super(exception);
    this.gson = gson;
  }

  /**
   * Only UNEXPECTED or UNKNOWN are refined. For example, HTTP 403 gives UNKNOWN in the base and
   * the subclass then maps it, while 401 stays NOT_AUTHORIZED and 504 stays NETWORK.
   */
  @Override public final @ErrorCode int getErrorCode() {
    @ErrorCode int errorCode = super.getErrorCode();
    if (errorCode == ErrorCode.UNEXPECTED || errorCode == ErrorCode.UNKNOWN) {
      errorCode = getAuthErrorCode();
    }
    return errorCode;
  }

  public abstract @ErrorCode int getAuthErrorCode();

  public final AuthBlockTimeResponse getBlockTimeResponse() {
    if (getErrorCode() == ErrorCode.PHONE_BLOCKED) {
      // The cast holds because the shown subclasses return PHONE_BLOCKED only for an
      // HttpException.
      final ResponseBody body = ((HttpException) exception).response().errorBody();

      if (body != null) {
        try {
          String resultResponse = "";
          try {
            // A response body can be read only once; a read failure is logged and an empty
            // response is returned.
            resultResponse = body.string();
          } catch (IOException e) {
            Logger.e(e, "Error read response");
            return new AuthBlockTimeResponse();
          }
          return gson.fromJson(resultResponse, AuthBlockTimeResponse.class);
        } catch (Exception e1) {
          return new AuthBlockTimeResponse();
        }
      }
    }
    return new AuthBlockTimeResponse();
  }

}
