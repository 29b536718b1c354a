// Stand-in for Parse.ly's Android SDK (not served by any registry here): metadata of a tracked
// video, the article metadata plus video id and duration.
package ch.valneza.unity.disco.base.domain.analytics.parcely.lib;

import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class ParselyVideoMetadata extends ParselyMetadata {
    public final String videoId;
    public final int durationSeconds;

    public ParselyVideoMetadata(@Nullable List<String> authors, String videoId, @Nullable String section,
            @Nullable List<String> tags, @Nullable String thumbUrl, @Nullable String title,
            @Nullable Calendar pubDate, int durationSeconds) {
        super(authors, videoId, section, tags, thumbUrl, title, pubDate);
        this.videoId = videoId;
        this.durationSeconds = durationSeconds;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        map.put("duration", durationSeconds);
        return map;
    }
}
