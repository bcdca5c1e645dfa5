/*
 * Base SSL socket factory holding the platform default factory as delegate.
 */
package auth;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public abstract class TlsSocketFactory extends SSLSocketFactory {

    public SSLSocketFactory delegate = HttpsURLConnection.getDefaultSSLSocketFactory();

}
