package com.alveza.weiqisgflib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alveza.weiqisgflib.databinding.WqMainActivityBinding;
import com.alveza.weiqixialib.Board;
import com.alveza.weiqixialib.Replay;
import com.symerel.utillib.activity.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A game record (SGF) on the board: its moves are played on a Board, and a Replay of it is shown
 * from the empty board, one move back or forward at a time.
 */
public class WqMainActivity extends BaseActivity<WqMainActivityBinding> {
    /** A move property: B[xy] or W[xy] with the column and row as letters a to s. */
    private static final Pattern MOVE = Pattern.compile("(?<![A-Z])[BW]\\[([a-s])([a-s])\\]");
    private Replay replay;

    public static void start(Context context, File file) {
        Intent intent = new Intent(context, WqMainActivity.class);
        intent.putExtra("file_path", file.getAbsolutePath());
        context.startActivity(intent);
    }

    /**
     * Plays the record's moves in order; a move that the rules refuse is left out.
     */
    static Board parse(String sgf) {
        Board board = new Board();
        Matcher matcher = MOVE.matcher(sgf);
        while (matcher.find()) {
            board.play(matcher.group(1).charAt(0) - 'a', matcher.group(2).charAt(0) - 'a');
        }
        return board;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File file = new File(getIntent().getStringExtra("file_path"));
        binding.tvTitle.setText(file.getName());
        String sgf = "";
        try {
            sgf = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            showMessage("棋谱读取失败");
        }
        replay = parse(sgf).createReplay(0);
        binding.tileView.setBoard(replay);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.btnPrev.setOnClickListener(v -> {
            replay.stepBack();
            binding.tileView.invalidate();
        });
        binding.btnNext.setOnClickListener(v -> {
            replay.stepForward();
            binding.tileView.invalidate();
        });
    }
}
