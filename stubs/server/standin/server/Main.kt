// Stand-in for the app's server: starts StandInServer and serves until killed.
package standin.server

fun main() {
    val port = (System.getProperty("server.port") ?: System.getenv("SERVER_PORT") ?: "8080").toInt()
    val data = System.getProperty("server.data") ?: "stubs/server/data"
    val server = StandInServer(port, data).start()
    println("Stand-in server at ${server.baseUrl}")
    Thread.currentThread().join()
}
