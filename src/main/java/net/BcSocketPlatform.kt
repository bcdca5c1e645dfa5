/*
 * Adapts Bouncy Castle JSSE sockets for ALPN. It reads the negotiated application protocol and
 * writes the offered protocol names into the socket's parameters. The companion factory creates
 * one only for a BCSSLSocket while PlatformSupport reports availability.
 */
package net

import http.Protocol
import org.bouncycastle.jsse.BCSSLSocket
import platform.PlatformSupport
import platform.ProtocolConverter

class BcSocketPlatform : SocketPlatform {

	override val isAvailable: Boolean
		get() = PlatformSupport.instance.isAvailable

	override fun isSupported(sslSocket: javax.net.ssl.SSLSocket): Boolean = sslSocket is BCSSLSocket

	override fun getSelectedProtocol(sslSocket: javax.net.ssl.SSLSocket): String? {
		// The cast assumes isSupported was checked first; any other socket type throws
		// ClassCastException.
		val s = (sslSocket as BCSSLSocket).applicationProtocol
		// Both null and empty mean no protocol was negotiated, and both return null.
		if (s == null || s.isEmpty()) return null else return s
	}

	override fun configureProtocols(
		sslSocket: javax.net.ssl.SSLSocket,
		hostname: String?,
		protocols: List<Protocol?>,
	) {
		// A socket of any other type is left unchanged.
		if (isSupported(sslSocket)) {
			val sslSocket = sslSocket as BCSSLSocket
			val sslParams = sslSocket.getParameters()

			val protocolNames = ProtocolConverter.instance.toProtocolNames(protocols)
			sslParams.applicationProtocols = protocolNames.toTypedArray<String?>()

			// The new protocol list takes effect only when the edited parameters are written back
			// here.
			sslSocket.setParameters(sslParams)
		}
	}

	companion object {
		val factory: SocketAdapter.Factory =
			object : SocketAdapter.Factory {
				override fun isSupported(sslSocket: javax.net.ssl.SSLSocket): Boolean =
					PlatformSupport.instance.isAvailable && sslSocket is BCSSLSocket

				override fun create(sslSocket: javax.net.ssl.SSLSocket): SocketPlatform = BcSocketPlatform()
			}
	}
}
