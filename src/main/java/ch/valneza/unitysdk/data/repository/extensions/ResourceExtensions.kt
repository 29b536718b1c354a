package ch.valneza.unitysdk.data.repository.extensions

import ch.valneza.unitysdk.data.repository.util.Resource

/** The same state with its data mapped, for callers that import the mapping by this name. */
fun <T, R> Resource<T>.map(transform: (T?) -> R?): Resource<R> = map(transform)
