package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** Lifecycle helpers under an obfuscated name: q is a view model's viewModelScope. */
public class nj9 {
    public nj9() {
    }

    public static CoroutineScope q(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Reports the required fields that a decoded value lacks (kotlinx throwMissingFieldException). */
    public static void C(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    // Added by libMZ1: a SidebarMenu icon whose path is not in the first commit (a placeholder).
    public static be3 o() {
        return IconCache.placeholder("Sidebar.Live", false);
    }
}
