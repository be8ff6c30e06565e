/*
 * Holds typed references to the views of the web screen layout: a back icon, a title bar, a title
 * text, a WebView and a second image button stored as tvGoBack. inflate() builds the layout,
 * optionally adds it to a parent, and passes the view to bind(). bind() checks the five ids in a
 * fixed order. It returns a binding only when every view is found, and otherwise throws a
 * NullPointerException with the resource name of the first id that is absent. The root view is
 * cast to ConstraintLayout, so the layout's root must be one.
 */
package com.symerel.doclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.symerel.doclib.R;

public final class DocWebActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * Declared as an ImageView, so it receives clicks and no text despite its name.
   */
  @NonNull
  public final ImageView tvGoBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private DocWebActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layoutTitle, @NonNull ImageView tvGoBack, @NonNull TextView tvTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.tvGoBack = tvGoBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the view is never attached twice; attaching happens only
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.doc_web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocWebActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it identifies exactly which required view
    // was not found.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_back;
      ImageView tvGoBack = rootView.findViewById(id);
      if (tvGoBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all five views are found.
      return new DocWebActivityBinding((ConstraintLayout) rootView, ivBack, layoutTitle, tvGoBack,
          tvTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
