/*
 * Inserts section separators and day headers into a feed list so that teasers appear grouped by
 * the day they were published. addSortByDateHeaderElements copies the list, iterates over the copy
 * and inserts into the caller's list, locating each teaser in the growing list with indexOf. Each
 * teaser passes through currentDateProcessing, which resets its display fields, parses its
 * publication date and adds a header only when that date falls before the start of the day tracked
 * so far. The day boundaries for today and yesterday are fixed when the instance is created.
 */
package ch.valneza.disco.domain.feeds

import android.annotation.SuppressLint
import android.content.Context
import ch.valneza.disco.misc.extensions.appLocale
import ch.valneza.disco.model.DateItem
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoFirstPageEndFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.model.UISectionItem
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.domain.misc.string.UnityStringSource
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils
import ch.valneza.unity.domain.misc.utils.TimeUtils
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment
import ch.valneza.unitysdk.data.model.CategoryItem
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class SortArticlesByDateProcessor @Inject constructor(
    private val unityStringSource: UnityStringSource,
    private val timeUtils: DiscoTimeUtils,
    private val context: Context
) {

    /**
     * SimpleDateFormat keeps mutable state, so each thread gets its own instance, created lazily
     * by getFormatter.
     */
    @SuppressLint("SimpleDateFormat")
    private val formatWithDayOfWeek = ThreadLocal<SimpleDateFormat>()

    /**
     * Both values use the default Calendar time zone and the clock at construction, so an instance
     * that lives past midnight still labels the earlier day "Today".
     */
    private val startTodayTime = atStartOfDay(Date()).time
    private val startYesterdayTime = atStartOfDayBefore(Date()).time

    /**
     * Chooses the header text: "Today" when the item's day start matches today, "Yesterday" when
     * it matches yesterday, and otherwise the formatted date, such as "Monday, 05.03".
     */
    private fun addDateElements(
        startOfTheCurrentDayCopy: Long,
        newOriginalList: MutableList<DiscoFeedItem>,
        discoFeedItem: UIArticleTeaserModel,
        currentDate: Long,
        isRequiredToAddMoreSection: Boolean
    ) {
        if (startOfTheCurrentDayCopy == startTodayTime) {
            insertDateItem(newOriginalList, discoFeedItem, DateItem(unityStringSource.getString("Today")), isRequiredToAddMoreSection)
        } else {
            var label = getFormatter().format(Date(currentDate))
            if (startOfTheCurrentDayCopy == startYesterdayTime) {
                label = unityStringSource.getString("Yesterday")
            }
            insertDateItem(newOriginalList, discoFeedItem, DateItem(label), isRequiredToAddMoreSection)
        }
    }

    private fun atStartOfDay(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }

    /**
     * The day is moved back before the time fields are zeroed, so the result is midnight of the
     * previous calendar day.
     */
    private fun atStartOfDayBefore(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DATE, -1)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }

    /**
     * Returns the day start that the caller tracks next; a missing or empty date, or one that
     * fails to parse, leaves the tracked value unchanged.
     */
    private fun currentDateProcessing(
        discoFeedItem: UIArticleTeaserModel,
        startOfTheCurrentDay: Long,
        newOriginalList: MutableList<DiscoFeedItem>,
        isRequiredToAddMoreSection: Boolean = false
    ): Long {
        resetDiscoFeedItemParams(discoFeedItem)
        val itemPublished = discoFeedItem.published
        if (!itemPublished.isNullOrEmpty()) {
            var itemDate: Date? = null
            try {
                itemDate = TimeUtils.Format.parsePubDate(itemPublished)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            if (itemDate == null) return startOfTheCurrentDay
            val currentDate = itemDate.time

            // Only a date earlier than the tracked day start adds a header, so for a list sorted
            // newest first, each new day gets a single header at its first teaser; a later, newer
            // teaser adds none.
            if (currentDate < startOfTheCurrentDay) {
                val startOfTheCurrentDayCopy = atStartOfDay(itemDate).time
                addDateElements(
                    startOfTheCurrentDayCopy,
                    newOriginalList,
                    discoFeedItem,
                    currentDate,
                    isRequiredToAddMoreSection
                )
                return startOfTheCurrentDayCopy
            }
        }
        return startOfTheCurrentDay
    }

    private fun getFormatter(): SimpleDateFormat {
        return formatWithDayOfWeek.get() ?: run {
            val format = SimpleDateFormat("EEEE, dd.MM", context.appLocale)
            formatWithDayOfWeek.set(format)
            format
        }
    }

    /**
     * Ensures the teaser is preceded by a section item and then a date item; the teaser must be in
     * the list, because indexOf returns -1 otherwise and add would then throw.
     */
    private fun insertDateItem(
        arrayList: MutableList<DiscoFeedItem>,
        discoFeedItem: UIArticleTeaserModel,
        dateItem: DateItem,
        isRequiredToAddMoreSection: Boolean
    ) {
        val index = arrayList.indexOf(discoFeedItem)
        // For example, the newsticker section at index 0 followed by A at index 1 gives the
        // section as prevElement, so only the date item is added before A.
        val prevElement = if (index > 0) arrayList[index - 1] else null
        if (prevElement !is UISectionItem) {
            val sectionItem = if (isRequiredToAddMoreSection) {
                UISectionItem(
                    SectionItem(
                        title = context.getUnityString("More Articles")
                    ),
                    isAboveLine = true
                )
            } else {
                UISectionItem(sectionModel = SectionItem(""), isAboveLine = true)
            }
            // indexOf runs again for each insertion, because the previous insertion has shifted
            // the teaser one position to the right.
            arrayList.add(arrayList.indexOf(discoFeedItem), sectionItem)
        }
        arrayList.add(arrayList.indexOf(discoFeedItem), dateItem)
    }

    // for newticker elements
    private fun processNewTickerArticles(
        copyOfOriginalList: MutableList<DiscoFeedItem>,
        newOriginalList: MutableList<DiscoFeedItem>,
        categoryItem: CategoryItem?,
        isAuthorCategory: Boolean
    ) {
        val sectionItem = categoryItem?.let {
            SectionItem(title = it.sectionTitle)
        }
        // FOR INFO: category filled as some artificial dummy container as a flag for newsticker elements
        val domainCategoryItem = DomainCategoryItem(categoryId = "newsticker")
        // Author categories get no top section; others receive it at index 0 in both lists, and
        // forEach skips it because it is not a teaser.
        if (!isAuthorCategory) {
            val secItem = UISectionItem(sectionModel = sectionItem ?: SectionItem(), categoryItem = domainCategoryItem, isAboveLine = true)
            newOriginalList.add(0, secItem)
            copyOfOriginalList.add(0, secItem)
        }
        // Long.MAX_VALUE makes the first teaser with a parsable date always get a header.
        var startOfTheCurrentDay = Long.MAX_VALUE
        copyOfOriginalList.forEach {
            if (it is UIArticleTeaserModel) {
                startOfTheCurrentDay = currentDateProcessing(
                    it, startOfTheCurrentDay, newOriginalList
                )
            }
        }
    }

    // for not newticker elements
    private fun processNotNewsTickerArticles(
        copyOfOriginalList: List<DiscoFeedItem>,
        newOriginalList: MutableList<DiscoFeedItem>
    ) {
        var startOfTheCurrentDay = Long.MAX_VALUE
        var isRequiredToAddMoreSection = false
        // With Integer.MAX_VALUE, no teaser qualifies until a DiscoFirstPageEndFeedItem is found,
        // so only teasers after that marker get headers, and a list without the marker stays
        // unchanged.
        var splitPosition = Integer.MAX_VALUE
        copyOfOriginalList.forEachIndexed { index, discoFeedItem ->
            if (discoFeedItem is DiscoFirstPageEndFeedItem) {
                isRequiredToAddMoreSection = true
                splitPosition = index
            } else if (index > splitPosition && discoFeedItem is UIArticleTeaserModel) {
                startOfTheCurrentDay = currentDateProcessing(
                    discoFeedItem, startOfTheCurrentDay, newOriginalList, isRequiredToAddMoreSection
                )
                // Only the first teaser after the marker can carry the "More Articles" title, even
                // if its date added no header.
                isRequiredToAddMoreSection = false
            }
        }
    }

    /**
     * Advertisements keep their fields; every other teaser is forced into the plain "regular"
     * layout with no image, focus, comments or article type.
     */
    private fun resetDiscoFeedItemParams(discoFeedItem: UIArticleTeaserModel) {
        if (discoFeedItem.linkedElement.isAdvertisment()) return
        discoFeedItem.isUpdatedAtVisible = false
        discoFeedItem.cellType = "regular"
        discoFeedItem.isImageHidden = true
        discoFeedItem.articleType = null
        discoFeedItem.comments = null
        discoFeedItem.time = timeUtils.getCategoryDateString(null, discoFeedItem.published).first
        discoFeedItem.isFocus = false
    }

    fun addSortByDateHeaderElements(list: MutableList<DiscoFeedItem>, categoryItem: CategoryItem?) {
        val copyOfOriginalList = list.toMutableList()
        // A null categoryItem or categoryId gives false here and never matches "newsticker", so it
        // takes the regular path.
        val isAuthorCategory = categoryItem?.categoryId?.startsWith("AppAUTHOR") == true
        if (
            categoryItem?.categoryId == "newsticker" ||
            isAuthorCategory
        ) {
            if (copyOfOriginalList.isNotEmpty()) {
                processNewTickerArticles(copyOfOriginalList, list, categoryItem, isAuthorCategory)
            }
        } else {
            if (copyOfOriginalList.isNotEmpty()) {
                processNotNewsTickerArticles(copyOfOriginalList, list)
            }
        }
    }

}
