package app.core

/**
 * The set-up web server's page ("/"): the elements the script (/app.js) looks up by id, laid out
 * with the stylesheet's classes (/styles.css).
 */
internal val setupPage: String = """
<!DOCTYPE html>
<html lang="en">
<head>
<meta charset="utf-8">
<meta name="viewport" content="width=device-width, initial-scale=1">
<title>Sources</title>
<link rel="stylesheet" href="/styles.css">
</head>
<body>
<div class="header">
    <div class="logo"><span class="logo-text">Sources</span><span class="logo-accent">Setup</span></div>
    <div class="status"><span class="status-dot"></span><span>Connected</span></div>
</div>
<div class="content">
    <div class="profile-bar glass-panel">
        <div class="profile-info">
            <span class="label">Active profile</span>
            <span class="value" id="active-profile-name">-</span>
        </div>
        <div class="profile-actions">
            <button class="btn-small" id="enable-all-profile-btn">Enable all categories</button>
            <button class="btn-small btn-danger" id="disable-all-profile-btn">Disable all categories</button>
        </div>
    </div>
    <div class="tab-header">
        <h2>Sources</h2>
        <button class="btn-primary btn-add" id="add-source-btn">+ Add Source</button>
    </div>
    <div class="source-list" id="sources-list"><p class="empty-message">Loading...</p></div>
</div>

<div class="modal-overlay" id="source-modal" style="display: none;">
    <div class="modal glass-panel">
        <h3 id="source-modal-title">Add Source</h3>
        <form id="source-form">
            <div class="form-group">
                <label for="source-name">Name</label>
                <input type="text" id="source-name">
            </div>
            <div class="form-group">
                <label for="source-type">Type</label>
                <select id="source-type">
                    <option value="XTREAM">Xtream Codes</option>
                    <option value="M3U">M3U playlist</option>
                    <option value="STALKER">Stalker portal</option>
                    <option value="ENIGMA2">Enigma2 receiver</option>
                </select>
            </div>
            <div class="form-group">
                <label for="source-url">URL</label>
                <input type="text" id="source-url">
            </div>
            <div class="form-group" id="xtream-fields">
                <label for="source-username">Username</label>
                <input type="text" id="source-username">
            </div>
            <div class="form-group" id="xtream-password-field">
                <label for="source-password">Password</label>
                <input type="password" id="source-password">
            </div>
            <div class="form-group" id="stalker-mac-field" style="display: none;">
                <label for="source-mac">MAC address</label>
                <input type="text" id="source-mac" placeholder="00:1A:79:00:00:00">
                <span class="helper-text" id="mac-helper"></span>
            </div>
            <div class="form-group">
                <label for="source-epg">EPG URL</label>
                <input type="text" id="source-epg">
            </div>
            <div class="form-group">
                <label>Content</label>
                <div class="checkbox-list">
                    <label><input type="checkbox" id="source-sync-live" checked> Live TV</label>
                    <label><input type="checkbox" id="source-sync-movies" checked> Movies</label>
                    <label><input type="checkbox" id="source-sync-series" checked> Series</label>
                </div>
            </div>
            <p class="error-message" id="source-error" style="display: none;"></p>
            <div class="modal-actions">
                <button type="button" class="btn-secondary" id="cancel-source-btn">Cancel</button>
                <button type="submit" class="btn-primary">Save</button>
            </div>
        </form>
    </div>
</div>

<div class="modal-overlay" id="category-modal" style="display: none;">
    <div class="modal modal-large glass-panel">
        <div class="modal-header">
            <h3 id="category-modal-title">Categories</h3>
            <button class="btn-icon" id="close-category-btn">&#10005;</button>
        </div>
        <div class="category-controls">
            <div class="chip-group" id="category-type-tabs">
                <button class="chip active" data-type="LIVE_TV">TV</button>
                <button class="chip" data-type="MOVIES">Movies</button>
                <button class="chip" data-type="SERIES">Series</button>
            </div>
            <div class="search-row">
                <input type="text" id="category-search" placeholder="Search categories">
                <div class="toggle-actions">
                    <button class="btn-small" id="enable-filtered-btn">Enable shown</button>
                    <button class="btn-small btn-danger" id="disable-filtered-btn">Disable shown</button>
                    <button class="btn-small" id="enable-all-source-btn">Enable all</button>
                    <button class="btn-small btn-danger" id="disable-all-source-btn">Disable all</button>
                </div>
            </div>
            <div class="category-meta">
                <span class="category-stats" id="category-stats"></span>
                <div class="category-pagination">
                    <button class="btn-small" id="category-prev-btn">&lt;</button>
                    <span id="category-page-info"></span>
                    <button class="btn-small" id="category-next-btn">&gt;</button>
                    <label class="page-size-label">Per page
                        <select id="category-page-size">
                            <option value="50">50</option>
                            <option value="100" selected>100</option>
                            <option value="200">200</option>
                        </select>
                    </label>
                </div>
            </div>
        </div>
        <div class="category-list" id="category-list"></div>
    </div>
</div>

<div class="toast success-toast" id="toast" style="display: none;">
    <span id="toast-msg"></span>
    <button id="toast-close">&times;</button>
</div>
<script src="/app.js"></script>
</body>
</html>
""".trimIndent()
