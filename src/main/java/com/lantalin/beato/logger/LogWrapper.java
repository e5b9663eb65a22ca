/*
 * Writes each message to Android's log, then passes it unchanged to the next node in the chain, if
 * one is set.
 */
package com.lantalin.beato.logger;

import android.util.Log;

public class LogWrapper implements LogNode {
	private LogNode mNext;
	public LogNode getNext(){
		return mNext;
	}
	public void setNext(LogNode node){
		mNext = node;
	}
	@Override
	public void println(int priority, String tag, String msg, Throwable tr) {
		String useMsg = msg;
		// A null message becomes empty text, so the stack-trace append and Log.println get a
		// string.
		if(useMsg == null)useMsg="";
			if (tr != null) useMsg += "\n" + Log.getStackTraceString(tr);
		Log.println(priority, tag, useMsg);
			// The next node receives the original msg and throwable, not the text with the stack
			// trace appended.
			if(mNext!=null)mNext.println( priority, tag, msg, tr );
	}
}
