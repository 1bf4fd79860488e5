package ru.jalsania.stolichki.databinding;

import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps a single WebView reference, set once in the constructor.
 */
public final class FragmentCaptchaBinding implements ViewBinding {

    public final WebView webView;

    public FragmentCaptchaBinding(WebView webView) {
        this.webView = webView;
    }

}
