/*
 * Shows a vertical list of web links read from a JSON asset file and opens the tapped one in
 * WebActivity. start() puts the asset path and the screen title into the intent. onCreate builds
 * the adapter, the list layout and the row spacing, then calls init(). init() reads those extras,
 * parses the asset as a JSON array of objects with "url" and "title" into NamedItem entries, and
 * hands the list to the adapter. Item clicks look up the entry by position and pass its url and
 * title on.
 */
package com.symerel.appdemo.activity.other;

import android.content.Context;
import android.content.Intent;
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
import com.symerel.appdemo.databinding.JiqiaoActivityBinding;
import com.symerel.appdemo.item.NamedItem;
import com.symerel.doclib.WebActivity;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.utillib.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 学习
 */
public class JiqiaoActivity extends BaseActivity<JiqiaoActivityBinding> {
    /**
     * Holds the parsed link entries; onItemClick reads from it by position, so the list must be
     * set before any click.
     */
    private BaseQuickAdapter<NamedItem, BaseViewHolder> webAdapter;

    /**
     * The extra keys "assets_path" and "title" must match the ones init() reads back.
     */
    public static void start(@NonNull Context context, @NonNull String assetPath, @NonNull String title) {
        Intent intent = new Intent(context, JiqiaoActivity.class);
        intent.putExtra("assets_path", assetPath);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.ivBack.setOnClickListener(this::onBackClick);

        (webAdapter = new BaseQuickAdapter<NamedItem, BaseViewHolder>(R.layout.jiqiao_item, null) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, NamedItem item) {
                holder.setText(R.id.tv_title, item.title);
                holder.setImageResource(R.id.iv_image, item.iconRes);
                holder.setText(R.id.tv_watched, item.watchCount + "人观看");
            }
        }).setOnItemClickListener(this::onItemClick);
        binding.rv.setAdapter(webAdapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // 20 dp is converted to pixels once and captured by the decoration below.
        final int padding = AppUtil.dp2px(this, 20.0F);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // Only the first row gets space above as well as below, so every gap is one
                // padding wide; with padding 60 px, row 0 gets top 60 and bottom 60, and row 1
                // gets bottom 60 only.
                if (childAdapterPosition == 0) {
                    outRect.set(0, padding, 0, padding);
                } else {
                    outRect.set(0, 0, 0, padding);
                }
            }
        });

        // Runs after webAdapter is assigned, because init() hands its list to it.
        init();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
        NamedItem item = webAdapter.getItem(position);
        WebActivity.start(this, item.url, item.title);
    }

    private void init() {
        String assetPath = getIntent().getStringExtra("assets_path");
        String title = getIntent().getStringExtra("title");
        binding.tvTitle.setText(title);
        List<NamedItem> items = new ArrayList<>();
        String jsonStr = AppUtil.readAsset(this, assetPath);
        // On a parse error the loop stops: entries added before the bad object are still shown,
        // and an unparsable asset gives an empty list.
        try {
            JSONArray array = new JSONArray(jsonStr);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                String url = obj.getString("url");
                String linkTitle = obj.getString("title");
                items.add(new NamedItem(url, linkTitle));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Replaces the adapter's whole data set with the new list.
        webAdapter.setNewInstance(items);
    }
}
