package ch.brivetro.digital.cmpsdk.internal.ui.model

import ch.brivetro.digital.cmpsdk.internal.ConsentItemType

/**
 * One row of a consent list: the GVL item it shows and, for a choice, its toggle.
 */
class ConsentVhModel(
    val title: String,
    val subtitle: String?,
    val haveQuestionMark: Boolean,
    val toggleModel: ToggleModel?,
    val itemType: ConsentItemType? = null,
    val itemId: Int = 0
) {
    /** toggleState is the index of the selected button (0 off, 1 on). */
    class ToggleModel(
        var toggleState: Int,
        val buttonsTextResIds: List<Int>? = null,
        val buttonsText: List<String>? = null
    )
}
