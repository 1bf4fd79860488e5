/*
 * Unchecked exception for paging, created only with no message and no cause.
 */
package ru.jalsania.stolichki.common.pagination;

public class PagingException extends RuntimeException {

    public PagingException() {
        super();
    }
}
