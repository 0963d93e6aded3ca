/*
 * Immutable pair of an integer event code and an optional payload, read back through its getters;
 * the one-argument constructor leaves the payload null.
 */
package com.base.library.Event;

/** An EventBus message: a code and optional data. */
public class EventCenter<T> {
    private final int eventCode;
    private final T data;

    public EventCenter(int eventCode) {
        this(eventCode, null);
    }

    public EventCenter(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getEventData() {
        return data;
    }
}
