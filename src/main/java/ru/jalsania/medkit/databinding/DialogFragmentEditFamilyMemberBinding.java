/*
 * Binds the layout dialog_fragment_edit_family_member to eleven typed child views plus its
 * LinearLayout root. inflate creates the view tree and passes its root to bind, which fetches each
 * child by id in declaration order. The first id with no view ends the lookups and is named in a
 * NullPointerException, so a half-filled binding is never returned.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code dialog_fragment_edit_family_member.xml}.
 */
public final class DialogFragmentEditFamilyMemberBinding implements ViewBinding {
  /**
   * Private; the ViewBinding interface exposes it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addFamilyMemberContainer;

  @NonNull
  public final EditText addFamilyMemberEditText;

  @NonNull
  public final ImageView addFamilyMemberImageView;

  @NonNull
  public final RadioGroup addFamilyMemberRadioGroup;

  @NonNull
  public final TextView addFamilyMemberTextView;

  @NonNull
  public final CardView expandableContent;

  @NonNull
  public final CardView expandableContentExtra;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatRadioButton relationFemale;

  @NonNull
  public final AppCompatRadioButton relationMale;

  /**
   * Typed as AppCompatTextView, so the view under text_view must be that class or a subclass of
   * it.
   */
  @NonNull
  public final AppCompatTextView textView;

  /**
   * Each argument lands in the field of the same name, and callers get these objects only through
   * bind.
   */
  private DialogFragmentEditFamilyMemberBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout addFamilyMemberContainer, @NonNull EditText addFamilyMemberEditText, @NonNull ImageView addFamilyMemberImageView, @NonNull RadioGroup addFamilyMemberRadioGroup, @NonNull TextView addFamilyMemberTextView, @NonNull CardView expandableContent, @NonNull CardView expandableContentExtra, @NonNull RecyclerView recyclerView, @NonNull AppCompatRadioButton relationFemale, @NonNull AppCompatRadioButton relationMale, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.addFamilyMemberContainer = addFamilyMemberContainer;
    this.addFamilyMemberEditText = addFamilyMemberEditText;
    this.addFamilyMemberImageView = addFamilyMemberImageView;
    this.addFamilyMemberRadioGroup = addFamilyMemberRadioGroup;
    this.addFamilyMemberTextView = addFamilyMemberTextView;
    this.expandableContent = expandableContent;
    this.expandableContentExtra = expandableContentExtra;
    this.recyclerView = recyclerView;
    this.relationFemale = relationFemale;
    this.relationMale = relationMale;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form, with no parent and no attaching.
   */
  @NonNull
  public static DialogFragmentEditFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEditFamilyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching
    // happens with addView below, and the returned root is always the layout's own view.
    View root = inflater.inflate(R.layout.dialog_fragment_edit_family_member, parent, false);
    // attachToParent set to true needs a non-null parent, because the root is handed to
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEditFamilyMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.add_family_member_container;
      ConstraintLayout addFamilyMemberContainer = ViewBindings.findChildViewById(rootView, id);
      if (addFamilyMemberContainer == null) {
        break missingId;
      }
      id = R.id.add_family_member_edit_text;
      EditText addFamilyMemberEditText = ViewBindings.findChildViewById(rootView, id);
      if (addFamilyMemberEditText == null) {
        break missingId;
      }
      id = R.id.add_family_member_image_view;
      ImageView addFamilyMemberImageView = ViewBindings.findChildViewById(rootView, id);
      if (addFamilyMemberImageView == null) {
        break missingId;
      }
      id = R.id.add_family_member_radio_group;
      RadioGroup addFamilyMemberRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (addFamilyMemberRadioGroup == null) {
        break missingId;
      }
      id = R.id.add_family_member_text_view;
      TextView addFamilyMemberTextView = ViewBindings.findChildViewById(rootView, id);
      if (addFamilyMemberTextView == null) {
        break missingId;
      }
      id = R.id.expandable_content;
      CardView expandableContent = ViewBindings.findChildViewById(rootView, id);
      if (expandableContent == null) {
        break missingId;
      }
      id = R.id.expandable_content_extra;
      CardView expandableContentExtra = ViewBindings.findChildViewById(rootView, id);
      if (expandableContentExtra == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.relation_female;
      AppCompatRadioButton relationFemale = ViewBindings.findChildViewById(rootView, id);
      if (relationFemale == null) {
        break missingId;
      }
      id = R.id.relation_male;
      AppCompatRadioButton relationMale = ViewBindings.findChildViewById(rootView, id);
      if (relationMale == null) {
        break missingId;
      }
      id = R.id.text_view;
      // findChildViewById returns whatever type the variable asks for. A view of another class
      // under this id therefore fails with a ClassCastException at this assignment rather than
      // later, when it is used.
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      // The root is cast to LinearLayout here, so binding a root of another type fails even after
      // every lookup has passed.
      return new DialogFragmentEditFamilyMemberBinding((LinearLayout) rootView, addFamilyMemberContainer, addFamilyMemberEditText, addFamilyMemberImageView, addFamilyMemberRadioGroup, addFamilyMemberTextView, expandableContent, expandableContentExtra, recyclerView, relationFemale, relationMale, textView);
    }
    // Turns the numeric id into its resource name, so a missing relation_male gives a message
    // ending in id/relation_male.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
