package ru.jalsania.stolichki.ui.commonView;

/**
 * Holds the factory that builds the views shown.
 */
public class CommonViewBuilder<T extends CommonViewFactory> {
    public final T factory;

    public CommonViewBuilder(T factory) {
        this.factory = factory;
    }
}
