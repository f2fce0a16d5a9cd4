package com.minovan.freeads;

/**
 * A value posted through LiveData that is handed out once: getContentIfNotHandled returns it on
 * the first call and null on every later one, so a re-delivered event is not acted on twice.
 */
public class Event<T> {

    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}
