/*
 * Holds typed references to the views of the PDF screen layout so callers need no lookups of their
 * own. inflate() builds the layout, optionally adds it to a parent, and passes it to bind().
 * bind() looks up each required view by id in turn. It returns a binding over all of them, or
 * throws a NullPointerException naming the first id it cannot find. The root view must be a
 * ConstraintLayout, because bind() casts it to one.
 */
package com.symerel.doclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.symerel.doclib.R;

public final class DocPdfActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvTitle;

  private DocPdfActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layoutTitle, @NonNull PDFView pdfView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.pdfView = pdfView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocPdfActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocPdfActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by inflate itself; addView below does that, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.doc_pdf_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocPdfActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so after a break it names the missing view; for
    // example, if iv_back is found but layout_title is not, the exception carries layout_title's
    // resource name.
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

      id = R.id.pdf_view;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast fails if the layout's root is not a
      // ConstraintLayout.
      return new DocPdfActivityBinding((ConstraintLayout) rootView, ivBack, layoutTitle, pdfView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
