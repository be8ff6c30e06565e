/*
 * Wraps the util_contact_activity layout: a ConstraintLayout root, a back image and the email and
 * QQ text views. inflate builds the views and hands them to bind. bind finds each child by ID and
 * returns the binding only when all three exist. Otherwise it throws a NullPointerException naming
 * the first missing ID.
 */
package com.symerel.utillib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.symerel.utillib.R;

/**
 * Binding for util_contact_activity.
 */
public final class UtilContactActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvQq;

  private UtilContactActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvEmail, @NonNull TextView tvQq) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvEmail = tvEmail;
    this.tvQq = tvQq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilContactActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container resolves the root's XML layout parameters, which is fine
    // for setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.util_contact_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilContactActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID just searched, so a break carries it out of the block. For example, a
    // missing tv_qq leaves id set to it after the first two lookups pass.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new UtilContactActivityBinding((ConstraintLayout) rootView, ivBack, tvEmail, tvQq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
