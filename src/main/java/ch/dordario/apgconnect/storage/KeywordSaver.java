/*
 * Stores the keyword set only when it differs element by element from the stored one; a null set
 * never compares equal, so it is always passed on.
 */
package ch.dordario.apgconnect.storage;

import android.content.Context;

import java.util.Set;

public class KeywordSaver {
    public KeywordStorage keywordStorage;

    public KeywordSaver(Context context) {
        keywordStorage = new KeywordStorage(context);
    }

    public void updateKeywords(Set<String> keywords) {
        Set<String> existingKeywords = keywordStorage.getKeywords();
        if (!existingKeywords.equals(keywords)) {
            keywordStorage.setKeywords(keywords);
        }
    }
}
