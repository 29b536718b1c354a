/*
 * Exposes the keyword set held by a KeywordStorage built from the given context, and hands a
 * keyword listener to that same storage; it keeps no other state.
 */
package ch.dordario.apgconnect.ad;

import android.content.Context;

import ch.dordario.apgconnect.storage.KeywordStorage;

import java.util.Set;

public class AdManager {
    private final KeywordStorage mKeywordsStore;

    public AdManager(Context context) {

        mKeywordsStore = new KeywordStorage(context);
    }

    public Set<String> getKeywords() {

        return mKeywordsStore.getKeywords();
    }

    public void setKeywordsListener(IKeywordsListener listener) {

        mKeywordsStore.setKeywordsListener(listener);
    }
}
