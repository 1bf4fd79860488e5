// Stand-in for EasyAdapter (ru.surfstudio.android.easyadapter): the items an EasyAdapter shows, in order,
// each with its controller (given, or chosen per item by a provider).
package ru.surfstudio.android.easyadapter;

import java.util.ArrayList;
import java.util.Collection;

import ru.surfstudio.android.easyadapter.controller.BindableItemController;
import ru.surfstudio.android.easyadapter.item.BindableItem;

public class ItemList extends ArrayList<BindableItem<?, ?>> {

    public interface BindableItemControllerProvider<T> {
        BindableItemController<?, ?> provide(T data);
    }

    public static ItemList create() {
        return new ItemList();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> ItemList addAll(Collection<T> data, BindableItemController<T, ?> controller) {
        for (T item : data) {
            add(new BindableItem(item, controller));
        }
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> ItemList addAll(Collection<T> data, BindableItemControllerProvider<T> provider) {
        for (T item : data) {
            add(new BindableItem(item, provider.provide(item)));
        }
        return this;
    }
}
