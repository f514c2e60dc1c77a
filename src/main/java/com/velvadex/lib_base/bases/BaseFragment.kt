package com.velvadex.lib_base.bases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Inflates [layoutId] into [binding] (data-binding classes through DataBindingUtil, ViewBinding
 * classes through their static bind(View)); [initView] and [initData] run once the view exists.
 */
abstract class BaseFragment<BD : ViewBinding, VM : BaseViewModel>(private val layoutId: Int) : Fragment() {

    lateinit var binding: BD

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bindingClass = bindingClassOf(this, BaseFragment::class.java)
        binding = if (ViewDataBinding::class.java.isAssignableFrom(bindingClass)) {
            DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false) as BD
        } else {
            bindView(bindingClass, inflater.inflate(layoutId, container, false))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        initData(savedInstanceState)
    }

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initData(savedInstanceState: Bundle?) {}
}
