/*
 * Creates the SimpleMenuTextDelegate used by MyPointsFragment. It binds the delegate to the
 * fragment supplied by fragmentProvider and starts the item title at "0" until showBonusPoints
 * replaces it.
 */
package ru.jalsania.stolichki.ui.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import ru.jalsania.stolichki.common.ui.view.SimpleMenuTextDelegate;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyPointsFragmentProvider_BonusFragmentModule_ProvideSimpleMenuTextDelegateFactory implements Factory<SimpleMenuTextDelegate> {

    public final MyPointsFragmentProvider.BonusFragmentModule bonusFragmentModule;

    public final Provider fragmentProvider;

    public MyPointsFragmentProvider_BonusFragmentModule_ProvideSimpleMenuTextDelegateFactory(
            MyPointsFragmentProvider.BonusFragmentModule bonusFragmentModule,
            InstanceFactory fragmentProvider) {
        this.bonusFragmentModule = bonusFragmentModule;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final SimpleMenuTextDelegate get() {
        // The cast requires the provider to supply a MyPointsFragment; any other type throws
        // ClassCastException.
        MyPointsFragment fragment = (MyPointsFragment) fragmentProvider.get();
        SimpleMenuTextDelegate delegate = new SimpleMenuTextDelegate();
        // A WeakReference does not keep the fragment alive by itself, which is why
        // MyPointsFragment.onViewCreated checks the referenced value for null.
        delegate.fragmentRef = new WeakReference<>(fragment);
        delegate.menuItemTitle = "0";
        return delegate;
    }
}
