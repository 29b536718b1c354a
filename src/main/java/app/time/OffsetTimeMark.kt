package app.time

import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.TimeMark

/**
 * A custom [TimeMark] implementation that wraps another [TimeMark] and applies an offset to
 * the resulting [Duration]s.
 */
@ExperimentalTime
internal class OffsetTimeMark(
    private val origin: TimeMark,
    private val offset: Duration
) : TimeMark {
    override fun elapsedNow(): Duration {
        // Example: origin elapsed 10s with offset 3s gives 7s.
        return origin.elapsedNow() - offset
    }

    override fun plus(duration: Duration): TimeMark {
        // Adding a duration moves the mark later by growing the offset, which shrinks the elapsed
        // time; origin is shared.
        return OffsetTimeMark(origin, offset + duration)
    }
}
