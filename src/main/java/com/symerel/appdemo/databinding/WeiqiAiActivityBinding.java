/*
 * Connects the views of the weiqi_ai_activity layout to typed fields: a title, a back icon, a
 * progress view and a WebView. inflate builds the tree and hands its root to bind. bind looks each
 * view up by ID in field order and returns a binding holding all four, or throws with the name of
 * the first ID it could not find.
 */
package com.symerel.appdemo.databinding;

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

import com.interesting.weiqi.R;

/**
 * Binding for weiqi_ai_activity: play against the AI site.
 */
public final class WeiqiAiActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView weiqiAiActivityTitle;

  @NonNull
  public final ImageView weiqiAiBack;

  /**
   * Typed as a plain View, so the layout may use any view class for it; callers get only View
   * methods.
   */
  @NonNull
  public final View weiqiAiProgressBar;

  @NonNull
  public final WebView weiqiAiWebView;

  private WeiqiAiActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView weiqiAiActivityTitle, @NonNull ImageView weiqiAiBack, @NonNull View weiqiAiProgressBar, @NonNull WebView weiqiAiWebView) {
    this.rootView = rootView;
    this.weiqiAiActivityTitle = weiqiAiActivityTitle;
    this.weiqiAiBack = weiqiAiBack;
    this.weiqiAiProgressBar = weiqiAiProgressBar;
    this.weiqiAiWebView = weiqiAiWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeiqiAiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeiqiAiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater here; it is added below only when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.weiqi_ai_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeiqiAiActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, and a null result breaks out with id unchanged. For
    // example, if weiqi_ai_progress_bar is absent, the title and back views are found, the third
    // lookup fails, and the web view is never searched.
    missingId: {
      id = R.id.weiqi_ai_activity_title;
      TextView weiqiAiActivityTitle = rootView.findViewById(id);
      if (weiqiAiActivityTitle == null) {
        break missingId;
      }

      id = R.id.weiqi_ai_back;
      ImageView weiqiAiBack = rootView.findViewById(id);
      if (weiqiAiBack == null) {
        break missingId;
      }

      id = R.id.weiqi_ai_progress_bar;
      View weiqiAiProgressBar = rootView.findViewById(id);
      if (weiqiAiProgressBar == null) {
        break missingId;
      }

      id = R.id.weiqi_ai_web_view;
      WebView weiqiAiWebView = rootView.findViewById(id);
      if (weiqiAiWebView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new WeiqiAiActivityBinding((ConstraintLayout) rootView, weiqiAiActivityTitle, weiqiAiBack, weiqiAiProgressBar, weiqiAiWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing ID through getResourceName, in the package:id/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
