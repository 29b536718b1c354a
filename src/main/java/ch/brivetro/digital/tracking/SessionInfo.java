/*
 * Keeps the current session's id, start time, last event time and running count, restoring them
 * from the app's default shared preferences on construction. newSession starts a fresh session in
 * memory and setSessionLastEventTimeMs moves the end of the current one; neither is saved until
 * writeSessionToDisk is called. Every getter and setter is synchronized on the instance, so
 * readers on other threads see consistent values.
 */
package ch.brivetro.digital.tracking;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import ch.brivetro.digital.BeagleNative;

import java.util.UUID;

public class SessionInfo {
    private static final String SESSION_ID = "ch.brivetro.digital.tracking.SessionInfo.sessionID";
    private static final String LAST_SESSION_INFO_START = "ch.brivetro.digital.tracking.SessionInfo.sessionStartTime";
    private static final String LAST_SESSION_INFO_END = "ch.brivetro.digital.tracking.SessionInfo.sessionLastEventTime";
    private static final String SESSION_COUNT = "ch.brivetro.digital.tracking.SessionInfo.sessionCount";

    private long sessionStartTimeMs;
    private long sessionLastEventTimeMs;
    private UUID sessionId;
    private long sessionCount;

    public SessionInfo() {
        SharedPreferences prefs = getDefaultSharedPreferences();
        final long sessionCount = prefs.getLong(SESSION_COUNT, 0);
        long now = System.currentTimeMillis();
        // A missing start and end both default to the same now, so a first-ever session has length
        // 0.
        long start = prefs.getLong(LAST_SESSION_INFO_START, now);
        long end = prefs.getLong(LAST_SESSION_INFO_END, now);
        // A missing id becomes a random UUID that stays unsaved until writeSessionToDisk runs.
        String id = prefs.getString(SESSION_ID, UUID.randomUUID().toString());

        init(start, end, sessionCount, UUID.fromString(id));
    }

    private static SharedPreferences getDefaultSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(BeagleNative.getContext());
    }

    private void init(long startTimeMs, long endTimeMs, long sessionCount, UUID sessionId) {
        this.sessionStartTimeMs = startTimeMs;
        this.sessionLastEventTimeMs = endTimeMs;
        this.sessionId = sessionId;
        this.sessionCount = sessionCount;
    }

    public synchronized long getSessionCount() {
        return sessionCount;
    }

    public synchronized UUID getSessionId() {
        return sessionId;
    }

    public synchronized long getSessionLastEventTimeMs() {
        return sessionLastEventTimeMs;
    }

    public synchronized long getSessionLengthMs() {
        // For example, a start of 1000 and a last event of 6000 give 5000 ms.
        return sessionLastEventTimeMs - sessionStartTimeMs;
    }

    public synchronized void newSession() {
        // Start and last event share one timestamp, so a new session has length 0; the count goes,
        // for example, from 3 to 4.
        sessionLastEventTimeMs = sessionStartTimeMs = System.currentTimeMillis();
        sessionId = UUID.randomUUID();
        sessionCount += 1;
    }

    public synchronized void setSessionLastEventTimeMs(long sessionLastEventTimeMs) {
        this.sessionLastEventTimeMs = sessionLastEventTimeMs;
    }

    public synchronized void writeSessionToDisk() {
        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
        editor.putString(SESSION_ID, sessionId.toString());
        editor.putLong(SESSION_COUNT, sessionCount);
        editor.putLong(LAST_SESSION_INFO_START, sessionStartTimeMs);
        editor.putLong(LAST_SESSION_INFO_END, sessionLastEventTimeMs);
        // apply writes asynchronously and does not report failure to the caller.
        editor.apply();
    }
}
