/*
 * Annotation kept only in source, so it leaves no trace in class files and has no runtime effect.
 * It tags int values as error codes, and its constants are the values that the error bundles
 * return.
 */
package ru.jalsania.stolichki.domain.exception;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ErrorCode {

  int UNKNOWN = 0;
  int INVALID_LOGIN_PASSWORD = 2;
  int PHONE_BLOCKED = 4;
  int INCORRECT_SMS_CODE = 8;
  int ALREADY_REGISTERED = 1 << 4;
  int SMS_CODE_WAS_SEND = 1 << 4;
  int NETWORK = 1 << 6;
  int UNEXPECTED = 1 << 7;
  int NOT_AUTHORIZED = 1 << 15;
  int ITEM_NOT_FOUND = 1 << 13;
  int ADD_PRODUCT_MAX_AMOUNT = 1 << 11;
  int ADD_PRODUCT_INTERNAL_SERVER = 1 << 12;
  int VIRTUAL_CARD_NUMBER_INVALID = 1 << 14;

}
