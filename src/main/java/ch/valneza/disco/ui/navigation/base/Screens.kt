/*
 * Holds the app's navigation destinations as nested screen classes, each wrapping a Fragment
 * handed in by the caller and passing it to setFragmentInstance during construction. Most screens
 * keep whatever transaction options the base class supplies. The menu and bottom-sheet screens
 * replace fragNavTransactionOptions in their init blocks with custom animations, and the bottom
 * sheets also set preventCurrentFragmentHiding(true). The nested classes are not inner, so each is
 * built directly, as Screens.MainScreen(fragment), with no Screens instance. Options set in init
 * are fixed at construction, while the pop-up setters and rebuildTransactionOptions change them
 * only when called on an already built screen.
 */
package ch.valneza.disco.ui.navigation.base

import androidx.fragment.app.Fragment

import ch.valneza.disco.R
import ch.valneza.disco.misc.fragnav.FragNavTransactionOptions

class Screens {
    /**
     * The only screen built without a fragment: its constructor takes none and it never calls
     * setFragmentInstance.
     */
    class NotDefinedScreen : BaseFragmentScreen()
    class MainScreen(fragment: Fragment) : BaseFragmentScreen(){
        init {
            setFragmentInstance(fragment)
        }
    }

    class MenuScreen(fragment: Fragment) : BaseFragmentScreen() {
        init {
            setFragmentInstance(fragment)
            // Slides in from the right with no_anim in the two middle slots. Unlike the bottom
            // sheets, it does not set preventCurrentFragmentHiding, so that flag keeps the
            // builder's default.
            fragNavTransactionOptions = FragNavTransactionOptions.newBuilder()
                .customAnimations(
                    R.anim.slide_in_from_right,
                    R.anim.no_anim,
                    R.anim.no_anim,
                    R.anim.slide_out_to_right
                ).build()
        }
    }
    class PaywallInfoScreen(fragment: Fragment) : BaseFragmentScreen(){
        init {
            setFragmentInstance(fragment)
        }
    }
    class AboOnBoardingScreen(fragment: Fragment) : BaseFragmentScreen(){
        init {
            setFragmentInstance(fragment)
        }
    }
    class FeedsScreen(fragment: Fragment) : BaseFragmentScreen(){
        init {
            setFragmentInstance(fragment)
        }
    }
    class SearchScreen(fragment: Fragment) : BaseFragmentScreen(){
        init {
            setFragmentInstance(fragment)
        }
    }
    class DetailsScreen(fragment: Fragment) : BaseFragmentScreen(){
        init {
            setFragmentInstance(fragment)
        }
    }
    class LoginFragmentScreen(fragment: Fragment) : BaseFragmentScreen(){
        init {
            setFragmentInstance(fragment)
        }
        /**
         * Only true changes anything: it replaces the options with a fresh builder result carrying
         * preventCurrentFragmentHiding(true) and no custom animations. False leaves the current
         * options untouched, so a screen once marked as pop-up is not unmarked by a later call
         * with false.
         */
        fun setIsPopUp(isPopUp: Boolean){
            if (isPopUp){
                setFragNavTransactionOptions(FragNavTransactionOptions.newBuilder().preventCurrentFragmentHiding(true).build())
            }
        }
    }
    class PianoFragmentScreen(fragment: Fragment) : BaseFragmentScreen(){
        init {
            setFragmentInstance(fragment)
        }
        /**
         * Same rule as LoginFragmentScreen.setIsPopUp: true swaps in options with
         * preventCurrentFragmentHiding(true), and false does nothing.
         */
        fun setIsPopUp(isPopUp: Boolean){
            if (isPopUp){
                setFragNavTransactionOptions(FragNavTransactionOptions.newBuilder().preventCurrentFragmentHiding(true).build())
            }
        }
    }
    class InAppDetailsScreen(fragment: Fragment) : BaseFragmentScreen(){
        init {
            setFragmentInstance(fragment)
        }
    }
    class PreferenceScreen(fragment: Fragment) : BaseFragmentScreen(){
        init {
            setFragmentInstance(fragment)
        }
    }
    class SettingsScreen(fragment: Fragment) : BaseFragmentScreen(){
        init {
            setFragmentInstance(fragment)
        }
    }
    class HiddenSettingsScreen(fragment: Fragment) : BaseFragmentScreen(){
        init {
            setFragmentInstance(fragment)
        }
    }
    class TenantSettingsScreen(fragment: Fragment) : BaseFragmentScreen(){
        init {
            setFragmentInstance(fragment)
        }
    }
    class CustomWebViewScreen(fragment: Fragment) : BaseFragmentScreen(){
        init {
            setFragmentInstance(fragment)
        }
    }
    class WebViewScreen(fragment: Fragment) : BaseFragmentScreen(){
        init {
            setFragmentInstance(fragment)
        }
    }
    class CommentsScreen(fragment: Fragment) : BaseFragmentScreen(){
        init {
            setFragmentInstance(fragment)
        }
    }

