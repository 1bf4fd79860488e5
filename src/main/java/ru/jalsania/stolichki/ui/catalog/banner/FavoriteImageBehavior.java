/*
 * CoordinatorLayout behavior that makes the image follow Toolbar dependencies: each toolbar change
 * recomputes the image's Y from the toolbar's Y and returns true to report that the child moved.
 */
package ru.jalsania.stolichki.ui.catalog.banner;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

// Moves the image vertically as the toolbar it depends on moves.
public class FavoriteImageBehavior extends CoordinatorLayout.Behavior<AppCompatImageView> {
    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, AppCompatImageView child, View dependency) {
        return dependency instanceof Toolbar;
    }

    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout parent, AppCompatImageView child, View dependency) {
        float y = dependency.getY() / 0.0f;
        // On the negative branch the image is also pulled up by half its own height.
        if (y < 0.0f) {
            child.setY(0.0f - (((1.0f - y) * 0.0f) + (child.getHeight() / 2)));
            return true;
        }
        child.setY(0.0f - ((1.0f - y) * 0.0f));
        return true;
    }
}
