/*
 * Launches an activity-result request held in a shared LauncherRegistry, looking up the request
 * code stored under this launcher's key. The key is appended to registry.launchedKeys before
 * registry.onLaunch runs. If onLaunch throws, the key is removed and the exception rethrown, so a
 * failed launch leaves no pending entry. A key with no request code raises IllegalStateException
 * before anything is recorded. Both kind values run the same steps, and unregister hands the key
 * back to the registry.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ResultLauncher extends ResultLauncherBase {

    public final int kind;
    public final LauncherRegistry registry;
    public final String key;
    public final MediaUtils2 contract;

    public ResultLauncher(LauncherRegistry registry, String key, MediaUtils2 contract, int kind) {
        super();
        this.kind = kind;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void launch2(Object input) {
        switch (kind) {
            case 0: {
                LauncherRegistry registry = this.registry;
                ArrayList pending = registry.launchedKeys;
                LinkedHashMap requestCodes = registry.requestCodes;

                // The key must have been given a request code earlier; a null lookup means the
                // launcher is not registered.
                Object requestCode = requestCodes.get(this.key);

                MediaUtils2 contract = this.contract;

                if (requestCode == null) {
                    String message = "Attempting to launch an unregistered ActivityResultLauncher with contract "
                            + contract + " and input " + input
                            + ". You must ensure the ActivityResultLauncher is registered before calling launch().";
                    throw new IllegalStateException(message.toString());
                }

                // The stored value is read as a Number, so any numeric box works.
                int code = ((Number) requestCode).intValue();
                pending.add(this.key);
                try {
                    registry.onLaunch(code, contract, input);
                    return;
                } catch (Exception e) {
                    // ArrayList.remove(Object) drops one equal entry, so other pending entries for
                    // the same key remain.
                    pending.remove(this.key);
                    throw e;
                }
            }
            // Repeats case 0 step for step.
            default: {
                LauncherRegistry registry = this.registry;
                ArrayList pending = registry.launchedKeys;
                LinkedHashMap requestCodes = registry.requestCodes;

                Object requestCode = requestCodes.get(this.key);

                MediaUtils2 contract = this.contract;

                if (requestCode == null) {
                    String message = "Attempting to launch an unregistered ActivityResultLauncher with contract "
                            + contract + " and input " + input
                            + ". You must ensure the ActivityResultLauncher is registered before calling launch().";
                    throw new IllegalStateException(message.toString());
                }

                int code = ((Number) requestCode).intValue();
                pending.add(this.key);
                try {
                    registry.onLaunch(code, contract, input);
                    return;
                } catch (Exception e) {
                    pending.remove(this.key);
                    throw e;
                }
            }
        }
    }

    public void unregister() {
        registry.unregister(key);
    }

}
