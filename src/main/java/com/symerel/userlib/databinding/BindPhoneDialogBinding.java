/*
 * Wraps the bind_phone_dialog layout so callers get typed references to its two image views, two
 * text inputs and two text views without repeated lookups. Both inflate overloads end in bind,
 * which resolves every view once and throws on the first one it cannot find, so a returned
 * instance has no null fields.
 */
package com.symerel.userlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.symerel.userlib.R;

public final class BindPhoneDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bindPhoneClose;

  @NonNull
  public final ImageView bindPhoneSure;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private BindPhoneDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bindPhoneClose, @NonNull ImageView bindPhoneSure,
      @NonNull EditText etCode, @NonNull EditText etMobile, @NonNull TextView tvGetCode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bindPhoneClose = bindPhoneClose;
    this.bindPhoneSure = bindPhoneSure;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.tvGetCode = tvGetCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindPhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater give the root layout params from
    // parent while still returning the inflated root, not parent, so bind gets the right view.
    View root = inflater.inflate(R.layout.bind_phone_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindPhoneDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view; e.g. if et_code is absent, the close and sure views resolve, id stays R.id.et_code,
    // and the message names it.
    missingId: {
      id = R.id.bind_phone_close;
      ImageView bindPhoneClose = rootView.findViewById(id);
      if (bindPhoneClose == null) {
        break missingId;
      }

      id = R.id.bind_phone_sure;
      ImageView bindPhoneSure = rootView.findViewById(id);
      if (bindPhoneSure == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The inflated root must itself be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new BindPhoneDialogBinding((ConstraintLayout) rootView, bindPhoneClose,
          bindPhoneSure, etCode, etMobile, tvGetCode, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
