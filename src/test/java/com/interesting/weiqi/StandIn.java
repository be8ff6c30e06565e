package com.interesting.weiqi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.symerel.standin.StandInServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in server for the tests, started once on its port, and a wait for answers that come
 * back through the main looper.
 */
public final class StandIn {
    private static StandInServer server;
    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = new StandInServer(StandInServer.PORT, new PrintStream(printed, true));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.start();
        }
        return server;
    }

    /** The last code that the stand-in printed for the mobile. */
    public static String printedCode(String mobile) {
        Matcher matcher = Pattern.compile("SMS code for " + mobile + ": (\\d+)")
                .matcher(new String(printed.toByteArray(), StandardCharsets.UTF_8));
        String code = null;
        while (matcher.find()) {
            code = matcher.group(1);
        }
        return code;
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
