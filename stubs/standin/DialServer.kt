// Stand-in for the maker's dial server (otav2_url): serves GET auth/time (its clock, in seconds),
// dial/fixed and dial/mass on 127.0.0.1 at the port of otav2_url. The dial requests must carry
// sign = md5(proto + adapter + seq + time), as the app builds it, else 403. Dials come from a list
// file, one per line: "fixed|mass  adapter  id  previewUrl  name".
package standin

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.io.InputStream
import java.math.BigInteger
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.security.MessageDigest

class DialServer(list: InputStream) {
    private val dials = list.bufferedReader().use { r ->
        r.readLines().filter { it.isNotBlank() && !it.startsWith("#") }.map { it.trim().split(Regex("\\s+")) }
    }
    private val server = HttpServer.create(
        InetSocketAddress("127.0.0.1", URI(FirebaseRemoteConfig.getInstance().getString("otav2_url")).port), 0)

    init {
        server.createContext("/") { ex ->
            val q = ex.requestURI.rawQuery.orEmpty().split("&").associate {
                it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
            }
            val kind = ex.requestURI.path.removePrefix("/dial/")
            val (code, body) = when {
                ex.requestURI.path == "/auth/time" -> 200 to mapOf("time" to System.currentTimeMillis() / 1000)
                kind != "fixed" && kind != "mass" -> 404 to mapOf("msg" to "no such call")
                q["sign"] != md5("${q["proto"]}${q["adapter"]}${q["seq"]}${q["time"]}") -> 403 to mapOf("msg" to "bad sign")
                else -> 200 to mapOf("data" to dials.filter { it[0] == kind && it[1] == q["adapter"] }.map {
                    if (kind == "fixed") mapOf("id" to it[2], "adapterID" to it[1], "dialPreviewPath" to it[3], "dialName" to it[4])
                    else mapOf("dialId" to it[2].toLong(), "previewImg" to it[3])
                })
            }
            val bytes = Gson().toJson(body).toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(code, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun md5(s: String) =
        String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest(s.toByteArray())))
}
