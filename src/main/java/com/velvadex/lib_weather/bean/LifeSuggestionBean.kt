package com.velvadex.lib_weather.bean

data class LifeSuggestionBean(val results: List<Result>) {
    data class Result(val location: Location, val suggestion: Suggestion, val last_update: String) {
        data class Suggestion(
            val ac: Ac,
            val car_washing: CarWashing,
            val dating: Dating,
            val dressing: Dressing,
            val flu: Flu,
            val road_condition: RoadCondition,
            val sport: Sport,
            val umbrella: Umbrella,
            val uv: Uv
        ) {
            /** One life index: a short verdict and a sentence. */
            open class Index(var brief: String = "", var details: String = "")
            class Ac : Index()
            class CarWashing : Index()
            class Dating : Index()
            class Dressing : Index()
            class Flu : Index()
            class RoadCondition : Index()
            class Sport : Index()
            class Umbrella : Index()
            class Uv : Index()
        }
    }
}
