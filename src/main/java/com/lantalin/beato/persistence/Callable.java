package com.lantalin.beato.persistence;

/**
 * Used for calling rest API asynchronously.
 */
public abstract class Callable<T extends ApiResponseHandler> {

    private T callback;

    protected Callable(T callback) {
        this.callback = callback;
    }

    public T getCallback() {
        return callback;
    }

    /**
     * Performs the remote call; any exception thrown here is reported to the callback.
     */
    public abstract Object call();

    /**
     * Forwards to the callback, which must not be null, and always returns null.
     */
    public Object callOffline() {
        callback.callOffline();
        return null;
    }
}
