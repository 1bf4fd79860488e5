/*
 * Maps int item ids to screen names for the navigation menus. The constructor fills five
 * SparseArrays, each from an id to a Menu holding a view id and a screen name, and they are only
 * read afterwards. getScreenNameByItem searches the maps in a fixed order, so when two groups
 * share a number the first map holding it decides.
 */
package ru.jalsania.stolichki.data.local.entity;

import android.util.SparseArray;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.jalsania.stolichki.R;

@Singleton
public class MainNavigationMenuModel {

    /**
     * Each constant but NONE, CARD_ANY and DEFAULT is a single bit; with no Retention annotation
     * these nested types default to CLASS retention.
     */
    public @interface MainMenuItem {
        int NONE = 0;
        int MAIN = 1 << 2;
        int CART = 1 << 3;
        int PHARMACY = 1 << 5;
        int CATALOG = 1 << 4;
        int PROMOTION = 1 << 6;
        int FAVORITE = 1 << 7;
        /**
         * The union of CARD and CARD_NOT_REGISTERED: 256 | 1024 = 1280.
         */
        int CARD_ANY = (1 << 8) | (1 << 10);
        int CARD = 1 << 8;
        int CARD_NOT_REGISTERED = 1 << 10;
        int MY_ORDERS = 1 << 9;
        int MY_POINTS = 1 << 11;
        int MY_DRUGS_KIT = 1 << 12;
        int REMINDER = 1 << 13;
        /**
         * Worked value: ~0 << 14 sets bits 14 and up, its inverse is 16383, and minus 5 gives
         * 16378, with bits 1 and 3 to 13 set and bits 0 and 2 clear, so every single-bit flag
         * above except MAIN is in it.
         */
        int DEFAULT = (~(~0 << 14)) - 5;
    }

    /**
     * These values overlap MainMenuItem: CATALOG 16 matches, and PHARMACIES 32 equals PHARMACY.
     * MAIN 0 equals NONE. CART and PROFILE_LIST take bits that no other map uses.
     */
    public @interface BottomNavigationItem {
        // TODO: Нужно сделать битовые флаги
        int MAIN = 0;
        int CART = 1 << 14;
        int PROFILE_LIST = 1 << 15;
        /**
         * 64, the same number as PROMOTION; the bottom map has no entry for it, so a lookup of 64
         * falls through to the profile list map and returns the promotions screen.
         */
        int REGISTRATION_BENEFITS = 1 << 6;
        int CATALOG = 1 << 4;
        int PHARMACIES = 1 << 5;
    }

    public @interface DrawerContactUsItems {
        int ABOUT = 1 << 30;
        /**
         * 1 << 31 overflows int to -2147483648, the only negative key in these maps.
         */
        int FEEDBACK = 1 << 31;
    }

    public @interface DrawerFields {
        int PROFILE = 1 << 1;
    }

    public @interface MainItems {
        int PRODUCT = 1 << 20;
    }

    public @interface ProfileListItems {
        int FAVOURITE_STORES = 1 << 25;
        int ELECTRONIC_RECEIPT = 1 << 26;
    }

    private SparseArray<Menu> mContactUsScreens;
    private SparseArray<Menu> mMainScreens;
    private SparseArray<Menu> mBottomNavigationScreens;
    private SparseArray<Menu> mProfileListNavigationMenus;
    private SparseArray<Menu> mProfileListScreens;

    @Inject
    public MainNavigationMenuModel() {
        initNavigationMenus();
    }

