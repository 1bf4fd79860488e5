/*
 * Package-private class with no members.
 */
package ru.jalsania.stolichki.common.map;

class ViewTouchHelper {
}
