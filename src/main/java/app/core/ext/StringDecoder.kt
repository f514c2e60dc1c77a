// Stand-in: the app's string decoder is missing and its data was removed; this stand-in decodes nothing
// and returns an empty string for every call.
package app.core.ext

/**
 * BaseBinding compares child view tags with decode's result to find included layouts.
 */
object StringDecoder {
    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = ""
}
