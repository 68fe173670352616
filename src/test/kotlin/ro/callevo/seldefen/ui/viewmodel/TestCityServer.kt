/*
 * Helpers for the view-model and app tests: a local HTTP server that records and answers every
 * request, a setter for the app's base-URL system property, an address with nothing behind it, and
 * a polling wait. The usual order is to create the server, point the app at its url, act, read
 * requests, and let use close the server.
 */
package ro.callevo.seldefen.ui.viewmodel

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.test.fail

/**
 * A server on 127.0.0.1 in place of the city's: each request is recorded as
 * "METHOD uri body" and answered with [respond]'s page.
 */
class TestCityServer(private val respond: () -> String) : AutoCloseable {
    val requests = CopyOnWriteArrayList<String>()

    /**
     * Port 0 lets the system pick a free port, which url then reads back from the running server.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            // trim drops the trailing space left by an empty body, so a GET is recorded as "GET
            // /path?query".
            requests += "${exchange.requestMethod} ${exchange.requestURI} $body".trim()
            val answer = respond().encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
            // The exact byte length is sent before the body, and use closes the body stream, which
            // ends the exchange.
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        start()
    }

    val url = "http://127.0.0.1:${server.address.port}"

    override fun close() = server.stop(0)
}

/** Points the app at [url] through its setting, as `-Dseldefen.apiBaseUrl=` does. */
fun pointAppAt(url: String) {
    System.setProperty("seldefen.apiBaseUrl", url)
}

/** A local address where nothing listens any more. */
fun deadUrl(): String = TestCityServer { "" }.use { it.url }

fun <T> awaitUntil(read: () -> T, until: (T) -> Boolean): T {
    // Polls up to 400 times with 50 ms pauses, about 20 s in all, then fails and reports one last
    // read.
    repeat(400) {
        read().let { if (until(it)) return it }
        Thread.sleep(50)
    }
    fail("timed out; last value: ${read()}")
}
