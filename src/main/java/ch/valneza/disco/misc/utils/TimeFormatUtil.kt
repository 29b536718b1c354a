/*
 * Labels a date for a day header: the localized today or yesterday string when it falls on that
 * calendar day, else the date as dd.MM.yyyy in the tenant locale. The calendars are taken fresh at
 * call time in the default time zone, so a stored date can get a different label on a later day.
 */
package ch.valneza.disco.misc.utils

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.string.UnityStringConfig
import ch.valneza.unity.domain.misc.string.UnityStringSource
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Day headers of the bookmarks list: "Today", "Yesterday", else the date in the tenant's locale.
 */
class TimeFormatUtil @Inject constructor(
    private val unityStringSource: UnityStringSource,
    private val discoTime: DiscoTimeUtils,
    private val unityDomainConfig: UnityDomainConfig,
) {

    fun getDayFormatted(date: Date): String {
        val day = Calendar.getInstance().apply { time = date }
        val today = Calendar.getInstance()
        // Adding -1 to the day of year rolls the year back too: on 1 January, yesterday becomes 31
        // December of the previous year.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        return when {
            isSameDay(day, today) -> unityStringSource.getString(UnityStringConfig.TODAY)
            isSameDay(day, yesterday) -> unityStringSource.getString(UnityStringConfig.YESTERDAY)
            else -> SimpleDateFormat(DAY_PATTERN, unityDomainConfig.tenantLocale).format(date)
        }
    }

    private fun isSameDay(first: Calendar, second: Calendar) =
        first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
            first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)

    companion object {
        const val DAY_PATTERN = "dd.MM.yyyy"
    }
}
