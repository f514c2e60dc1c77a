/*
 * Shows a consent screen that lists permission descriptions and links to service and privacy
 * pages, then hands the runtime permission request to PermissionTracker. Callers launch it through
 * start, which packs five extras; onCreate reads them back and passes them to showAgreement, which
 * builds the linked text and wires the buttons. Agreeing saves the choice in the "permission"
 * shared preferences, hides the dialog layout and starts the request. The permission result is
 * forwarded to PermissionTracker, then the activity finishes; back presses are ignored, so only
 * the buttons or that result close it.
 */
package com.velvadex.lib_permission

import permission.support.permission.PermissionTracker
import permission.support.permission.UnPermissionsAdapter
import tools.common.permission.PermissionHelper

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.velvadex.lib_base.common.CommonWebActivity

class PermissionActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before showAgreement passes it to the list adapter; reading it any
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var unPermissionsDescriptions: ArrayList<String>

    companion object {
        fun start(
            context: Context,
            simpleStyle: Boolean,
            unPermissionsDescriptions: ArrayList<String>,
            serviceUrl: String,
            privacyUrl: String,
            showDesc: Boolean,
        ) {
            context.startActivity(
                Intent(context, PermissionActivity::class.java).apply {
                    // NEW_TASK lets start be called with a non-activity context, such as the
                    // application context.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("simpleStyle", simpleStyle)
                    // These extra keys must match the ones read in onCreate; the list travels as a
                    // Serializable.
                    putExtra("unPermissionsDescriptions", unPermissionsDescriptions)
                    putExtra("serviceUrl", serviceUrl)
                    putExtra("privacyUrl", privacyUrl)
                    putExtra("showDesc", showDesc)
                })
        }
    }

    override fun finish() {
        super.finish()
        //去除activity动画
        overridePendingTransition(0, 0)
    }

    /**
     * Overriding updateDrawState without calling super drops the default underline and link colour
     * and paints text and background transparent; showAgreement lays a ForegroundColorSpan over
     * the same ranges.
     */
    fun createClickableSpan(onClick: () -> Unit): ClickableSpan =
        object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.TRANSPARENT
                ds.bgColor = Color.TRANSPARENT
            }
        }

    fun showAgreement(simpleStyle: Boolean, serviceUrl: String, privacyUrl: String, showDesc: Boolean) {
        val source = getString(R.string.lib_permission_agreement)
        val privacy = getString(R.string.lib_permission_privacy)
        val text = getString(R.string.lib_permission_agreement_privacy)
        // Both terms must occur inside the combined text, since indexOf gives -1 otherwise and
        // setSpan rejects a negative start; e.g. a term of length 6 found at index 5 gets spans
        // over 5 to 11.
        val sourceStart = text.indexOf(source, 0)
        val sourceEnd = sourceStart + source.length
        val privacyStart = text.indexOf(privacy, 0)
        val privacyEnd = privacyStart + privacy.length
        //创建一个 SpannableString对象
        val sp = SpannableString(text)
        //设置点击事件
        sp.setSpan(
            createClickableSpan {
                CommonWebActivity.start(this, serviceUrl)
            },
            sourceStart, sourceEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        //设置点击事件
        sp.setSpan(
            createClickableSpan {
                CommonWebActivity.start(this, privacyUrl)
            },
            privacyStart, privacyEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        sp.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), sourceStart, sourceEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), privacyStart, privacyEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.lib_permission_dialog_more).text =
            this.resources.getString(R.string.lib_permission_more)
        // LinkMovementMethod is what routes taps on the ClickableSpans to their onClick.
        findViewById<TextView>(R.id.lib_permission_dialog_agree_text).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.lib_permission_dialog_agree_text).text = sp
        findViewById<ListView>(R.id.lib_permission_dialog_listview).adapter =
            UnPermissionsAdapter(this, unPermissionsDescriptions)
        findViewById<ListView>(R.id.lib_permission_dialog_listview).visibility = if (showDesc) View.VISIBLE else View.GONE
        // The close icon clicks the disagree button, so both exits run the same handler.
        findViewById<ImageView>(R.id.lib_permission_close).setOnClickListener {
            findViewById<TextView>(R.id.lib_permission_dialog_disagree_button).performClick()
        }
        findViewById<TextView>(R.id.lib_permission_dialog_disagree_button).setOnClickListener {
            // Simple style closes only this screen; otherwise moveTaskToBack(true) sends the whole
            // task to the background and keeps this activity alive. The tip dialog is shown in
            // both cases.
            if (simpleStyle) {
                finish()
            } else {
                this@PermissionActivity.moveTaskToBack(true)
            }
            PermissionTracker.showTipDialog()
        }
        findViewById<TextView>(R.id.lib_permission_dialog_agree_button).setOnClickListener {
            // The request uses PermissionHelper.REQUEST_CODE, and its result arrives in
            // onRequestPermissionsResult below. The root layout is hidden rather than the activity
            // finished, so the activity stays alive to receive that result.
            PermissionTracker.startPermissionTracker(this@PermissionActivity, PermissionHelper.REQUEST_CODE)
            this@PermissionActivity.getSharedPreferences("permission", MODE_PRIVATE).edit()
                .putBoolean("isAgree", true).apply()
            findViewById<RelativeLayout>(R.id.lib_permission_layout_root)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.permission_color_transparent))
            findViewById<RelativeLayout>(R.id.lib_permission_layout_root).visibility = View.GONE
        }
        // Simple style hides the agreement text and the "more" line, shows the close icon and
        // relabels the agree button.
        if (simpleStyle) {
            findViewById<TextView>(R.id.lib_permission_dialog_agree_text).visibility = View.GONE
            findViewById<TextView>(R.id.lib_permission_dialog_more).visibility = View.GONE
            findViewById<ImageView>(R.id.lib_permission_close).visibility = View.VISIBLE
            findViewById<TextView>(R.id.lib_permission_dialog_agree_button).text = getString(R.string.lib_permission_turn_on)
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Orientation is locked to portrait on every API level except O (26).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            //一律不允许横屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContentView(R.layout.permission_activity)
        // The cast assumes the activity was started through start; if the extra is missing, the
        // null fails the cast to a non-null ArrayList.
        unPermissionsDescriptions = intent.getSerializableExtra("unPermissionsDescriptions") as ArrayList<String>
        val simpleStyle = intent.getBooleanExtra("simpleStyle", false)
        val serviceUrl = intent.getStringExtra("serviceUrl") ?: ""
        val privacyUrl = intent.getStringExtra("privacyUrl") ?: ""
        // Defaults when extras are absent: simpleStyle false, showDesc true, and both URLs empty
        // strings.
        val showDesc = intent.getBooleanExtra("showDesc", true)
        showAgreement(simpleStyle, serviceUrl, privacyUrl, showDesc)
    }

    override fun onBackPressed() {
        // Back is swallowed, so the screen cannot be dismissed without choosing.
        return
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionTracker.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
        // Finishes after forwarding, whatever the request code or grant outcome; the finish
        // override also suppresses the exit animation.
        finish()
    }
}
