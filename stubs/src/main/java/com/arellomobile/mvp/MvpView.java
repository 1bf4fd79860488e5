// Stand-in for Moxy (com.arellomobile.mvp), which no registry here serves: the marker of a view.
package com.arellomobile.mvp;

public interface MvpView {
}
