/*
 * Holds a WebView and a LoadingView inside a FrameLayout root. bind finds the WebView, then the
 * LoadingView, and passes both with the cast root to the public constructor.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.LoadingView;

public final class FragmentCaptchaYaBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final WebView webView;

    @NonNull
    public final LoadingView loadingView;

    public FragmentCaptchaYaBinding(@NonNull FrameLayout rootView, @NonNull WebView webView, @NonNull LoadingView loadingView) {
        this.rootView = rootView;
        this.webView = webView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCaptchaYaBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The WebView is searched first, so a layout missing both views reports web_view,
            // never loading_view.
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.loading_view;
            // LoadingView is a widget from the app's widget package. The lookup needs a view of
            // that class under loading_view, or the assignment throws ClassCastException.
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            return new FragmentCaptchaYaBinding((FrameLayout) rootView, webView, loadingView);
        }
        // Resources.getResourceName throws Resources.NotFoundException for an id the resources do
        // not know, which would replace the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
