/*
 * Feed item that matches every old item, whatever its type or i.
 */
package ch.valneza.disco.model

data class DiscoFirstPageEndFeedItem(var i: Int = 0): DiscoFeedItem(){
    override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean {
        return true
    }
}
