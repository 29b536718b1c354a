/*
 * Decides whether app rating applies: it needs options with a non-empty day count, and the start
 * date plus that count must still lie ahead.
 */
package ch.valneza.unitysdk.misc.extensions

import ch.valneza.unitysdk.data.model.AppRatingOptions
import org.threeten.bp.LocalDate

fun AppRatingOptions.isInPeriodFrom(
    startedAt: LocalDate?
): Boolean {
    if (startedAt == null) return true

    // A missing or non-numeric day count, or any exception, counts as in period; with "3", a start
    // two days ago gives true and three days ago gives false.
    return runCatching {
        this.daysPeriod?.toLongOrNull()?.let { daysPeriod ->
            LocalDate.from(startedAt).plusDays(daysPeriod).isAfter(LocalDate.now())
        } ?: true
    }.getOrElse { true }

}


fun AppRatingOptions?.isRatingEnabled(): Boolean {
    return this!= null &&  isEnabled && !this.daysPeriod.isNullOrEmpty()
}
