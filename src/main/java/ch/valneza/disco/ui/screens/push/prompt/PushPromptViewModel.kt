/*
 * Drives a push-notification prompt dialog through the steps INTRO, REGISTERED, PUSH_GROUP and
 * EXIT, and publishes each screen as a PushItemModel through one LiveData. onResume picks the
 * opening screen from whether notifications are enabled and whether this is the settings screen.
 * onButtonClick then advances from the current step: INTRO posts the system settings intent,
 * REGISTERED loads subscription groups from UnityPushApi and shows them as toggles, and PUSH_GROUP
 * sends the chosen groups. The current model, the subscriptions array and the mapped group lists
 * are state shared across these calls.
 */
package ch.valneza.disco.ui.screens.push.prompt

import android.app.Application
import android.content.Intent
import android.util.SparseArray

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.valneza.disco.R
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.ui.screens.push.model.ActionButtonsItem
import ch.valneza.disco.ui.screens.push.model.IconItem
import ch.valneza.disco.ui.screens.push.model.PushItem
import ch.valneza.disco.ui.screens.push.model.PushItemModel
import ch.valneza.disco.ui.screens.push.model.PushPromptItem
import ch.valneza.disco.ui.screens.push.model.PushPromptStep
import ch.valneza.disco.ui.screens.push.model.SubtitleItem
import ch.valneza.disco.ui.screens.push.model.TitleItem
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences
import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unity.push.model.PushGroupItemSub
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData

import javax.inject.Inject

