/*
 * Keeps the keyword set under "apg_keywords" in its own private preferences file.
 * setKeywordsListener hooks a preference change listener that re-reads the set and hands it to the
 * delegate.
 */
package ch.dordario.apgconnect.storage;

import android.content.Context;
import android.content.SharedPreferences;

import ch.dordario.apgconnect.ad.IKeywordsListener;
import ch.dordario.apgconnect.utils.APGLog;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class KeywordStorage {
    public final SharedPreferences preferences;
    /**
     * Held weakly so storage does not keep the delegate alive; a cleared reference is logged
     * instead of called.
     */
    public WeakReference<IKeywordsListener>      listenerRef;
    /**
     * Strong reference to the registered listener; SharedPreferences keeps its change listeners
     * only weakly and would otherwise let it be collected.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener keywordsPrefListener;

    public KeywordStorage(Context context) {
        preferences = context.getSharedPreferences("ch.apgsda.settings.keywords",
                                                   Context.MODE_PRIVATE);
    }

    /**
     * Returns a new empty set when nothing is stored, otherwise the set instance from
     * SharedPreferences, which callers must not modify.
     */
    public Set<String> getKeywords() {
        Set<String> keywords = new HashSet<>();
        if (preferences.contains("apg_keywords")) {
            Set<String> string = preferences.getStringSet("apg_keywords", null);
            if (string != null)
                keywords = string;
        }

        return keywords;
    }

    public void setKeywords(Set<String> keywords) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet("apg_keywords", keywords);
        // getKeywords sees the new set at once, while apply finishes the disk write later.
        editor.apply();
    }

    public void setKeywordsListener(IKeywordsListener delegate) {
        listenerRef = new WeakReference<>(delegate);

        final SharedPreferences.OnSharedPreferenceChangeListener listener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
                if (s.equals("apg_keywords")) {
                    String desc = "didUpdateKeywords";
                    APGLog.logDebug(APGLog.LogCategory.STORAGE, desc);
                    if (listenerRef.get() != null)
                        listenerRef.get().didUpdateKeywords(getKeywords());
                    else {
                        desc = "mKeywordDelegate was null";
                        APGLog.logDebug(APGLog.LogCategory.STORAGE, desc);
                    }
                }
            }
        };
        keywordsPrefListener = listener;
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }
}
