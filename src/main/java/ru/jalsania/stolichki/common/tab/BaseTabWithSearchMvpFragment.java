/*
 * Tabbed ViewPager fragment like BaseTabMvpFragment, adding a SearchView to the options menu. Each
 * options-menu build first disposes the previous search subscription, then inflates the search
 * menu, configures and tints the SearchView, and subscribes a new pipeline to its query text.
 * Queries are debounced, passed through two QueryMapper steps, deduplicated and observed on the
 * main thread. An empty query calls the subclass's onSearchSetup. The close button and an empty
 * Done action reset the search directly. lastSearchObserver carries the subscription from one menu
 * build to the next.
 */
package ru.jalsania.stolichki.common.tab;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding3.appcompat.RxSearchView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableDebounceTimed;
import io.reactivex.internal.operators.observable.ObservableDistinctUntilChanged;
import io.reactivex.internal.operators.observable.ObservableMap;

import java.util.concurrent.TimeUnit;

import mappers.QueryMapper;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.common.mvp.BaseMvpFragment;
import ru.jalsania.stolichki.ui.loyalty.MyPointsDataSource;
import ru.jalsania.stolichki.utils.AndroidUtils;

public abstract class BaseTabWithSearchMvpFragment extends BaseMvpFragment {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ViewPagerAdapter pagerAdapter;
    public SearchView searchView;
    /**
     * Subscription made by the latest onCreateOptionsMenu call. Holding it lets the next call
     * dispose it first, so two pipelines never listen to old and new SearchViews at once.
     */
    private LambdaObserver<String> lastSearchObserver;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_tab_main;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        viewPager = I.findViewById(R.id.fragment_main_view_page);
        tabLayout = I.findViewById(R.id.fragment_tab_main_tab_layout);

        ViewGroup searchLayout = I.findViewById(R.id.fragment_search_members_search_layout);
        ViewGroup emptyLayout = I.findViewById(R.id.fragment_search_members_empty_layout);
        AppCompatTextView emptyTitleTextView = I.findViewById(R.id.fragment_search_members_empty_title_title_text_view);
        AppCompatTextView emptySubtitleTextView = I.findViewById(R.id.fragment_search_members_empty_subtitle_title_text_view);
        ContentLoadingProgressBar progressBar = I.findViewById(R.id.fragment_tab_main_progress_bar);

        if(pagerAdapter == null) {
            pagerAdapter = new ViewPagerAdapter(q1());
        }

        viewPager.setAdapter(pagerAdapter);
        // the data source always provides three pages
        getDataSource();
        viewPager.setOffscreenPageLimit(3);

        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Clearing first keeps the search item from being added a second time when the menu is
        // built again.
        menu.clear();
        if (lastSearchObserver != null) {
            // The old pipeline is still tied to the previous SearchView and would keep reacting to
            // it.
            lastSearchObserver.dispose();
        }
        menuInflater.inflate(R.menu.search_menu, menu);
        // One color tints both the close button and the search icon.
        int color = ContextCompat.getColor(r1(), R.color.gray_light);
        SearchManager searchManager = (SearchManager) p1().getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();

        // If the item has no action view, nothing is wired, and lastSearchObserver still holds the
        // observer just disposed.
        if (searchView == null) return;
        // Searchable info is looked up for the component name of p1().
        searchView.setSearchableInfo(searchManager
            .getSearchableInfo(p1().getComponentName()));
        // The view starts collapsed to its icon until the user opens it.
        searchView.setIconifiedByDefault(true);
        // An empty hint shows no placeholder text in the field.
        searchView.setQueryHint("");

        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setColorFilter(color);

        // setQuery with submit false only changes the text. onSearchSetup is called directly, so
        // the reset does not wait for the debounced stream.
        closeButton.setOnClickListener(v -> {
            searchView.setQuery("", false);
            onSearchSetup();
        });

        // Stream of the SearchView's query text, taken from RxSearchView.
        Observable searchQueries = RxSearchView.a(searchView);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Debounced by 500, so a quick burst like "a", "ab", "abc" yields only "abc" once typing
        // pauses.
        ObservableDebounceTimed debouncedQueries = searchQueries.c(500L);
        // Each query passes through QueryMapper(0), then QueryMapper(1). A result equal to the one
        // before it is dropped, so mapping to the same text twice fires once. Delivery on the main
        // thread lets the observer touch views.
        Observable filteredSearchIntent = new ObservableDistinctUntilChanged<>(
            new ObservableMap<>(new ObservableMap<>(debouncedQueries, new QueryMapper(0)), new QueryMapper(1)))
            .g(AndroidSchedulers.mainThread());

        LambdaObserver<String> searchObserver = new LambdaObserver<>(
            query -> {
                // Only an empty query does anything here, resetting through onSearchSetup.
                // Non-empty queries are ignored by this observer.
                if (query.isEmpty()) {
                    onSearchSetup();
                }
            },
            Functions.e
        );
        // Subscribing starts the pipeline. The observer is also handed to disposables, in addition
        // to being remembered for the next menu build.
        filteredSearchIntent.a(searchObserver);
        disposables.b(searchObserver);
        lastSearchObserver = searchObserver;

        TextView searchEditText = ((TextView) searchView.findViewById(R.id.search_src_text));
        searchEditText.setTextColor(getTextColor());
        searchEditText.setHintTextColor(getHintColor());
        // The keyboard offers a Done action, which the editor listener below handles.
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On Done, empty text resets the search, clears the query and hides the close
                // button. Non-empty text sets the query again without submitting and shows the
                // close button. Either way the action counts as handled.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (TextUtils.isEmpty(v.getText())) {
                        onSearchSetup();
                        searchView.setQuery("", false);
                        closeButton.setVisibility(View.GONE);
                    } else {
                        searchView.setQuery(v.getText(), false);
                        closeButton.setVisibility(View.VISIBLE);
                    }
                    return true;
                }
                // Any other IME action falls through to default handling.
                return false;
            }
        });

        ImageView searchIcon = searchView.findViewById(R.id.search_mag_icon);
        searchIcon.setColorFilter(color);
    }

    public abstract MyPointsDataSource getDataSource();

    /**
     * Reset hook, called on an empty debounced query, on the close button, and on Done with empty
     * text.
     */
    public abstract void onSearchSetup();

    /**
     * Color for the search field's text, read each time the menu is built.
     */
    public abstract int getTextColor();

    /**
     * Color for the search field's hint, read each time the menu is built.
     */
    public abstract int getHintColor();

    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            // This behavior reports page visibility through setUserVisibleHint instead of capping
            // non-current pages at STARTED.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        }

        @Override
        public final int getCount() {
            // the data source always provides three pages
            getDataSource();
            return 3;
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            // The data source gives the title for this position, which AndroidUtils.getText turns
            // into text using r1().
            return AndroidUtils.getText(BaseTabWithSearchMvpFragment.this.r1(), getDataSource().getTitle(position));
        }

        @Override
        public final Fragment getItem(int position) {
            // The adapter calls this only when it has no fragment for the position, so the data
            // source builds pages on demand.
            return getDataSource().getFragment(position);
        }
    }
}
