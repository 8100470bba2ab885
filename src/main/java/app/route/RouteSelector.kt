package app.route

import http.Address
import java.net.Proxy
import util.Lists

/**
 * Selects routes to connect to an origin server.
 */
class RouteSelector(
  val address: Address,
  val routeDatabase: ValueHolder,
  val call: RealCall,
  val skipProxy: Boolean
) {
  var proxies: List<Proxy> = emptyList()

  var socketAddresses: Any = emptyList<Any>()

  /** Index of the next proxy in [proxies] to attempt. */
  var nextProxyIndex: Int = 0

  /** A mutable list containing routes that are deferred. */
  val postponedRoutes = arrayListOf<Any>()

  /** Selects the proxies to try for the address's URL. */
  init {
    val httpUrl = address.url
    val url = httpUrl.uri()

    // A URL whose URI has no host skips the ProxySelector and connects directly.
    if (url.host == null) {
      val proxies = arrayOf(Proxy.NO_PROXY)
      this.proxies = Lists.immutableListOf(*proxies)
    } else {
      val proxiesOrNull = address.proxySelector.select(url)
      // A null or empty selection also falls back to a direct connection, so proxies is never
      // empty and hasNext starts out true.
      if (proxiesOrNull != null && proxiesOrNull.isNotEmpty()) {
        this.proxies = Lists.toImmutableList(proxiesOrNull)
      } else {
        val proxies = arrayOf(Proxy.NO_PROXY)
        this.proxies = Lists.immutableListOf(*proxies)
      }
    }
    nextProxyIndex = 0
  }

  /**
   * Returns true if another proxy remains to be attempted, or if there are postponed routes.
   */
  fun hasNext()=
    nextProxyIndex < proxies.size || postponedRoutes.isNotEmpty()
}
