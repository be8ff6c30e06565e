/*
 * Gives typed access to the views of the logoff_dialog layout: two text inputs, three nested
 * containers, a close image and four text views. An instance comes either from inflate, which
 * builds the view tree and hands its root to bind, or from bind on a view the caller already
 * inflated. bind checks ten ids in a fixed order and throws on the first absent one, so every
 * field of a built instance is non-null. All fields are final and point into the tree held by
 * rootView.
 */
package com.symerel.userlib.databinding;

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

import com.symerel.userlib.R;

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
   * Arguments follow the same order as the lookups in bind.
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

  @NonNull
  public static LogoffDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoffDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true; with true, LayoutInflater would return
    // parent, and bind would receive parent as its root instead of the dialog's own layout.
    View root = inflater.inflate(R.layout.logoff_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoffDialogBinding bind(@NonNull View rootView) {
    int id;
    // A missing view jumps past the return to the throw below; since id is set before each lookup,
    // it marks exactly which view failed, e.g. a layout lacking layout_tips passes the first four
    // lookups and leaves id at R.id.layout_tips.
    missingId: {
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
      // findViewById searches the whole subtree, so nested containers such as this one are found
      // at any depth.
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

      // rootView must itself be a ConstraintLayout or this cast throws ClassCastException.
      return new LogoffDialogBinding((ConstraintLayout) rootView, etCode, etMobile, layoutContent,
          layoutMobile, layoutTips, logoffDialogClose, logoffDialogLogoff, tvContract, tvGetCode,
          tvTitle);
    }
    // The message carries the resource name rather than the raw integer, so the missing view can
    // be located in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
