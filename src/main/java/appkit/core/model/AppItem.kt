/*
 * Fixed name, path and size plus a selection flag; ScanData presets the flag for junk items.
 */
package appkit.core.model

// One found thing (app, picture, video, file): what the item rows show and whether it is selected.
class AppItem(val name: String, val path: String, val size: Long) {

    private var checked = false

    fun isChecked(): Boolean = checked

    fun setChecked(checked: Boolean) {
        this.checked = checked
    }
}
