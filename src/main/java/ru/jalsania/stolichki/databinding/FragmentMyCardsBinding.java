/*
 * Collects five required views of the my-cards layout in one object. bind looks each child of the
 * given root up by id and passes them to the private constructor, which stores them in final
 * fields, and getRoot returns the root. The fields keep the references found at bind time, and
 * later changes to the view tree are not reflected here.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

/**
 * View binding of fragment_my_cards: the back bar, the refreshable card list, the add-card text and the make-default button.
 */
public final class FragmentMyCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTopBarBack;

  @NonNull
  public final SwipeRefreshLayout srlCards;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final AppCompatTextView tvLoadFromFile;

  @NonNull
  public final AppCompatButton fabAddCard;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * null once an instance exists.
   */
  private FragmentMyCardsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTopBarBack, @NonNull SwipeRefreshLayout srlCards, @NonNull RecyclerView rvCards, @NonNull AppCompatTextView tvLoadFromFile, @NonNull AppCompatButton fabAddCard) {
    this.rootView = rootView;
    this.llTopBarBack = llTopBarBack;
    this.srlCards = srlCards;
    this.rvCards = rvCards;
    this.tvLoadFromFile = tvLoadFromFile;
    this.fabAddCard = fabAddCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCardsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the code below names the first missing view in this order. For example, if rv_cards is
    // absent, llTopBarBack and srlCards were already found and are discarded, and the message
    // names rv_cards.
    missingId: {
      id = R.id.ll_top_bar_back;
      LinearLayout llTopBarBack = ViewBindings.findChildViewById(rootView, id);
      if (llTopBarBack == null) {
        break missingId;
      }

      id = R.id.srl_cards;
      SwipeRefreshLayout srlCards = ViewBindings.findChildViewById(rootView, id);
      if (srlCards == null) {
        break missingId;
      }

      id = R.id.rv_cards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.tv_load_from_file;
      AppCompatTextView tvLoadFromFile = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFromFile == null) {
        break missingId;
      }

      id = R.id.fab_add_card;
      AppCompatButton fabAddCard = ViewBindings.findChildViewById(rootView, id);
      if (fabAddCard == null) {
        break missingId;
      }

      // The cast runs only after all five children are found, so a root that is not a LinearLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new FragmentMyCardsBinding((LinearLayout) rootView, llTopBarBack, srlCards, rvCards, tvLoadFromFile, fabAddCard);
    }
    // getResourceName turns the numeric id into package:type/entry form for a readable message,
    // and this path always ends in the throw below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
