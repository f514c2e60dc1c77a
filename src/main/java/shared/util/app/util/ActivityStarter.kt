package shared.util.app.util

import android.app.Activity
import android.content.Context
import android.content.Intent

object ActivityStarter {

    /** Starts [intent] from any context; in a new task when [newTask] is set or [context] is not an activity. */
    @JvmStatic
    fun launch(context: Context, intent: Intent, newTask: Boolean) {
        if (newTask || context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
