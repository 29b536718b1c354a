package ch.valneza.unity.ui.base.navigation

/** An activity that navigates: it hands out its navigator. */
interface AppNavigationProvider {
    fun provideAppNavigator(): AppNavigator
}