    /**
     * Each map is an anonymous SparseArray subclass filled in an instance initializer, so it keeps
     * a reference to this model. SparseArray.append falls back to a normal insert when a key is
     * not above the last one, so the bottom map's 0, 16384, 32768, 16, 32 still end up sorted.
     */
    private void initNavigationMenus() {
        //Карта основного меню
        mBottomNavigationScreens = new SparseArray<Menu>(6) {
            {
                append(BottomNavigationItem.MAIN, new Menu(R.id.bottom_navigation_main, "root_tabs_main_screen"));
                append(BottomNavigationItem.CART, new Menu(R.id.bottom_navigation_cart, "root_tabs_cart_screen"));
                append(BottomNavigationItem.PROFILE_LIST, new Menu(R.id.bottom_navigation_profile, "root_tabs_profile_screen"));
                append(BottomNavigationItem.CATALOG, new Menu(R.id.bottom_navigation_catalog, "root_tabs_catalog_screen"));
                append(BottomNavigationItem.PHARMACIES, new Menu(R.id.bottom_navigation_pharmacies, "root_tabs_pharmacies_screen"));
            }
        };

        //Карта меню о компании
        mContactUsScreens = new SparseArray<Menu>(2) {
            {
                // These Menu entries store the flag value itself as their id rather than a view
                // id.
                append(DrawerContactUsItems.ABOUT, new Menu(
                        DrawerContactUsItems.ABOUT, "about_fragment_screen"));
                append(DrawerContactUsItems.FEEDBACK, new Menu(
                        DrawerContactUsItems.FEEDBACK, "feedback_theme_fragment"));
            }
        };

        //Карта основого меню
        mProfileListNavigationMenus = new SparseArray<Menu>(12) {
            {
                // MAIN is 4, which no earlier map holds, so a lookup of 4 reaches this map and
                // returns the main tabs screen; PHARMACY (32) has no entry here, and a lookup of
                // 32 is answered by the bottom map's PHARMACIES.
                append(MainMenuItem.MAIN, new Menu(R.id.navigation_main, "root_tabs_main_screen"));
                append(MainMenuItem.CART, new Menu(R.id.navigation_cart, "root_tabs_cart_screen"));
                append(MainMenuItem.CATALOG, new Menu(R.id.navigation_catalog, "root_tabs_catalog_screen"));
                append(MainMenuItem.PROMOTION, new Menu(R.id.navigation_promotion, "promotions_fragment_screen"));
                append(MainMenuItem.FAVORITE, new Menu(R.id.navigation_favorite, "favorite_fragment_screen"));
                append(MainMenuItem.CARD, new Menu(R.id.navigation_card, "card_fragment_screen"));
                append(MainMenuItem.CARD_NOT_REGISTERED, new Menu(R.id.navigation_card, "card_not_registered_fragment_screen"));
                append(MainMenuItem.MY_ORDERS, new Menu(R.id.navigation_my_orders, "my_orders_fragment_screen"));
                append(MainMenuItem.MY_POINTS, new Menu(R.id.navigation_my_points, "my_points_fragment_screen"));
                append(MainMenuItem.MY_DRUGS_KIT, new Menu(R.id.navigation_my_drugs_kit, "my_drugs_kit_fragment_screen"));
                append(MainMenuItem.REMINDER, new Menu(R.id.navigation_reminder, "my_reminder_fragment_screen"));
            }
        };

        //Карта главного экрана
        mMainScreens = new SparseArray<Menu>(2) {
            {
                append(MainItems.PRODUCT, new Menu(
                        MainItems.PRODUCT, "product_fragment_screen"));
            }
        };

        mProfileListScreens = new SparseArray<Menu>(2) {
            {//33554432, 67108864
                append(ProfileListItems.FAVOURITE_STORES, new Menu(
                        ProfileListItems.FAVOURITE_STORES, "favorite_pharmacies_fragment_screen"));
                append(ProfileListItems.ELECTRONIC_RECEIPT, new Menu(
                        ProfileListItems.ELECTRONIC_RECEIPT, "electronic_receipt_fragment_screen"));
            }
        };
    }

    /**
     * Maps are checked in a fixed order, and the bottom map answers first. Of the shared numbers,
     * 16 returns the catalog screen, as the drawer map does, and 0 (also NONE) the main screen. An
     * id absent from every map (for example DEFAULT or CARD_ANY) throws NullPointerException in
     * the final branch.
     */
    public String getScreenNameByItem(@MainMenuItem @DrawerContactUsItems @MainItems @BottomNavigationItem int itemId) {
        //Получаем название страницы
        //Порядок ифов нарушать нельзя -> BottomNavigationItem не определены!!!

        if (mBottomNavigationScreens.get(itemId) != null) {
            return mBottomNavigationScreens.get(itemId).screen;
        } else if (mContactUsScreens.get(itemId) != null) {
            return mContactUsScreens.get(itemId).screen;
        } else if (mProfileListNavigationMenus.get(itemId) != null) {
            return mProfileListNavigationMenus.get(itemId).screen;
        } else if (mMainScreens.get(itemId) != null) {
            // Lookups of 1 << 25 or 1 << 26 miss all four maps above and are answered by the final
            // branch from mProfileListScreens.
            return mMainScreens.get(itemId).screen;
        } else return mProfileListScreens.get(itemId).screen;
    }

    /**
     * Non-static inner class, so each Menu keeps a reference to its model and needs one to be
     * created; only screen is read in this file.
     */
    public class Menu {
        final int id;
        final String screen;

        public Menu(int id, String screen) {
            this.id = id;
            this.screen = screen;
        }
    }
}
