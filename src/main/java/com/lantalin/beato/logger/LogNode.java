/*
 * Single-method contract for one link in a chain of log sinks.
 */
package com.lantalin.beato.logger;

public interface LogNode {
	void println(int priority, String tag, String msg, Throwable tr);
}
