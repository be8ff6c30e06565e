/*
 * View binding for the logoff_dialog layout: a ConstraintLayout root holding two EditTexts for a
 * code and a mobile number, three containers, a close icon, a logoff text and three more text
 * views. Every field is resolved once in bind and never changes, so callers read views straight
 * from the binding. inflate always goes through bind, so a layout missing any of the ten IDs fails
 * at inflate time rather than later.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.interesting.weiqi.R;

/**
 * logoff_dialog.xml。
 */
public final class LogoffDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutMobile;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final ImageView logoffDialogClose;

  @NonNull
  public final TextView logoffDialogLogoff;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind, which checks every argument for null first.
   */
  private LogoffDialogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etMobile, @NonNull LinearLayout layoutContent,
      @NonNull ConstraintLayout layoutMobile, @NonNull LinearLayout layoutTips,
      @NonNull ImageView logoffDialogClose, @NonNull TextView logoffDialogLogoff,
      @NonNull TextView tvContract, @NonNull TextView tvGetCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.layoutContent = layoutContent;
    this.layoutMobile = layoutMobile;
    this.layoutTips = layoutTips;
    this.logoffDialogClose = logoffDialogClose;
    this.logoffDialogLogoff = logoffDialogLogoff;
    this.tvContract = tvContract;
    this.tvGetCode = tvGetCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is built without a parent's layout params and is never attached.
   */
  @NonNull
  public static LogoffDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoffDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching happens below, so the returned view is the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.logoff_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoffDialogBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it names the missing view for the
    // exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. A complete
    // lookup returns from inside the block.
    missingId: {
      // Lookups run in field order, so if both et_code and et_mobile were absent, the error would
      // name et_code.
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

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_mobile;
      ConstraintLayout layoutMobile = rootView.findViewById(id);
      if (layoutMobile == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      LinearLayout layoutTips = rootView.findViewById(id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.logoff_dialog_close;
      ImageView logoffDialogClose = rootView.findViewById(id);
      if (logoffDialogClose == null) {
        break missingId;
      }

      id = R.id.logoff_dialog_logoff;
      TextView logoffDialogLogoff = rootView.findViewById(id);
      if (logoffDialogLogoff == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = rootView.findViewById(id);
      if (tvContract == null) {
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

      // The cast assumes the layout's top view is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new LogoffDialogBinding((ConstraintLayout) rootView, etCode, etMobile, layoutContent,
          layoutMobile, layoutTips, logoffDialogClose, logoffDialogLogoff, tvContract, tvGetCode,
          tvTitle);
    }
    // getResourceName gives the full name in the form package:id/name, so the message shows which
    // ID is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