    class BookmarksScreen (fragment: Fragment) : BaseFragmentScreen(){
        init {
            setFragmentInstance(fragment)
        }
    }

    class FullscreenSlideshowScreen (fragment: Fragment) : BaseFragmentScreen(){
        init {
            setFragmentInstance(fragment)
        }
    }

    class BottomSheetSettingsScreen(fragment: Fragment) : BaseFragmentScreen() {
        init {
            setFragmentInstance(fragment)
            // Like the other bottom sheets, it sets preventCurrentFragmentHiding(true), but it
            // enters and leaves vertically with slide_in_from_bottom and slide_out_to_bottom,
            // whereas the other bottom sheets in this file start with the right-hand slide.
            fragNavTransactionOptions =
                FragNavTransactionOptions.newBuilder().preventCurrentFragmentHiding(true)
                    .customAnimations(
                        R.anim.slide_in_from_bottom,
                        R.anim.no_anim,
                        R.anim.no_anim,
                        R.anim.slide_out_to_bottom,
                    ).build()
        }
    }

    class BottomSheetGeneralSettingsScreen(fragment: Fragment) : BaseFragmentScreen() {
        init {
            setFragmentInstance(fragment)
            fragNavTransactionOptions =
                FragNavTransactionOptions.newBuilder().preventCurrentFragmentHiding(true)
                    .customAnimations(
                        R.anim.slide_in_from_right,
                        R.anim.no_anim,
                        R.anim.no_anim,
                        R.anim.slide_out_to_right
                    ).build()
        }
    }

    class BottomSheetPushGroupsFragment(fragment: Fragment) : BaseFragmentScreen() {
        init {
            setFragmentInstance(fragment)
            fragNavTransactionOptions =
                FragNavTransactionOptions.newBuilder().preventCurrentFragmentHiding(true)
                    .customAnimations(
                        R.anim.slide_in_from_right,
                        R.anim.no_anim,
                        R.anim.no_anim,
                        R.anim.slide_out_to_right
                    ).build()
        }

        /**
         * Replaces the options set in init with a new object, so the call only matters for reads
         * of fragNavTransactionOptions that happen after it. Example: true gives
         * slide_in_from_right and slide_out_to_right, the same as init; false gives
         * slide_in_from_bottom and slide_out_to_bottom, matching BottomSheetSettingsScreen.
         * preventCurrentFragmentHiding stays true in both cases.
         */
        fun rebuildTransactionOptions(isSlideFromRightAnimation: Boolean){
            fragNavTransactionOptions = FragNavTransactionOptions.newBuilder()
                .preventCurrentFragmentHiding(true).customAnimations(
                    if (isSlideFromRightAnimation) R.anim.slide_in_from_right else R.anim.slide_in_from_bottom,
                    R.anim.no_anim,
                    R.anim.no_anim,
                    if (isSlideFromRightAnimation) R.anim.slide_out_to_right else R.anim.slide_out_to_bottom
                ).build()
        }
    }

    class BottomSheetContactsFragment (fragment: Fragment) : BaseFragmentScreen() {
        init {
            setFragmentInstance(fragment)
            fragNavTransactionOptions =
                FragNavTransactionOptions.newBuilder().preventCurrentFragmentHiding(true)
                    .customAnimations(
                        R.anim.slide_in_from_right,
                        R.anim.no_anim,
                        R.anim.no_anim,
                        R.anim.slide_out_to_right
                    ).build()
        }
    }

    /**
     * Uses the same options as BottomSheetGeneralSettingsScreen and BottomSheetContactsFragment,
     * but each builds its own copy, so editing one leaves the others as they are.
     */
    class BottomSheetFontFragment (fragment: Fragment) : BaseFragmentScreen() {
        init {
            setFragmentInstance(fragment)
            fragNavTransactionOptions =
                FragNavTransactionOptions.newBuilder().preventCurrentFragmentHiding(true)
                    .customAnimations(
                        R.anim.slide_in_from_right,
                        R.anim.no_anim,
                        R.anim.no_anim,
                        R.anim.slide_out_to_right
                    ).build()
        }
    }
}
