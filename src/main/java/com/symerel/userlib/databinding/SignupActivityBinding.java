/*
 * Binds the seventeen views of the sign-up layout, in the same way ForgotActivityBinding does for
 * the reset page. inflate creates the view tree and passes its root to bind. bind finds each
 * required id in a fixed order and either returns a binding holding all of them or throws for the
 * first missing one. The fields are final and set only by the private constructor, so a binding is
 * either complete or never created.
 */
package com.symerel.userlib.databinding;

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

import com.symerel.userlib.R;

/**
 * Binding for signup_activity: the sign-up page.
 */
public final class SignupActivityBinding implements ViewBinding {
  /**
   * The layout root, kept private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like every other view here: bind throws if chk_agree is absent from the layout.
   */
  @NonNull
  public final CheckBox chkAgree;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPwd;

  /**
   * The second password field; it has its own visibility icon, ivPwdAgainVisible, separate from
   * ivPwdVisible.
   */
  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearAccount;

  /**
   * ivCuo, ivZai, tvZai, tvChangdu, userM and userMima are required just as strictly as the other
   * views: bind throws if any one of them is absent.
   */
  @NonNull
  public final ImageView ivCuo;

  @NonNull
  public final ImageView ivPwdAgainVisible;

  @NonNull
  public final ImageView ivPwdVisible;

  @NonNull
  public final ImageView ivZai;

  @NonNull
  public final TextView tvChangdu;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvZai;

  @NonNull
  public final ImageView userM;

  @NonNull
  public final TextView userMima;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private SignupActivityBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox chkAgree, @NonNull EditText etAccount, @NonNull EditText etPwd, @NonNull EditText etPwdAgain, @NonNull ImageView ivBack, @NonNull ImageView ivClearAccount, @NonNull ImageView ivCuo, @NonNull ImageView ivPwdAgainVisible, @NonNull ImageView ivPwdVisible, @NonNull ImageView ivZai, @NonNull TextView tvChangdu, @NonNull TextView tvCommit, @NonNull TextView tvContract, @NonNull TextView tvSignIn, @NonNull TextView tvZai, @NonNull ImageView userM, @NonNull TextView userMima) {
    this.rootView = rootView;
    this.chkAgree = chkAgree;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.ivBack = ivBack;
    this.ivClearAccount = ivClearAccount;
    this.ivCuo = ivCuo;
    this.ivPwdAgainVisible = ivPwdAgainVisible;
    this.ivPwdVisible = ivPwdVisible;
    this.ivZai = ivZai;
    this.tvChangdu = tvChangdu;
    this.tvCommit = tvCommit;
    this.tvContract = tvContract;
    this.tvSignIn = tvSignIn;
    this.tvZai = tvZai;
    this.userM = userM;
    this.userMima = userMima;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate; the root is added to parent by hand afterwards, so
    // true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.signup_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor with id still set to the
    // missing resource. For example, with no tv_zai in the layout, the fifteenth lookup breaks,
    // the last two are never tried, and the exception names tv_zai.
    missingId: {
      id = R.id.chk_agree;
      CheckBox chkAgree = rootView.findViewById(id);
      if (chkAgree == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_again;
      EditText etPwdAgain = rootView.findViewById(id);
      if (etPwdAgain == null) {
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

      id = R.id.iv_cuo;
      ImageView ivCuo = rootView.findViewById(id);
      if (ivCuo == null) {
        break missingId;
      }

      id = R.id.iv_pwd_again_visible;
      ImageView ivPwdAgainVisible = rootView.findViewById(id);
      if (ivPwdAgainVisible == null) {
        break missingId;
      }

      id = R.id.iv_pwd_visible;
      ImageView ivPwdVisible = rootView.findViewById(id);
      if (ivPwdVisible == null) {
        break missingId;
      }

      id = R.id.iv_zai;
      ImageView ivZai = rootView.findViewById(id);
      if (ivZai == null) {
        break missingId;
      }

      id = R.id.tv_changdu;
      TextView tvChangdu = rootView.findViewById(id);
      if (tvChangdu == null) {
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

      id = R.id.tv_sign_in;
      TextView tvSignIn = rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_zai;
      TextView tvZai = rootView.findViewById(id);
      if (tvZai == null) {
        break missingId;
      }

      id = R.id.user_m;
      ImageView userM = rootView.findViewById(id);
      if (userM == null) {
        break missingId;
      }

      id = R.id.user_mima;
      TextView userMima = rootView.findViewById(id);
      if (userMima == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout whose root is another type fails
      // with a ClassCastException instead of the missing-id message.
      return new SignupActivityBinding((ConstraintLayout) rootView, chkAgree, etAccount, etPwd, etPwdAgain, ivBack, ivClearAccount, ivCuo, ivPwdAgainVisible, ivPwdVisible, ivZai, tvChangdu, tvCommit, tvContract, tvSignIn, tvZai, userM, userMima);
    }
    // getResourceName gives the full name of the id where the block stopped, and that name goes
    // into the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
