/*
 * Declares an empty interface with no methods, which BGTrackManager implements.
 */
package com.lantalin.beato.bizlogic;

public interface BaseTrackManager {
}
