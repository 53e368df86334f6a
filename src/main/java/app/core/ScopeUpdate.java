package app.core;

/**
 * Compose's restart scope under this name, and the one instance that endRestartGroup returns:
 * see jj6.
 */
public final class ScopeUpdate extends RestartScope {
    ScopeUpdate(androidx.compose.runtime.ScopeUpdateScope scope) {
        super(scope);
    }
}
