/*
 * Picks which remote-config message to show for a place by evaluating each candidate's predicate
 * against the current local app values. searchEventsForPlace walks the place's set in insertion
 * order and returns the first entry that passes. It removes entries whose key is already in the
 * remote-config preferences, and entries whose predicate fails, from the caller's set.
 * buildExpression binds each local event that has a non-empty value, and evaluateExpression turns
 * the outcome into a boolean.
 */
package ch.valneza.unity.firebase.events.misc

import ch.valneza.unity.firebase.events.config.LocalAppEvents
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences
import ch.valneza.unity.firebase.events.domain.Expression
import ch.valneza.unity.firebase.events.model.FirebaseKeyMessageObject
import javax.inject.Inject
import timber.log.Timber

class ExpressionUtils @Inject constructor(
    val localAppEventsUtils: LocalAppEventsUtils,
    val firebaseRemoteConfigPreferences: FirebaseRemoteConfigPreferences) {

    fun buildExpression(predicate: String): Expression {
        Timber.d("build expression for predicate $predicate")
        // Events whose value is null or empty are left unbound in the expression.
        var resultExpression = Expression(predicate)
        for (event in LocalAppEvents.events) {
            val eventParameter = localAppEventsUtils.getParameterForEvent(event)
            Timber.d("event $event value $eventParameter")
            if (eventParameter != null && eventParameter.isNotEmpty()) {
                resultExpression = resultExpression.with(event, eventParameter)
            }
        }
        return resultExpression
    }

    fun evaluateExpression(expr: Expression?): Boolean {
        var result = false
        if (expr != null) {
            try {
                // Only a result whose text is exactly "1" counts as true. Any throwable from
                // evaluation is logged and yields false.
                result = expr.eval().toString() == "1"
            } catch (e: Throwable) {
                Timber.d(e)
            }
        }
        return result
    }

    fun searchEventsForPlace(
        placesToShow: Map<String, LinkedHashSet<FirebaseKeyMessageObject>>,
        place: String?
    ): FirebaseKeyMessageObject? {
        val value = placesToShow[place]

        if (value != null && !value.isEmpty()) {
            val iterator = value.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (firebaseRemoteConfigPreferences.contains(next.key)) {
                    iterator.remove()
                    continue
                }
                Timber.d("check 1   ${next.key}")
                val expression = buildExpression(next.firebaseConfigMessage?.predicate ?: "")
                if (evaluateExpression(expression)) {
                    return next
                }

                // A failing entry is removed, so later searches over the same map skip it.
                iterator.remove()
            }
        }
        return null
    }
}
