/*
 * Connects the views of the home_fragment layout, a ScrollView holding nine buttons, to typed
 * fields. inflate builds the tree and passes its root to bind. bind finds each button by ID in
 * field order and returns a binding only when all nine are present; otherwise it throws with the
 * name of the first missing ID.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.interesting.weiqi.R;

/**
 * Binding for home_fragment: one button for each feature.
 */
public final class HomeFragmentBinding implements ViewBinding {
  /**
   * The scrolling root, returned by getRoot for the fragment to show.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAi;

  @NonNull
  public final Button btnJiqiao;

  @NonNull
  public final Button btnPu;

  @NonNull
  public final Button btnRumen;

  @NonNull
  public final Button btnVideo1;

  @NonNull
  public final Button btnVideo2;

  @NonNull
  public final Button btnVideo3;

  @NonNull
  public final Button btnVideo4;

  @NonNull
  public final Button btnVideo5;

  private HomeFragmentBinding(@NonNull ScrollView rootView, @NonNull Button btnAi, @NonNull Button btnJiqiao, @NonNull Button btnPu, @NonNull Button btnRumen, @NonNull Button btnVideo1, @NonNull Button btnVideo2, @NonNull Button btnVideo3, @NonNull Button btnVideo4, @NonNull Button btnVideo5) {
    this.rootView = rootView;
    this.btnAi = btnAi;
    this.btnJiqiao = btnJiqiao;
    this.btnPu = btnPu;
    this.btnRumen = btnRumen;
    this.btnVideo1 = btnVideo1;
    this.btnVideo2 = btnVideo2;
    this.btnVideo3 = btnVideo3;
    this.btnVideo4 = btnVideo4;
    this.btnVideo5 = btnVideo5;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; attaching happens by hand below, so with
    // attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, and a null result breaks out of this block with id
    // still on that view. For example, if btn_rumen is absent, btn_ai, btn_jiqiao and btn_pu are
    // found, the fourth lookup fails, and the message carries btn_rumen's resource name in the
    // package:id/btn_rumen form. No later button is looked up.
    missingId: {
      id = R.id.btn_ai;
      Button btnAi = rootView.findViewById(id);
      if (btnAi == null) {
        break missingId;
      }

      id = R.id.btn_jiqiao;
      Button btnJiqiao = rootView.findViewById(id);
      if (btnJiqiao == null) {
        break missingId;
      }

      id = R.id.btn_pu;
      Button btnPu = rootView.findViewById(id);
      if (btnPu == null) {
        break missingId;
      }

      id = R.id.btn_rumen;
      Button btnRumen = rootView.findViewById(id);
      if (btnRumen == null) {
        break missingId;
      }

      id = R.id.btn_video1;
      Button btnVideo1 = rootView.findViewById(id);
      if (btnVideo1 == null) {
        break missingId;
      }

      id = R.id.btn_video2;
      Button btnVideo2 = rootView.findViewById(id);
      if (btnVideo2 == null) {
        break missingId;
      }

      id = R.id.btn_video3;
      Button btnVideo3 = rootView.findViewById(id);
      if (btnVideo3 == null) {
        break missingId;
      }

      id = R.id.btn_video4;
      Button btnVideo4 = rootView.findViewById(id);
      if (btnVideo4 == null) {
        break missingId;
      }

      id = R.id.btn_video5;
      Button btnVideo5 = rootView.findViewById(id);
      if (btnVideo5 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a ScrollView.
      return new HomeFragmentBinding((ScrollView) rootView, btnAi, btnJiqiao, btnPu, btnRumen, btnVideo1, btnVideo2, btnVideo3, btnVideo4, btnVideo5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The name comes from the ID itself, so the error points at the layout entry that is missing
    // rather than at a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
