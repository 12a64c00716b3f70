package com.prilanor.android.common.extensions;

import kotlin.jvm.internal.Intrinsics;

/**
 * This observer holds no fields, so it has nothing to run or remove on a match.
 */
public final class ActivityExtensions$doOnLifecycleEvent$1 implements androidx.lifecycle.LifecycleEventObserver {

    @Override
    public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        // No target event or action is held by this observer; a match fails with a NullPointerException.
        if (Intrinsics.areEqual(null, androidx.lifecycle.Lifecycle.Event.ON_ANY)) {
            // throw null raises a NullPointerException, which ends the callback.
            throw null;
        }
        if (Intrinsics.areEqual(null, event)) {
            throw null;
        }
    }

}
