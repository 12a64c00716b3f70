/*
 * Wraps the platform's default X509 trust manager and forwards client checks, server checks and
 * accepted-issuer queries to it, so chains are judged by the default trust store.
 */
package d.a.a.a.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Checks each chain as the system default trust manager does.
 */
public class TrustAllManager implements X509TrustManager {

    private final X509TrustManager systemTrustManager;

    public TrustAllManager(NetworkManager manager) {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust store.
            factory.init((KeyStore) null);
            // The cast throws ClassCastException if the first manager returned is not an
            // X509TrustManager.
            systemTrustManager = (X509TrustManager) factory.getTrustManagers()[0];
        } catch (GeneralSecurityException e) {
            // Lookup or init failures become unchecked, so no instance exists without a delegate.
            throw new IllegalStateException(e);
        }
    }

    public void checkClientTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
        systemTrustManager.checkClientTrusted(chain, authType);
    }

    public void checkServerTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
        // A rejected chain's CertificateException propagates unchanged to the caller.
        systemTrustManager.checkServerTrusted(chain, authType);
    }

    public X509Certificate[] getAcceptedIssuers() {
        X509Certificate[] issuers = systemTrustManager.getAcceptedIssuers();
        return issuers;
    }
}
