/*
 * Checks the three nullable values in order id, cellType, imageUrl, passing each with its paired
 * name to Kotlin's Intrinsics, which throws on the first value that is null.
 */
package ch.valneza.disco.domain.feeds

import kotlin.jvm.internal.Intrinsics

object ArgumentValidator {
    fun checkNotNullPairs(
        id: String?,
        nullId: String,
        cellType: String?,
        nullCellType: String,
        imageUrl: String?,
        nullImageUrl: String
    ) {
        Intrinsics.checkNotNullParameter(id, nullId)
        Intrinsics.checkNotNullParameter(cellType, nullCellType)
        Intrinsics.checkNotNullParameter(imageUrl, nullImageUrl)
    }
}
