package ch.valneza.unitysdk.data.repository.util

/**
 * A loading state with the data known so far: Loading, Success, or Error with its cause.
 */
sealed class Resource<out T>(val status: Status, val data: T?, val error: Throwable?) {

    enum class Status { SUCCESS, ERROR, LOADING }

    class Success<out T>(data: T?) : Resource<T>(Status.SUCCESS, data, null)
    class Loading<out T>(data: T?) : Resource<T>(Status.LOADING, data, null)
    class Error<out T>(error: Throwable?, data: T?) : Resource<T>(Status.ERROR, data, error)

    /**
     * The same state with the data mapped.
     */
    fun <R> map(transform: (T?) -> R?): Resource<R> = when (this) {
        is Success -> Success(transform(data))
        is Loading -> Loading(transform(data))
        is Error -> Error(error, transform(data))
    }

    override fun toString(): String = "Resource($status, data=$data, error=$error)"

    companion object {
        fun <T> success(data: T?): Resource<T> = Success(data)
        fun <T> error(error: Throwable?, data: T?): Resource<T> = Error(error, data)
        fun <T> loading(data: T?): Resource<T> = Loading(data)
    }
}
