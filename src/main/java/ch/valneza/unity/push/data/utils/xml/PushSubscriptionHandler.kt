/*
 * Collects the text of each non-empty pushgroup child of a SAX root element into a list that the
 * caller passes in and keeps.
 */
package ch.valneza.unity.push.data.utils.xml

import android.sax.EndTextElementListener
import android.sax.RootElement
import android.text.TextUtils

import java.util.ArrayList

class PushSubscriptionHandler {

    /**
     * Set by parsePushGroups; the listener throws if parsing starts before that call.
     */
    private lateinit var pushSub: ArrayList<String>

    fun parsePushGroups(pushSub: ArrayList<String>, root: RootElement) {
        this.pushSub = pushSub
        root.getChild("pushgroup").setEndTextElementListener(mItemTypeListener)
    }


    // Collects the non-empty text of each <pushgroup> element
    private val mItemTypeListener =
        EndTextElementListener { body ->
            if (!TextUtils.isEmpty(body)) {
                pushSub.add(body)
            }
        }

}
