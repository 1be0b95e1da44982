/*
 * Checks that the call-log sync worker uploads the device's calls and asks for a retry when the
 * server cannot be reached. The worker is built through the worker factory in BaseApplication's
 * WorkManager configuration. The test seeds two device calls, signs in against a fresh
 * StandInServer, runs the worker once and reads the server's call summary back through Host.post.
 * It then stops the server and runs a second, freshly built worker, so the retry result comes only
 * from the lost connection.
 */
package com.syretor.globalstafftrackingapp;

import static org.junit.Assert.assertEquals;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.JsonParser;
import com.syretor.globalstafftrackingapp._utils.CallLogsWorkManager;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

/** The call-log sync worker, built as WorkManager builds it, through the app's worker factory. */
@RunWith(RobolectricTestRunner.class)
public class CallLogsWorkerTest {
    @Test
    public void workerSendsTheDeviceCallsToTheServerAndRetriesWhenItIsDown() {
        CallHistoryTest.DeviceCallLog.install();
        CallHistoryTest.DeviceCallLog.add("5550101", "Alice", "2024-03-05T12:00:00Z");
        CallHistoryTest.DeviceCallLog.add("5550202", null, "2024-01-10T12:00:00Z");
        StandInServer server = Host.server();
        Host.signIn(server);
        try {
            assertEquals(ListenableWorker.Result.success(), worker().doWork());
            String summary = Host.post(server, Map.of("action", "get-call-summary"));
            // The summary nests its count under data.total-calls as a string; 2 matches the two
            // entries added above.
            assertEquals("2", JsonParser.parseString(summary).getAsJsonObject().getAsJsonObject("data").get("total-calls").getAsString());
        } finally {
            server.stop();
        }
        assertEquals(ListenableWorker.Result.retry(), worker().doWork());
    }

    private static Worker worker() {
        BaseApplication app = (BaseApplication) Host.app();
        // The parameters carry a random id, no input and no tags; doWork is called directly below,
        // so nothing here schedules the work.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Runnable::run, null, null, null, null);
        return (Worker) app.getWorkManagerConfiguration().getWorkerFactory()
                .createWorkerWithDefaultFallback(app, CallLogsWorkManager.class.getName(), parameters);
    }
}
