/*
 * Turns filter entries into display results and chips, using the injected
 * FilterInfoResourceFactory for per-type titles and icons. transform maps one FilterInfo to a
 * FilterResult. mergePrices folds a price-from result and a price-to result into one type-48
 * result. transformToShow counts the active filter values for a FilterShowInfoV2. toChipObservable
 * turns a result into one FilterChipData; it is also exposed as an RxJava Function. The mapper
 * keeps no state beyond the resource factory, so its methods can be called in any order.
 */
package ru.jalsania.stolichki.data.local.entity.filter.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.jalsania.model.data.local.entity.filter.FilterInfo;
import ru.jalsania.model.data.local.entity.filter.FilterResult;
import ru.jalsania.model.data.local.entity.filter.FilterShowInfoV2;
import ru.jalsania.model.data.local.entity.filter.ProductsShowType;
import ru.jalsania.model.data.local.entity.filter.item.FilterItem;
import ru.jalsania.model.data.local.entity.filter.item.FilterListItem;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.data.local.resources.pharmacy.FilterInfoResourceFactory;
import ru.jalsania.stolichki.widget.filterChipsView.FilterChipData;

@Singleton
public class FilterInfoMapper {

    private final FilterInfoResourceFactory mFilterInfoResourceFactory;

    @Inject
    public FilterInfoMapper(FilterInfoResourceFactory filterInfoResourceFactory) {
        mFilterInfoResourceFactory = filterInfoResourceFactory;
    }

    /**
     * The title falls back to the raw value when the factory has no title for the type; for
     * example, an empty title with value "Aspirin" gives the title "Aspirin". Type 64 gets
     * priority 2 and every other type gets 1. getData() must be non-null.
     */
    public FilterResult transform(@NonNull FilterInfo filterInfo) {
        int type = filterInfo.getType();
        String value = filterInfo.getData().getValue();

        return new FilterResult.Builder()
                .withColorRes(FilterInfoResourceFactory.getResId(type))
                .withColorRes(R.color.product_price_regular)
                .withValue(value)
                .withTitle(!TextUtils.isEmpty(mFilterInfoResourceFactory.getTitle(type))
                        ? mFilterInfoResourceFactory.getTitle(type) : value)
                .withIconRes(FilterInfoResourceFactory.getResId(type))
                .withPriority(type == 64 ? 2 : 1)
                .withType(type)
                .build();
    }

    public FilterShowInfoV2 transformToShow(@NonNull List<FilterInfo<FilterItem>> infoList) {
        int count = infoList.size();
        int allCount = 0;

        // Example: price-from "0", price-to "0" and one type-4 entry give count 3 - 1 = 2 and
        // allCount 2, so the shown count is 0. A third zero-valued match would make allCount 3,
        // and then nothing is subtracted.
        for (FilterInfo<FilterItem> info : infoList) {
            // A list entry counts as its element count. With three elements it adds 2 to its own
            // 1; with an empty list it adds -1, netting 0.
            if (info.getData() instanceof FilterListItem) {
                count += ((FilterListItem) info.getData()).getList().size() - 1;
            }
            // Type-4 entries cancel their own count, so they never add to the total.
            if (info.getType() == 4) {
                count--;
            }
            // This matches any type with bit 16 or 32 set, including 48. For such types getValue()
            // must be non-null, or equals throws.
            if (((info.getType() & 0x30) > 0) && info.getData().getValue().equals("0")) {
                allCount++;
            }
        }

        // Two zero-valued filters of the 0x30 types are not counted
        return new FilterShowInfoV2(allCount == 2 ? count - 2 : count, ProductsShowType.ListType.INSTANCE, infoList);
    }

    /**
     * One price result from the price-from (32) and price-to (16) results, of type 48 (both).
     * Its value is "0" when neither is set, else "from - to" with an unset end as 0.
     */
    public FilterResult mergePrices(FilterResult minimal, FilterResult maximal) {
        // Example: minimal "100" and maximal "" give "100 - 0"; both empty give "0".
        String from = TextUtils.isEmpty(minimal.getValue()) ? "0" : minimal.getValue();
        String to = TextUtils.isEmpty(maximal.getValue()) ? "0" : maximal.getValue();
        String value = from.equals("0") && to.equals("0") ? "0" : from + " - " + to;
        // The colour comes from the price-from result only; maximal contributes just its value.
        return new FilterResult.Builder()
                .withColorRes(minimal.getColorRes())
                .withValue(value)
                .withTitle(!TextUtils.isEmpty(mFilterInfoResourceFactory.getTitle(48))
                        ? mFilterInfoResourceFactory.getTitle(48) : value)
                .withIconRes(FilterInfoResourceFactory.getResId(48))
                .withPriority(1)
                .withType(48)
                .build();
    }

    /**
     * Wraps toChipObservable as an RxJava Function so it can be passed to operators such as
     * flatMap over a stream of results.
     */
    public Function<FilterResult, Observable<FilterChipData>> mapperFilterInfoToChipObservableFunction = FilterInfoMapper::toChipObservable;

    /**
     * Only priority, title, colour, icon and the filter type (as the chip's id) reach the chip. Emits
     * exactly one chip, then completes.
     */
    static Observable<FilterChipData> toChipObservable(FilterResult filterResult) {
        FilterChipData.Builder builder = new FilterChipData.Builder();
        // The chip type receives the result's priority (1, or 2 for type 64 through transform),
        // not the filter type.
        builder.type = filterResult.getPriority();
        builder.text = filterResult.getTitle();
        builder.iconResId = filterResult.getIconRes();
        int colorRes = filterResult.getColorRes();
        // The builder only stages values. The chip is filled field by field from it and is never
        // built through the builder.
        FilterChipData chipData = new FilterChipData();
        chipData.title = builder.text;
        chipData.type = builder.type;
        chipData.iconResId = builder.iconResId;
        chipData.tintResId = colorRes;
        // The filter type becomes the chip id, so two results of the same type give chips with
        // equal ids.
        chipData.id = filterResult.getType();
        return Observable.just(chipData);
    };
}
