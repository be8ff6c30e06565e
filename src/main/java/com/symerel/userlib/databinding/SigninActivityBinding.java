/*
 * Binds the signin_activity layout, exposing its agreement checkbox, logo image and four text
 * views as final fields behind a ConstraintLayout root. Callers use one of the inflate methods or
 * pass an existing view to bind, which looks up all six ids and throws if any is missing.
 */
package com.symerel.userlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.symerel.userlib.R;

public final class SigninActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox chkAgree;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvSignInByAccount;

  @NonNull
  public final TextView tvSignUp;

  /**
   * Called only from bind, once each view has been found.
   */
  private SigninActivityBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox chkAgree,
      @NonNull ImageView ivLogo, @NonNull TextView tv1, @NonNull TextView tvContract,
      @NonNull TextView tvSignInByAccount, @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.chkAgree = chkAgree;
    this.ivLogo = ivLogo;
    this.tv1 = tv1;
    this.tvContract = tvContract;
    this.tvSignInByAccount = tvSignInByAccount;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout's own root, which bind requires;
    // attachment, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.signin_activity, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from chk_agree to tv_sign_up; the first null stops the search, so
    // later ids are not checked and only one missing view is ever reported.
    missingId: {
      id = R.id.chk_agree;
      CheckBox chkAgree = rootView.findViewById(id);
      if (chkAgree == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = rootView.findViewById(id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_by_account;
      TextView tvSignInByAccount = rootView.findViewById(id);
      if (tvSignInByAccount == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = rootView.findViewById(id);
      if (tvSignUp == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed in is not a ConstraintLayout.
      return new SigninActivityBinding((ConstraintLayout) rootView, chkAgree, ivLogo, tv1,
          tvContract, tvSignInByAccount, tvSignUp);
    }
    // id still holds the value that failed, so its resource name identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
