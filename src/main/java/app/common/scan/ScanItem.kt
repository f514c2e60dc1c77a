/*
 * ScanData's callback value: the path of a folder being walked, or finished once the results are
 * ready.
 */
package app.common.scan

// A scan report: progress (the place being scanned) or the end of the scan.
class ScanItem(private val finished: Boolean, private val message: String = "") {

    fun isFinished(): Boolean = finished

    fun getMessage(): String = message
}
