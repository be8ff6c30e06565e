/*
 * Wraps the util_contract_activity layout: a ConstraintLayout root, a back image, a title and a
 * content text view used by ContractActivity. Both inflate overloads end in bind. bind looks up
 * the three children by ID and returns the binding only if each one is present. Otherwise it
 * throws a NullPointerException whose message names the first missing ID.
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
 * Binding for util_contract_activity: a privacy policy or user agreement page.
 */
public final class UtilContractActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private UtilContractActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilContractActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so root layout_* attributes go unresolved; the view is meant for setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilContractActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root proper layout parameters without attaching it; when
    // attachToParent is true the addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.util_contract_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilContractActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, so breaking out leaves the missing one there; if
    // only tv_content is absent, id is R.id.tv_content and the message names it.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new UtilContractActivityBinding((ConstraintLayout) rootView, ivBack, tvContent, tvTitle);
    }
    // getResourceName resolves the ID to a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
