/*
 * Builds OkHttp clients for three timeout profiles. All three share a NetworkInterceptor, a TLS
 * socket factory and SystemHostnameVerifier, and each adds a ParamSigningInterceptor, the V2 one
 * for the longest profile. Certificate checks pass through SYSTEM_TRUST_MANAGER and
 * SystemTrustManager, and both hand every call to the platform default X509TrustManager. That
 * manager is looked up again through TrustManagerFactory on each check, so no trust state is
 * cached here.
 */
package app.api;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.net.NetworkInterceptor;
import app.net.ParamSigningInterceptor;
import app.net.ParamSigningInterceptorV2;

import okhttp3.OkHttpClient;

public final class HttpClientFactory {

  /**
   * OkHttp receives this instance next to a socket factory whose SSLContext holds a
   * SystemTrustManager. The two agree because both forward to systemTrustManager().
   */
  public static final X509TrustManager SYSTEM_TRUST_MANAGER =
      new X509TrustManager() {
        @Override
        public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType)
            throws CertificateException {
          systemTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType)
            throws CertificateException {
          systemTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public java.security.cert.X509Certificate[] getAcceptedIssuers() {
          return systemAcceptedIssuers();
        }
      };

  // Resolves the platform's default trust manager backed by the system certificate store.
  private static X509TrustManager systemTrustManager() throws CertificateException {
    // Initialising with a null KeyStore makes the factory load the platform's default trusted
    // certificates. The loop then returns the first X509TrustManager it finds.
    try {
      TrustManagerFactory factory =
          TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      factory.init((KeyStore) null);
      for (TrustManager manager : factory.getTrustManagers()) {
        if (manager instanceof X509TrustManager) {
          return (X509TrustManager) manager;
        }
      }
    } catch (GeneralSecurityException e) {
      // Lookup or init failures are rethrown as CertificateException, the only checked type the
      // X509TrustManager methods may throw.
      throw new CertificateException(e);
    }
    // Reached only when the factory offers no X509TrustManager, so every check then fails with
    // this exception.
    throw new CertificateException("No system X509TrustManager");
  }

  private static X509Certificate[] systemAcceptedIssuers() {
    // getAcceptedIssuers cannot throw a checked exception, so a failed lookup gives an empty
    // issuer array instead.
    try {
      return systemTrustManager().getAcceptedIssuers();
    } catch (CertificateException e) {
      return new X509Certificate[0];
    }
  }

  public static SSLSocketFactory createSslSocketFactory() {
    // The context's only trust manager is a SystemTrustManager. Any exception from getInstance or
    // init makes this method return null instead of throwing.
    try {
      SSLContext sslContext = SSLContext.getInstance("SSL");
      sslContext.init(null, new TrustManager[]{new SystemTrustManager()}, new SecureRandom());
      return sslContext.getSocketFactory();
    } catch (Exception e) {
      return null;
    }
  }

  public static OkHttpClient createDefaultClient() {
    // Sets 30-second connect, read and write timeouts. The application interceptor runs once per
    // call, before retries and redirects; the network interceptor runs on each request actually
    // sent on the wire.
    return new OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .addNetworkInterceptor(new NetworkInterceptor())
        .addInterceptor(new ParamSigningInterceptor())
        .sslSocketFactory(createSslSocketFactory(), SYSTEM_TRUST_MANAGER)
        .hostnameVerifier(SystemHostnameVerifier.INSTANCE)
        .retryOnConnectionFailure(true)
        .build();
  }

  public static OkHttpClient createClientWithConnectTimeout() {
    // Only the connect timeout is set (60 seconds); read and write timeouts stay at OkHttp's
    // defaults.
    return new OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .addNetworkInterceptor(new NetworkInterceptor())
        .addInterceptor(new ParamSigningInterceptor())
        .sslSocketFactory(createSslSocketFactory(), SYSTEM_TRUST_MANAGER)
        .hostnameVerifier(SystemHostnameVerifier.INSTANCE)
        .retryOnConnectionFailure(true)
        .build();
  }

  public static OkHttpClient createLongTimeoutClient() {
    // Sets 60-second timeouts on all three phases, and ParamSigningInterceptorV2 takes the place
    // of ParamSigningInterceptor.
    return new OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .addNetworkInterceptor(new NetworkInterceptor())
        .addInterceptor(new ParamSigningInterceptorV2())
        .sslSocketFactory(createSslSocketFactory(), SYSTEM_TRUST_MANAGER)
        .hostnameVerifier(SystemHostnameVerifier.INSTANCE)
        .retryOnConnectionFailure(true)
        .build();
  }

  /**
   * Named twin of SYSTEM_TRUST_MANAGER that createSslSocketFactory installs in the SSLContext;
   * every method forwards to the platform manager in the same way.
   */
  public static final class SystemTrustManager implements X509TrustManager {
    @Override
    public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType)
        throws CertificateException {
      systemTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType)
        throws CertificateException {
      systemTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public java.security.cert.X509Certificate[] getAcceptedIssuers() {
      return systemAcceptedIssuers();
    }
  }
}
