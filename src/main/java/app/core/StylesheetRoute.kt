/*
 * Serves one fixed dark-theme stylesheet for a Ktor route, answering the call with the whole sheet
 * as a text/css body. The sheet declares its palette once as custom properties in :root. On those
 * it builds the header, glass panels, buttons, modals, form fields, toast, filter chips and a
 * scrolling, paginated category list. A single media rule at 768 px wide or less turns the profile
 * bar, search row and category meta rows into stacked columns and cuts the content padding from
 * 2rem to 1rem.
 */
package app.core

import io.ktor.http.ContentType
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respondText
import io.ktor.util.pipeline.PipelineContext

/**
 * Replies through pipelineCall.context, the ApplicationCall of the running request, with text that
 * is the same on every request. Many rules write colors as rgba literals rather than var():
 * rgba(0, 217, 255, a) is --accent-cyan #00D9FF at alpha a, rgba(26, 35, 50, a) is --bg-surface
 * #1A2332, rgba(255, 82, 82, a) is --error #FF5252 and rgba(139, 92, 246, a) is --accent-purple
 * #8B5CF6. Changing a variable therefore leaves those tints at the old color unless they are
 * edited too.
 */
internal suspend fun StylesheetRoute(pipelineCall: PipelineContext<Unit, ApplicationCall>, obj: AdminRoutes) {
    // trimIndent drops the blank first line after the opening quotes and the whitespace-only
    // closing line; because rules such as :root start at column zero, the common indent is zero
    // and no other line shifts while one line stays there. In the cascade, .btn-danger sets color
    // and hover background with !important, which beats .btn-small.btn-danger:hover whatever its
    // specificity, so a small danger button hovers at rgba(255, 82, 82, 0.2), not 0.3.
    // .btn-primary:disabled comes after :hover with equal specificity, so its transform: none
    // cancels the hover lift. .modal caps at 90vh and .category-list at 50vh, and both then
    // scroll.
    pipelineCall.context.respondText(
        """
:root {
    --bg-deep: #0A1628;
    --bg-surface: #1A2332;
    --bg-elevated: #243447;
    --accent-cyan: #00D9FF;
    --accent-purple: #8B5CF6;
    --text-primary: #FFFFFF;
    --text-secondary: rgba(255, 255, 255, 0.7);
    --text-muted: rgba(255, 255, 255, 0.5);
    --error: #FF5252;
    --success: #4CAF50;
}

* {
    margin: 0;
    padding: 0;
    box-sizing: border-box;
}

body {
    font-family: -apple-system, BlinkMacSystemFont, 'Segoe UI', Roboto, Oxygen, Ubuntu, sans-serif;
    background: linear-gradient(135deg, var(--bg-deep) 0%, #0D1929 100%);
    color: var(--text-primary);
    min-height: 100vh;
}

.header {
    display: flex;
    justify-content: space-between;
    align-items: center;
    padding: 1rem 2rem;
    background: rgba(26, 35, 50, 0.8);
    backdrop-filter: blur(10px);
    border-bottom: 1px solid rgba(0, 217, 255, 0.1);
}

.logo {
    font-size: 1.5rem;
    font-weight: bold;
}

.logo-text { color: var(--text-primary); }
.logo-accent { color: var(--accent-cyan); margin-left: 0.5rem; }

.status {
    display: flex;
    align-items: center;
    gap: 0.5rem;
    color: var(--success);
}

.status-dot {
    width: 8px;
    height: 8px;
    background: var(--success);
    border-radius: 50%;
    animation: pulse 2s infinite;
}

@keyframes pulse {
    0%, 100% { opacity: 1; }
    50% { opacity: 0.5; }
}

.glass-panel {
    background: rgba(26, 35, 50, 0.6);
    backdrop-filter: blur(10px);
    border: 1px solid rgba(0, 217, 255, 0.15);
    border-radius: 12px;
    padding: 1.5rem;
}

.content {
    max-width: 800px;
    margin: 0 auto;
    padding: 2rem;
}

.tab-header {
    display: flex;
    justify-content: space-between;
    align-items: center;
    margin-bottom: 1.5rem;
}

.profile-bar {
    display: flex;
    justify-content: space-between;
    align-items: center;
    margin-bottom: 1.5rem;
    gap: 1rem;
}

.profile-info {
    display: flex;
    flex-direction: column;
    gap: 0.25rem;
}

.profile-info .label {
    color: var(--text-muted);
    font-size: 0.75rem;
    text-transform: uppercase;
    letter-spacing: 0.06em;
}

.profile-info .value {
    font-size: 1.1rem;
    font-weight: 600;
}

.profile-actions {
    display: flex;
    gap: 0.75rem;
    flex-wrap: wrap;
}

.btn-primary {
    padding: 0.75rem 1.5rem;
    background: linear-gradient(135deg, var(--accent-cyan), var(--accent-purple));
    border: none;
    border-radius: 8px;
    color: white;
    font-size: 1rem;
    font-weight: 600;
    cursor: pointer;
    transition: transform 0.2s, opacity 0.2s;
}

.btn-primary:hover { transform: translateY(-2px); }
.btn-primary:disabled { opacity: 0.5; cursor: not-allowed; transform: none; }

.btn-add { width: auto; }

.btn-secondary {
    padding: 0.75rem 1.5rem;
    background: transparent;
    border: 1px solid var(--accent-cyan);
    border-radius: 8px;
    color: var(--accent-cyan);
    cursor: pointer;
}

.btn-small {
    padding: 0.5rem 1rem;
    background: rgba(0, 217, 255, 0.2);
    border: 1px solid var(--accent-cyan);
    border-radius: 6px;
    color: var(--accent-cyan);
    cursor: pointer;
    font-size: 0.875rem;
    transition: background 0.2s;
}

.btn-small:hover {
    background: rgba(0, 217, 255, 0.35);
}

.btn-small.btn-danger {
    background: rgba(255, 82, 82, 0.15);
    border-color: var(--error);
    color: var(--error);
}

.btn-small.btn-danger:hover {
    background: rgba(255, 82, 82, 0.3);
}

.btn-icon {
    padding: 0.5rem;
    background: transparent;
    border: none;
    cursor: pointer;
    font-size: 1.25rem;
    opacity: 0.7;
    transition: opacity 0.2s;
}

.btn-icon:hover { opacity: 1; }
.btn-icon.btn-danger:hover { filter: hue-rotate(180deg); }

.btn-danger {
    color: var(--error) !important;
}

.btn-danger:hover {
    background: rgba(255, 82, 82, 0.2) !important;
}

.error-message {
    color: var(--error);
    margin-top: 1rem;
}

.source-list {
    display: flex;
    flex-direction: column;
    gap: 1rem;
}

.source-card {
    display: flex;
    justify-content: space-between;
    align-items: center;
}

.source-info h3 {
    margin-bottom: 0.25rem;
}

.source-type {
    display: inline-block;
    padding: 0.25rem 0.5rem;
    background: rgba(139, 92, 246, 0.2);
    border-radius: 4px;
    font-size: 0.75rem;
    color: var(--accent-purple);
    margin-bottom: 0.5rem;
}

.source-stats {
    display: flex;
    gap: 1rem;
    color: var(--text-muted);
    font-size: 0.875rem;
}

.source-actions {
    display: flex;
    gap: 0.5rem;
}

.empty-message {
    text-align: center;
    color: var(--text-muted);
    padding: 2rem;
}

.modal-overlay {
    position: fixed;
    inset: 0;
    background: rgba(0, 0, 0, 0.7);
    display: flex;
    justify-content: center;
    align-items: center;
    z-index: 100;
}

.modal {
    width: 100%;
    max-width: 500px;
    max-height: 90vh;
    overflow-y: auto;
}

.modal-large {
    max-width: 760px;
}

.modal-header {
    display: flex;
    justify-content: space-between;
    align-items: center;
    margin-bottom: 1rem;
}

.modal h3 {
    margin-bottom: 1.5rem;
}

.form-group {
    margin-bottom: 1rem;
}

.form-group label {
    display: block;
    margin-bottom: 0.5rem;
    color: var(--text-secondary);
}

.form-group input, .form-group select {
    width: 100%;
    padding: 0.75rem;
    background: var(--bg-elevated);
    border: 1px solid rgba(0, 217, 255, 0.2);
    border-radius: 6px;
    color: var(--text-primary);
    font-size: 1rem;
}

.checkbox-list {
    display: flex;
    gap: 14px;
    flex-wrap: wrap;
    margin-top: 0.25rem;
}

.checkbox-list label {
    display: inline-flex;
    align-items: center;
    gap: 0.35rem;
    color: var(--text-secondary);
    font-size: 0.9rem;
}

.checkbox-list input[type="checkbox"] {
    accent-color: var(--accent-cyan);
}

.helper-text {
    display: block;
    margin-top: 0.25rem;
    font-size: 0.8rem;
    color: var(--text-muted);
}

.modal-actions {
    display: flex;
    justify-content: flex-end;
    gap: 1rem;
    margin-top: 1.5rem;
}

.toast {
    position: fixed;
    bottom: 2rem;
    left: 50%;
    transform: translateX(-50%);
    padding: 1rem 2rem;
    border-radius: 8px;
    display: flex;
    align-items: center;
    gap: 1rem;
    z-index: 1000;
    box-shadow: 0 4px 20px rgba(0,0,0,0.3);
}

.success-toast {
    background: linear-gradient(135deg, #4CAF50, #2E7D32);
    color: white;
}

.toast button {
    background: none;
    border: none;
    color: white;
    font-size: 1.5rem;
    cursor: pointer;
    opacity: 0.8;
}

.toast button:hover {
    opacity: 1;
}

.category-controls {
    display: flex;
    flex-direction: column;
    gap: 1rem;
    margin-bottom: 1rem;
}

.chip-group {
    display: flex;
    gap: 0.5rem;
    flex-wrap: wrap;
}

.chip {
    padding: 0.4rem 0.9rem;
    border-radius: 999px;
    border: 1px solid rgba(0, 217, 255, 0.25);
    background: rgba(0, 217, 255, 0.08);
    color: var(--text-secondary);
    cursor: pointer;
    font-size: 0.85rem;
}

.chip.active {
    background: rgba(0, 217, 255, 0.25);
    color: var(--text-primary);
    border-color: var(--accent-cyan);
}

.search-row {
    display: flex;
    gap: 0.75rem;
    align-items: center;
}

.search-row input {
    flex: 1;
    padding: 0.65rem 0.75rem;
    background: var(--bg-elevated);
    border: 1px solid rgba(0, 217, 255, 0.2);
    border-radius: 8px;
    color: var(--text-primary);
}

.toggle-actions {
    display: flex;
    gap: 0.5rem;
    flex-wrap: wrap;
}

.category-stats {
    color: var(--text-muted);
    font-size: 0.85rem;
}

.category-meta {
    display: flex;
    justify-content: space-between;
    align-items: center;
    gap: 1rem;
    flex-wrap: wrap;
}

.category-pagination {
    display: flex;
    align-items: center;
    gap: 0.5rem;
    color: var(--text-secondary);
    font-size: 0.85rem;
}

.category-pagination .btn-small {
    padding: 0.4rem 0.75rem;
}

.page-size-label {
    display: inline-flex;
    align-items: center;
    gap: 0.35rem;
}

.page-size-label select {
    background: var(--bg-elevated);
    border: 1px solid rgba(0, 217, 255, 0.2);
    border-radius: 6px;
    color: var(--text-primary);
    padding: 0.25rem 0.4rem;
}

.category-list {
    display: flex;
    flex-direction: column;
    gap: 0.5rem;
    max-height: 50vh;
    overflow-y: auto;
    padding-right: 0.25rem;
}

.category-row {
    display: flex;
    align-items: center;
    gap: 0.75rem;
    padding: 0.6rem 0.75rem;
    background: var(--bg-elevated);
    border: 1px solid rgba(0, 217, 255, 0.12);
    border-radius: 8px;
}

.category-row.disabled {
    opacity: 0.7;
}

.category-name {
    flex: 1;
}

@media (max-width: 768px) {
    .content {
        padding: 1rem;
    }

    .profile-bar {
        flex-direction: column;
        align-items: flex-start;
    }

    .search-row {
        flex-direction: column;
        align-items: stretch;
    }

    .toggle-actions {
        justify-content: flex-start;
    }

    .category-meta {
        flex-direction: column;
        align-items: flex-start;
    }
}
        """.trimIndent(),
        ContentType.Text.CSS
    )
}
