package com.velvadex.lib_base.bases

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

/**
 * Sets the layout [layoutId] as content and makes [binding] from it: data-binding classes through
 * DataBindingUtil, ViewBinding classes through their static bind(View). Then the hooks
 * [initView] and [initData] run once.
 */
abstract class BaseActivity<BD : ViewBinding, VM : BaseViewModel>(private val layoutId: Int) :
    AppCompatActivity() {

    lateinit var binding: BD

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bindingClass = bindingClassOf(this, BaseActivity::class.java)
        binding = if (ViewDataBinding::class.java.isAssignableFrom(bindingClass)) {
            DataBindingUtil.setContentView<ViewDataBinding>(this, layoutId) as BD
        } else {
            setContentView(layoutId)
            bindView(bindingClass, findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        }
        initView(savedInstanceState)
        initData(savedInstanceState)
    }

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initData(savedInstanceState: Bundle?) {}

    /** Shows [toolbar] as the action bar with [title] and a back arrow that closes the screen. */
    fun initToolbar(toolbar: Toolbar, title: String) {
        setSupportActionBar(toolbar)
        supportActionBar?.title = title
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
    }
}
