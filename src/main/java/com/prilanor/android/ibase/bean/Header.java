/*
 * Empty type with no state; an instance carries only its class.
 */
package com.prilanor.android.ibase.bean;

public final class Header {

    public Header() {
    }

}
