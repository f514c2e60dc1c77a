package app.weather.model

/** What the background of a city page depends on: the weather code and the day's sunrise/sunset ("HH:mm"). */
class CityInfo(var code: Int = -1, var sunrise: String = "", var sunset: String = "")
