package app.core;

/**
 * Compose's restart scope under this name: see jj6.
 */
public class RestartScope extends jj6 {
    protected RestartScope(androidx.compose.runtime.ScopeUpdateScope scope) {
        super(scope);
    }
}
