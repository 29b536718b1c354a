package ch.valneza.unity.domain.misc.utils

import android.content.Context
import ch.valneza.unity.domain.R
import ch.valneza.unity.domain.config.UnityDomainConfig
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Teaser and tracking dates in the tenant's locale.
 */
class DiscoTimeUtils(
    private val unityDomainConfig: UnityDomainConfig,
    private val context: Context
) {

    private fun parse(date: String?): Date? = try {
        date?.let { TimeUtils.Format.parsePubDate(it) }
    } catch (e: ParseException) {
        null
    }

    /** The publication date as tracking sends it ("2024-05-04"), or null when unparseable. */
    fun formatPubDateToTrackFormat(date: String): String? =
        parse(date)?.let { SimpleDateFormat(TRACK_DATE_PATTERN, unityDomainConfig.tenantLocale).format(it) }

    /**
     * The teaser's date line from its last update, else its publication: "1 minute ago",
     * "5 minutes ago", "1 hour ago", "3 hours ago" within the last day, else the date
     * (R.string.TeaserDateFormat). The flag is true when the article was updated after it was
     * published. An unparseable date gives an empty line.
     */
    fun getCategoryDateString(updated: String?, published: String?): Pair<String, Boolean> {
        val publishedDate = parse(published)
        val updatedDate = parse(updated)
        val isUpdated = publishedDate != null && updatedDate != null && updatedDate.after(publishedDate)
        val date = updatedDate ?: publishedDate ?: return "" to false
        val elapsed = System.currentTimeMillis() - date.time
        val minutes = TimeUnit.MILLISECONDS.toMinutes(elapsed)
        val hours = TimeUnit.MILLISECONDS.toHours(elapsed)
        val text = when {
            minutes <= 1 -> context.getString(R.string.OneMinute)
            minutes < 60 -> "$minutes ${context.getString(R.string.SomeMinutes)}"
            hours == 1L -> context.getString(R.string.BeforeOneHour)
            hours < 24 -> "$hours ${context.getString(R.string.BeforeSomeHours)}"
            else -> SimpleDateFormat(context.getString(R.string.TeaserDateFormat), unityDomainConfig.tenantLocale)
                .format(date)
        }
        return text to isUpdated
    }

    /** A story's publication line, e.g. "Published at 04.05.2024, 12:30"; "" when unparseable. */
    fun getPublishedDateStory(published: String?): String = storyDateLine(R.string.PublishedAt, published)

    /** A story's update line, e.g. "Updated at 04.05.2024, 14:00"; "" when unparseable. */
    fun getUpdatedDateStory(updated: String?): String = storyDateLine(R.string.UpdatedAt, updated)

    /** Whether the story was updated after it was published, with its update line. */
    fun getUpdatedTimeInfo(updated: String?, published: String?): Pair<Boolean, String> {
        val updatedDate = parse(updated)
        val publishedDate = parse(published)
        return (updatedDate != null && publishedDate != null && updatedDate.after(publishedDate)) to getUpdatedDateStory(updated)
    }

    private fun storyDateLine(label: Int, date: String?): String = parse(date)?.let {
        context.getString(label) + " " +
            SimpleDateFormat(context.getString(R.string.PublishedDateFormat), unityDomainConfig.tenantLocale).format(it)
    } ?: ""

    companion object {
        const val TRACK_DATE_PATTERN = "yyyy-MM-dd"
    }
}
