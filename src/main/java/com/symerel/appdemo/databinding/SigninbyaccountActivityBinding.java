/*
 * Binds the signinbyaccount_activity layout and exposes its checkbox, two EditText fields, image
 * views, a nested ConstraintLayout and its text views as final fields. inflate creates the tree,
 * and bind finds the fourteen children by id in declaration order. It constructs the binding only
 * if all of them exist, and otherwise throws naming the first missing id.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.interesting.weiqi.R;

public final class SigninbyaccountActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The CheckBox and EditText fields give direct access to checked state and text. The binding
   * holds only the views and keeps no copy of their values.
   */
  @NonNull
  public final CheckBox chkAgree;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearAccount;

  @NonNull
  public final ImageView ivPwdVisible;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * tv1 and tv2 map to the ids tv_1 and tv_2; the field names drop the underscore, so the digit
   * joins the prefix.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fourteen view parameters follow the root, many of the same type, and their order must match
   * the call in bind. Swapping two TextViews still compiles but binds the wrong views.
   */
  private SigninbyaccountActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox chkAgree, @NonNull EditText etAccount, @NonNull EditText etPwd,
      @NonNull ImageView ivBack, @NonNull ImageView ivClearAccount,
      @NonNull ImageView ivPwdVisible, @NonNull ConstraintLayout layoutTitle, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvCommit, @NonNull TextView tvContract,
      @NonNull TextView tvForgot, @NonNull TextView tvSignUp, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chkAgree = chkAgree;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.ivClearAccount = ivClearAccount;
    this.ivPwdVisible = ivPwdVisible;
    this.layoutTitle = layoutTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCommit = tvCommit;
    this.tvContract = tvContract;
    this.tvForgot = tvForgot;
    this.tvSignUp = tvSignUp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninbyaccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninbyaccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. attachToParent adds the root
    // afterwards and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.signinbyaccount_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninbyaccountActivityBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Example: with chk_agree, et_account and et_pwd present but iv_back absent, id is
    // R.id.iv_back when the block breaks and the exception names iv_back. The ten later ids are
    // never looked up.
    missingId: {
      id = R.id.chk_agree;
      CheckBox chkAgree = rootView.findViewById(id);
      if (chkAgree == null) {
        break missingId;
      }

      id = R.id.et_account;
      // The generic findViewById casts on assignment, so a view other than an EditText under
      // et_account throws ClassCastException here rather than breaking out.
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_account;
      ImageView ivClearAccount = rootView.findViewById(id);
      if (ivClearAccount == null) {
        break missingId;
      }

      id = R.id.iv_pwd_visible;
      ImageView ivPwdVisible = rootView.findViewById(id);
      if (ivPwdVisible == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = rootView.findViewById(id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_forgot;
      TextView tvForgot = rootView.findViewById(id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = rootView.findViewById(id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fourteen children are non-null by this point; the root cast throws ClassCastException
      // when the layout root is another type.
      return new SigninbyaccountActivityBinding((ConstraintLayout) rootView, chkAgree, etAccount,
          etPwd, ivBack, ivClearAccount, ivPwdVisible, layoutTitle, tv1, tv2, tvCommit, tvContract,
          tvForgot, tvSignUp, tvTitle);
    }
    // The message carries the resource name, so a missing tv_forgot produces a message ending in
    // id/tv_forgot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
