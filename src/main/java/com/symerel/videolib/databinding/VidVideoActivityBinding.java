/*
 * Binds the video screen layout to typed references for its back button, title bar, title text,
 * list and video view. inflate() builds the layout and bind() looks each view up by id. A layout
 * missing any of these views fails at once, rather than when a field is first used.
 */
package com.symerel.videolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.symerel.videolib.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class VidVideoActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot(); it is the same view that was passed to bind().
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout layoutTitle;

    @NonNull
    public final RecyclerView rvSelect;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final VideoView videoView;

    private VidVideoActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull ConstraintLayout layoutTitle, @NonNull RecyclerView rvSelect,
            @NonNull TextView tvTitle, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.layoutTitle = layoutTitle;
        this.rvSelect = rvSelect;
        this.tvTitle = tvTitle;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VidVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VidVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view itself when asked; with attachToParent
        // true, a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.vid_video_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VidVideoActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its id before searching, so breaking out leaves id naming the first
        // missing view, and the error below reports that view.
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

            id = R.id.rv_select;
            RecyclerView rvSelect = rootView.findViewById(id);
            if (rvSelect == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.video_view;
            VideoView videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new VidVideoActivityBinding((ConstraintLayout) rootView, ivBack, layoutTitle,
                    rvSelect, tvTitle, videoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the missing id, so the failing layout
        // entry can be found directly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
