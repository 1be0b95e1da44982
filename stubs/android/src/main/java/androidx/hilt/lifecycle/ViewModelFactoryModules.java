// Stand-in for the unserved androidx.hilt:hilt-lifecycle-viewmodel artifact: only the members this
// app names. The app's view models come from hilt-android's HiltViewModelFactory, so these modules
// contribute nothing.
package androidx.hilt.lifecycle;

public final class ViewModelFactoryModules {
    private ViewModelFactoryModules() {
    }

    @dagger.Module
    public abstract static class ActivityModule {
        private ActivityModule() {
        }
    }

    @dagger.Module
    public abstract static class FragmentModule {
        private FragmentModule() {
        }
    }
}
