/*
 * Click listener that turns a click into one call of the controller's onScrollTouch callback with
 * a ProductType singleton. The index given at construction alone decides which type is sent; the
 * listener keeps no other state and may be shared by views that should send the same type.
 */
package app.listeners2;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ru.jalsania.stolichki.ui.compilation.v2.controller.CompilationProductController;
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductType;

public final class CompilationProductClickListener implements View.OnClickListener {

    /** 0 - Bad. <br>
     * 1 - Delivery. <br>
     * 2 - Unit <br> */
    public final int typeIndex;

    /**
     * The listener calls through this controller but does not own its callback.
     */
    public final CompilationProductController controller;

    public CompilationProductClickListener(CompilationProductController controller, int typeIndex) {
        this.typeIndex = typeIndex;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        // Fields are read into locals once per click before the switch.
        final int typeIndex = this.typeIndex;
        final CompilationProductController controller = this.controller;
        switch (typeIndex) {
            // Index 0 sends BadType.
            case 0: {
                final int bad = CompilationProductController.CompilationProductViewHolder.defaultFlags;
                ((Function1) controller.onScrollTouch).invoke(ProductType.BadType.INSTANCE);
                break;
            }
            // Index 1 sends DeliveryType.
            case 1: {
                final int delivery = CompilationProductController.CompilationProductViewHolder.defaultFlags;
                ((Function1) controller.onScrollTouch).invoke(ProductType.DeliveryType.INSTANCE);
                break;
            }
            // Every other index, not just 2, lands here: for example 5 or -1 also sends UnitType.
            default: /* case 2 */ {
                final int unit = CompilationProductController.CompilationProductViewHolder.defaultFlags;
                ((Function1) controller.onScrollTouch).invoke(ProductType.UnitType.INSTANCE);
                break;
            }
        }
    }
}
