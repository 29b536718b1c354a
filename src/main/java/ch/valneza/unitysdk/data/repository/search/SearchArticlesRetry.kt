/*
 * Retry action that asks the factory's paging helper to retry its failed requests.
 */
package ch.valneza.unitysdk.data.repository.search

internal class SearchArticlesRetry(private val dataSrcFactory: SearchDataSourceFactory) :
    () -> Unit {

    override fun invoke() {

        dataSrcFactory.helper.retryAllFailed()
    }
}
