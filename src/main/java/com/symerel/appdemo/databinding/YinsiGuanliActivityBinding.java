/*
 * Connects the views of the yinsi_guanli_activity layout to typed fields: an image view and two
 * RelativeLayout rows under a ConstraintLayout root. inflate builds the tree and passes its root
 * to bind. bind finds the three views by ID and returns a binding holding them, or throws naming
 * the first ID absent.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.interesting.weiqi.R;

/**
 * Binding for yinsi_guanli_activity: the privacy page.
 */
public final class YinsiGuanliActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivV1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  private YinsiGuanliActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivV1, @NonNull RelativeLayout layout2, @NonNull RelativeLayout layout3) {
    this.rootView = rootView;
    this.ivV1 = ivV1;
    this.layout2 = layout2;
    this.layout3 = layout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YinsiGuanliActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without a container's layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YinsiGuanliActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching is done by hand below, so attachToParent true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.yinsi_guanli_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YinsiGuanliActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the missing view; if layout_2 is
    // absent, iv_v1 is found and layout_3 is never searched.
    missingId: {
      id = R.id.iv_v1;
      ImageView ivV1 = rootView.findViewById(id);
      if (ivV1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      RelativeLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      RelativeLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new YinsiGuanliActivityBinding((ConstraintLayout) rootView, ivV1, layout2, layout3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
