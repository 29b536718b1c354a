/*
 * runIfNotRunning marks a type RUNNING, clears its old error, notifies listeners and runs the
 * request on the calling thread. The request ends through its Callback, which calls finish; finish
 * records the outcome, keeps a failed request with its error, and notifies listeners again.
 * retryAllFailed sends the kept requests back through runIfNotRunning on the retry executor. The
 * maps and the listener list are guarded by the helper's monitor, while listeners and requests are
 * called outside it.
 */
package ch.valneza.unitysdk.data.paging;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Runs at most one paging request per type (initial, before, after), keeps the failed ones for
 * retryAllFailed, and tells listeners the state of each type.
 */
public class PagingRequestHelper {

    public enum RequestType { INITIAL, BEFORE, AFTER }

    public enum Status { RUNNING, SUCCESS, FAILED }

    /** The state of the three request types after a change. */
    public static final class StatusReport {
        public final Map<RequestType, Status> statuses;
        public final Map<RequestType, Throwable> errors;

        StatusReport(Map<RequestType, Status> statuses, Map<RequestType, Throwable> errors) {
            this.statuses = statuses;
            this.errors = errors;
        }

        /**
         * A type that has never run has no entry, so it counts as neither running nor failed.
         */
        public boolean hasRunning() { return statuses.containsValue(Status.RUNNING); }

        public boolean hasError() { return statuses.containsValue(Status.FAILED); }

        /**
         * Null unless the type failed and has not started again, because runIfNotRunning removes
         * the error on each start.
         */
        public Throwable getErrorFor(RequestType type) { return errors.get(type); }
    }

    public interface Listener { void onStatusChange(StatusReport report); }

    public interface Request {
        void run(Callback callback);

        /** Reports how one run ended; call exactly once. */
        final class Callback {
            private final PagingRequestHelper helper;
            private final RequestType type;
            private final Request request;

            Callback(PagingRequestHelper helper, RequestType type, Request request) {
                this.helper = helper;
                this.type = type;
                this.request = request;
            }

            public void recordSuccess() { helper.finish(type, null, null); }

            public void recordFailure(Throwable throwable) { helper.finish(type, request, throwable); }
        }
    }

    private final Executor retryService;
    private final Map<RequestType, Status> statuses = new EnumMap<>(RequestType.class);
    private final Map<RequestType, Throwable> errors = new EnumMap<>(RequestType.class);
    private final Map<RequestType, Request> failed = new EnumMap<>(RequestType.class);
    private final List<Listener> listeners = new ArrayList<>();

    public PagingRequestHelper(Executor retryService) {
        this.retryService = retryService;
    }

    public synchronized boolean addListener(Listener listener) { return listeners.add(listener); }

    public synchronized boolean removeListener(Listener listener) { return listeners.remove(listener); }

    /** Runs the request unless one of the same type is running; returns whether it ran. */
    public boolean runIfNotRunning(RequestType type, Request request) {
        synchronized (this) {
            // A second call for a running type is dropped, not queued, and the caller gets false.
            if (statuses.get(type) == Status.RUNNING) return false;
            statuses.put(type, Status.RUNNING);
            errors.remove(type);
            failed.remove(type);
        }
        // Dispatching before run keeps the order RUNNING, then SUCCESS or FAILED, even when the
        // request calls back on this thread.
        dispatch();
        request.run(new Request.Callback(this, type, request));
        return true;
    }

    /** Runs every failed request again on the retry executor; returns whether there was one. */
    public boolean retryAllFailed() {
        final List<Map.Entry<RequestType, Request>> toRetry;
        synchronized (this) {
            // The map is copied and cleared under the lock, so a request that fails again during
            // the retries is kept anew and not lost to the clear.
            toRetry = new ArrayList<>(failed.entrySet());
            failed.clear();
        }
        for (final Map.Entry<RequestType, Request> entry : toRetry) {
            // Each retry goes through runIfNotRunning, so a type that started again in the
            // meantime is skipped.
            retryService.execute(() -> runIfNotRunning(entry.getKey(), entry.getValue()));
        }
        return !toRetry.isEmpty();
    }

    private void finish(RequestType type, Request failedRequest, Throwable throwable) {
        synchronized (this) {
            // A null request means success; the success path leaves the errors map as
            // runIfNotRunning left it, already cleared for this type.
            statuses.put(type, failedRequest == null ? Status.SUCCESS : Status.FAILED);
            if (failedRequest != null) {
                failed.put(type, failedRequest);
                errors.put(type, throwable);
            }
        }
        dispatch();
    }

    private void dispatch() {
        final StatusReport report;
        final List<Listener> current;
        synchronized (this) {
            // Snapshots taken under the lock give listeners fixed maps, and calling listeners
            // outside the lock lets them call back into the helper without holding it.
            report = new StatusReport(new EnumMap<>(statuses), new EnumMap<>(errors));
            current = new ArrayList<>(listeners);
        }
        for (Listener listener : current) listener.onStatusChange(report);
    }
}
