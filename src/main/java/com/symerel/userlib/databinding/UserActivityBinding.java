/*
 * Wraps the user_activity layout: its ConstraintLayout root and the eleven child views the user
 * page needs. Both inflate methods inflate the layout and pass the result to bind. bind looks up
 * every child by ID and builds the instance only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing ID, so a layout edit that drops or renames one of
 * these IDs fails at inflation.
 */
package com.symerel.userlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.symerel.userlib.R;

/**
 * Binding for user_activity: the user page.
 */
public final class UserActivityBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout, and the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivIsVip;

  @NonNull
  public final TextView tvCopyUserId;

  @NonNull
  public final TextView tvLogoff;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvToVip;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVipDays;

  @NonNull
  public final TextView tvVipInfo;

  private UserActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivHeader, @NonNull ImageView ivIsVip, @NonNull TextView tvCopyUserId, @NonNull TextView tvLogoff, @NonNull TextView tvNickname, @NonNull TextView tvSignOut, @NonNull TextView tvToVip, @NonNull TextView tvUserId, @NonNull TextView tvVipDays, @NonNull TextView tvVipInfo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivIsVip = ivIsVip;
    this.tvCopyUserId = tvCopyUserId;
    this.tvLogoff = tvLogoff;
    this.tvNickname = tvNickname;
    this.tvSignOut = tvSignOut;
    this.tvToVip = tvToVip;
    this.tvUserId = tvUserId;
    this.tvVipDays = tvVipDays;
    this.tvVipInfo = tvVipInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes in the XML are not applied to any container;
    // this suits setContentView, which is how BaseActivity uses this overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that fit it. Attaching is left
    // to the explicit addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // view not found. For example, if the first four views exist but tv_logoff does not, the loop
    // breaks there and the exception names tv_logoff.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_is_vip;
      ImageView ivIsVip = rootView.findViewById(id);
      if (ivIsVip == null) {
        break missingId;
      }

      id = R.id.tv_copy_user_id;
      TextView tvCopyUserId = rootView.findViewById(id);
      if (tvCopyUserId == null) {
        break missingId;
      }

      id = R.id.tv_logoff;
      TextView tvLogoff = rootView.findViewById(id);
      if (tvLogoff == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      TextView tvSignOut = rootView.findViewById(id);
      if (tvSignOut == null) {
        break missingId;
      }

      id = R.id.tv_to_vip;
      TextView tvToVip = rootView.findViewById(id);
      if (tvToVip == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_vip_days;
      TextView tvVipDays = rootView.findViewById(id);
      if (tvVipDays == null) {
        break missingId;
      }

      id = R.id.tv_vip_info;
      TextView tvVipInfo = rootView.findViewById(id);
      if (tvVipInfo == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast requires the layout's root to
      // be a ConstraintLayout; any other type throws ClassCastException.
      return new UserActivityBinding((ConstraintLayout) rootView, ivBack, ivHeader, ivIsVip, tvCopyUserId, tvLogoff, tvNickname, tvSignOut, tvToVip, tvUserId, tvVipDays, tvVipInfo);
    }
    // getResourceName gives the full package:type/entry name of the ID that was not found, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
