package com.syretor.globalstafftrackingapp;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.syretor.globalstafftrackingapp._ui.DomainSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the launcher intent starts the splash screen, which routes after its delay. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherWithNothingStoredOpensDomainSettings() {
        Intent next = Host.launchAndRoute();
        assertEquals(DomainSettings.class.getName(), next.getComponent().getClassName());
    }
}
