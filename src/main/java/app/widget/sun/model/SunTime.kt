package app.widget.sun.model

data class SunTime(val hour: Int, val minute: Int)
