package permission.support.permission

import android.content.Context
import android.widget.ArrayAdapter

/** One row per permission description. */
class UnPermissionsAdapter(context: Context, items: ArrayList<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items)
