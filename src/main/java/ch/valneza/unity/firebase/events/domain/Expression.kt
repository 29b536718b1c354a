/*
 * Computes a predicate's value while parsing it, without building a tree. Each eval tokenizes the
 * text again. Recursive-descent methods, one per precedence level from || down to single values,
 * each call the next tighter level and fold their operators left to right. Numbers and every
 * logical result are BigDecimal, text is a String, and a null binding is the private NULL marker.
 * The token list and position are fields, so all parse steps advance one shared cursor.
 */
package ch.valneza.unity.firebase.events.domain

import java.math.BigDecimal
import java.math.MathContext

/**
 * A remote-config predicate such as `app_open >= 3 && push_status == 0`: numbers, "quoted"
 * strings, true/false/null, variables bound with [with], ( ), ! and unary -, * / %, + -,
 * < <= > >=, == = != <>, && and ||. Comparisons and logic give 1 or 0; eval throws on an unbound
 * variable or a malformed predicate.
 */
class Expression(private val expression: String) {

    /**
     * Holds the raw text per name. Binding the same name again replaces it, and the text is parsed
     * into a value only when the variable is read.
     */
    private val variables = HashMap<String, String>()
    private var tokens: List<String> = emptyList()
    private var position = 0

    /** Binds a variable to a value written as in a predicate (a number, "text", true, null). */
    fun with(variable: String, value: String): Expression {
        variables[variable] = value
        return this
    }

    fun eval(): Any? {
        tokens = tokenize(expression)
        position = 0
        val result = parseOr()
        // Tokens left after a full parse are an error; for example, 1 2 fails at '2'.
        if (position != tokens.size) throw IllegalArgumentException("Unexpected '${tokens[position]}' in $expression")
        return result
    }

    override fun toString(): String = expression

    private fun tokenize(text: String): List<String> {
        val result = ArrayList<String>()
        var i = 0
        while (i < text.length) {
            val c = text[i]
            when {
                c.isWhitespace() -> i++
                c == '"' -> {
                    // There are no escapes: a string ends at the next quote, and the token keeps
                    // both quotes.
                    val end = text.indexOf('"', i + 1)
                    if (end < 0) throw IllegalArgumentException("Unclosed string in $text")
                    result.add(text.substring(i, end + 1))
                    i = end + 1
                }
                // Numbers and names share this run of characters, so 1.5, a.b and 1e3 are each one
                // token.
                c.isLetterOrDigit() || c == '_' || c == '.' -> {
                    val start = i
                    while (i < text.length && (text[i].isLetterOrDigit() || text[i] == '_' || text[i] == '.')) i++
                    result.add(text.substring(start, i))
                }
                else -> {
                    // Two characters are tried before one, so a<=b yields <= while a<b yields <.
                    // Any other symbol becomes a one-character token.
                    val two = text.substring(i, minOf(i + 2, text.length))
                    val op = if (two in TWO_CHAR_OPERATORS) two else c.toString()
                    result.add(op)
                    i += op.length
                }
            }
        }
        return result
    }

    private fun peek(): String? = tokens.getOrNull(position)

    private fun accept(vararg operators: String): String? =
        peek()?.takeIf { it in operators }?.also { position++ }

    private fun parseOr(): Any? {
        var left = parseAnd()
        // Both sides are always evaluated. With x bound to null, x == null || x > 3 therefore
        // throws on the comparison even though the left side is 1.
        while (accept("||") != null) {
            val right = parseAnd()
            left = bool(truth(left) || truth(right))
        }
        return left
    }

    private fun parseAnd(): Any? {
        var left = parseEquality()
        while (accept("&&") != null) {
            val right = parseEquality()
            left = bool(truth(left) && truth(right))
        }
        return left
    }

    private fun parseEquality(): Any? {
        var left = parseRelation()
        while (true) {
            // = behaves as == and <> as !=. In a chain like a == b == c, the 1 or 0 of the first
            // test is compared with c.
            val op = accept("==", "=", "!=", "<>") ?: return left
            val equal = same(left, parseRelation())
            left = bool(if (op == "==" || op == "=") equal else !equal)
        }
    }

