/*
 * Lists the files of the "wen2" folder in the app's internal files directory and opens the tapped
 * one in PDFActivity. onCreate sets up the adapter, the vertical layout and the row spacing, then
 * fills the adapter once from getPdf. A click looks up the PathItem by position and passes its
 * absolute path on. No intent extras are read.
 */
package com.symerel.appdemo.activity.other;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.interesting.weiqi.R;
import com.symerel.appdemo.databinding.RumenActivityBinding;
import com.symerel.appdemo.item.PathItem;
import com.symerel.doclib.PDFActivity;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.utillib.util.AppUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Description: 学习
 */
public class RumenActivity extends BaseActivity<RumenActivityBinding> {
    /**
     * Holds one PathItem per file found; onItemClick reads its path by position.
     */
    private BaseQuickAdapter<PathItem, BaseViewHolder> pdfAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.ivBack.setOnClickListener(this::onBackClick);

        (pdfAdapter = new BaseQuickAdapter<PathItem, BaseViewHolder>(R.layout.rumen_item, null) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, PathItem item) {
                holder.setText(R.id.tv_title, item.name);
                holder.setImageResource(R.id.iv_image, item.iconRes);
                holder.setText(R.id.tv_watched, item.watchCount + "人观看");
            }
        }).setOnItemClickListener(this::onItemClick);
        binding.rv.setAdapter(pdfAdapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // 20 dp in pixels, captured by the decoration.
        final int padding = AppUtil.dp2px(this, 20.0F);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // The first row gets padding above and below, later rows only below, so the gaps
                // are even.
                if (childAdapterPosition == 0) {
                    outRect.set(0, padding, 0, padding);
                } else {
                    outRect.set(0, 0, 0, padding);
                }
            }
        });

        // The list is built once at creation, so files added later appear only when the activity
        // is created again.
        pdfAdapter.setNewInstance(getPdf(getFilesDir().getAbsolutePath() + "/wen2"));
    }

    private void onBackClick(View v) { onBackPressed(); }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        PDFActivity.start(this, pdfAdapter.getItem(position).path);
    }

    /**
     * Wraps every entry's absolute path without filtering by extension. A missing folder gives
     * null from listFiles and an empty list.
     */
    private List<PathItem> getPdf(String dirPath) {
        List<PathItem> list = new ArrayList<>();
        File[] files = new File(dirPath).listFiles();
        if (files != null) {
            for (File f : files) {
                PathItem item = new PathItem(f.getAbsolutePath());
                list.add(item);
            }
        }
        return list;
    }
}
