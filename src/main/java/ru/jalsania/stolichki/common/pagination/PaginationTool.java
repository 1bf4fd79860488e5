/*
 * Generic type with a nested generic Builder; neither declares any fields or methods.
 */
package ru.jalsania.stolichki.common.pagination;

public class PaginationTool<T> {

    public static class Builder<T> {

    }
}