    private fun parseRelation(): Any? {
        var left = parseSum()
        while (true) {
            val op = accept("<", "<=", ">", ">=") ?: return left
            val right = parseSum()
            // Numbers compare by value and strings by String.compareTo. Mixed types or null throw.
            val order = when {
                left is BigDecimal && right is BigDecimal -> left.compareTo(right)
                left is String && right is String -> left.compareTo(right)
                else -> throw IllegalArgumentException("Cannot compare $left and $right")
            }
            left = bool(when (op) {
                "<" -> order < 0
                "<=" -> order <= 0
                ">" -> order > 0
                else -> order >= 0
            })
        }
    }

    private fun parseSum(): Any? {
        var left = parseProduct()
        while (true) {
            val op = accept("+", "-") ?: return left
            // + and - accept numbers only, so "a" + "b" throws instead of joining the text.
            val right = number(parseProduct())
            left = if (op == "+") number(left).add(right) else number(left).subtract(right)
        }
    }

    private fun parseProduct(): Any? {
        var left = parseUnary()
        while (true) {
            val op = accept("*", "/", "%") ?: return left
            val right = number(parseUnary())
            left = when (op) {
                "*" -> number(left).multiply(right)
                "/" -> number(left).divide(right, MathContext.DECIMAL64)
                else -> number(left).remainder(right)
            }
        }
    }

    private fun parseUnary(): Any? = when (accept("!", "-", "+")) {
        "!" -> bool(!truth(parseUnary()))
        "-" -> number(parseUnary()).negate()
        "+" -> number(parseUnary())
        else -> parsePrimary()
    }

    private fun parsePrimary(): Any? {
        val token = peek() ?: throw IllegalArgumentException("Unexpected end of $expression")
        position++
        if (token == "(") {
            val value = parseOr()
            if (accept(")") == null) throw IllegalArgumentException("Missing ) in $expression")
            return value
        }
        if (token.equals("null", ignoreCase = true)) return NULL
        // Literals win over bindings, so a variable named true, or one starting with a digit, can
        // never be read.
        return literal(token) ?: variables[token]?.let { value(it) }
            ?: throw IllegalArgumentException("Unknown variable $token")
    }

    /** The value of a literal token; null for a name (and for the literal null, see [value]). */
    private fun literal(token: String): Any? = when {
        token.startsWith("\"") -> token.substring(1, token.length - 1)
        token.equals("true", ignoreCase = true) -> BigDecimal.ONE
        token.equals("false", ignoreCase = true) -> BigDecimal.ZERO
        token[0].isDigit() || token[0] == '.' -> token.toBigDecimalOrNull()
            ?: throw IllegalArgumentException("Bad number $token")
        else -> null
    }

    /**
     * A bound 3 becomes a number, "3" with quotes becomes the text 3, and abc without quotes
     * becomes the text abc.
     */
    private fun value(text: String): Any? =
        if (text.equals("null", ignoreCase = true)) NULL else literal(text.trim()) ?: text

    private fun same(left: Any?, right: Any?): Boolean = when {
        // compareTo ignores scale, so 1.0 == 1 gives 1. There is no coercion between types, so "1"
        // == 1 gives 0.
        left is BigDecimal && right is BigDecimal -> left.compareTo(right) == 0
        else -> normalize(left) == normalize(right)
    }

    private fun normalize(value: Any?): Any? = if (value === NULL) null else value

    /**
     * Only numbers have a truth value; a string or null operand of &&, || or ! throws.
     */
    private fun truth(value: Any?): Boolean = number(value).signum() != 0

    private fun number(value: Any?): BigDecimal =
        value as? BigDecimal ?: throw IllegalArgumentException("Not a number: ${normalize(value)}")

    private fun bool(value: Boolean): BigDecimal = if (value) BigDecimal.ONE else BigDecimal.ZERO

    private companion object {
        val TWO_CHAR_OPERATORS = setOf("&&", "||", "==", "!=", "<=", ">=", "<>")
        /** A variable bound to null, told apart from an unbound one. */
        val NULL = Any()
    }
}
