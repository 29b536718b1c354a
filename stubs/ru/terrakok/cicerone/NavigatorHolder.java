// Stand-in for Cicerone 5 (ru.terrakok.cicerone, not served by any registry here): only the members the app calls.
package ru.terrakok.cicerone;

/** Binds a navigator to a router while the screen that owns it is active. */
public interface NavigatorHolder {
    void setNavigator(Navigator navigator);

    void removeNavigator();
}
