/*
 * A full-width, wrap-content FrameLayout that holds a RecyclerView listing CartPartModel rows with
 * a vertical LinearLayoutManager. Both constructors run setup, which builds the list in code.
 * Nested scrolling is turned off so the list does not join a scrolling parent's nested scroll.
 * CartPartsAdapter shows each row's formatted quantity as the title and its formatted price as the
 * subtitle, and colors rows in alternating stripes.
 */
package ru.jalsania.stolichki.widget.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.jalsania.model.domain.cart.vo.CartPartModel;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.common.ui.adapter.composite.BaseViewHolder;
import ru.jalsania.stolichki.ui.common.BaseAdapter;
import androidx.core.content.ContextCompat;

public class CartPartsView extends FrameLayout {

    public RecyclerView recyclerView;
    public CartPartsAdapter adapter;

    public CartPartsView(@NonNull final Context context) {
        super(context);
        setup(context);
    }

    public CartPartsView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public final void setup(final Context context) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        setLayoutParams(new FrameLayout.LayoutParams(-1, -2));

        recyclerView = new RecyclerView(context);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        addView(recyclerView);
        adapter = new CartPartsAdapter();
        recyclerView.setAdapter(adapter);
    }

    public static class CartPartsAdapter extends BaseAdapter<CartPartModel, CartPartsAdapter.CartPartsViewHolder> {

        @Override
        public final CartPartsViewHolder createViewHolder(View view) {
            final CartPartsViewHolder viewHolder = new CartPartsViewHolder(view);
            // The two text views are looked up once per holder, so binding does not search the row
            // again.
            viewHolder.titleView = view.findViewById(R.id.cart_part_title);
            viewHolder.subtitleView = view.findViewById(R.id.cart_part_subtitle);

            return viewHolder;
        }

        public static class CartPartsViewHolder extends BaseViewHolder<CartPartModel> {

            public AppCompatTextView titleView;
            public AppCompatTextView subtitleView;

            public CartPartsViewHolder(final View itemView) {
                super(itemView);
            }

            @Override
            public final void bindItem(CartPartModel item) {
                // -1 is RecyclerView.NO_POSITION; in that case the stripe is left unchanged.
                // Otherwise positions 0, 2 and 4 get backgroundColor and 1 and 3 get transparent,
                // and setting the color on both branches keeps a recycled row from keeping its old
                // stripe.
                if (getAdapterPosition() != -1) {
                    // зебра
                    itemView.setBackgroundColor(
                            ContextCompat.getColor(itemView.getContext(),
                                    getAdapterPosition() % 2 == 0 ? R.color.backgroundColor : android.R.color.transparent
                            )
                    );
                }

                titleView.setText(item.formatQuantity());
                subtitleView.setText(item.formatPrice());
            }
        }
    }
}
