/*
 * Checks a server certificate chain for a host through X509TrustManagerExtensions and reports a
 * rejected chain as SSLPeerUnverifiedException carrying the original CertificateException as its
 * cause.
 */
package unnamed

import android.net.http.X509TrustManagerExtensions
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class TrustManagerWrapper(
    private val trustManager: X509TrustManager,
    private val extensions: X509TrustManagerExtensions,
) : CertChainValidator() {
    override fun checkTrustChain(chain: List<X509Certificate>, host: String): List<X509Certificate> {
        val chainArray = chain.toTypedArray()
        return try {
            extensions.checkServerTrusted(chainArray, "RSA", host)
        } catch (e: CertificateException) {
            throw SSLPeerUnverifiedException(e.message).apply { initCause(e) }
        }
    }

    /**
     * Equality and hash both follow the identity of the wrapped trustManager; extensions is not
     * compared.
     */
    override fun equals(other: Any?) = other is TrustManagerWrapper && other.trustManager === trustManager
    override fun hashCode() = System.identityHashCode(trustManager)
}
