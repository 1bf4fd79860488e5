package ru.jalsania.stolichki.databinding;

import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import ru.jalsania.stolichki.widget.LoadingView;

/**
 * Pairs a WebView with a LoadingView. Neither reference can be replaced after construction.
 */
public final class FragmentCaptchaYaBinding implements ViewBinding {

    public final WebView webView;

    public final LoadingView loadingView;

    public FragmentCaptchaYaBinding(WebView webView, LoadingView loadingView) {
        this.webView = webView;
        this.loadingView = loadingView;
    }

}
