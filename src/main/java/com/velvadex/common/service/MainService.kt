package com.velvadex.common.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.velvadex.common.bean.POP_TYPE_JUNK
import com.velvadex.common.ui.PopAnimateActivity

/** Started by the home-screen widget's tap: pops the event pop-up, then stops. */
class MainService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        PopAnimateActivity.start(this, POP_TYPE_JUNK)
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
