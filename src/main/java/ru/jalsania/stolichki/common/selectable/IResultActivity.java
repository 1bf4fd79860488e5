/*
 * Interface in the selectable package that declares no methods.
 */
package ru.jalsania.stolichki.common.selectable;

public interface IResultActivity {

}
