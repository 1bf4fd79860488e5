package ru.jalsania.stolichki.ui.commonView;

/**
 * T bounds the class, but the field is typed as the plain CommonViewFactory interface.
 */
public class CommonViewBuilder<T extends CommonViewFactory> {
    public final CommonViewFactory factory;

    public CommonViewBuilder(CommonViewFactory factory) {
        this.factory = factory;
    }
}
