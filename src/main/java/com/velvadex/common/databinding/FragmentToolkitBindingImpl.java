package com.velvadex.common.databinding;

import app.core.ext.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;

public class FragmentToolkitBindingImpl extends FragmentToolkitBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1
            , new String[] {},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.normal_list_item,
                R.layout.normal_list_item,
                R.layout.normal_list_item,
                R.layout.normal_list_item,
                R.layout.normal_list_item,
                R.layout.normal_list_item,
                R.layout.normal_list_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_clean_title, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    public final android.widget.LinearLayout linearRoot;

    public FragmentToolkitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentToolkitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.velvadex.common.databinding.NormalListItemBinding) bindings[8]
            , (com.velvadex.common.databinding.NormalListItemBinding) bindings[6]
            , (com.velvadex.common.databinding.NormalListItemBinding) bindings[2]
            , (com.velvadex.common.databinding.NormalListItemBinding) bindings[4]
            , (com.velvadex.common.databinding.NormalListItemBinding) bindings[5]
            , (com.velvadex.common.databinding.NormalListItemBinding) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.velvadex.common.databinding.NormalListItemBinding) bindings[3]
            );
        setContainedBinding(this.mboundView2);
        setContainedBinding(this.mboundView4);
        setContainedBinding(this.normalItem5);
        setContainedBinding(this.normalItem6);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.linearRoot = (android.widget.LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        setContainedBinding(this.normalItem2);
        setContainedBinding(this.normalItem7);
        setContainedBinding(this.normalItem8);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        normalItem5.invalidateAll();
        normalItem8.invalidateAll();
        normalItem6.invalidateAll();
        normalItem2.invalidateAll();
        mboundView4.invalidateAll();
        normalItem7.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (normalItem5.hasPendingBindings()) {
            return true;
        }
        if (normalItem8.hasPendingBindings()) {
            return true;
        }
        if (normalItem6.hasPendingBindings()) {
            return true;
        }
        if (normalItem2.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (normalItem7.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        normalItem5.setLifecycleOwner(lifecycleOwner);
        normalItem8.setLifecycleOwner(lifecycleOwner);
        normalItem6.setLifecycleOwner(lifecycleOwner);
        normalItem2.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        normalItem7.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubBinding0((com.velvadex.common.databinding.NormalListItemBinding) object, fieldId);
            case 1 :
                return onChangeSubBinding1((com.velvadex.common.databinding.NormalListItemBinding) object, fieldId);
            case 2 :
                return onChangeSubBinding2((com.velvadex.common.databinding.NormalListItemBinding) object, fieldId);
            case 3 :
                return onChangeSubBinding3((com.velvadex.common.databinding.NormalListItemBinding) object, fieldId);
            case 4 :
                return onChangeSubBinding4((com.velvadex.common.databinding.NormalListItemBinding) object, fieldId);
            case 5 :
                return onChangeSubBinding5((com.velvadex.common.databinding.NormalListItemBinding) object, fieldId);
            case 6 :
                return onChangeSubBinding6((com.velvadex.common.databinding.NormalListItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSubBinding0(com.velvadex.common.databinding.NormalListItemBinding subBinding0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubBinding1(com.velvadex.common.databinding.NormalListItemBinding subBinding1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubBinding2(com.velvadex.common.databinding.NormalListItemBinding subBinding2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubBinding3(com.velvadex.common.databinding.NormalListItemBinding subBinding3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubBinding4(com.velvadex.common.databinding.NormalListItemBinding subBinding4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubBinding5(com.velvadex.common.databinding.NormalListItemBinding subBinding5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubBinding6(com.velvadex.common.databinding.NormalListItemBinding subBinding6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(normalItem5);
        executeBindingsOn(normalItem8);
        executeBindingsOn(normalItem6);
        executeBindingsOn(normalItem2);
        executeBindingsOn(mboundView4);
        executeBindingsOn(normalItem7);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L) to flag 6 (0x40L): included bindings
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
