/*
 * View binding for one row of the jiqiao_item layout: a ConstraintLayout root with a rounded
 * image, a title and a tv_watched text. bind resolves the three views in order (image, title,
 * watched). It throws a NullPointerException naming the first view it cannot find.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.interesting.weiqi.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 技巧页列表项。
 */
public final class JiqiaoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatched;

  private JiqiaoItemBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivImage,
      @NonNull TextView tvTitle, @NonNull TextView tvWatched) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvWatched = tvWatched;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiqiaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiqiaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving a parent with attachToParent false still lets the inflater build the root's layout
    // params from that parent, while leaving the root unattached.
    View root = inflater.inflate(R.layout.jiqiao_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiqiaoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      RoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watched;
      TextView tvWatched = rootView.findViewById(id);
      if (tvWatched == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, not the
      // NullPointerException used for missing views.
      return new JiqiaoItemBinding((ConstraintLayout) rootView, ivImage, tvTitle, tvWatched);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
