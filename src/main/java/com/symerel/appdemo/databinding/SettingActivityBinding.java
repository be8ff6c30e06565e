/*
 * Binds the setting_activity layout, whose ConstraintLayout root holds image views, two nested
 * ConstraintLayouts, five RelativeLayout rows and two text views. inflate builds the tree, and
 * bind resolves all eighteen children by id in one fixed order before calling the private
 * constructor. A binding therefore either has every field set or is never created. Callers read
 * the views through the public final fields and the root through getRoot.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.interesting.weiqi.R;

public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconAboutUs;

  @NonNull
  public final ImageView iconAgreement;

  @NonNull
  public final ImageView iconFindHelp;

  @NonNull
  public final ImageView iconPrivacy;

  @NonNull
  public final ImageView iconRemoveCache;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivIsVip;

  /**
   * layoutHeader and layoutUser are nested ConstraintLayouts inside the root, found by id like any
   * other child.
   */
  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutUser;

  @NonNull
  public final RelativeLayout tvAbout;

  @NonNull
  public final RelativeLayout tvClear;

  @NonNull
  public final RelativeLayout tvContact;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ImageView tvVip;

  @NonNull
  public final TextView tvVipInfo;

  @NonNull
  public final RelativeLayout tvXieyi;

  @NonNull
  public final RelativeLayout tvYinsi;

  /**
   * Argument order must match the call at the end of bind. Several parameters share a type, so
   * swapping two ImageView or RelativeLayout arguments compiles but wires up the wrong views.
   */
  private SettingActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconAboutUs,
      @NonNull ImageView iconAgreement, @NonNull ImageView iconFindHelp,
      @NonNull ImageView iconPrivacy, @NonNull ImageView iconRemoveCache,
      @NonNull ImageView ivBanner, @NonNull ImageView ivHeader, @NonNull ImageView ivIsVip,
      @NonNull ConstraintLayout layoutHeader, @NonNull ConstraintLayout layoutUser,
      @NonNull RelativeLayout tvAbout, @NonNull RelativeLayout tvClear,
      @NonNull RelativeLayout tvContact, @NonNull TextView tvNickname, @NonNull ImageView tvVip,
      @NonNull TextView tvVipInfo, @NonNull RelativeLayout tvXieyi,
      @NonNull RelativeLayout tvYinsi) {
    this.rootView = rootView;
    this.iconAboutUs = iconAboutUs;
    this.iconAgreement = iconAgreement;
    this.iconFindHelp = iconFindHelp;
    this.iconPrivacy = iconPrivacy;
    this.iconRemoveCache = iconRemoveCache;
    this.ivBanner = ivBanner;
    this.ivHeader = ivHeader;
    this.ivIsVip = ivIsVip;
    this.layoutHeader = layoutHeader;
    this.layoutUser = layoutUser;
    this.tvAbout = tvAbout;
    this.tvClear = tvClear;
    this.tvContact = tvContact;
    this.tvNickname = tvNickname;
    this.tvVip = tvVip;
    this.tvVipInfo = tvVipInfo;
    this.tvXieyi = tvXieyi;
    this.tvYinsi = tvYinsi;
  }

  /**
   * Returns the root stored at construction, which is the view inflate added to the parent when
   * attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; the caller gets an unattached root and must add
    // it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params because attachToRoot is false. attachToParent
    // then adds the root, and with a null parent that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the listed order and stop at the first null, so if both icon_privacy and
    // tv_nickname are absent only icon_privacy is reported.
    missingId: {
      id = R.id.icon_about_us;
      ImageView iconAboutUs = rootView.findViewById(id);
      if (iconAboutUs == null) {
        break missingId;
      }

      id = R.id.icon_agreement;
      ImageView iconAgreement = rootView.findViewById(id);
      if (iconAgreement == null) {
        break missingId;
      }

      id = R.id.icon_find_help;
      ImageView iconFindHelp = rootView.findViewById(id);
      if (iconFindHelp == null) {
        break missingId;
      }

      id = R.id.icon_privacy;
      ImageView iconPrivacy = rootView.findViewById(id);
      if (iconPrivacy == null) {
        break missingId;
      }

      id = R.id.icon_remove_cache;
      ImageView iconRemoveCache = rootView.findViewById(id);
      if (iconRemoveCache == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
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

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_user;
      ConstraintLayout layoutUser = rootView.findViewById(id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      // The generic findViewById casts to RelativeLayout on assignment, so a view of another class
      // under this id throws ClassCastException here instead of breaking out.
      RelativeLayout tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvClear;
      RelativeLayout tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvContact;
      RelativeLayout tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      // Assigned to ImageView, so the view under tv_vip must be an image view or the assignment
      // throws ClassCastException.
      ImageView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_info;
      TextView tvVipInfo = rootView.findViewById(id);
      if (tvVipInfo == null) {
        break missingId;
      }

      id = R.id.tvXieyi;
      RelativeLayout tvXieyi = rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tvYinsi;
      RelativeLayout tvYinsi = rootView.findViewById(id);
      if (tvYinsi == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root cast throws ClassCastException
      // if the root of setting_activity is not a ConstraintLayout.
      return new SettingActivityBinding((ConstraintLayout) rootView, iconAboutUs, iconAgreement,
          iconFindHelp, iconPrivacy, iconRemoveCache, ivBanner, ivHeader, ivIsVip, layoutHeader,
          layoutUser, tvAbout, tvClear, tvContact, tvNickname, tvVip, tvVipInfo, tvXieyi, tvYinsi);
    }
    // getResourceName turns the remembered int back into a package:type/entry name for the
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
