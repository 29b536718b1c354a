/*
 * Holds a server reply and stores it: save writes the configuration through ConfigurationWriter
 * first, then passes the keyword set to KeywordSaver; configuration must be non-null.
 */
package ch.dordario.apgconnect.networking;

import android.content.Context;

import ch.dordario.apgconnect.storage.ConfigurationWriter;
import ch.dordario.apgconnect.storage.KeywordSaver;

import java.util.Set;

public class ConfigurationHolder implements ProguardVisible {
    private String user_id;
    private Set<String> keywords;
    private ServiceConfiguration configuration;

    public void save(Context context) {
        ConfigurationWriter writer = new ConfigurationWriter(context);
        writer.save(configuration);

        KeywordSaver keywordSaver = new KeywordSaver(context);
        keywordSaver.updateKeywords(keywords);
    }
}
