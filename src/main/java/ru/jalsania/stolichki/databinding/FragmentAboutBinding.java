/*
 * Wraps the inflated fragment_about root and gives typed, non-null references to its five required
 * children. bind is the only way to build it: it resolves back, menu, webView, loadingView and
 * notInternetView in that order. It either returns a binding holding all of them or throws, so
 * callers never get a partly filled binding. No inflate method is offered, so the caller inflates
 * the layout itself and passes its root in.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.LoadingView;
import ru.jalsania.stolichki.widget.NotInternetConnectionView;

/**
 * View binding of fragment_about: the company page in a web view under a toolbar with back and
 * menu buttons, with the loading and offline views over it.
 */
public final class FragmentAboutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final AppCompatImageView menu;

    @NonNull
    public final WebView webView;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final NotInternetConnectionView notInternetView;

    private FragmentAboutBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView back,
            @NonNull AppCompatImageView menu, @NonNull WebView webView, @NonNull LoadingView loadingView,
            @NonNull NotInternetConnectionView notInternetView) {
        this.rootView = rootView;
        this.back = back;
        this.menu = menu;
        this.webView = webView;
        this.loadingView = loadingView;
        this.notInternetView = notInternetView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAboutBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so when a lookup fails the code after the block
        // can name exactly which view was missing.
        int id;
        // Any null lookup breaks out of this block; only a complete set of views reaches the
        // return inside it.
        missingId:
        {
            id = R.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) break missingId;
            id = R.id.menu;
            AppCompatImageView menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) break missingId;
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) break missingId;
            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) break missingId;
            id = R.id.notInternetView;
            NotInternetConnectionView notInternetView = ViewBindings.findChildViewById(rootView, id);
            if (notInternetView == null) break missingId;
            // rootView must be a FrameLayout, since the cast throws ClassCastException otherwise.
            return new FragmentAboutBinding((FrameLayout) rootView, back, menu, webView, loadingView, notInternetView);
        }
        // The first missing ID in lookup order is reported; for example, if back is found but menu
        // is not, the message names menu and the later IDs are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
