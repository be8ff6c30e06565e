/*
 * Holds typed references to the rumen_item layout's image view and its two text views. inflate
 * produces the tree, and bind looks up the three ids in order, then either constructs the binding
 * or throws. getRoot returns the ConstraintLayout root.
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

public final class RumenItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatched;

  /**
   * Private, so every instance comes from bind after all three lookups have succeeded.
   */
  private RumenItemBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivImage,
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
  public static RumenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RumenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attachToRoot false lets the root take layout params from
    // parent without being added to it. attachToParent adds it explicitly and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.rumen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RumenItemBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Example: if iv_image and tv_title are found but tv_watched is not, id holds R.id.tv_watched
    // at the break and the message names tv_watched.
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

      return new RumenItemBinding((ConstraintLayout) rootView, ivImage, tvTitle, tvWatched);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
