package ch.dordario.apgconnect.ad;

import java.util.Set;

/**
 * Told by KeywordStorage whenever the stored keyword set changes.
 */
public interface IKeywordsListener {
    void didUpdateKeywords(Set<String> keywords);
}
