/*
 * Declares an outer class and a nested Builder, both with no members.
 */
package ru.jalsania.stolichki.common.ui.recyclerview;

public class RecyclerViewSwipeDecorator {

    public static class Builder {
    }
}
