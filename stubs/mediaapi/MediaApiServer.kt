/*
 * Stands in for the outside media service the app talks to over HTTP: an image CDN (upload, then
 * delivery), a video stream host (upload, then playback) and the token endpoint of the real-time
 * video service. A small server on a free port of 127.0.0.1 (JDK com.sun.net.httpserver):
 *   POST images/v1  multipart, part "file"  → {"success":true,"result":{"id":..,"filename":..}}
 *   GET  images/<id>/public                 → the image
 *   POST stream     multipart, part "file"  → {"success":true,"result":{"uid":..}}
 *   GET  stream/<uid>/video.mp4, GET stream/watch/<uid> → the video
 *   GET  rtc/token?channel=<c>&uid=<u>      → {"token":..}, "<expiry>.<HMAC-SHA256 of c:u:expiry>"
 *        (uid defaults to 0; expiry is in epoch seconds, an hour ahead)
 * Files are kept under the folder named by the system property amikashail.media.dir (default a new
 * temporary folder). start() sets the system property amikashail.media.url to the base URL.
 */
package mediaapi

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.nio.file.Files
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class MediaApiServer(
    private val dir: File = File(System.getProperty("amikashail.media.dir") ?: Files.createTempDirectory("amikashail-media").toString()),
) {
    private val secret = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private val gson = Gson()
    private var server: HttpServer? = null

    /** "http://127.0.0.1:<port>/" once started. */
    val baseUrl: String
        get() = "http://127.0.0.1:${checkNotNull(server) { "not started" }.address.port}/"

    fun start(): MediaApiServer {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { exchange ->
                try {
                    handle(exchange)
                } catch (e: Exception) {
                    json(exchange, 500, mapOf("success" to false, "errors" to listOf(e.toString())))
                } finally {
                    exchange.close()
                }
            }
            start()
        }
        System.setProperty("amikashail.media.url", baseUrl)
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.split('/').filter { it.isNotEmpty() }
        val get = exchange.requestMethod == "GET"
        val post = exchange.requestMethod == "POST"
        when {
            post && path == listOf("images", "v1") -> upload(exchange, "images") { id, name ->
                mapOf("id" to id, "filename" to name)
            }
            post && path == listOf("stream") -> upload(exchange, "stream") { id, _ -> mapOf("uid" to id) }
            get && path.size == 3 && path[0] == "images" && path[2] == "public" -> serve(exchange, "images", path[1])
            get && path.size == 3 && path[0] == "stream" && path[2] == "video.mp4" -> serve(exchange, "stream", path[1])
            get && path.size == 3 && path[0] == "stream" && path[1] == "watch" -> serve(exchange, "stream", path[2])
            get && path == listOf("rtc", "token") -> token(exchange)
            else -> json(exchange, 404, mapOf("success" to false, "errors" to listOf("Not found")))
        }
    }

    /** Keeps the part "file" as <dir>/<kind>/<new id>/<its file name> and answers with [result]. */
    private fun upload(exchange: HttpExchange, kind: String, result: (String, String) -> Map<String, String>) {
        val contentType = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val part = parseMultipart(contentType, exchange.requestBody.readBytes()).firstOrNull { it.name == "file" }
        if (part == null) {
            json(exchange, 400, mapOf("success" to false, "errors" to listOf("Expected multipart/form-data with a part named \"file\"")))
            return
        }
        val name = (part.filename ?: "").substringAfterLast('/').substringAfterLast('\\').takeUnless { it.isBlank() || it == "." || it == ".." } ?: "file"
        val id = if (kind == "images") UUID.randomUUID().toString() else UUID.randomUUID().toString().replace("-", "")
        File(dir, "$kind/$id").apply { mkdirs() }.resolve(name).writeBytes(part.body)
        json(exchange, 200, mapOf("success" to true, "result" to result(id, name)))
    }

    private fun serve(exchange: HttpExchange, kind: String, id: String) {
        val file = File(dir, "$kind/$id").takeIf { Regex("[A-Za-z0-9-]+").matches(id) }?.listFiles()?.singleOrNull()
        if (file == null) {
            json(exchange, 404, mapOf("success" to false, "errors" to listOf("Not found")))
            return
        }
        val type = URLConnection.guessContentTypeFromName(file.name)
            ?: file.inputStream().buffered().use { URLConnection.guessContentTypeFromStream(it) }
            ?: if (kind == "stream") "video/mp4" else "application/octet-stream"
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(200, file.length())
        file.inputStream().use { it.copyTo(exchange.responseBody) }
    }

    private fun token(exchange: HttpExchange) {
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        val channel = query["channel"]
        if (channel.isNullOrEmpty()) {
            json(exchange, 400, mapOf("success" to false, "errors" to listOf("channel is required")))
            return
        }
        val expiry = System.currentTimeMillis() / 1000 + 3600
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }
        val signature = mac.doFinal("$channel:${query["uid"] ?: "0"}:$expiry".toByteArray())
        json(exchange, 200, mapOf("token" to "$expiry.${Base64.getUrlEncoder().withoutPadding().encodeToString(signature)}"))
    }

    private fun json(exchange: HttpExchange, status: Int, body: Any) {
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private class Part(val name: String?, val filename: String?, val body: ByteArray)

    /** The parts of a multipart body, split at the boundary given in [contentType]. */
    private fun parseMultipart(contentType: String, body: ByteArray): List<Part> {
        if (!contentType.startsWith("multipart/form-data", ignoreCase = true)) return emptyList()
        val boundary = Regex("boundary=(\"?)([^\";]+)\\1").find(contentType)?.groupValues?.get(2) ?: return emptyList()
        val delimiter = "\r\n--$boundary".toByteArray()
        val headersEnd = "\r\n\r\n".toByteArray()
        // A CRLF in front lets the first delimiter be found like the others.
        val data = "\r\n".toByteArray() + body
        val parts = ArrayList<Part>()
        var at = indexOf(data, delimiter, 0)
        while (at >= 0) {
            val start = at + delimiter.size
            if (data.size >= start + 2 && data[start] == '-'.code.toByte() && data[start + 1] == '-'.code.toByte()) break
            val next = indexOf(data, delimiter, start)
            val headerEnd = indexOf(data, headersEnd, start)
            if (next < 0 || headerEnd < 0 || headerEnd > next) break
            val disposition = String(data, start, headerEnd - start).split("\r\n")
                .firstOrNull { it.startsWith("Content-Disposition:", ignoreCase = true) } ?: ""
            parts.add(
                Part(
                    Regex("(?:^|;)\\s*name=\"([^\"]*)\"").find(disposition.substringAfter(':'))?.groupValues?.get(1),
                    Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1),
                    data.copyOfRange(headerEnd + headersEnd.size, next),
                ),
            )
            at = next
        }
        return parts
    }

    private fun indexOf(data: ByteArray, target: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - target.size) {
            for (j in target.indices) if (data[i + j] != target[j]) continue@outer
            return i
        }
        return -1
    }
}
