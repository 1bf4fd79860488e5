/*
 * Holds typed references to a login screen under a LinearLayout root: a back button, a
 * TextInputLayout, an AppCompatEditText, two buttons and a Lottie animation view. There is no
 * inflate helper, so callers inflate the layout themselves and pass its root to bind. bind looks
 * up all six views in turn and hands them to the constructor.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import ru.jalsania.stolichki.R;

public final class FragmentLoginNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextInputLayout loginInputLayout;

    @NonNull
    public final AppCompatEditText edLogin;

    @NonNull
    public final Button btnCheckCredit;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final Button btnSignin;

    /**
     * Public, so a binding can also be built from views the caller already holds. Building it that
     * way skips every ID check done in bind.
     */
    public FragmentLoginNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextInputLayout loginInputLayout, @NonNull AppCompatEditText edLogin, @NonNull Button btnCheckCredit, @NonNull LottieAnimationView animationView, @NonNull Button btnSignin) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.loginInputLayout = loginInputLayout;
        this.edLogin = edLogin;
        this.btnCheckCredit = btnCheckCredit;
        this.animationView = animationView;
        this.btnSignin = btnSignin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginNewBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being searched, so breaking out after a failed lookup leaves it
        // naming the missing view. The remaining views are not searched.
        missingId: {
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.login_input_layout;
            TextInputLayout loginInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginInputLayout == null) {
                break missingId;
            }

            id = R.id.ed_login;
            // The lookup is generic and typed by the variable. If the view with ID ed_login is not
            // an AppCompatEditText, this assignment fails with a ClassCastException rather than
            // the missing-view error.
            AppCompatEditText edLogin = ViewBindings.findChildViewById(rootView, id);
            if (edLogin == null) {
                break missingId;
            }

            id = R.id.btn_check_credit;
            Button btnCheckCredit = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckCredit == null) {
                break missingId;
            }

            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.btn_signin;
            Button btnSignin = ViewBindings.findChildViewById(rootView, id);
            if (btnSignin == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout. Any other root class fails with a
            // ClassCastException.
            return new FragmentLoginNewBinding((LinearLayout) rootView, backButton, loginInputLayout, edLogin, btnCheckCredit, animationView, btnSignin);
        }
        // Turns the numeric ID into its resource name, so the message identifies which of the six
        // views was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
