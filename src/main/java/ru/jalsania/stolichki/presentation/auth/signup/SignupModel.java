/*
 * Empty class with no fields or methods; its instances carry no state.
 */
package ru.jalsania.stolichki.presentation.auth.signup;

public class SignupModel {
}
