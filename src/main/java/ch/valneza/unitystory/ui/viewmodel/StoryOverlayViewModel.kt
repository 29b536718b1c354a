package ch.valneza.unitystory.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ch.valneza.unity.sdk.model.local.StoryCommunityStatus
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import javax.inject.Inject

/**
 * State the story's native overlays share: the community counts of the story shown (likes,
 * comments, bookmarks, shares) and where the story title sits on screen.
 */
class StoryOverlayViewModel @Inject constructor(
    connectivityListenerDelegate: ConnectivityListenerDelegate
) : ViewModel(), ConnectivityListenerDelegate by connectivityListenerDelegate {

    private var communityStatus: LiveData<StoryCommunityStatus>? = null

    private val _headerPosition = MutableLiveData<Int>()

    /** The title's offset from the top of the visible story area, in pixels. */
    val headerPosition: LiveData<Int> get() = _headerPosition

    fun getCommunityStatus(): LiveData<StoryCommunityStatus>? = communityStatus

    fun setCommunityStatus(status: LiveData<StoryCommunityStatus>?) {
        communityStatus = status
    }

    fun setHeaderPos(position: Int) {
        _headerPosition.value = position
    }
}
