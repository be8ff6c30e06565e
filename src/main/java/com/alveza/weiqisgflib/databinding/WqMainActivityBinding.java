/*
 * Connects the views of the wq_main_activity layout to typed fields. inflate builds the view tree
 * and hands its root to bind, which looks up each required child by ID. bind either returns a
 * binding holding all of them or throws, naming the first ID it could not find. The record screen
 * reads its title, tile view and back, previous and next buttons through these fields.
 */
package com.alveza.weiqisgflib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alveza.weiqisgflib.R;
import com.alveza.weiqixialib.TileView;

/**
 * Binding for wq_main_activity: a game record on the board.
 */
public final class WqMainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TileView tileView;

  @NonNull
  public final TextView tvTitle;

  private WqMainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext, @NonNull Button btnPrev, @NonNull ImageView ivBack, @NonNull TileView tileView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.ivBack = ivBack;
    this.tileView = tileView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WqMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without a container to resolve its layout parameters,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WqMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added by hand below, so when attachToParent is true
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.wq_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WqMainActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id on
    // the first missing view; later lookups are never tried.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      Button btnPrev = rootView.findViewById(id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tile_view;
      TileView tileView = rootView.findViewById(id);
      if (tileView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new WqMainActivityBinding((ConstraintLayout) rootView, btnNext, btnPrev, ivBack, tileView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
