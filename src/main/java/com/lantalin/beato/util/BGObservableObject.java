/*
 * Process-wide Observable singleton: updateValue marks the state as changed and pushes the given
 * data to each registered observer while holding the instance's lock.
 */
package com.lantalin.beato.util;

import java.util.Observable;

public class BGObservableObject extends Observable {
    private static BGObservableObject instance = new BGObservableObject();

    public static BGObservableObject getInstance() {
        return instance;
    }

    private BGObservableObject() {
    }

    public void updateValue(Object data) {
        synchronized (this) {
            setChanged();
            notifyObservers(data);
        }
    }
}
