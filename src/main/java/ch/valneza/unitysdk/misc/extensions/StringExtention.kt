/*
 * Adds inc to the string's integer value, treating non-numbers as 0 and flooring at 0.
 */
package ch.valneza.unitysdk.misc.extensions

@JvmName("increment")
fun String.increment(inc: Int): String {
    val v = (try {
        toInt()
    } catch (e: NumberFormatException) { 0 }) + inc
    return (if (v >= 0) v else 0).toString()
}
