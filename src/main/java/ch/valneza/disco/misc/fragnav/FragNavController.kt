/*
 * Turns push, replace and pop requests into fragment transactions on one container and records the
 * stack as a list of fragment tags. Each added fragment gets a fresh tag from newTag, and the
 * visible fragment is whatever the manager finds under the last tag. Pops asked for from outside
 * go through the tab history controller, which calls back into doPopFragments. initialize puts the
 * root at the bottom, where no pop reaches it; with the bundle from onSaveInstanceState it takes
 * back the same fragments after recreation.
 */
package ch.valneza.disco.misc.fragnav

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import ch.valneza.disco.misc.fragnav.tabhistory.BaseFragNavTabHistoryController
import ch.valneza.disco.misc.fragnav.tabhistory.CurrentTabHistoryController

/**
 * Keeps one stack of fragments in a container: the root set by initialize, then pushed fragments
 * on top. The fragment under the top one is hidden (fragmentHideStrategy HIDE) or detached, unless
 * the push asks to keep it visible. The stack's tags survive onSaveInstanceState.
 */
class FragNavController(
    private val fragmentManager: FragmentManager,
    @IdRes private val containerId: Int
) {
    /**
     * HIDE keeps a covered fragment's view; DETACH, the default, tears the view down but leaves
     * the fragment in the manager.
     */
    var fragmentHideStrategy: Int = DETACH
    var isCreateEager: Boolean = false

    /**
     * Only initialize reads it, by index, when no usable saved stack exists; left empty, that
     * lookup throws.
     */
    private var rootFragments: List<Fragment> = emptyList()
    /**
     * Bottom to top; the first entry is the root.
     */
    private val stack = ArrayList<String>()
    /**
     * Only grows, so each tag is unique; after a restored count of 3 the next tag ends in ":4".
     */
    private var tagCount = 0
    private val stackKey = "fragnav_stack_$containerId"
    private val tagCountKey = "fragnav_tag_count_$containerId"

    private val tabHistoryController: BaseFragNavTabHistoryController =
        CurrentTabHistoryController(object : FragNavPopController {
            override fun tryPopFragments(popDepth: Int, transactionOptions: FragNavTransactionOptions?): Int =
                doPopFragments(popDepth, transactionOptions)
        })

    fun setRootFragments(rootFragments: MutableList<Fragment>) {
        this.rootFragments = rootFragments
    }

    /**
     * A saved stack whose fragments the manager still holds is taken over as it was; otherwise the
     * root fragment at index is added.
     */
    fun initialize(index: Int, savedInstanceState: Bundle? = null) {
        val savedStack = savedInstanceState?.getStringArrayList(stackKey)
        // Every saved tag must still resolve to a fragment; if the manager lost even one, the
        // saved stack is dropped and the root added anew.
        if (savedStack != null && savedStack.isNotEmpty() &&
            savedStack.all { fragmentManager.findFragmentByTag(it) != null }
        ) {
            stack.clear()
            stack.addAll(savedStack)
            tagCount = savedInstanceState.getInt(tagCountKey)
            return
        }
        val root = rootFragments[index]
        val transaction = fragmentManager.beginTransaction()
        transaction.add(containerId, root, newTag(root))
        transaction.commitAllowingStateLoss()
        stack.clear()
        // add has already given the root its tag, so it can be read before the commit runs.
        stack.add(root.tag!!)
    }

    fun pushFragment(fragment: Fragment, transactionOptions: FragNavTransactionOptions?) {
        val transaction = beginTransaction(transactionOptions, false)
        val current = currentFragment()
        // With preventCurrentFragmentHiding the current fragment stays attached and visible under
        // the new one.
        if (current != null && transactionOptions?.preventCurrentFragmentHiding != true) {
            if (fragmentHideStrategy == HIDE) transaction.hide(current) else transaction.detach(current)
        }
        transaction.add(containerId, fragment, newTag(fragment))
        commit(transaction, transactionOptions)
        stack.add(fragment.tag!!)
    }

    /** Puts the fragment in place of the top one. */
    fun replaceFragment(fragment: Fragment, transactionOptions: FragNavTransactionOptions?) {
        val transaction = beginTransaction(transactionOptions, false)
        // Removed, not hidden, so no pop can bring it back.
        currentFragment()?.let { transaction.remove(it) }
        transaction.add(containerId, fragment, newTag(fragment))
        commit(transaction, transactionOptions)
        if (stack.isNotEmpty()) stack.removeAt(stack.size - 1)
        stack.add(fragment.tag!!)
    }

    /** Pops up to popDepth fragments, never the root; true when any was popped. */
    @JvmOverloads
    fun popFragments(popDepth: Int, transactionOptions: FragNavTransactionOptions? = null): Boolean =
        tabHistoryController.popFragments(popDepth, transactionOptions)

    /** Pops everything above the root. */
    fun clearStack() {
        // Bypasses the history controller; e.g. four tags pop three.
        if (stack.size > 1) doPopFragments(stack.size - 1, null)
    }

    fun onSaveInstanceState(outState: Bundle?) {
        outState ?: return
        outState.putStringArrayList(stackKey, ArrayList(stack))
        outState.putInt(tagCountKey, tagCount)
    }

    private fun doPopFragments(popDepth: Int, transactionOptions: FragNavTransactionOptions?): Int {
        // Capped at stack.size - 1 so the root stays: popDepth 5 on three tags pops 2, and one tag
        // or none returns 0 without a transaction.
        val count = minOf(popDepth, stack.size - 1)
        if (count <= 0) return 0
        val transaction = beginTransaction(transactionOptions, true)
        repeat(count) {
            // The tag leaves the list even when the manager holds no fragment for it.
            fragmentManager.findFragmentByTag(stack.removeAt(stack.size - 1))?.let { transaction.remove(it) }
        }
        // The new top is shown or attached to undo the hiding done when it was covered.
        currentFragment()?.let {
            if (fragmentHideStrategy == HIDE) transaction.show(it) else transaction.attach(it)
        }
        commit(transaction, transactionOptions)
        return count
    }

    private fun currentFragment(): Fragment? = stack.lastOrNull()?.let { fragmentManager.findFragmentByTag(it) }

    private fun newTag(fragment: Fragment) = "$containerId:${fragment.javaClass.name}:${++tagCount}"

    private fun beginTransaction(options: FragNavTransactionOptions?, isPop: Boolean): FragmentTransaction {
        val transaction = fragmentManager.beginTransaction()
        if (options != null) {
            // A pop only brings fragments back, so the pop pair serves as this transaction's enter
            // and exit animations.
            if (isPop) transaction.setCustomAnimations(options.popEnterAnimation, options.popExitAnimation)
            else transaction.setCustomAnimations(
                options.enterAnimation, options.exitAnimation, options.popEnterAnimation, options.popExitAnimation
            )
        }
        return transaction
    }

    private fun commit(transaction: FragmentTransaction, options: FragNavTransactionOptions?) {
        if (options?.allowStateLoss == true) transaction.commitAllowingStateLoss() else transaction.commit()
    }

    companion object {
        const val DETACH = 0
        const val HIDE = 1
    }
}
