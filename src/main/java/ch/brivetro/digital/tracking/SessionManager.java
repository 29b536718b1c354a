/*
 * One shared SessionManager holds a lazily created SessionInfo. onInteractionWillOccur starts a
 * new session when none has been counted yet or the gap since the last event exceeds
 * appSessionTimeout, then stamps the time and writes the session to disk.
 */
package ch.brivetro.digital.tracking;

/**
 * Keeps the current session: an interaction after more than the session timeout without one
 * starts a new session.
 */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();
    /**
     * In milliseconds; the default is 30 minutes, 1,800,000 ms.
     */
    private volatile long appSessionTimeout = 30 * 60 * 1000L;
    private SessionInfo currentSession;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public long getAppSessionTimeout() {
        return appSessionTimeout;
    }

    public void setAppSessionTimeout(long appSessionTimeout) {
        this.appSessionTimeout = appSessionTimeout;
    }

    public synchronized SessionInfo getCurrentSession() {
        if (currentSession == null) {
            currentSession = new SessionInfo();
        }
        return currentSession;
    }

    public synchronized void onInteractionWillOccur() {
        SessionInfo session = getCurrentSession();
        long now = System.currentTimeMillis();
        // The test is strictly greater: with the default, a 31-minute gap starts a new session and
        // an exact 30-minute gap does not.
        if (session.getSessionCount() == 0 || now - session.getSessionLastEventTimeMs() > appSessionTimeout) {
            session.newSession();
        }
        session.setSessionLastEventTimeMs(now);
        session.writeSessionToDisk();
    }
}
