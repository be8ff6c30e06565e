/*
 * Collects SDK log entries and uploads them to a report service from one low-priority background
 * thread. Public entry points build a record from their arguments, drop it when its level exceeds
 * maxLogLevel, and post it to the handler. Normal entries are stored and a delayed batch upload is
 * scheduled. Level-0 entries sent through dispatchEvent cancel that wait and are uploaded alone.
 * Each upload's callback deletes or restores its records, applies the level and interval the
 * server returns, and schedules another batch if records remain.
 */
package com.tencent.klevin.base.logreport;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.tencent.klevin.KlevinSdk;
import com.tencent.klevin.ads.bean.LogRecord;
import com.tencent.klevin.base.config.PrivacyConfig;
import com.tencent.klevin.protocol.logreport.nano.Logreport;
import com.tencent.klevin.protocol.sspservice.nano.Sspservice;
import com.tencent.klevin.utils.CryptoUtils;
import com.tencent.klevin.utils.DeviceUtils;
import com.tencent.klevin.utils.NetworkUtils;
import com.tencent.klevin.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LogReporter {

    private static final int MSG_INSERT = 1;
    private static final int MSG_REPORT = 2;
    private static final int MSG_REPORT_SINGLE = 4;
    /**
     * Entries with a level above this are dropped before queuing; a successful upload replaces it
     * unless the server sends -2.
     */
    private static int maxLogLevel = 4;
    /**
     * Delay between scheduling and the batch upload; the server can change it with each successful
     * upload.
     */
    private static int reportIntervalMs = 5000;
    /**
     * True while a batch message is waiting, so repeated inserts within one interval schedule only
     * a single upload.
     */
    private static volatile boolean reportScheduled = false;
    private static Context context;
    private static Handler handler;
    private static Sspservice.Device device;
    private static Sspservice.App app;

    private static void initHandler() {
        final HandlerThread handlerThread = new HandlerThread("LOG_REPORT");
        // Work posted as messages runs on this single thread in posting order, so store access
        // from messages is serialized.
        handlerThread.setPriority(Thread.MIN_PRIORITY);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_INSERT:
                        LogRecord record = (LogRecord) msg.obj;
                        LogStore.insert(record);
                        scheduleReport();
                        break;
                    case MSG_REPORT:
                        // Cleared first so inserts that arrive during this upload can schedule the
                        // next one; without network nothing is loaded, and stored records wait for
                        // a later batch.
                        reportScheduled = false;
                        if (!DeviceUtils.isNetworkAvailable(context)) {
                            return;
                        }
                        List<LogRecord> records = LogStore.loadPending();
                        LogStore.markReporting(records);
                        reportBatch(records, true);
                        break;
                    case MSG_REPORT_SINGLE:
                        // An urgent entry removes the waiting batch; records already stored wait
                        // until a later insert or a finished upload schedules again.
                        cancelScheduledReport();
                        LogRecord single = (LogRecord) msg.obj;
                        LogStore.insertUrgent(single);
                        reportSingleLog(single);
                        break;
                    default:
                        break;
                }

            }
        };
    }

    private static void cancelScheduledReport() {
        if (reportScheduled) {
            handler.removeMessages(MSG_REPORT);
            reportScheduled = false;
        }
    }

    private static void flushPendingReports() {
        // Called after every upload finishes, so a backlog drains one interval apart until no
        // records are pending.
        if (LogStore.getPendingCount() > 0) {
            scheduleReport();
        }
    }

    private static String nullToEmpty(String str) {
        if (str == null) return "";
        else return str;
    }

    private static Sspservice.Device buildDevice() {
        // Built once and cached, so screen size, network type, orientation and location reflect
        // the first upload, not later ones.
        if (device != null) return device;
        device = new Sspservice.Device();
        device.brand = DeviceUtils.getBrand(context);
        device.devicetype = DeviceUtils.getDeviceType(context);
        device.width = DeviceUtils.getScreenWidth(context);
        device.height = DeviceUtils.getScreenHeight(context);
        device.network = NetworkUtils.getNetworkType(context);
        String deviceOaid = KlevinSdk.getInstance().getOaid();
        // The raw identifier is set only when it is not restricted, but its MD5 is still computed
        // whenever it has at least six characters; a five-character value never gets a hash.
        if (!PrivacyConfig.getInstance().isOaidRestricted()) {
            device.oaid = deviceOaid;
        }
        if (StringUtils.isNotEmpty(deviceOaid) && deviceOaid.length() >= 6) {
            device.oaidMd5 = CryptoUtils.md5(deviceOaid);
        }
        device.orientation = DeviceUtils.getOrientation(context);
        device.model = DeviceUtils.getModel(context);
        device.language = DeviceUtils.getLanguage();
        device.os = DeviceUtils.getOs();
        device.osv = DeviceUtils.getOsVersion(context);
        device.carrier = NetworkUtils.getCarrier(context);
        device.geo = DeviceUtils.getGeo(context);
        return device;
    }

    private static Sspservice.App buildApp() {
        // Unlike the device, this is rebuilt for every request; parseLong throws
        // NumberFormatException if the configured app id is not numeric.
        app = new Sspservice.App();
        app.appId = Long.parseLong(KlevinSdk.getInstance().getConfig().getAppId());
        app.appVer = KlevinSdk.getInstance().getConfig().getAppVersion();
        app.appPkg = KlevinSdk.getInstance().getConfig().getAppBundle();
        app.sdkVer = DeviceUtils.getSdkVersion();
        return app;
    }

    private static void scheduleReport() {
        // Needs no batch already waiting, an available network and an initialized SDK; if any
        // check fails, nothing is scheduled and stored records wait for a later call.
        if (!reportScheduled
                && DeviceUtils.isNetworkAvailable(context)
                && KlevinSdk.getInstance().isInitialized()) {
            reportScheduled = true;
            if (handler == null) {
                initHandler();
            }
            handler.sendEmptyMessageDelayed(MSG_REPORT, reportIntervalMs);
        }
    }

    private static void dispatchLog(LogRecord record) {
        if (handler == null) {
            // The context is captured only when the handler is first created, so scheduleReport
            // and buildDevice depend on a dispatch or queue call having run first.
            context = KlevinSdk.getInstance().getContext();
            initHandler();
        }
        Message message = handler.obtainMessage();
        // Level 0 entries are reported right away, all others are queued for the next batch.
        message.what = record.getMsgItem().logLevel == 0 ? MSG_REPORT_SINGLE : MSG_INSERT;
        message.obj = record;
        handler.sendMessage(message);
    }

    private static void reportSingleLog(LogRecord record) {
        // When the SDK is not initialized, the urgent record has already been stored by the
        // handler, but nothing is sent now.
        if (!KlevinSdk.getInstance().isInitialized()) {
            return;
        }
        List<LogRecord> records = new ArrayList<>();
        records.add(record);
        LogStore.markUrgentReporting(records);
        reportBatch(records);
    }

    private static void queueLog(LogRecord record) {
        if (handler == null) {
            context = KlevinSdk.getInstance().getContext();
            initHandler();
        }
        Message message = handler.obtainMessage();
        // Always posts an insert, so even level-0 entries wait for the batch on this path, unlike
        // dispatchLog.
        message.what = MSG_INSERT;
        message.obj = record;
        handler.sendMessage(message);
    }

    private static boolean isLevelEnabled(int logLevel) {
        // With the default of 4, levels 0 to 4 pass and 5 is dropped; negative levels always pass
        // unless the limit is lowered below them.
        return logLevel <= maxLogLevel;
    }

    /**
     * Unlike the event methods, this does not check SDK initialization, and it queues through the
     * batch path at any level.
     */
    public static void logMessage(String module, String message, int logLevel) {
        if (!isLevelEnabled(logLevel)) {
            return;
        }
        queueLog(buildLogEntry(
                "", "", module, "", "", "",
                logLevel, message, "", null, 0
        ));
    }

    private static void setReportInterval(int intervalSec) {
        // A value of -1 keeps the current interval; otherwise seconds become milliseconds, so 10
        // gives 10000.
        if (intervalSec == -1) return;
        reportIntervalMs = intervalSec * 1000;
    }

    private static void setMaxLogLevel(int level) {
        // A value of -2 keeps the current limit; any other value, even a larger one, replaces it.
        if (level == -2) return;
        maxLogLevel = level;
    }

    private static void reportBatch(List<LogRecord> records) {
        reportBatch(records, false);
    }

    private static void reportBatch(final List<LogRecord> records, boolean fromQueue) {
        // A null or empty list sends nothing and leaves store state untouched.
        if (records != null && records.size() != 0) {
            List<Logreport.MsgItem> messages = LogStore.toMsgItems(records);
            Logreport.SDKReportLogCgiReq request = buildReportRequest(messages);
            ReportClient.send(request, new ReportClient.Callback() {
                @Override
                public void onSuccess(int maxLevel, int minLevel, int intervalSec) {
                    // On success, the sent records are removed and the server's limits are applied
                    // before checking for a backlog.
                    LogStore.delete(records);
                    LogStore.onReportFinished();
                    setMaxLogLevel(maxLevel);
                    LogStore.setMinLogLevel(minLevel);
                    setReportInterval(intervalSec);
                    flushPendingReports();
                }

                @Override
                public void onFailure(int retCode, String errMsg) {
                    String errLog = "" + retCode + " msg=" + errMsg;
                    // When the store is full, the records are not restored; either way the backlog
                    // check runs, so a later batch can be scheduled.
                    if (!LogStore.isFull()) {
                        LogStore.restore(records);
                    }
                    LogStore.onReportFinished();
                    flushPendingReports();
                }
            });
        }
    }

    private static Logreport.SDKReportLogCgiReq buildReportRequest(List<Logreport.MsgItem> messages) {
        Sspservice.App app = buildApp();
        Sspservice.Device device = buildDevice();
        Logreport.SDKReportLogCgiReq request = new Logreport.SDKReportLogCgiReq();
        request.bizId = String.valueOf(1);
        // The environment tag follows the SDK configuration's test flag.
        request.env = KlevinSdk.getInstance().getConfig().isTestEnv() ? "dev" : "prod";
        request.msg = messages.toArray(new Logreport.MsgItem[messages.size()]);
        request.app = app;
        request.device = device;
        return request;
    }


    /**
     * Checks initialization and level, then always stores the record for the next batch. reqType
     * doubles as the log level, and exceptions thrown while building are printed and swallowed.
     */
    @SuppressLint("DefaultLocale")
    public static void queueEvent(String module, String cmd, final String url, int httpCode, String responseLog,
                         String requestId, int reqType, String md5, String version, Sspservice.Position position, int costTime) {
        if (!KlevinSdk.getInstance().isInitialized()) {
            return;
        }
        try {
            if (!isLevelEnabled(reqType)) {
                return;
            }
            queueLog(buildLogEntry(
                    module, cmd, url, "" + httpCode, responseLog, requestId,
                    reqType, md5, version, position, costTime));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the same checks as queueEvent, but a record with level 0 is sent immediately instead of
     * waiting for the batch.
     */
    @SuppressLint("DefaultLocale")
    public static void dispatchEvent(String module, String cmd, final String url, int httpCode, String responseLog,
                         String requestId, int reqType, String md5, String version, Sspservice.Position position, int costTime) {
        if (!KlevinSdk.getInstance().isInitialized()) {
            return;
        }
        try {
            if (!isLevelEnabled(reqType)) {
                return;
            }
            dispatchLog(buildLogEntry(
                    module, cmd, url, String.valueOf(httpCode), responseLog,
                    requestId, reqType, md5, version, position, costTime));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null strings become empty, the timestamp is wall-clock milliseconds, and the record id is
     * the current System.nanoTime() value as text.
     */
    private static LogRecord buildLogEntry(
            String module, String cmd, String url, String httpCode, String responseLog,
            String requestId, int reqType, String md5, String version,
            Sspservice.Position position, int costTime) {
        Logreport.MsgItem msgItem = new Logreport.MsgItem();
        msgItem.module = nullToEmpty(module);
        msgItem.requestId = nullToEmpty(cmd);
        msgItem.cmd = nullToEmpty(url);
        msgItem.resultCode = nullToEmpty(httpCode);
        msgItem.errMsg = nullToEmpty(responseLog);
        msgItem.param = nullToEmpty(requestId);
        msgItem.logLevel = reqType;
        msgItem.message = nullToEmpty(md5);
        msgItem.msgTimestamp = System.currentTimeMillis();
        msgItem.reportState = nullToEmpty(version);
        msgItem.positions = position;
        msgItem.costTime = costTime;

        LogRecord record = new LogRecord();
        record.setMsgItem(msgItem);
        record.setId(String.valueOf(System.nanoTime()));
        return record;
    }
}
