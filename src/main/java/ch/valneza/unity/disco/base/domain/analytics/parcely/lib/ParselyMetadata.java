/*
 * Holds optional content metadata and turns it into a key/value map. toMap copies only the fields
 * that are non-null, using the keys thumb_url and pub_date_tmsp for the thumbnail and publication
 * time.
 */
package ch.valneza.unity.disco.base.domain.analytics.parcely.lib;

import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParselyMetadata {
    public List<String> authors;
    public String link;
    public Calendar pubDate;
    public String section;
    public List<String> tags;
    public String thumbUrl;
    public String title;

    /**
     * Every argument may be null; a null field is left out of toMap rather than written as a null
     * entry.
     */
    public ParselyMetadata(@Nullable List<String> authors, @Nullable String link, @Nullable String section, @Nullable List<String> tags, @Nullable String thumbUrl, @Nullable String title, @Nullable Calendar pubDate) {
        this.authors = authors;
        this.link = link;
        this.section = section;
        this.tags = tags;
        this.thumbUrl = thumbUrl;
        this.title = title;
        this.pubDate = pubDate;
    }

    public Map<String, Object> toMap() {
        // A new HashMap is built on each call, but the authors and tags lists are inserted by
        // reference, not copied.
        HashMap<String, Object> map = new HashMap<>();
        List<String> authors = this.authors;
        if (authors != null) {
            map.put("authors", authors);
        }
        String link = this.link;
        if (link != null) {
            map.put("link", link);
        }
        String section = this.section;
        if (section != null) {
            map.put("section", section);
        }
        List<String> tags = this.tags;
        if (tags != null) {
            map.put("tags", tags);
        }
        String thumbUrl = this.thumbUrl;
        if (thumbUrl != null) {
            map.put("thumb_url", thumbUrl);
        }
        String title = this.title;
        if (title != null) {
            map.put("title", title);
        }
        Calendar pubDate = this.pubDate;
        // Integer division truncates, so 1,500,999 ms becomes 1500 seconds, which is stored as a
        // boxed Long.
        if (pubDate != null) {
            // Publication time in seconds since the epoch
            map.put("pub_date_tmsp", Long.valueOf(pubDate.getTimeInMillis() / 1000));
        }
        return map;
    }
}
