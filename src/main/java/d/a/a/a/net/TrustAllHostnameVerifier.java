/*
 * A single shared instance whose verify returns true for any hostname and session, so no hostname
 * is rejected.
 */
package d.a.a.a.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class TrustAllHostnameVerifier implements HostnameVerifier {
    public static final TrustAllHostnameVerifier instance = new TrustAllHostnameVerifier();

    private TrustAllHostnameVerifier() {
    }

    @Override
    public final boolean verify(final String hostname, final SSLSession session) {
        return true;
    }
}