class PushPromptViewModel @Inject constructor(
    private val app: Application,
    private val pushApi: UnityPushApi,
    private val firebaseRemoteConfigPreferences: FirebaseRemoteConfigPreferences,
    private val discoPreferences: DiscoPreferences,
    private val firebaseEventsTracker: FirebaseEventsTracker
) : AndroidViewModel(app) {

    /**
     * Holds the whole dialog state. Methods read its value, and observers see a change only when a
     * model is assigned back, even if that model was changed in place.
     */
    private val pushPromptDialogModel = MutableLiveData<PushItemModel>()
    /**
     * One-shot holder for the settings intent, posted by activatePushesClicked and exposed through
     * settings.
     */
    private val openSettingsIntent = OneShotMutableLiveData<Intent>()
    /**
     * Only key 0 is ever written. Its value is the comma-joined selection, which subscribe later
     * splits back into separate names.
     */
    private var subscriptions = SparseArray<String>()
    /**
     * requestSubscriptions fills this with one list per group from mapGroups. Only the first list
     * is read, in getPushGroupsListModel.
     */
    private val pushGroupsList = mutableListOf<List<PushItem>>()
    private var isNotificationStatusChanged = false
    /**
     * Set in onResume and read by mapGroups, where it decides whether priority filtering and
     * default enabling apply.
     */
    var isSettingsScreen = false

    val pushPromptModel: LiveData<PushItemModel> get() = pushPromptDialogModel

    val settings: OneShotMutableLiveData<Intent> get() = openSettingsIntent

    private fun areNotificationsEnabled() = pushApi.areNotificationsEnabled()

    /**
     * INTRO step action: the view observes settings to open the intent that pushApi provides.
     */
    private fun activatePushesClicked() {
        openSettingsIntent.postValue(pushApi.provideSettingsIntent())
    }

    /**
     * PUSH_GROUP confirm: shows progress, marks the model EXIT, then sends the subscriptions. On
     * success it publishes an empty EXIT model; on failure it puts the same model back to
     * PUSH_GROUP so the user can confirm again.
     */
    private fun choosePushGroupsClicked() {
        updateProgressState(true)
        val currentStep = PushPromptStep.EXIT
        val model = this.getPushGroupsListModel(currentStep)
        // getPushGroupsListModel sets the step on any non-null model, so this returns only when
        // there is no model.
        if (model?.currentStep != currentStep) {
            return
        }

        subscribe { status ->
            if (status) {
                pushPromptDialogModel.value = PushItemModel(
                    emptyList(),
                    currentStep = currentStep
                )
            } else {
                model.currentStep = PushPromptStep.PUSH_GROUP
                pushPromptDialogModel.value = model
                updateProgressState(false)
            }
        }
    }

    /**
     * Changes the current model in place instead of copying it. It sets the step and, when a
     * mapped list exists, replaces pushGroups with the first one. Nothing is published here, so
     * callers must assign the result themselves.
     */
    private fun getPushGroupsListModel(currentStep: PushPromptStep): PushItemModel? {
        return pushPromptDialogModel.value?.also {
            it.currentStep = currentStep
            pushGroupsList.firstOrNull()?.apply { it.pushGroups = this }
        }
    }

    private fun addToSubscriptions(model: PushItemModel) {
        // pushGroups is rebuilt from the PushItems currently shown, so toggles made through
        // onPushItemClicked are in it before selectedGroups is read.
        model.pushGroups = model.promptItems.filterIsInstance<PushItem>()

        if (model.selectedGroups.isNotEmpty()) {
            // Overwrites the entry at key 0. An empty selection leaves whatever was stored, which
            // requestSubscriptions clears when groups load.
            subscriptions.put(0, model.selectedGroups)
        }
    }

    /**
     * Each source group becomes one output list, in the same order, even when filtering leaves it
     * empty.
     */
    private fun mapGroups(itemsToMap: List<List<PushGroupItemSub>>): MutableList<MutableList<PushItem>> {
        val list = mutableListOf<MutableList<PushItem>>()
        itemsToMap.forEach { group ->
            list.add(mutableListOf())

            // Outside the settings screen, a group in which any item has a non-null priority keeps
            // only items whose priority is true. For example, [A true, B false, C null] keeps only
            // A, and [B false, C null] keeps nothing. On the settings screen every item passes.
            val priorityExistsInGroup = group.any { it.priority != null }

            group.forEach { item ->
                val notPriority = item.priority != true
                if (!isSettingsScreen &&
                    priorityExistsInGroup &&
                    notPriority
                ) {
                    // Returns from the inner lambda only, so this item is skipped and the loop
                    // goes on with the next one.
                    return@forEach
                }

                // A default switches an item on only outside settings; on the settings screen only
                // the actual subscription state counts.
                list.last().also {
                    // Determine whether item enabled
                    val isEnabled: Boolean =
                        item.isSubscribed || (item.default && !isSettingsScreen)

                    it.add(
                        PushItem(
                            title = item.label,
                            label = item.name,
                            info = item.info,
                            isEnabled = isEnabled,
                            description = item.description
                        )
                    )
                }
            }
        }

        return list
    }

    /**
     * Builds the group selection screen: icon, title, subtitle, the model's push groups as rows,
     * then confirm buttons with cancel hidden. Only promptItems and currentStep are passed to the
     * new model.
     */
    private fun setChoosePushGroupsStep(model: PushItemModel?) {
        model ?: return

        val items = mutableListOf<PushPromptItem>(
            IconItem(iconRes = R.drawable.ic_push_choose),
            TitleItem(titleRes = R.string.NotificationPromptChooseTopicTitle_NewLine),
            SubtitleItem(subtitleRes = R.string.NotificationPromptChooseTopicSubtitle_NewLine)
        )
        items.addAll(model.pushGroups.orEmpty())
        items.add(
            ActionButtonsItem(
                applyButtonTextRes = R.string.Confirm,
                cancelButtonTextRes = R.string.Cancel,
                isProgressVisible = false,
                cancelButtonVisible = false
            )
        )

        pushPromptDialogModel.value = PushItemModel(
            promptItems = items,
            currentStep = model.currentStep
        )
    }

    /**
     * Swaps every ActionButtonsItem for a copy that is disabled while progress shows, then
     * republishes a new model that keeps pushGroups and the step. Does nothing when there is no
     * model.
     */
    private fun updateProgressState(showProgress: Boolean) {
        pushPromptDialogModel.value?.also {
            val updatedItems = it.promptItems.map { item ->
                when (item) {
                    is ActionButtonsItem ->
                        item.copy(
                            isEnabled = !showProgress,
                            isProgressVisible = showProgress
                        )

                    else -> item
                }
            }

            pushPromptDialogModel.value = PushItemModel(
                promptItems = updatedItems,
                pushGroups = it.pushGroups,
                currentStep = it.currentStep
            )
        }
    }

    /**
     * REGISTERED action, also used by the settings placeholder. It clears any earlier selection;
     * then, in the pushApi callback, it stores newly mapped groups and switches the model to
     * PUSH_GROUP with the group rows.
     */
    private fun requestSubscriptions() {
        updateProgressState(true)

        subscriptions.clear()

        pushApi.requestAllSubscriptionsGroups { items ->
            updateProgressState(false)
            pushGroupsList.clear()
            pushGroupsList.addAll(mapGroups(items))
            setChoosePushGroupsStep(getPushGroupsListModel(PushPromptStep.PUSH_GROUP))
        }
    }

    private fun subscribe(onDone: (result: Boolean) -> Unit) {
        // Flattens every stored selection into single names, so "news,sport" becomes ["news",
        // "sport"]. When nothing is stored, an empty list is sent.
        val pushTokensList: MutableList<String> = arrayListOf()
        val subLength = subscriptions.size()
        if (subLength > 0) {
            for (i in 0 until subLength) {
                subscriptions.keyAt(i).also {
                    pushTokensList.addAll(subscriptions.valueAt(i).split(","))
                }
            }
        }
        // The update time is recorded before the request, whatever its result.
        discoPreferences.lastPushUpdateTime = System.currentTimeMillis()

        pushApi.setSubscriptions(
            pushTokensList
        ) { result ->
            if (result) {
                updateProgressState(false)
                onDone(true)
            } else {
                updateProgressState(false)
                onDone(false)
            }
        }
    }

    /**
     * Dispatches the apply button by the current step. EXIT and any other step are ignored, and
     * nothing happens until onResume has published a model.
     */
    fun onButtonClick() {
        val model = pushPromptDialogModel.value ?: return
        when (model.currentStep) {
            PushPromptStep.INTRO -> activatePushesClicked()
            PushPromptStep.REGISTERED -> requestSubscriptions()
            PushPromptStep.PUSH_GROUP -> {
                addToSubscriptions(model)
                choosePushGroupsClicked()
            }
            else -> {}
        }
    }

    fun onResume(isSettings: Boolean) {
        // Settings-screen mode needs the caller's flag plus either an earlier visit recorded by
        // onDestroy or the remote config key having been shown.
        this.isSettingsScreen = isSettings &&
                (discoPreferences.isPushSettingsWasOpened || firebaseRemoteConfigPreferences.isKeyWasDisplayed(
                    PUSH_ALERT_DIALOG_CONFIG
                ))

        val pushApiEnabled = areNotificationsEnabled()

        when {
            // When notifications are off, the dialog is always reset to the INTRO screen, even in
            // the middle of the flow.
            !pushApiEnabled -> {
                pushPromptDialogModel.value = PushItemModel(
                    promptItems = listOf(
                        IconItem(iconRes = R.drawable.ic_push_notification),
                        TitleItem(titleRes = R.string.NotificationPromptSubscribeNowTitle),
                        SubtitleItem(subtitleRes = R.string.NotificationPromptSubscribeNowText),
                        ActionButtonsItem(
                            applyButtonTextRes = R.string.NotificationPromptActivateButton,
                            cancelButtonTextRes = R.string.NotificationPromptLater,
                            isProgressVisible = false
                        )
                    ),
                    currentStep = PushPromptStep.INTRO
                )

                isNotificationStatusChanged = true
            }

            (pushPromptDialogModel.value != null || this.isSettingsScreen) &&
                    pushPromptDialogModel.value?.currentStep != PushPromptStep.INTRO -> {

                // This branch leaves an existing non-INTRO model untouched, for example when
                // returning in the middle of selection. With no model it is reached only on the
                // settings screen, because a null step counts as not INTRO; a placeholder is then
                // shown while groups load.
                if (pushPromptDialogModel.value == null && this.isSettingsScreen) {
                    // Settings screen without a model yet: show a placeholder and load the push groups
                    val items = mutableListOf<PushPromptItem>(
                        IconItem(iconRes = R.drawable.ic_push_choose),
                        TitleItem(titleRes = R.string.NotificationPromptChooseTopicTitle_NewLine),
                        ActionButtonsItem(
                            applyButtonTextRes = R.string.Confirm,
                            cancelButtonTextRes = R.string.Cancel,
                            isProgressVisible = false
                        )
                    )
                    pushPromptDialogModel.value = PushItemModel(
                        promptItems = items,
                        currentStep = PushPromptStep.PUSH_GROUP
                    )

                    requestSubscriptions()
                }
            }

            else -> {
                // Reached when there is no model outside settings, or when the model is still
                // INTRO after notifications were enabled, for example on return from system
                // settings. The REGISTERED button then loads the groups.
                pushPromptDialogModel.value = PushItemModel(
                    promptItems = listOf<PushPromptItem>(
                        IconItem(iconRes = R.drawable.ic_push_notification),
                        TitleItem(titleRes = R.string.NotificationPromptChooseTopicTitle),
                        SubtitleItem(subtitleRes = R.string.NotificationPromptChooseTopicText),
                        ActionButtonsItem(
                            applyButtonTextRes = R.string.NotificationPromptActivateButton,
                            cancelButtonTextRes = R.string.NotificationPromptLater,
                            isProgressVisible = false
                        )
                    ),
                    currentStep = PushPromptStep.REGISTERED
                )

                isNotificationStatusChanged = false
            }
        }
    }

    fun onPushItemClicked(pushItem: PushItem) {
        // Toggles every shown PushItem that matches the clicked one by areContentTheSame. The new
        // state comes from the clicked item's own isEnabled, and a new model is published.
        val model = pushPromptDialogModel.value ?: return

        val updatedList = model.promptItems.map {
            if (it is PushItem && it.areContentTheSame(pushItem)) it.copy(isEnabled = !pushItem.isEnabled)
            else it
        }

        pushPromptDialogModel.value = PushItemModel(
            promptItems = updatedList,
            pushGroups = model.pushGroups,
            currentStep = model.currentStep
        )

        // Tracks the new state, which is the inverse of the clicked item's previous isEnabled.
        firebaseEventsTracker.trackPushSettings(enabled = !pushItem.isEnabled, pushType = pushItem.title)
    }

    fun onDestroy() {
        // Recorded so that later onResume calls with isSettings true enter settings-screen mode.
        discoPreferences.isPushSettingsWasOpened = true
    }

    companion object {
        /**
         * Remote config key checked in onResume.
         */
        private const val PUSH_ALERT_DIALOG_CONFIG = "showAlertConfig_PushNotifications"
    }
}
