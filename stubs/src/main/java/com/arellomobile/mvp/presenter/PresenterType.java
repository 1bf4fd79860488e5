// Stand-in for Moxy (com.arellomobile.mvp.presenter): the scope of a presenter (the code uses LOCAL:
// one presenter per view object).
package com.arellomobile.mvp.presenter;

public enum PresenterType {
    LOCAL
}
