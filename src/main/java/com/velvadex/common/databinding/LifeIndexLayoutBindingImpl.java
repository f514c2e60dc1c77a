/*
 * Binds a life-index layout: a root ConstraintLayout with a GridLayout holding nine included
 * copies of life_item_layout, one for each advice category. A Suggestion set through setSuggestion
 * or setVariable marks bit 0x1 and requests a rebind. executeBindings then reads the nine category
 * objects from it and passes each to its item binding's setItem before running each child's own
 * pass. invalidateAll, hasPendingBindings and setLifecycleOwner forward to all nine children, so
 * the item bindings share this binding's lifecycle and pending state.
 */
package com.velvadex.common.databinding;

import app.core.ext.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LifeIndexLayoutBindingImpl extends LifeIndexLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the grid, and 2 to 10 the nine includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The includes sit inside the grid at slot 1, not the root, and every one uses the same
        // item layout; each slot's meaning comes only from which field the constructor casts it
        // into.
        sIncludes.setIncludes(1, 
            new String[] {},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {com.velvadex.common.R.layout.life_item_layout, com.velvadex.common.R.layout.life_item_layout, com.velvadex.common.R.layout.life_item_layout, com.velvadex.common.R.layout.life_item_layout, com.velvadex.common.R.layout.life_item_layout, com.velvadex.common.R.layout.life_item_layout, com.velvadex.common.R.layout.life_item_layout, com.velvadex.common.R.layout.life_item_layout, com.velvadex.common.R.layout.life_item_layout});
        // No view is located by id alone, so each slot is either a tagged view or an include.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.GridLayout gridLayout;
    @Nullable
    public final com.velvadex.common.databinding.LifeItemLayoutBinding acItem;
    @Nullable
    public final com.velvadex.common.databinding.LifeItemLayoutBinding sportItem;
    @Nullable
    public final com.velvadex.common.databinding.LifeItemLayoutBinding uvItem;
    @Nullable
    public final com.velvadex.common.databinding.LifeItemLayoutBinding fluItem;
    @Nullable
    public final com.velvadex.common.databinding.LifeItemLayoutBinding carWashingItem;
    @Nullable
    public final com.velvadex.common.databinding.LifeItemLayoutBinding dressingItem;
    @Nullable
    public final com.velvadex.common.databinding.LifeItemLayoutBinding roadConditionItem;
    @Nullable
    public final com.velvadex.common.databinding.LifeItemLayoutBinding umbrellaItem;
    @Nullable
    public final com.velvadex.common.databinding.LifeItemLayoutBinding datingItem;

    public LifeIndexLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LifeIndexLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            );
        // Slots used: 2 ac, 3 sport, 4 uv, 5 flu, 6 car washing, 7 dressing, 8 road condition, 9
        // umbrella, 10 dating; assignment order here differs from slot order but each index is
        // used once.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gridLayout = (android.widget.GridLayout) bindings[1];
        this.gridLayout.setTag(null);
        this.acItem = (com.velvadex.common.databinding.LifeItemLayoutBinding) bindings[2];
        setContainedBinding(this.acItem);
        this.carWashingItem = (com.velvadex.common.databinding.LifeItemLayoutBinding) bindings[6];
        setContainedBinding(this.carWashingItem);
        this.datingItem = (com.velvadex.common.databinding.LifeItemLayoutBinding) bindings[10];
        setContainedBinding(this.datingItem);
        this.dressingItem = (com.velvadex.common.databinding.LifeItemLayoutBinding) bindings[7];
        setContainedBinding(this.dressingItem);
        this.fluItem = (com.velvadex.common.databinding.LifeItemLayoutBinding) bindings[5];
        setContainedBinding(this.fluItem);
        this.roadConditionItem = (com.velvadex.common.databinding.LifeItemLayoutBinding) bindings[8];
        setContainedBinding(this.roadConditionItem);
        this.sportItem = (com.velvadex.common.databinding.LifeItemLayoutBinding) bindings[3];
        setContainedBinding(this.sportItem);
        this.umbrellaItem = (com.velvadex.common.databinding.LifeItemLayoutBinding) bindings[9];
        setContainedBinding(this.umbrellaItem);
        this.uvItem = (com.velvadex.common.databinding.LifeItemLayoutBinding) bindings[4];
        setContainedBinding(this.uvItem);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call overwrites it
        // with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag; assigning it drops a pending 0x1, but
                // executeBindings tests the mask 0x3, so a full refresh still happens.
                mDirtyFlags = 0x2L;
        }
        // Each child is invalidated too, so a full refresh also redraws every item's own bindings.
        acItem.invalidateAll();
        sportItem.invalidateAll();
        uvItem.invalidateAll();
        fluItem.invalidateAll();
        carWashingItem.invalidateAll();
        dressingItem.invalidateAll();
        roadConditionItem.invalidateAll();
        umbrellaItem.invalidateAll();
        datingItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in a fixed order, and the first one with pending work ends the
        // search.
        if (acItem.hasPendingBindings()) {
            return true;
        }
        if (sportItem.hasPendingBindings()) {
            return true;
        }
        if (uvItem.hasPendingBindings()) {
            return true;
        }
        if (fluItem.hasPendingBindings()) {
            return true;
        }
        if (carWashingItem.hasPendingBindings()) {
            return true;
        }
        if (dressingItem.hasPendingBindings()) {
            return true;
        }
        if (roadConditionItem.hasPendingBindings()) {
            return true;
        }
        if (umbrellaItem.hasPendingBindings()) {
            return true;
        }
        if (datingItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.suggestion is rejected with false; a value of the wrong type for it
        // fails with a ClassCastException in the cast.
        if (BR.suggestion == variableId) {
            setSuggestion((com.velvadex.lib_weather.bean.LifeSuggestionBean.Result.Suggestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuggestion(@Nullable com.velvadex.lib_weather.bean.LifeSuggestionBean.Result.Suggestion Suggestion) {
        this.mSuggestion = Suggestion;
        synchronized(this) {
            // Bit 0x1 marks the suggestion as changed, e.g. flags 0 becomes 0x1, which passes the
            // 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.suggestion);
        // Schedules a pass instead of binding at once, so several setters in a row lead to one
        // executeBindings run.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        acItem.setLifecycleOwner(lifecycleOwner);
        sportItem.setLifecycleOwner(lifecycleOwner);
        uvItem.setLifecycleOwner(lifecycleOwner);
        fluItem.setLifecycleOwner(lifecycleOwner);
        carWashingItem.setLifecycleOwner(lifecycleOwner);
        dressingItem.setLifecycleOwner(lifecycleOwner);
        roadConditionItem.setLifecycleOwner(lifecycleOwner);
        umbrellaItem.setLifecycleOwner(lifecycleOwner);
        datingItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setSuggestion that arrives during
        // the pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all nine items come from the same Suggestion even if it is
        // replaced mid-pass.
        com.velvadex.lib_weather.bean.LifeSuggestionBean.Result.Suggestion suggestion = mSuggestion;
        com.velvadex.lib_weather.bean.LifeSuggestionBean.Result.Suggestion.Ac ac = null;
        com.velvadex.lib_weather.bean.LifeSuggestionBean.Result.Suggestion.Dating dating = null;
        com.velvadex.lib_weather.bean.LifeSuggestionBean.Result.Suggestion.Flu flu = null;
        com.velvadex.lib_weather.bean.LifeSuggestionBean.Result.Suggestion.CarWashing carWashing = null;
        com.velvadex.lib_weather.bean.LifeSuggestionBean.Result.Suggestion.Uv uv = null;
        com.velvadex.lib_weather.bean.LifeSuggestionBean.Result.Suggestion.Dressing dressing = null;
        com.velvadex.lib_weather.bean.LifeSuggestionBean.Result.Suggestion.RoadCondition roadCondition = null;
        com.velvadex.lib_weather.bean.LifeSuggestionBean.Result.Suggestion.Sport sport = null;
        com.velvadex.lib_weather.bean.LifeSuggestionBean.Result.Suggestion.Umbrella umbrella = null;

        // Either bit, 0x1 for a new suggestion or 0x2 for invalidate all, makes the nine values
        // get read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null suggestion the nine locals stay null, so every item binding is given
                // null below.
                if (suggestion != null) {
                    // read suggestion.ac
                    ac = suggestion.getAc();
                    // read suggestion.dating
                    dating = suggestion.getDating();
                    // read suggestion.flu
                    flu = suggestion.getFlu();
                    // read suggestion.car_washing
                    carWashing = suggestion.getCar_washing();
                    // read suggestion.uv
                    uv = suggestion.getUv();
                    // read suggestion.dressing
                    dressing = suggestion.getDressing();
                    // read suggestion.road_condition
                    roadCondition = suggestion.getRoad_condition();
                    // read suggestion.sport
                    sport = suggestion.getSport();
                    // read suggestion.umbrella
                    umbrella = suggestion.getUmbrella();
                }
        }
        // Same mask as above, so items are updated exactly when their values were just read,
        // whether from a suggestion or null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.acItem.setItem(ac);
            this.sportItem.setItem(sport);
            this.uvItem.setItem(uv);
            this.fluItem.setItem(flu);
            this.carWashingItem.setItem(carWashing);
            this.dressingItem.setItem(dressing);
            this.roadConditionItem.setItem(roadCondition);
            this.umbrellaItem.setItem(umbrella);
            this.datingItem.setItem(dating);
        }
        // Runs every child's pending work even when this binding's own flags were zero, so changes
        // inside an item are applied here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(acItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sportItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(uvItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(fluItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(carWashingItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(dressingItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(roadConditionItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(umbrellaItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(datingItem);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suggestion
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
