/*
 * Chain node that strips a log call down to its message before passing it on.
 */
package com.lantalin.beato.logger;

public class MessageOnlyLogFilter implements LogNode {
    LogNode mNext;
    public MessageOnlyLogFilter(LogNode next){
        mNext = next;
    }

    public MessageOnlyLogFilter(){
    //blank method
    }

    @Override
    public void println(int priority, String tag, String msg, Throwable tr) {
        // Priority becomes -1 and tag and throwable become null. Without a next node, the call is
        // dropped.
        if(mNext!=null)getNext().println(-1, null, msg,null);
    }

    public LogNode getNext(){
        return mNext;
    }

    public void setNext(LogNode node) {
        mNext = node;
    }
}
