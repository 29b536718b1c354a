/*
 * Lists the two sources an event can come from, publisher or GPS.
 */
package ch.dordario.apgconnect.events;

public enum EventSource {
    PUBLISHER,
    GPS
}
