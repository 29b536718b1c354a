/*
 * Stores an EventList per tag in one private app file, named from the tag by Utils.normalizeUrl,
 * using Java serialization. Adding events means read, delete, merge and rewrite, so every persist
 * call rewrites the whole file; reads turn a missing or unreadable file into an empty list. Every
 * public method except the constructor is synchronized on the serializer instance, and each
 * EventTracker creates its own instance.
 */
package ch.brivetro.digital.tracking;

import android.content.Context;

import androidx.annotation.NonNull;

import ch.brivetro.digital.utils.LogUtils;
import ch.brivetro.digital.utils.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;

class EventSerializer {

    private static final String TAG = EventSerializer.class.getCanonicalName();

    private final Context context;

    public EventSerializer(final Context context) {
        this.context = context;
    }

    private void write(final EventList eventsToPersist, String tag) {
        String safeTag = Utils.normalizeUrl(tag);
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(
                    new BufferedOutputStream(context.openFileOutput(safeTag, Context.MODE_PRIVATE))
            );
            out.writeObject(eventsToPersist);
        } catch (Exception ex) {
            LogUtils.log(TAG, "Got unexpected exception while persisting events: ", ex);

            // A failed write deletes the file so no partly written stream is left to break later
            // reads.
            try {
                context.getFileStreamPath(safeTag).delete();
            } catch (Exception ignored) { /* ignore */ }
        } finally {
            Utils.closeQuietly(out);
        }
    }

    public synchronized void delete(final String tag) {
        try {
            String safeTag = Utils.normalizeUrl(tag);
            context.getFileStreamPath(safeTag).delete();
        } catch (Exception ex) {
            LogUtils.log(TAG, "Got unexpected exception when removing events file: ", ex);
        }
    }

    public synchronized void persistEvent(final Event event, final String tag) {
        // Reading removes the old file; write then creates a fresh one holding old plus new
        // events.
        EventList eventList = readAndDeleteStoredEvents(tag);
        eventList.addEvent(event);

        write(eventList, tag);
    }

    public synchronized void persistEvents(final EventList eventsToPersist, final String tag) {
        EventList savedEvents = readAndDeleteStoredEvents(tag);
        savedEvents.addEvents(eventsToPersist.getEvents());
        try {
            // Sorted ascending by Event timestamp; a failure while sorting is printed and the
            // unsorted list is still written.
            Collections.sort(savedEvents.getEvents());
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        write(savedEvents, tag);
    }

    @NonNull
    public synchronized EventList readAndDeleteStoredEvents(final String tag) {
        EventList savedEvents = readStoredEvents(tag);
        // Deletion follows the read; the nested synchronized calls on the same instance are
        // reentrant.
        delete(tag);
        return savedEvents;
    }

    public synchronized EventList readStoredEvents(final String tag) {
        EventList eventInMemory = null;
        ObjectInputStream ois = null;
        FileInputStream fis = null;

        try {
            String safeTag = Utils.normalizeUrl(tag);
            fis = context.openFileInput(safeTag);
            ois = new ObjectInputStream(new BufferedInputStream(fis));

            // A missing file is the normal empty case and is not logged; any other failure, such
            // as a stream that cannot be deserialized, is logged and yields an empty list, so
            // callers never get null.
            eventInMemory = (EventList) ois.readObject();
        } catch (FileNotFoundException fex) {
            //do nothing, just ignore
        } catch (Exception ex) {
            LogUtils.log(TAG, "Got unexpected exception while reading events: ", ex);
            eventInMemory = null;
        } finally {
            Utils.closeQuietly(ois);
            Utils.closeQuietly(fis);
        }

        //if sessionEvents is null (Exception or there is no file), it will be replaced with an empty one
        if (eventInMemory == null) {
            eventInMemory = new EventList();
        }

        return eventInMemory;
    }
}
