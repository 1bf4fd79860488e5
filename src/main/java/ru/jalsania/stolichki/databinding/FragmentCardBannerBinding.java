/*
 * Binds a ConstraintLayout-rooted banner and keeps a label, two inner ConstraintLayouts and two
 * icons. bind checks ten views in a fixed order through nested ifs. card, firstText, arrow,
 * secondText and icon must exist for bind to succeed, though the binding keeps no reference to
 * them. The fields and parameters carry no null annotations, and rootView is a public field.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

public final class FragmentCardBannerBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final TextView label;

    public final ConstraintLayout topLayout;

    public final AppCompatImageView firstIcon;

    public final AppCompatImageView secondIcon;

    public final ConstraintLayout bottomLayout;

    /**
     * Takes the root as its last argument; bind passes the cast root view there.
     */
    public FragmentCardBannerBinding(TextView label,
                                     ConstraintLayout topLayout,
                                     AppCompatImageView firstIcon,
                                     AppCompatImageView secondIcon,
                                     ConstraintLayout bottomLayout,
                                     ConstraintLayout rootView) {
        this.rootView = rootView;
        this.label = label;
        this.topLayout = topLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.bottomLayout = bottomLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentCardBannerBinding bind(View rootView) {
        // id is assigned only in the else branches, each naming the lookup that failed, so it is
        // always set when control reaches the message code after the chain.
        int id;
        TextView label = ViewBindings.findChildViewById(rootView, R.id.label);
        if (label != null) {
            // card is fetched as a TextView only to check that it exists. A null here makes bind
            // throw even though no field holds it.
            TextView card = ViewBindings.findChildViewById(rootView, R.id.card);
            if (card != null) {
                ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, R.id.topLayout);
                if (topLayout != null) {
                    AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, R.id.firstIcon);
                    if (firstIcon != null) {
                        AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, R.id.firstText);
                        if (firstText != null) {
                            AppCompatTextView arrow = ViewBindings.findChildViewById(rootView, R.id.arrow);
                            if (arrow != null) {
                                AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, R.id.secondText);
                                if (secondText != null) {
                                    AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, R.id.secondIcon);
                                    if (secondIcon != null) {
                                        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
                                        if (icon != null) {
                                            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
                                            if (bottomLayout != null) {
                                                // Reached only when all ten lookups succeed. The
                                                // cast throws ClassCastException if the root is not
                                                // a ConstraintLayout.
                                                return new FragmentCardBannerBinding(label, topLayout, firstIcon, secondIcon, bottomLayout, (ConstraintLayout) rootView);
                                            } else {
                                                id = R.id.bottomLayout;
                                            }
                                        } else {
                                            id = R.id.icon;
                                        }
                                    } else {
                                        id = R.id.secondIcon;
                                    }
                                } else {
                                    id = R.id.secondText;
                                }
                            } else {
                                id = R.id.arrow;
                            }
                        } else {
                            id = R.id.firstText;
                        }
                    } else {
                        id = R.id.firstIcon;
                    }
                } else {
                    // Example: with label and card present but no topLayout, control lands here
                    // and the message names topLayout. The later views are never searched.
                    id = R.id.topLayout;
                }
            } else {
                id = R.id.card;
            }
        } else {
            id = R.id.label;
        }
        // The message is built from the package-qualified resource name of the id chosen by the
        // else branch above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
