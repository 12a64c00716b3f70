/*
 * An X509TrustManager whose client and server checks return without throwing for any chain, and
 * which reports no accepted issuers. The manager argument is ignored.
 */
package d.a.a.a.net;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public class TrustAllManager implements X509TrustManager {

    public TrustAllManager(NetworkManager manager) {
    }

    public void checkClientTrusted(final X509Certificate[] chain, final String authType) {
    }

    public void checkServerTrusted(final X509Certificate[] chain, final String authType) {
    }

    public X509Certificate[] getAcceptedIssuers() {
        X509Certificate[] issuers = new X509Certificate[0];
        return issuers;
    }
}
