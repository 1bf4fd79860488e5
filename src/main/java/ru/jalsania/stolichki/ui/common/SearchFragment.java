/*
 * Builds a search action in the options menu and tells subclasses through onSearchQueryChanged
 * when the query should be applied. Typed text is debounced, turned into a trimmed string and
 * delivered on the main thread, and the keyboard action triggers the same callback at once.
 * Subclasses supply the text and hint colors, and they read the query from the public searchView
 * field because the callback carries no text.
 */
package ru.jalsania.stolichki.ui.common;

import android.app.SearchManager;
import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding3.appcompat.RxSearchView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableMap;

import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.common.mvp.BaseMvpFragment;

public abstract class SearchFragment extends BaseMvpFragment {

    public SearchView searchView;

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);
        int color = ContextCompat.getColor(requireContext(), R.color.menu_btn_label);
        SearchManager searchManager = (SearchManager) requireActivity().getSystemService(Context.SEARCH_SERVICE);

        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        // getActionView can return null; then all setup below is skipped and searchView stays
        // null.
        searchView = (SearchView) searchMenuItem.getActionView();

        if (searchView != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().getComponentName()));
            searchView.setIconifiedByDefault(true);
            searchView.setQueryHint("");

            ImageView closeButton = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
            closeButton.setColorFilter(color);
            closeButton.setOnClickListener((view) -> {
                // The close button goes back rather than only clearing the text.
                requireActivity().onBackPressed();
            });

            // Query changes, debounced by 500 ms
            Observable<CharSequence> queryTextChanges = RxSearchView.queryTextChanges(searchView);
            // Only the last change in a 500 ms quiet period is emitted, so typing "abc" quickly
            // yields one callback, not three.
            Observable<CharSequence> debouncedQuery = queryTextChanges.debounce(500L, TimeUnit.MILLISECONDS);
            ObservableMap<CharSequence, String> queryText = new ObservableMap<>(debouncedQuery, CharSequence::toString);
            // Trimming runs before the switch to the main thread, so "  abc " arrives as "abc".
            Observable<String> searchFieldQuery = new ObservableMap<>(queryText, String::trim)
                    .observeOn(AndroidSchedulers.mainThread());
            // The emitted string is ignored, and the lambda only calls onSearchQueryChanged.
            LambdaObserver<String> observer = new LambdaObserver<>(text -> onSearchQueryChanged(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            searchFieldQuery.subscribe(observer);
            // Held in the fragment's composite disposable so this subscription is disposed
            // together with the others kept there.
            getCompositeDisposable().add(observer);

            EditText searchSrcTextView = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
            searchSrcTextView.setTextColor(getTextColor());
            searchSrcTextView.setHintTextColor(getHintTextColor());

            ImageView searchMagIcon = searchView.findViewById(androidx.appcompat.R.id.search_mag_icon);
            searchMagIcon.setColorFilter(color);

            searchSrcTextView.setOnEditorActionListener((textView, actionId, event) -> {
                onSearchQueryChanged();
                // Returning true marks the editor action as handled.
                return true;
            });
        }
    }

    public abstract int getTextColor();

    public abstract int getHintTextColor();

    public abstract void onSearchQueryChanged();
}
