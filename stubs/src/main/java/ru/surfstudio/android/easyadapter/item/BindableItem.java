// Stand-in for EasyAdapter (ru.surfstudio.android.easyadapter.item): one entry of an ItemList: the data
// and the controller that shows it.
package ru.surfstudio.android.easyadapter.item;

import ru.surfstudio.android.easyadapter.controller.BindableItemController;
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder;

public class BindableItem<T, H extends BindableViewHolder<T>> {
    private final T data;
    private final BindableItemController<T, H> controller;

    public BindableItem(T data, BindableItemController<T, H> controller) {
        this.data = data;
        this.controller = controller;
    }

    public T getData() {
        return data;
    }

    public BindableItemController<T, H> getController() {
        return controller;
    }
}
