// Stands in for the X5 (Tencent TBS) SslErrorHandler: cancels a load that met an SSL error.
package com.tencent.smtt.export.external.interfaces;

/**
 * Only cancel is declared here, while the X5 handler also has proceed to continue past the error.
 */
public interface SslErrorHandler {
    void cancel();
}
