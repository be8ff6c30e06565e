/*
 * Connects the weiqi_type_activity layout's four buttons to typed fields. inflate builds the tree
 * and hands its root to bind. bind finds the buttons by ID, one to four in order. It returns a
 * binding only when all four are present; otherwise it throws with the name of the first one
 * missing.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.interesting.weiqi.R;

/**
 * Binding for weiqi_type_activity: the four AI levels.
 */
public final class WeiqiTypeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button weiqiTypeBtn1;

  @NonNull
  public final Button weiqiTypeBtn2;

  @NonNull
  public final Button weiqiTypeBtn3;

  @NonNull
  public final Button weiqiTypeBtn4;

  private WeiqiTypeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button weiqiTypeBtn1, @NonNull Button weiqiTypeBtn2, @NonNull Button weiqiTypeBtn3, @NonNull Button weiqiTypeBtn4) {
    this.rootView = rootView;
    this.weiqiTypeBtn1 = weiqiTypeBtn1;
    this.weiqiTypeBtn2 = weiqiTypeBtn2;
    this.weiqiTypeBtn3 = weiqiTypeBtn3;
    this.weiqiTypeBtn4 = weiqiTypeBtn4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeiqiTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout parameters are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeiqiTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached every time; with attachToParent true the root is added by hand, and a null
    // parent then throws at addView.
    View root = inflater.inflate(R.layout.weiqi_type_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeiqiTypeActivityBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched; a null result breaks out with id left on that button. If
    // weiqi_type_btn3 is absent, buttons one and two are found, the loop stops there, and button
    // four is not searched.
    missingId: {
      id = R.id.weiqi_type_btn1;
      Button weiqiTypeBtn1 = rootView.findViewById(id);
      if (weiqiTypeBtn1 == null) {
        break missingId;
      }

      id = R.id.weiqi_type_btn2;
      Button weiqiTypeBtn2 = rootView.findViewById(id);
      if (weiqiTypeBtn2 == null) {
        break missingId;
      }

      id = R.id.weiqi_type_btn3;
      Button weiqiTypeBtn3 = rootView.findViewById(id);
      if (weiqiTypeBtn3 == null) {
        break missingId;
      }

      id = R.id.weiqi_type_btn4;
      Button weiqiTypeBtn4 = rootView.findViewById(id);
      if (weiqiTypeBtn4 == null) {
        break missingId;
      }

      // Reached only when all four buttons were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new WeiqiTypeActivityBinding((ConstraintLayout) rootView, weiqiTypeBtn1, weiqiTypeBtn2, weiqiTypeBtn3, weiqiTypeBtn4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the resource name of the ID held in id, so it names the layout
    // entry that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
