/*
 * Holds the four views of a password dialog as final fields set once in the constructor: a name
 * label, a password field, and cancel and confirm buttons. No bindable data is declared, so
 * callers read and wire these views directly.
 */
package com.velvadex.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class DialogWifiPasswordBinding extends BaseBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final EditText password;

  protected DialogWifiPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton,
      Button confirmButton,
      TextView nameText,
      EditText password) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.nameText = nameText;
    this.password = password;
  }
}
