/*
 * Lifecycle observer that cancels a runnable pending on a handler when the owner's lifecycle emits
 * one stored event; the handler, runnable and event are fixed at construction.
 */
package com.prilanor.android.common.extensions;

public final class ActivityExtensions$safePostDelayed$1 implements androidx.lifecycle.LifecycleEventObserver {
    public final androidx.lifecycle.Lifecycle.Event $event;
    public final android.os.Handler $handler;
    public final java.lang.Runnable $runnable;
    
    public ActivityExtensions$safePostDelayed$1(androidx.lifecycle.Lifecycle.Event $event, android.os.Handler $handler, java.lang.Runnable $runnable) {
        super();
        this.$event = $event;
        this.$handler = $handler;
        this.$runnable = $runnable;
        return;
    }    
    
    @Override
    public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        // Drops the pending runnable once the lifecycle reaches the given event
        if($event == event) {
            // This method does not unregister the observer, so a repeat of the same event calls
            // removeCallbacks again, which has no effect once nothing is pending.
            this.$handler.removeCallbacks(this.$runnable);
        }    
    }

}
