/*
 * Loads the push subscription groups from the push API once, when the object is built, and
 * publishes them as LiveData list items that start in a loading state and end with a title, a
 * subtitle and the push items. Clicking an item flips its enabled flag by rebuilding the whole
 * list. onDestroy sends the enabled items back as the new subscriptions, but only after at least
 * one click. Of the groups that mapGroups returns, only the first is shown.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.push

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.valneza.disco.R
import ch.valneza.disco.ui.screens.push.model.PushItem
import ch.valneza.disco.ui.screens.push.model.PushPromptItem
import ch.valneza.disco.ui.screens.push.model.SubtitleItem
import ch.valneza.disco.ui.screens.push.model.TitleItem
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unity.push.model.PushGroupItemSub
import ch.valneza.unitysdk.data.repository.util.Resource

import javax.inject.Inject

class PushGroupsViewModel @Inject constructor(
    private val pushApi: UnityPushApi,
    private val discoPreferences: DiscoPreferences,
) {
    /**
     * Set only by pushGroupClicked, so onDestroy neither stores a time nor sends subscriptions
     * when nothing was toggled.
     */
    private var pushGroupsChanged = false

    private val _items = MutableLiveData<Resource<List<PushPromptItem>>>().apply {
        value = Resource.loading(null)
    }

    val items: LiveData<Resource<List<PushPromptItem>>> get() = _items

    init {
        getPushGroups()
    }

    fun onDestroy() {
        if (!pushGroupsChanged) return

        discoPreferences.lastPushUpdateTime = System.currentTimeMillis()
        val subscriptions = mutableListOf<String>()
        // If the list data is null, the subscription list sent is empty.
        items.value?.data?.let {
            // Each item's label holds the group's name (see mapGroups), so names, not display
            // titles, are sent.
            subscriptions.addAll((it.filterIsInstance<PushItem>()
                .filter { item -> item.isEnabled }).map { item -> item.label })
        }

        pushApi.setSubscriptions(subscriptions)
    }

    private fun getPushGroups() {
        pushApi.requestAllSubscriptionsGroups { list ->
            val result = mutableListOf<PushPromptItem>()
            result.add(TitleItem(R.string.PushSettingsTitle))
            result.add(SubtitleItem(R.string.PushSettingsSubtitle))

            // Only the first inner list is used. If the API returns two groups, just the first
            // group's items follow the title and subtitle, and an empty response leaves only those
            // two.
            val topicsForPushPrompt = mapGroups(list).firstOrNull()
            if (topicsForPushPrompt != null) result.addAll(topicsForPushPrompt)
            _items.value = Resource.success(result)
        }
    }

    fun pushGroupClicked(group: PushItem) {
        pushGroupsChanged = true

        val result = mutableListOf<PushPromptItem>()
        result.addAll(items.value?.data?.map {
            when (it) {
                is PushItem -> {
                    // Items are matched with areContentTheSame, and the new flag is taken from the
                    // clicked item. A clicked item with isEnabled true is stored as false.
                    if (it.areContentTheSame(group)) it.copy(isEnabled = !group.isEnabled) else it
                }
                else -> it
            }
        } ?: emptyList())

        _items.value = Resource.success(result)
    }

    /**
     * Builds one output list per input list, in the same order, including empty ones, so positions
     * match the API's grouping.
     */
    private fun mapGroups(itemsToMap: List<List<PushGroupItemSub>>): List<List<PushItem>> {
        val groups = mutableListOf<MutableList<PushItem>>()

        itemsToMap.forEach { list ->
            groups.add(mutableListOf())

            // When any item carries a priority flag, only the prioritized ones are shown
            val isPriority = list.isNotEmpty() && list.any { it.priority != null }
            list.forEach { group ->
                if (!isPriority || true == group.priority) {
                    groups.last().add(
                        PushItem(
                            title = group.label,
                            label = group.name,
                            info = group.info,
                            description = group.description,
                            isEnabled = group.isSubscribed,
                        )
                    )
                }
            }
        }

        return groups
    }
}
