// Stand-in for Moxy's androidx dialog fragment base (com.arellomobile.mvp): drives MvpDelegate from the
// fragment lifecycle: presenters bound in onCreate, the view attached while started, detached on stop.
package com.arellomobile.mvp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

public class MvpAppCompatDialogFragment extends AppCompatDialogFragment {
    private MvpDelegate<? extends MvpAppCompatDialogFragment> mvpDelegate;

    public MvpAppCompatDialogFragment() {
    }

    public MvpAppCompatDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        getMvpDelegate().onAttach();
    }

    @Override
    public void onResume() {
        super.onResume();
        getMvpDelegate().onAttach();
    }

    @Override
    public void onStop() {
        super.onStop();
        getMvpDelegate().onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getMvpDelegate().onDetach();
        getMvpDelegate().onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // no presenter outlives its view object here: a recreated one binds new presenters
        getMvpDelegate().onDestroy();
    }

    public MvpDelegate<? extends MvpAppCompatDialogFragment> getMvpDelegate() {
        if (mvpDelegate == null) {
            mvpDelegate = new MvpDelegate<>(this);
        }
        return mvpDelegate;
    }
}
