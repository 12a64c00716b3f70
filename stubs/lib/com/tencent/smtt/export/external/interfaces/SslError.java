// Stands in for the X5 (Tencent TBS) SslError: the error handed to onReceivedSslError (the app reads none of it).
package com.tencent.smtt.export.external.interfaces;

/**
 * Declares no methods, unlike the X5 interface, which gives the primary error and the URL.
 */
public interface SslError {
}
