package ru.jalsania.stolichki.navigation;

import java.util.HashMap;

import ru.jalsania.stolichki.common.navigator.fragment.Router;
import ru.terrakok.cicerone.Cicerone;

public class LocalNavigationHolder {

    /**
     * Entries are never removed here, so each Cicerone lives as long as this holder.
     */
    public HashMap<String , Cicerone<Router>> ciceroneMap = new HashMap<>();

    /** Returns the Cicerone for the key, creating one with a new Router on first request. **/
    public final Cicerone<Router> getCicerone(String routerKey) {
        // Created at most once per key, so every caller using one key shares one Router.
        if (!ciceroneMap.containsKey(routerKey)) {
            Router router = new Router();
            Cicerone<Router> cicerone = new Cicerone<>();
            cicerone.router = router;
            ciceroneMap.put(routerKey, cicerone);
        }
        return ciceroneMap.get(routerKey);
    }
}
