/*
 * Subclass of Cicerone's BaseRouter that declares no members of its own.
 */
package ru.jalsania.stolichki.common.navigator.activity;

import ru.terrakok.cicerone.BaseRouter;

public class ActivityRouter extends BaseRouter {
}
