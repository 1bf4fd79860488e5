/*
 * Dagger factory whose get returns a newly made SignupModel on every call. It needs no providers,
 * since SignupModel has a no-argument constructor.
 */
package ru.jalsania.stolichki.presentation.auth.signup;

import com.redmadrobot.inputmask.helper.Mask;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.regex.Pattern;

import kotlin.collections.EmptyList;

import ru.jalsania.stolichki.data.local.entity.Registration;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignupModel_Factory implements Factory<SignupModel> {
  @Override
  public SignupModel get() {
    // Created first and returned after the statements below run; nothing below touches it.
    SignupModel model = new SignupModel();
    new Mask("[000][000][00][00]", EmptyList.INSTANCE);
    Pattern.compile("^[\u0430-\u044f\u0451\u0401\u0410-\u042f-\\s]{2,50}$");
    new Registration();
    return model;
  }

  public static final class InstanceHolder {
  }
}
