/*
 * Collects key-value pairs and substitutes each value into a URL template wherever its key appears
 * as {{key}} or ((key)), matching case-sensitively.
 */
package ch.valneza.unity.domain.usecases.app

class ProcessUrlParamBuilder(private var url: String) {

    private val params: HashMap<String, String> = hashMapOf()

    /**
     * A null value becomes an empty string, and a repeated key overwrites the earlier value.
     */
    fun add(key: String, value: String?) = apply { params[key] = value ?: "" }

    fun build(): String? {
        if (url.isEmpty()) {
            return url
        }
        params.entries.forEach {
            replace(it.key, it.value)
        }
        return url
    }

    fun replace(target: String, replacement: String) {
        url = url
            .replace("{{$target}}", replacement, ignoreCase = false)
            .replace("(($target))", replacement, ignoreCase = false)
    }
}
