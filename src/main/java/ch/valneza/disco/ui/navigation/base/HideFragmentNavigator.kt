/*
 * Turns navigation commands into fragment transactions on one container, or into activity starts
 * when a screen yields an intent. A FragNavController holds the fragment back stack, and
 * localStackCopy mirrors it as a list of screens. Every command updates both. Singleton screens
 * are hidden and shown with plain FragmentManager transactions instead of being popped. After each
 * screen change setupFragmentTransaction receives the new and previous screen, so subclasses can
 * customise transitions. The stack is written to a Bundle in onSaveInstanceState and rebuilt in
 * the constructor from savedState.
 */
package ch.valneza.disco.ui.navigation.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import ch.valneza.disco.misc.extensions.safeExecutePendingTransactions
import ch.valneza.disco.misc.fragnav.FragNavController
import ch.valneza.disco.misc.fragnav.FragNavTransactionOptions
import ch.valneza.disco.model.ScreenSavedState
import ch.valneza.disco.ui.navigation.commands.Hide
import ch.valneza.disco.ui.navigation.commands.Show

import java.util.LinkedList

import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace

import timber.log.Timber

/**
 * Выполняет навигацию между фрагментами и активити.
 *
 * @param activity        Activity используется для старта активити и взаимодействия с
 * FragmentManager
 * @param fragmentManager Менеджер фрагментов используется для проведения транзакций
 * фрагментов
 * @param containerId     id контейнера для фрагментов
 */
