/*
 * Fills a calendar screen from a CalendarBean.Newslist plus separate note and date strings, using
 * dirty flags. Each setter stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the bits under a lock and rewrites only the
 * TextViews whose bits are set. The bits are 0x1 for newslist, 0x2 for note, 0x4 for date and 0x8
 * for a full invalidation. The constructor maps every view before invalidateAll schedules the
 * first bind.
 */
package com.velvadex.common.databinding;

import app.core.ext.StringDecoder;
import app.core.ext.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvadex.common.R;
import com.velvadex.common.bean.CalendarBean;

public class ActivityCalendarBindingImpl extends ActivityCalendarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take the two slots after the root and
        // the twelve bound TextViews: 13 for the toolbar and 14 for the calendar view. That is why
        // the bindings array has 15 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.calendar_view, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    public final android.widget.TextView tvChongsha;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvFitness;
    @NonNull
    public final android.widget.TextView tvJieqi;
    @NonNull
    public final android.widget.TextView tvLunarDate;
    @NonNull
    public final android.widget.TextView tvNote;
    @NonNull
    public final android.widget.TextView tvPengzu;
    @NonNull
    public final android.widget.TextView tvShengxiao;
    @NonNull
    public final android.widget.TextView tvSuisha;
    @NonNull
    public final android.widget.TextView tvTaboo;
    @NonNull
    public final android.widget.TextView tvTaishen;
    @NonNull
    public final android.widget.TextView tvXingsu;

    public ActivityCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills one slot per view. Slot 0 is the root,
        // slots 1 to 12 are the bound TextViews found by their layout tags, and slots 13 and 14
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The calendar view and the toolbar are handed to the superclass constructor rather than
        // stored in fields of this class.
        super(bindingComponent, root, 0
            , (android.widget.CalendarView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Setting the tag to null clears the marker that mapBindings used to locate the view.
        this.constraintRoot.setTag(null);
        this.tvLunarDate = (android.widget.TextView) bindings[1];
        this.tvLunarDate.setTag(null);
        this.tvSuisha = (android.widget.TextView) bindings[10];
        this.tvSuisha.setTag(null);
        this.tvXingsu = (android.widget.TextView) bindings[11];
        this.tvXingsu.setTag(null);
        this.tvPengzu = (android.widget.TextView) bindings[12];
        this.tvPengzu.setTag(null);
        this.tvJieqi = (android.widget.TextView) bindings[2];
        this.tvJieqi.setTag(null);
        this.tvShengxiao = (android.widget.TextView) bindings[3];
        this.tvShengxiao.setTag(null);
        this.tvFitness = (android.widget.TextView) bindings[4];
        this.tvFitness.setTag(null);
        this.tvTaboo = (android.widget.TextView) bindings[5];
        this.tvTaboo.setTag(null);
        this.tvNote = (android.widget.TextView) bindings[6];
        this.tvNote.setTag(null);
        this.tvTaishen = (android.widget.TextView) bindings[7];
        this.tvTaishen.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[8];
        this.tvDate.setTag(null);
        this.tvChongsha = (android.widget.TextView) bindings[9];
        this.tvChongsha.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll comes last so that the
        // first bind sees every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here, rather than OR-ing, drops any pending bits. That loses nothing,
                // because 0x8 is inside every mask in executeBindings (0x9, 0xa and 0xc), so the
                // next pass rewrites all the views. This assignment also replaces the field's
                // all-ones initial value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit, whether it came from a setter or from invalidateAll, means executeBindings
     * still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id. An id this layout does not declare returns false and leaves the
     * flags untouched. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.newslist == variableId) {
            setNewslist((com.velvadex.common.bean.CalendarBean.Newslist) variable);
        }
        else if (BR.note == variableId) {
            setNote((java.lang.String) variable);
        }
        else if (BR.date == variableId) {
            setDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewslist(@Nullable com.velvadex.common.bean.CalendarBean.Newslist newslist) {
        // The value is stored before the bit is set, so a bind triggered by requestRebind reads
        // the new object.
        this.mNewslist = newslist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newslist);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setNewslist, using bit 0x2; only tvNote depends on it.
     */
    @Override
    public void setNote(@Nullable java.lang.String note) {
        this.mNote = note;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.note);
        super.requestRebind();
    }
    /**
     * Bit 0x4 affects only tvDate.
     */
    @Override
    public void setDate(@Nullable java.lang.String date) {
        this.mDate = date;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }

    /**
     * This binding registers no observable fields, so there is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs while the views
        // are being written sets a fresh bit and schedules another pass, so its change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalendarBean.Newslist newslist = mNewslist;
        java.lang.String note = mNote;
        java.lang.String date = mDate;
        java.lang.String newslistTaishen = null;
        java.lang.String lunarDateText = null;
        java.lang.String suishaText = null;
        java.lang.String pengzuText = null;
        java.lang.String xingsuText = null;
        java.lang.String fitnessText = null;
        java.lang.String tabooText = null;
        java.lang.String jieqiText = null;
        java.lang.String shengxiaoText = null;
        java.lang.String chongshaText = null;

        // For example, after setNote alone the flags are 0x2, and 0x2 & 0x9 is 0, so none of the
        // Newslist strings are rebuilt.
        if ((dirtyFlags & 0x9L) != 0) {
                java.lang.String newslistChongsha = null;
                java.lang.String newslistSuisha = null;
                java.lang.String newslistPengzu = null;
                java.lang.String newslistXingsu = null;
                java.lang.String newslistShengxiao = null;
                java.lang.String newslistFitness = null;
                java.lang.String newslistJieqi = null;
                java.lang.String newslistTiangandizhiday = null;
                java.lang.String newslistLubarmonth = null;
                java.lang.String newslistTiangandizhimonth = null;
                java.lang.String newslistTaboo = null;
                java.lang.String newslistLunar_festival = null;
                java.lang.String newslistLunarday = null;
                java.lang.String newslistTiangandizhiyear = null;

                // With a null newslist, every field stays null. StringBuilder writes a null as the
                // text null, so most views show strings containing that word, while tvTaishen
                // receives an actual null.
                if (newslist != null) {
                    newslistTaishen = newslist.getTaishen();
                    newslistChongsha = newslist.getChongsha();
                    newslistSuisha = newslist.getSuisha();
                    newslistPengzu = newslist.getPengzu();
                    newslistXingsu = newslist.getXingsu();
                    newslistShengxiao = newslist.getShengxiao();
                    newslistFitness = newslist.getFitness();
                    newslistJieqi = newslist.getJieqi();
                    newslistTiangandizhiday = newslist.getTiangandizhiday();
                    newslistLubarmonth = newslist.getLubarmonth();
                    newslistTiangandizhimonth = newslist.getTiangandizhimonth();
                    newslistTaboo = newslist.getTaboo();
                    newslistLunar_festival = newslist.getLunar_festival();
                    newslistLunarday = newslist.getLunarday();
                    newslistTiangandizhiyear = newslist.getTiangandizhiyear();
                }

                // Each label text is a decoded prefix followed by the matching Newslist value.
                chongshaText = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(newslistChongsha).toString();
                suishaText = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(newslistSuisha).toString();
                pengzuText = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(newslistPengzu).toString();
                xingsuText = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(newslistXingsu).toString();
                fitnessText = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(newslistFitness).toString();
                // The lunar month and day are joined by one space; for example, month M and day D
                // give "M D".
                lunarDateText = new StringBuilder().append(newslistLubarmonth).append(" ").append(newslistLunarday).toString();
                tabooText = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(newslistTaboo).toString();
                jieqiText = new StringBuilder().append(newslistLunar_festival).append(" ").append(newslistJieqi).toString();
                // year, month and day stems and branches followed by the zodiac sign
                shengxiaoText = new StringBuilder().append(newslistTiangandizhiyear)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(newslistTiangandizhimonth)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(newslistTiangandizhiday)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(newslistShengxiao).toString();
        }
        // This uses the same mask as the block above, so these TextViews are written exactly when
        // their strings were recomputed. Otherwise the null defaults would blank them.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvLunarDate, lunarDateText);
            TextViewBindingAdapter.setText(this.tvSuisha, suishaText);
            TextViewBindingAdapter.setText(this.tvXingsu, xingsuText);
            TextViewBindingAdapter.setText(this.tvPengzu, pengzuText);
            TextViewBindingAdapter.setText(this.tvJieqi, jieqiText);
            TextViewBindingAdapter.setText(this.tvShengxiao, shengxiaoText);
            TextViewBindingAdapter.setText(this.tvFitness, fitnessText);
            TextViewBindingAdapter.setText(this.tvTaboo, tabooText);
            TextViewBindingAdapter.setText(this.tvTaishen, newslistTaishen);
            TextViewBindingAdapter.setText(this.tvChongsha, chongshaText);
        }
        // 0xa covers the note bit 0x2 and the full-invalidation bit 0x8. Flags of 0x2 give 0x2
        // here, so tvNote is set; flags of 0x1 give 0, so tvNote keeps its text.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvNote, note);
        }
        // 0xc pairs the date bit 0x4 with 0x8, so tvDate changes only after setDate or
        // invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, date);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
