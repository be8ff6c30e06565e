package com.symerel.doclib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symerel.doclib.databinding.DocPdfActivityBinding;
import com.symerel.utillib.activity.BaseActivity;

import java.io.File;

public class PDFActivity extends BaseActivity<DocPdfActivityBinding> {

    private void onBackClicked(View view) {
        onBackPressed();
    }

    public static void start(@NonNull Context context, @NonNull String filePath) {
        Intent intent = new Intent(context, PDFActivity.class);
        intent.putExtra("file_path", filePath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivBack.setOnClickListener(this::onBackClicked);

        String filePath = getIntent().getStringExtra("file_path");
        // Expects the "file_path" extra set by start(). The title is the file name without its
        // extension, e.g. "/docs/report.pdf" gives "report"; with no "/" the name starts at index
        // 0, and a name with no "." is the whole title.
        String name = filePath.substring(filePath.lastIndexOf("/") + 1);
        String title = name.contains(".") ? name.substring(0, name.lastIndexOf(".")) : name;
        binding.tvTitle.setText(title);

        // The path is only read here, so a file that is replaced later is not reloaded.
        binding.pdfView.fromFile(new File(filePath)).load();
    }
}