open class HideFragmentNavigator(
    activity: FragmentActivity,
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val savedState: Bundle?,
    private val saveStateKey: String
) : Navigator {

    /**
     * Built on the same manager and container as the raw FragmentManager transactions below, so
     * both act on the same fragments.
     */
    private val fragNavController = FragNavController(fragmentManager, containerId)
    /**
     * Set once a root fragment has been handed to fragNavController, either by the first forward
     * or replace or by state restoration; until then, the next forward or replace sets up the root
     * instead of pushing.
     */
    private var isInitalized = false
    /**
     * Screens in display order: the first is the root and the last is the visible one. It is
     * public and mutable, so outside writes change what back commands remove.
     */
    var localStackCopy = LinkedList<Screen>()
    private val activity: Activity = activity

    init {
        // These settings must be in place before initialize() can call
        // fragNavController.initialize during restoration.
        fragNavController.fragmentHideStrategy = 1
        fragNavController.isCreateEager = true
        initialize()
    }

    /**
     * Uses the activity's own supportFragmentManager.
     */
    constructor(
        activity: FragmentActivity,
        containerId: Int,
        savedState: Bundle?,
        saveStateKey: String
    ) : this(activity, activity.supportFragmentManager, containerId, savedState, saveStateKey)

    private fun copyStackToLocal() {}

    /**
     * Returns null, so startActivity gets no options bundle.
     */
    fun createStartActivityOptions(command: Command, activityIntent: Intent): Bundle? {
        return null
    }

    /**
     * Вызывается, когда Intent, полученный из
     * Screen.getActivityIntent(context), указывает
     * на несуществующую активити
     */
    fun unexistingActivity(screen: SupportAppScreen, activityIntent: Intent) {
        // Do nothing
    }

    /**
     * Вызывается, когда Screen.getFragment() возвращает null
     */
    fun errorWhileCreatingScreen(screen: SupportAppScreen) {
        // Throwing here means createFragment never returns without a fragment.
        throw RuntimeException("Can't create a screen: " + screen.screenKey)
    }

    /**
     * Вызывается, когда BackTo не может быть выполнен в нашей навигации.
     *
     *
     * К примеру, когда в нашем стеке нет экрана, до которого необходимо вернуться.
     * Возвращает к корневому экрану.
     */
    fun backToUnexisting(screen: SupportAppScreen) {
        backToRoot()
    }

    /**
     * Вернуться к самому нижнему экрану в нашем стеке
     */
    private fun backToRoot() {
        // Empty stack: there is nothing to return to, so the call does nothing.
        val screen = localStackCopy.firstOrNull() ?: return
        // Captured before the stack is trimmed, so setupFragmentTransaction can report the screen
        // that was on top.
        val lastScreen = localStackCopy.lastOrNull()

        if (localStackCopy.size > 1) {
            // гарантируем отображение рутового экрана
            var nextScreen = localStackCopy.lastOrNull()
            // Singletons on top are removed one at a time through goBack, which routes them to
            // hideFragment. The loop ends when a non-singleton is on top or the list is empty.
            while (nextScreen is BaseFragmentScreen && nextScreen.isSingleton) {
                goBack()
                nextScreen = localStackCopy.lastOrNull()
            }
        }
        // The local list is reset to only the root screen alongside the controller, keeping both
        // in step.
        fragNavController.clearStack()
        localStackCopy.clear()
        localStackCopy.add(screen)
        // Reported as Back, so subclasses treat the jump from lastScreen to the root as backward
        // navigation.
        setupFragmentTransaction(
            screen,
            lastScreen,
            Back()
        )
    }

    /**
     * Вызывается после смены экрана; переопределяется для настройки транзакции фрагментов.
     */
    open fun setupFragmentTransaction(screen: Screen?, prevScreen: Screen?, command: Command) {}

    /**
     * Создает фрагмент для следующего экрана.
     *
     * @return Fragment для отображения.
     */
    fun createFragment(screen: SupportAppScreen): Fragment {
        // screen.fragment may be null; that case goes to errorWhileCreatingScreen, which throws.
        val fragment = screen.fragment
        if (fragment == null) {
            errorWhileCreatingScreen(screen)
        }
        return fragment
    }

    //region ===================== Commands =========================

    /**
     * Выполняет команды навигации.
     */
    override fun applyCommands(commands: Array<Command>) {
        // Pending transactions run before the batch, so commands see the current fragments. They
        // run again afterwards, so the batch's own commits take effect before returning.
        fragmentManager.safeExecutePendingTransactions()
        for (command in commands) {
            applyCommand(command)
        }
        fragmentManager.safeExecutePendingTransactions()
    }

    /**
     * Выполняет одну команду навигации
     *
     * @param command Комманда для выполнения
     */
    fun applyCommand(command: Command) {
        // Forward and Replace first try an activity intent. Back, BackTo, Show and Hide act on
        // fragments only. Any other command type is ignored.
        if (command is Forward) {
            activityForward(command)
        } else if (command is Replace) {
            activityReplace(command)
        } else if (command is BackTo) {
            backTo(command)
        } else if (command is Back) {
            fragmentBack()
        } else if (command is Show) {
            showFragment(command)
        } else if (command is Hide) {
            hideFragment(command)
        }
    }

    /**
     * Сайд-эффект для Back
     * вызывается когда обработано локальное представление back стека и нужно дейтсвительно вернуться назад
     */
    private fun goBack(isSendFragmentTransaction: Boolean = false) {
        // A singleton on top is removed and hidden, revealing the screen below, instead of being
        // popped from fragNavController. hideFragment then makes its own setupFragmentTransaction
        // call.
        if (hideLastSingleton(true, true)) return
        // Needs a non-empty list; fragmentBack, backTo and backToRoot only call this while a
        // screen remains.
        val lastScreen = localStackCopy.removeLast()
        fragNavController.popFragments(
            1,
            baseTransactionOptions(lastScreen as SupportAppScreen)
        )
        val newScreen = localStackCopy.lastOrNull()
        // A revealed singleton was shown by a plain transaction, not by fragNavController. So the
        // first non-singleton screen is hidden and the singleton is shown explicitly.
        if (newScreen is BaseFragmentScreen && newScreen.isSingleton) {
            val firstShow =
                localStackCopy.find { (it as BaseFragmentScreen).isSingleton.not() }
            hideCurrentScreen(firstShow as SupportAppScreen?)
            fragmentManager.beginTransaction().apply {
                show(newScreen.fragment)
            }.commitAllowingStateLoss()
        }
        // Only fragmentBack asks for this callback; backTo and backToRoot report a single
        // transition themselves after all removals.
        if (isSendFragmentTransaction)
            setupFragmentTransaction(
                newScreen,
                lastScreen,
                Back()
            )
    }

    /**
     * Returns true when the top screen is a singleton and hideFragment handled it. With
     * isBack=false the singleton is hidden but stays listed. With isBack=true it is removed, and
     * with isShow the screen beneath is shown.
     */
    private fun hideLastSingleton(isShow: Boolean = true, isBack: Boolean): Boolean {
        val lastScreen = localStackCopy.lastOrNull()
        return if (lastScreen is BaseFragmentScreen && lastScreen.isSingleton) {
            hideFragment(Hide(), isShow, isBack)
            true
        } else false
    }


    /**
     * A null screen or null fragment means there is nothing to hide, so no transaction is
     * committed.
     */
    private fun hideCurrentScreen(currentScreen: SupportAppScreen?) {
        if (currentScreen != null && currentScreen.fragment != null) {
            fragmentManager.beginTransaction().apply {
                hide(currentScreen.fragment)
            }.commitAllowingStateLoss()
        }
    }


    /**
     * Эквивалент BackTo
     * возвращается к ближайшему сохраненному экрану
     */
    fun backTo(command: BackTo) {
        // A BackTo without a screen returns to the root.
        if (command.screen == null) {
            // экран не указан, возвращаемся к корню
            backToRoot()

        } else {
            // The last matching index wins, so with duplicates the copy nearest the top is the
            // target.
            var position = -1
            for ((index, value) in localStackCopy.withIndex())
                if (command.screen == value)
                    position = index
            val stackSize = localStackCopy.size - 1

            // stackSize is the last index. A two-screen stack returns here without any change
            // when the target is already on top.
            if (stackSize == 1 && position == stackSize) return

            if (position != -1) {

                val storedLastScreen =
                    localStackCopy.last
                // Number of screens to drop. For example, four screens (last index 3) with the
                // target at index 1 give diff 2, leaving the target on top.
                val diff = stackSize - position
                for (i in 0 until diff) goBack()
                // One callback covers the whole jump, from the old top to the target, carrying the
                // BackTo command itself.
                setupFragmentTransaction(
                    localStackCopy.last,
                    storedLastScreen,
                    command
                )
            } else {
                // The target is not in the stack, so backToUnexisting sends the user to the root.
                backToUnexisting(command.screen as SupportAppScreen)
            }
        }
    }

    /**
     * Сайд-эффект для Forward или Replace фрагментов.
     */
    fun fragmentForward(command: Forward) {
        // Forward screens must be SupportAppScreen instances for this cast.
        val nextScreen = command.screen as SupportAppScreen
        val nextFragment = createFragment(nextScreen)

        // A singleton on top is hidden but kept in the list, so a later Back can show it again.
        hideLastSingleton(isShow = false, isBack = false)
        // The first fragment becomes fragNavController's root instead of being pushed.
        if (!isInitalized) {
            initFragNav(nextFragment)
        } else {
            fragNavController.pushFragment(nextFragment, baseTransactionOptions(nextScreen))
        }

        if (nextScreen is BaseFragmentScreen) {
            // The fragment tag is stored so onSaveInstanceState can save it and initialize can
            // find the fragment again.
            nextScreen.tag = nextFragment.tag
        }
        val lastScreen = localStackCopy.lastOrNull()
        localStackCopy.add(nextScreen)
        setupFragmentTransaction(command.screen, lastScreen, command)
    }

    fun fragmentReplace(command: Replace) {
        val nextScreen = command.screen as SupportAppScreen
        val nextFragment = createFragment(nextScreen)

        // With more than one screen, the top fragment is popped first unless it is a singleton,
        // which is only hidden. With one screen, pushFragment swaps it through replaceFragment
        // instead.
        if (localStackCopy.size > 1 && !hideLastSingleton(
                isShow = false,
                isBack = false
            )
        ) fragNavController.popFragments(1)

        pushFragment(nextFragment, nextScreen, command)
    }


    fun activityForward(command: Forward) {
        val screen = command.screen
        val supportAppScreen = screen as SupportAppScreen
        // A non-null intent means the screen is an activity; null falls through to fragment
        // navigation.
        val activityIntent = supportAppScreen.getActivityIntent(activity)

        if (activityIntent != null) {
            // Starting activity
            checkAndStartActivity(
                supportAppScreen,
                activityIntent,
                createStartActivityOptions(command, activityIntent)
            )
        } else {
            fragmentForward(command)
        }
    }

    fun activityReplace(command: Replace) {
        val screen = command.screen
        val supportAppScreen = screen as SupportAppScreen
        val activityIntent = supportAppScreen.getActivityIntent(activity)

        if (activityIntent != null) {
            // Starting activity
            checkAndStartActivity(
                supportAppScreen,
                activityIntent,
                createStartActivityOptions(command, activityIntent)
            )
            // finish() runs after checkAndStartActivity whether or not an activity was found for
            // the intent.
            activity.finish()
        } else {
            fragmentReplace(command)
        }
    }

    /**
     * Сайд-эффект для Back command.
     * Для завершения цепочки. Закрываем activity
     */
    fun activityBack() {
        activity.finish()
    }

    /**
     * Сайд-эффект для Back command.
     * Для фрагментов. Если в backstack больше одного фрагмента, выполняем поп.
     * Используйте только когда не нужно вккладывать цепочки фрагментов.
     */
    fun fragmentBack() {
        // With only the root left, Back closes the activity instead of popping.
        if (localStackCopy.size > 1) {
            goBack(true)
        } else {
            activityBack()
        }
    }


    //endregion
    fun onSaveInstanceState(outState: Bundle?) {
        val screensState = ArrayList<ScreenSavedState>()

        // Only BaseFragmentScreen entries are saved, as class name plus fragment tag; other
        // screens are absent after restoration.
        localStackCopy.forEach { screen ->
            if(screen is BaseFragmentScreen){
                val screenClass = screen::class.java.name
                val screenTag = screen.tag
                screensState.add(ScreenSavedState(screenClass, screenTag))
            }
        }

        // With a null outState, the safe call stores no screen list.
        outState?.putSerializable(saveStateKey, screensState)
        fragNavController.onSaveInstanceState(outState)
    }

    /**
     * True only when exactly one screen is listed; an empty stack is not root.
     */
    fun isRoot() = localStackCopy.size == 1

    fun getCurrentScreen(): BaseFragmentScreen? {
        val lastScreen = localStackCopy.lastOrNull()
        return if (lastScreen is BaseFragmentScreen)
            lastScreen
        else null
    }

    // Making Forward command to show fragment from Screen!
    // need to add tag to detect if fragment is showed or you want to add it
    fun showFragment(command: Show) {
        // The current top is hidden. The target is then added under its screenKey tag on first
        // show, or just shown when a fragment with that tag already exists.
        val supportAppScreen = command.screen as SupportAppScreen
        hideCurrentScreen(localStackCopy.lastOrNull() as SupportAppScreen?)

        if (fragmentManager.findFragmentByTag(command.screen.screenKey) == null)
            fragmentManager
                .beginTransaction()
                .add(
                    containerId,
                    supportAppScreen.fragment,
                    supportAppScreen.screenKey
                )
                .commitAllowingStateLoss()
        else fragmentManager
            .beginTransaction()
            .show(supportAppScreen.fragment)
            .commitAllowingStateLoss()

        // The callback runs before the screen is appended, so lastScreen is the screen that was
        // just hidden.
        val lastScreen = localStackCopy.lastOrNull()
        setupFragmentTransaction(supportAppScreen, lastScreen, command)
        localStackCopy.add(supportAppScreen)

    }

    /**
     * добавляем к локальному стеку новый экран вместо последнего
     *
     * @param command needs only to pass to setupFragmentTransaction for creating
     * transition between screen
     */
    private fun pushFragment(
        nextFragment: Fragment,
        nextScreen: SupportAppScreen,
        command: Command
    ) {
        hideCurrentScreen(localStackCopy.lastOrNull() as SupportAppScreen?)
        // The first screen sets the controller root, a one-screen stack replaces the root, and
        // deeper stacks push.
        if (!isInitalized)
            initFragNav(nextFragment)
        else if(localStackCopy.size == 1){
            fragNavController.replaceFragment(nextFragment, baseTransactionOptions(nextScreen))
        }
        else fragNavController.pushFragment(nextFragment, baseTransactionOptions(nextScreen))

        if (nextScreen is BaseFragmentScreen) {
            nextScreen.tag = nextFragment.tag
        }
        // The previous top leaves the list and is reported as prevScreen. For example, [A, B]
        // replaced by C becomes [A, C]. On an empty list prevScreen is null.
        val regularDetected = if (localStackCopy.size > 0)
            localStackCopy.removeLast()
        else null
        localStackCopy.add(nextScreen)
        setupFragmentTransaction(
            nextScreen,
            regularDetected,
            command
        )

    }

    fun hideFragment(
        command: Hide,
        isShow: Boolean = true,
        isBack: Boolean = true
    ) {
        // Forward over a singleton: it stays listed so going back can show it again. This path
        // needs a non-empty list.
        if (!isBack) {
            // Hide lastScreen without removing it from localStackCopy
            val fragmentForHiding = localStackCopy.lastOrNull() as SupportAppScreen
            fragmentManager
                .beginTransaction()
                .hide(fragmentForHiding.fragment)
                .commitAllowingStateLoss()
        } else {
            // Back path: the top screen leaves the list and is hidden. The new top is shown only
            // when isShow is true.
            val previousFragmentFromHidden = localStackCopy.removeLast()//last and remove
            val lastScreen = localStackCopy.lastOrNull()// if is not empty

            fragmentManager
                .beginTransaction()
                .apply {
                    hide((previousFragmentFromHidden as SupportAppScreen).fragment)
                    if (lastScreen != null && isShow)
                        show((lastScreen as SupportAppScreen).fragment)
                }
                .commitAllowingStateLoss()

            setupFragmentTransaction(
                localStackCopy.lastOrNull(),
                previousFragmentFromHidden,
                command
            )
        }
    }

    private fun baseTransactionOptions(nextScreen: SupportAppScreen): FragNavTransactionOptions {
        // A screen's own options win; otherwise transactions allow state loss, matching the
        // commitAllowingStateLoss calls elsewhere.
        return if (nextScreen is BaseFragmentScreen && nextScreen.fragNavTransactionOptions != null)
            nextScreen.fragNavTransactionOptions!!
        else FragNavTransactionOptions.newBuilder()
            .allowStateLoss(true)
            .build()
    }

    private fun initFragNav(nextFragment: Fragment) {
        // A single root at index 0, so the controller starts on that fragment.
        isInitalized = true
        fragNavController.setRootFragments(mutableListOf(nextFragment))
        fragNavController.initialize(0)
    }

    private fun initialize() {
        // Without a bundle, the stack stays empty and the controller uninitialised.
        savedState ?: return
        // пока что раз стек сохраняем, то должны восстановить
        val savedStack =
            savedState.getSerializable(saveStateKey) as ArrayList<ScreenSavedState>?
        if(savedStack == null || savedStack.isEmpty()) return

        // Each saved entry is rebuilt by reflection. The screen class needs a public constructor
        // taking a Fragment, and it receives the fragment found by the saved tag, which may be
        // null.
        savedStack.forEach {
            val fragment = fragmentManager.findFragmentByTag(it.tag)
            val screen =
                Class.forName(it.name).getConstructor(Fragment::class.java).newInstance(fragment) as BaseFragmentScreen
            screen.tag = it.tag
            localStackCopy.add(screen)
        }

        if (localStackCopy.size > 0) {
            isInitalized = true
            // The controller's root is the first restored screen's fragmentInstance, and
            // savedState is passed so the controller can restore its own state.
            fragNavController.setRootFragments(mutableListOf((localStackCopy[0] as BaseFragmentScreen).fragmentInstance))
            fragNavController.initialize(0, savedState)
        }

        Timber.d("HFN localStackCopy $localStackCopy")
    }

    /**
     * Запускает активити, если она существует,
     * иначе вызывает unexistingActivity
     */
    private fun checkAndStartActivity(
        screen: SupportAppScreen,
        activityIntent: Intent,
        options: Bundle?
    ) {
        // Проверка на существование активити
        if (activityIntent.resolveActivity(activity.packageManager) != null) {
            // Reached only when the package manager resolves the intent to an activity; otherwise
            // unexistingActivity, which does nothing here, is called.
            activity.startActivity(activityIntent, options)
        } else {
            unexistingActivity(screen, activityIntent)
        }
    }
}
