/*
 * Empty type with no state; a footer row is matched by this class alone.
 */
package com.prilanor.android.ibase.bean;

public final class Footer {

    public Footer() {
    }

}
