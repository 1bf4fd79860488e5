/*
 * View binding for the captcha activity layout. bind looks up the required WebView child by
 * R.id.web_view under the given root, then wraps the root and the WebView together, casting the
 * root to ConstraintLayout.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class ActivityCaptchaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WebView webView;

    public ActivityCaptchaBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCaptchaBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a missing view jump to the shared error path, which converts the
        // numeric id into its resource name for the exception message.
        missingId: {
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast assumes the root passed in is the layout's ConstraintLayout; any other root
            // type throws ClassCastException.
            return new ActivityCaptchaBinding((ConstraintLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
