/*
 * Holds typed references to a LinearLayout root and four child views, a ViewPager2, a TabLayout
 * and two AppCompatTextViews, taken from a view that is already inflated. The static bind looks
 * each child up by resource id in a fixed order and passes them with the cast root to the
 * constructor. If any child is missing, bind instead throws a NullPointerException naming the
 * first id it could not find.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import ru.jalsania.stolichki.R;

public final class FragmentTutorialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppCompatTextView leftTextView;

    @NonNull
    public final AppCompatTextView rightTextView;

    public FragmentTutorialBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout, @NonNull AppCompatTextView leftTextView, @NonNull AppCompatTextView rightTextView) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.leftTextView = leftTextView;
        this.rightTextView = rightTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTutorialBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so when control leaves the labelled block early it holds
        // the id of the view that was not found.
        int id;
        // Each failed lookup breaks out of this block to the shared throw below; only a run with
        // all four views found reaches the return.
        missingId: {
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.left_text_view;
            AppCompatTextView leftTextView = ViewBindings.findChildViewById(rootView, id);
            if (leftTextView == null) {
                break missingId;
            }

            id = R.id.right_text_view;
            AppCompatTextView rightTextView = ViewBindings.findChildViewById(rootView, id);
            if (rightTextView == null) {
                break missingId;
            }

            return new FragmentTutorialBinding((LinearLayout) rootView, viewPager, tabLayout, leftTextView, rightTextView);
        }
        // If view_pager is found but tab_layout is not, the break leaves id at R.id.tab_layout,
        // and that resource name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
