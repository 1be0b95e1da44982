/*
 * Exercises CallRecordingViewModel against a StandInServer. loadData fetches recordings, reports
 * through an APIInterface callback and fills the store that loadRecordings exposes as LiveData.
 * One test waits for both the success callback and two stored rows. It then reads the rows through
 * a second view model made after the server stopped, so the list must come from local storage. The
 * other test stops the server before loading and expects only the error callback and an empty,
 * non-null list.
 */
package com.syretor.globalstafftrackingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import com.syretor.globalstafftrackingapp.interfaces.APIInterface;
import com.syretor.globalstafftrackingapp.model.Recording;
import com.syretor.globalstafftrackingapp.view_model.CallRecordingViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

/** Call recordings fetched from the server into the local store, shown through LiveData. */
@RunWith(RobolectricTestRunner.class)
public class CallRecordingTest {
    /** What the view model hands back: the success or the error message. */
    private static final class Outcome implements APIInterface {
        /**
         * Volatile because the callbacks may run on another thread while Host.await polls from the
         * test thread.
         */
        volatile Object success;
        volatile String error;

        @Override
        public void onSuccess(Object object) {
            success = object;
        }

        @Override
        public void OnError(String message) {
            // A null message becomes empty, so the awaited error != null check still ends the
            // wait.
            error = message == null ? "" : message;
        }

        @Override
        public void getInitialData(Map<String, String[]> processResponse) {
        }
    }

    @Test
    public void loadDataStoresTheServersRecordingsThatLoadRecordingsShows() {
        StandInServer server = Host.server();
        Host.signIn(server);
        Outcome outcome = new Outcome();
        try {
            CallRecordingViewModel model = viewModel();
            model.loadData(outcome);
            // Waiting on both conditions keeps the check from passing on the callback alone,
            // before the rows are stored.
            Host.await(() -> outcome.success != null && model.loadRecordings().getValue().size() == 2);
        } finally {
            server.stop();
        }
        List<String> numbers = new ArrayList<>();
        for (Recording r : viewModel().loadRecordings().getValue()) numbers.add(r.getMobileNumber());
        assertEquals(List.of("+919800000001", "+919800000002"), numbers);
    }

    @Test
    public void unreachableServerCallsOnErrorAndStoresNothing() {
        StandInServer server = Host.server();
        Host.signIn(server);
        server.stop();
        Outcome outcome = new Outcome();
        CallRecordingViewModel model = viewModel();
        model.loadData(outcome);
        Host.await(() -> outcome.error != null);
        assertNull(outcome.success);
        assertNotNull(model.loadRecordings().getValue());
        assertTrue(model.loadRecordings().getValue().isEmpty());
    }

    private static CallRecordingViewModel viewModel() {
        return new ViewModelProvider.AndroidViewModelFactory(Host.app()).create(CallRecordingViewModel.class);
    }
}
