// Stand-in for the unserved CrashX library: only the members this app's crash handling needs.
package com.developer.crashx.config;

import android.app.Activity;

/** Which activity shows a crash and which one a restart opens (null: the launcher activity). */
public class CrashConfig {
    private Class<? extends Activity> errorActivityClass;
    private Class<? extends Activity> restartActivityClass;

    public Class<? extends Activity> getErrorActivityClass() {
        return errorActivityClass;
    }

    public Class<? extends Activity> getRestartActivityClass() {
        return restartActivityClass;
    }

    public static class Builder {
        private final CrashConfig config = new CrashConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder errorActivity(Class<? extends Activity> errorActivityClass) {
            config.errorActivityClass = errorActivityClass;
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> restartActivityClass) {
            config.restartActivityClass = restartActivityClass;
            return this;
        }

        public CrashConfig get() {
            return config;
        }
    }
}
