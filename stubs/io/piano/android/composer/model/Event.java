/* Stand-in for the Piano SDK (io.piano.android composer/api, not served by any registry here): only the members the app calls. */
package io.piano.android.composer.model;

import io.piano.android.composer.model.events.EventType;

/**
 * Lacks the equals, hashCode and copy of the SDK's Kotlin data class, so equal parts don't make
 * equal events.
 */
public final class Event<T extends EventType> {
    public final EventModuleParams eventModuleParams;
    public final EventExecutionContext eventExecutionContext;
    public final T eventData;

    public Event(EventModuleParams eventModuleParams, EventExecutionContext eventExecutionContext, T eventData) {
        this.eventModuleParams = eventModuleParams;
        this.eventExecutionContext = eventExecutionContext;
        this.eventData = eventData;
    }

    public EventModuleParams getEventModuleParams() { return eventModuleParams; }
    public EventExecutionContext getEventExecutionContext() { return eventExecutionContext; }
    public T getEventData() { return eventData; }

    public EventModuleParams component1() { return eventModuleParams; }
    public EventExecutionContext component2() { return eventExecutionContext; }
    public T component3() { return eventData; }
}
