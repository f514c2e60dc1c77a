/*
 * Abstract binding for the calendar screen. It holds the CalendarView and Toolbar found at
 * construction and three bindable variables, whose BR ids are newslist 8, note 9 and date 3. The
 * getters return the stored fields, while the setters are abstract, so the concrete subclass
 * decides how a new value reaches the views.
 */
package com.velvadex.common.databinding;

import android.view.View;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;

import com.velvadex.common.bean.CalendarBean;

public abstract class ActivityCalendarBinding extends BaseBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CalendarBean.Newslist mNewslist;

  @Bindable
  protected String mNote;

  @Bindable
  protected String mDate;

  /**
   * localFieldCount is passed through to ViewDataBinding, which sizes its tracking of observable
   * fields from it.
   */
  protected ActivityCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.toolbar = toolbar;
  }

  public abstract void setNewslist(@Nullable CalendarBean.Newslist newslist);

  @Nullable
  public CalendarBean.Newslist getNewslist() {
    return mNewslist;
  }

  public abstract void setNote(@Nullable String note);

  @Nullable
  public String getNote() {
    return mNote;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }
}
