/*
 * Browses a two-level folder. The entries of a directory become horizontal category tabs, and the
 * files of the selected category fill a two-column grid; tapping a file opens it in
 * WqMainActivity. start() passes the directory path and the title. init() lists the directory into
 * the category adapter and loads the first category. onCategoryClick stores the selected position
 * in index, redraws the tabs and reloads the grid through getData, which rereads the directory
 * path from the intent each time.
 */
package com.symerel.appdemo.activity.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alveza.weiqisgflib.WqMainActivity;
import com.interesting.weiqi.R;
import com.symerel.appdemo.databinding.PuActivityBinding;
import com.symerel.appdemo.item.FileItem;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.utillib.util.AppUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Description: 学习
 */
public class PuActivity extends BaseActivity<PuActivityBinding> {
    private BaseQuickAdapter<String, BaseViewHolder> categoryAdapter;
    private BaseQuickAdapter<FileItem, BaseViewHolder> puAdapter;
    /**
     * Position of the selected tab. It starts at 0, which matches the first category that init()
     * loads.
     */
    private int index;

    public static void start(Context context, String dirPath, String title) {
        Intent intent = new Intent(context, PuActivity.class);
        intent.putExtra("dir_path", dirPath);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.ivBack.setOnClickListener(this::onBackClick);

        (categoryAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.pu_item_category, null) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, String item) {
                TextView textView = holder.getView(R.id.tv_title);
                textView.setText(item);
                // Marks a tab selected only when its position equals index; all tabs are rebound
                // after notifyDataSetChanged, so the previously selected one is cleared.
                textView.setSelected(holder.getAdapterPosition() == PuActivity.this.index);
            }
        }).setOnItemClickListener(this::onCategoryClick);
        binding.rvCategory.setAdapter(categoryAdapter);
        binding.rvCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        (puAdapter = new BaseQuickAdapter<FileItem, BaseViewHolder>(R.layout.pu_item, null) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, FileItem item) {
                holder.setImageResource(R.id.iv_image, item.iconRes);
                holder.setText(R.id.tv_title, item.name);
            }
        }).setOnItemClickListener(this::onItemClick);
        // 15 dp in pixels, captured by the grid decoration.
        final int padding = AppUtil.dp2px(this, 15.0F);
        binding.rvData.setAdapter(puAdapter);
        binding.rvData.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvData.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // With two columns, positions 0 and 1 form the first row and both get top padding;
                // position 2 onward gets bottom padding only.
                if (childAdapterPosition <= 1) {
                    outRect.set(0, padding, 0, padding);
                } else {
                    outRect.set(0, 0, 0, padding);
                }
            }
        });

        init();
    }

    private void onBackClick(View v) { onBackPressed(); }

    private void onCategoryClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        index = position;
        // A full refresh rebinds both the old and the new selected tab.
        categoryAdapter.notifyDataSetChanged();
        String item = categoryAdapter.getItem(position);
        getData(item);
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        WqMainActivity.start(this, puAdapter.getItem(position).file);
    }

    /**
     * Lists dirPath + "/" + category and wraps each entry in a FileItem, in listFiles order, which
     * is not sorted. A missing or unreadable folder gives null and an empty grid.
     */
    private void getData(String category) {
        String dirPath = getIntent().getStringExtra("dir_path");
        List<FileItem> list = new ArrayList<>();
        File[] files = new File(dirPath + "/" + category).listFiles();
        if (files != null) {
            for (File f : files) {
                FileItem item = new FileItem(f);
                list.add(item);
            }
        }
        puAdapter.setNewInstance(list);
    }

    private void init() {
        String title = getIntent().getStringExtra("title");
        binding.tvTitle.setText(title);
        String dirPath = getIntent().getStringExtra("dir_path");
        List<String> list = new ArrayList<>();
        // Every entry's name becomes a tab, plain files included, since the code does not filter
        // by type.
        File[] files = new File(dirPath).listFiles();
        if (files != null) {
            for (int i=0;i<files.length;i++) {
                File f = files[i];
                list.add(f.getName());
            }
        }
        categoryAdapter.setNewInstance(list);
        // An empty or unreadable directory leaves the grid empty and no category loaded.
        if (list.size() > 0) {
            getData(list.get(0));
        }
    }
}
