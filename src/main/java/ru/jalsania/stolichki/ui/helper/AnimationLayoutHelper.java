package ru.jalsania.stolichki.ui.helper;

public final class AnimationLayoutHelper {

    /**
     * Declares no methods, so an implementing class need add no members.
     */
    public interface AnimateLayoutListener {
    }
}
