/*
 * Abstract binding for a layout with no variables or named views; it only forwards construction.
 */
package com.velvadex.common.databinding;

import android.view.View;

public abstract class ActivityPopTempBinding extends BaseBinding {
  protected ActivityPopTempBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
