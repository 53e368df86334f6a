/*
 * Serves a browser script that runs a sources admin page. The page lists sources, edits them
 * through a form, and switches category permissions for each source and for the active profile.
 * The Kotlin side only sends one fixed string, and all behaviour lives in the script. The script
 * waits for DOMContentLoaded, binds its elements and listeners, then loads the active profile and
 * the source list. Every request goes through one XMLHttpRequest helper, and most views redraw
 * from shared module variables after each reply: sources, categoryData, the active type tab, and
 * the page index and size.
 */
package app.core

import io.ktor.http.ContentType
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respondText
import io.ktor.util.pipeline.PipelineContext

/**
 * Extension on Ktor's pipeline context so a routing block can call it directly; it suspends until
 * respondText has written the body, so nothing else should respond to the same call afterwards.
 * Inside the script, api() counts status 200 through 399 as success and parses the body as JSON,
 * passing 'Invalid response from server' to onError if parsing throws. For any other status it
 * prefers the body's error field over 'Request failed (HTTP n)', and a network failure reports
 * 'Connection error'. Content-Type application/json is set only when a body is given.
 */
internal suspend fun PipelineContext<Unit, ApplicationCall>.scriptRoute() {
    // context is the ApplicationCall this pipeline is handling. Category paging in the script
    // works like this: with 250 filtered items and a page size of 100, totalPages is ceil(2.5) =
    // 3, and page index 2 slices items 200 to 249. An index past the end is pulled back to the
    // last page during rendering, so the Next handler can raise it without a bound check. Typing
    // in the search box, switching the type tab or changing the page size resets the index to 0,
    // and a non-numeric page size falls back to 100.
    val call = context
    // The script is a Kotlin raw string, so escapes are not processed and each \' reaches the
    // browser unchanged, quoting ids inside the inline onclick handlers that call the window
    // functions the script exports. A $ followed by a letter or { would be read by Kotlin as a
    // template, but the MAC regex ends in $/ and stays literal. Bulk updates send one toggle
    // request per category whose state differs, one after another, moving past failures, while
    // isBulkUpdating blocks a second run. Stalker sources store the MAC in username and send an
    // empty password.
    call.respondText(
        """(function() {
    'use strict';

    var sources = [];
    var editingSourceId = null;
    var activeProfile = null;
    var currentCategorySourceId = null;
    var activeCategoryType = 'LIVE_TV';
    var categoryData = null;
    var categoryPageIndex = 0;
    var categoryPageSize = 100;

    var sourcesList, sourceModal, sourceForm, toastEl, toastMsg;
    var categoryModal, categoryList, categorySearch, categoryStats, categoryTypeTabs;
    var categoryPageInfo, categoryPrevBtn, categoryNextBtn, categoryPageSizeSelect;
    var enableAllProfileBtn, disableAllProfileBtn;
    var enableFilteredBtn, disableFilteredBtn;
    var isBulkUpdating = false;

    document.addEventListener('DOMContentLoaded', function() {
        sourcesList = document.getElementById('sources-list');
        sourceModal = document.getElementById('source-modal');
        sourceForm = document.getElementById('source-form');
        toastEl = document.getElementById('toast');
        toastMsg = document.getElementById('toast-msg');
        categoryModal = document.getElementById('category-modal');
        categoryList = document.getElementById('category-list');
        categorySearch = document.getElementById('category-search');
        categoryStats = document.getElementById('category-stats');
        categoryTypeTabs = document.getElementById('category-type-tabs');
        categoryPageInfo = document.getElementById('category-page-info');
        categoryPrevBtn = document.getElementById('category-prev-btn');
        categoryNextBtn = document.getElementById('category-next-btn');
        categoryPageSizeSelect = document.getElementById('category-page-size');
        enableFilteredBtn = document.getElementById('enable-filtered-btn');
        disableFilteredBtn = document.getElementById('disable-filtered-btn');
        enableAllProfileBtn = document.getElementById('enable-all-profile-btn');
        disableAllProfileBtn = document.getElementById('disable-all-profile-btn');

        document.getElementById('add-source-btn').addEventListener('click', function() {
            openSourceModal(null);
        });
        document.getElementById('cancel-source-btn').addEventListener('click', closeSourceModal);
        document.getElementById('close-category-btn').addEventListener('click', closeCategoryModal);
        sourceModal.addEventListener('click', function(e) {
            if (e.target === sourceModal) closeSourceModal();
        });
        categoryModal.addEventListener('click', function(e) {
            if (e.target === categoryModal) closeCategoryModal();
        });
        sourceForm.addEventListener('submit', function(e) {
            e.preventDefault();
            saveSource();
        });
        document.getElementById('source-type').addEventListener('change', updateXtreamFields);
        document.getElementById('toast-close').addEventListener('click', hideToast);
        document.getElementById('enable-all-source-btn').addEventListener('click', enableAllForSource);
        document.getElementById('disable-all-source-btn').addEventListener('click', disableAllForSource);
        enableFilteredBtn.addEventListener('click', function() { bulkUpdateFiltered(true); });
        disableFilteredBtn.addEventListener('click', function() { bulkUpdateFiltered(false); });
        enableAllProfileBtn.addEventListener('click', enableAllForProfile);
        disableAllProfileBtn.addEventListener('click', disableAllForProfile);
        categorySearch.addEventListener('input', function() {
            categoryPageIndex = 0;
            renderCategoryList();
        });
        categoryTypeTabs.addEventListener('click', onCategoryTypeTabClick);
        categoryList.addEventListener('click', onCategoryRowClick);
        categoryPrevBtn.addEventListener('click', function() {
            if (categoryPageIndex > 0) {
                categoryPageIndex -= 1;
                renderCategoryList();
            }
        });
        categoryNextBtn.addEventListener('click', function() {
            categoryPageIndex += 1;
            renderCategoryList();
        });
        categoryPageSizeSelect.addEventListener('change', function() {
            var parsed = parseInt(categoryPageSizeSelect.value, 10);
            categoryPageSize = isNaN(parsed) ? 100 : parsed;
            categoryPageIndex = 0;
            renderCategoryList();
        });

        loadActiveProfile();
        loadSources();
    });

    function api(endpoint, options, onSuccess, onError) {
        options = options || {};
        var method = options.method || 'GET';
        var xhr = new XMLHttpRequest();
        xhr.open(method, endpoint, true);
        if (options.body) {
            xhr.setRequestHeader('Content-Type', 'application/json');
        }
        xhr.onreadystatechange = function() {
            if (xhr.readyState === 4) {
                console.log('[API] ' + method + ' ' + endpoint + ' -> ' + xhr.status + ': ' + xhr.responseText.substring(0, 200));
                if (xhr.status >= 200 && xhr.status < 400) {
                    try {
                        var res = JSON.parse(xhr.responseText);
                        if (onSuccess) onSuccess(res);
                    } catch (e) {
                        console.error('[API] JSON parse error:', e);
                        if (onError) onError('Invalid response from server');
                    }
                } else {
                    var errMsg = 'Request failed (HTTP ' + xhr.status + ')';
                    try {
                        var errRes = JSON.parse(xhr.responseText);
                        if (errRes.error) errMsg = errRes.error;
                    } catch (e) {}
                    if (onError) onError(errMsg);
                }
            }
        };
        xhr.onerror = function() {
            console.error('[API] Network error on ' + method + ' ' + endpoint);
            if (onError) onError('Connection error');
        };
        xhr.send(options.body || null);
    }

    function showToast(msg) {
        toastMsg.textContent = msg;
        toastEl.style.display = 'flex';
        setTimeout(hideToast, 5000);
    }

    function hideToast() {
        toastEl.style.display = 'none';
    }

    function loadActiveProfile() {
        api('/api/profile/active', {}, function(res) {
            if (res.success && res.data) {
                activeProfile = res.data;
                var nameEl = document.getElementById('active-profile-name');
                nameEl.textContent = activeProfile.name || 'Unknown';
            }
        });
    }

    function loadSources() {
        api('/api/sources', {}, function(res) {
            if (res.success) {
                sources = res.data || [];
                renderSources();
            } else {
                sourcesList.innerHTML = '<p class="empty-message">Failed to load sources: ' + escapeHtml(res.error || 'Unknown error') + '</p>';
            }
        }, function(err) {
            sourcesList.innerHTML = '<p class="empty-message">Error: ' + escapeHtml(err) + '</p>';
        });
    }

    function renderSources() {
        if (sources.length === 0) {
            sourcesList.innerHTML = '<p class="empty-message">No sources configured. Click "+ Add Source" to get started.</p>';
            return;
        }
        var html = '';
        sources.forEach(function(s) {
            var stats = s.statistics || {};
            html += '<div class="glass-panel source-card">' +
                '<div class="source-info">' +
                '<h3>' + escapeHtml(s.name) + '</h3>' +
                '<span class="source-type">' + escapeHtml(s.type) + '</span>' +
                '<div class="source-stats"><span>' + (stats.totalChannels || 0) + ' channels</span>' +
                '<span>' + (stats.totalMovies || 0) + ' movies</span></div></div>' +
                '<div class="source-actions">' +
                '<button class="btn-small" onclick="window.openCategoryPermissions(\'' + s.id + '\')">Categories</button>' +
                '<button class="btn-small" onclick="window.editSource(\'' + s.id + '\')">&#9998; Edit</button>' +
                '<button class="btn-small btn-danger" onclick="window.deleteSource(\'' + s.id + '\')">&#128465; Delete</button>' +
                '</div></div>';
        });
        sourcesList.innerHTML = html;
    }

    function openCategoryModal(sourceId) {
        currentCategorySourceId = sourceId;
        categorySearch.value = '';
        activeCategoryType = 'LIVE_TV';
        categoryPageIndex = 0;
        categoryPageSize = parseInt(categoryPageSizeSelect.value, 10) || 100;
        setActiveTypeTab(activeCategoryType);

        var sourceName = '';
        for (var i = 0; i < sources.length; i++) {
            if (sources[i].id === sourceId) {
                sourceName = sources[i].name || '';
                break;
            }
        }
        document.getElementById('category-modal-title').textContent =
            sourceName ? ('Categories - ' + sourceName) : 'Categories';

        categoryModal.style.display = 'flex';
        fetchCategoriesForSource(sourceId);
    }

    function closeCategoryModal() {
        categoryModal.style.display = 'none';
        currentCategorySourceId = null;
        categoryData = null;
    }

    function fetchCategoriesForSource(sourceId) {
        categoryList.innerHTML = '<p class="empty-message">Loading...</p>';
        categoryStats.textContent = '';

        api('/api/permissions/source/' + sourceId, {}, function(res) {
            if (res.success && res.data) {
                categoryData = res.data;
                renderCategoryList();
                updateCategoryStats();
            } else {
                categoryList.innerHTML = '<p class="empty-message">Failed to load categories</p>';
            }
        }, function(err) {
            categoryList.innerHTML = '<p class="empty-message">Error: ' + escapeHtml(err) + '</p>';
        });
    }

    function onCategoryTypeTabClick(e) {
        var target = e.target;
        if (!target.classList.contains('chip')) return;
        activeCategoryType = target.getAttribute('data-type') || 'LIVE_TV';
        categoryPageIndex = 0;
        setActiveTypeTab(activeCategoryType);
        renderCategoryList();
    }

    function setActiveTypeTab(type) {
        var tabs = categoryTypeTabs.querySelectorAll('.chip');
        for (var i = 0; i < tabs.length; i++) {
            var tab = tabs[i];
            var isActive = tab.getAttribute('data-type') === type;
            if (isActive) tab.classList.add('active');
            else tab.classList.remove('active');
        }
    }

    function renderCategoryList() {
        if (!categoryData || !categoryData.types) {
            categoryList.innerHTML = '<p class="empty-message">No categories available</p>';
            return;
        }

        var typeGroup = null;
        for (var i = 0; i < categoryData.types.length; i++) {
            if (categoryData.types[i].type === activeCategoryType) {
                typeGroup = categoryData.types[i];
                break;
            }
        }

        if (!typeGroup) {
            categoryList.innerHTML = '<p class="empty-message">No categories available</p>';
            return;
        }

        var items = getFilteredCategories(typeGroup);

        if (items.length === 0) {
            categoryList.innerHTML = '<p class="empty-message">No matching categories</p>';
            updateCategoryPagination(0, 0);
            return;
        }

        var totalItems = items.length;
        var pageSize = categoryPageSize || 100;
        var totalPages = Math.max(1, Math.ceil(totalItems / pageSize));
        if (categoryPageIndex >= totalPages) {
            categoryPageIndex = totalPages - 1;
        }
        var start = categoryPageIndex * pageSize;
        var end = Math.min(start + pageSize, totalItems);
        var pageItems = items.slice(start, end);

        var html = '';
        pageItems.forEach(function(cat) {
            var rowClass = cat.isAllowed ? 'category-row' : 'category-row disabled';
            html += '<div class="' + rowClass + '" data-category-id="' + cat.id + '">' +
                '<input type="checkbox" ' + (cat.isAllowed ? 'checked' : '') + '>' +
                '<span class="category-name">' + escapeHtml(cat.name) + '</span>' +
                '</div>';
        });
        categoryList.innerHTML = html;
        updateCategoryPagination(totalItems, totalPages);
    }

    function getFilteredCategories(typeGroup) {
        var query = (categorySearch.value || '').toLowerCase().trim();
        var items = (typeGroup && typeGroup.categories) ? typeGroup.categories.slice() : [];
        if (!query) return items;
        return items.filter(function(cat) {
            return (cat.name || '').toLowerCase().indexOf(query) !== -1;
        });
    }

    function updateCategoryPagination(totalItems, totalPages) {
        categoryPageInfo.textContent = totalItems
            ? ('Page ' + (categoryPageIndex + 1) + ' of ' + totalPages + ' (' + totalItems + ' items)')
            : 'No items';
        categoryPrevBtn.disabled = categoryPageIndex <= 0;
        categoryNextBtn.disabled = categoryPageIndex >= (totalPages - 1);
    }

    function updateCategoryStats() {
        if (!categoryData || !categoryData.types) {
            categoryStats.textContent = '';
            return;
        }

        var parts = [];
        for (var i = 0; i < categoryData.types.length; i++) {
            var t = categoryData.types[i];
            var label = formatCategoryType(t.type);
            parts.push(label + ': ' + t.allowedCount + '/' + t.totalCount);
        }

        categoryStats.textContent = 'Enabled: ' + categoryData.totalAllowed + '/' + categoryData.totalCount +
            ' | ' + parts.join('  ');
    }

    function formatCategoryType(type) {
        if (type === 'LIVE_TV') return 'TV';
        if (type === 'MOVIES') return 'Movies';
        if (type === 'SERIES') return 'Series';
        return type;
    }

    function onCategoryRowClick(e) {
        var row = e.target.closest('.category-row');
        if (!row) return;
        var categoryId = row.getAttribute('data-category-id');
        if (categoryId) toggleCategoryPermission(categoryId);
    }

    function toggleCategoryPermission(categoryId) {
        if (!currentCategorySourceId) return;
        api('/api/permissions/source/' + currentCategorySourceId + '/toggle', {
            method: 'POST',
            body: JSON.stringify({ categoryId: categoryId })
        }, function(res) {
            if (res.success && res.data) {
                updateCategoryAllowedState(categoryId, res.data.isAllowed);
                renderCategoryList();
                updateCategoryStats();
            } else {
                showToast('Failed to update permission');
            }
        }, function(err) {
            showToast('Failed to update permission: ' + err);
        });
    }

    function updateCategoryAllowedState(categoryId, isAllowed) {
        if (!categoryData || !categoryData.types) return;
        categoryData.types.forEach(function(typeGroup) {
            var changed = false;
            for (var i = 0; i < typeGroup.categories.length; i++) {
                if (typeGroup.categories[i].id === categoryId) {
                    typeGroup.categories[i].isAllowed = isAllowed;
                    changed = true;
                    break;
                }
            }
            if (changed) {
                typeGroup.allowedCount = typeGroup.categories.filter(function(c) { return c.isAllowed; }).length;
            }
        });
        recalcCategoryTotals();
    }

    function recalcCategoryTotals() {
        var totalAllowed = 0;
        var totalCount = 0;
        categoryData.types.forEach(function(typeGroup) {
            totalAllowed += typeGroup.allowedCount;
            totalCount += typeGroup.totalCount;
        });
        categoryData.totalAllowed = totalAllowed;
        categoryData.totalCount = totalCount;
    }

    function enableAllForSource() {
        if (!currentCategorySourceId) return;
        api('/api/permissions/source/' + currentCategorySourceId + '/allow-all', { method: 'POST' }, function(res) {
            if (res.success) {
                setAllCategoriesAllowed(true);
                showToast('All categories enabled for source');
            } else {
                showToast('Failed to enable categories');
            }
        }, function(err) {
            showToast('Failed to enable categories: ' + err);
        });
    }

    function disableAllForSource() {
        if (!currentCategorySourceId) return;
        api('/api/permissions/source/' + currentCategorySourceId + '/disallow-all', { method: 'POST' }, function(res) {
            if (res.success) {
                setAllCategoriesAllowed(false);
                showToast('All categories disabled for source');
            } else {
                showToast('Failed to disable categories');
            }
        }, function(err) {
            showToast('Failed to disable categories: ' + err);
        });
    }

    function setAllCategoriesAllowed(isAllowed) {
        if (!categoryData || !categoryData.types) return;
        categoryData.types.forEach(function(typeGroup) {
            typeGroup.categories.forEach(function(cat) {
                cat.isAllowed = isAllowed;
            });
            typeGroup.allowedCount = isAllowed ? typeGroup.totalCount : 0;
        });
        recalcCategoryTotals();
        renderCategoryList();
        updateCategoryStats();
    }

    function bulkUpdateFiltered(isAllowed) {
        if (isBulkUpdating || !categoryData || !categoryData.types) return;
        var typeGroup = null;
        for (var i = 0; i < categoryData.types.length; i++) {
            if (categoryData.types[i].type === activeCategoryType) {
                typeGroup = categoryData.types[i];
                break;
            }
        }
        if (!typeGroup) return;

        var targets = getFilteredCategories(typeGroup).filter(function(cat) {
            return cat.isAllowed !== isAllowed;
        });

        if (targets.length === 0) {
            showToast('No categories to update');
            return;
        }

        isBulkUpdating = true;
        setBulkButtonsDisabled(true);
        showToast((isAllowed ? 'Enabling' : 'Disabling') + ' ' + targets.length + ' categories...');

        var total = targets.length;
        var index = 0;

        function next() {
            if (index >= total) {
                isBulkUpdating = false;
                setBulkButtonsDisabled(false);
                renderCategoryList();
                updateCategoryStats();
                showToast((isAllowed ? 'Enabled' : 'Disabled') + ' ' + total + ' categories');
                return;
            }
            var item = targets[index++];
            api('/api/permissions/source/' + currentCategorySourceId + '/toggle', {
                method: 'POST',
                body: JSON.stringify({ categoryId: item.id })
            }, function(res) {
                if (res.success && res.data) {
                    updateCategoryAllowedState(item.id, res.data.isAllowed);
                }
                next();
            }, function() {
                next();
            });
        }

        next();
    }

    function setBulkButtonsDisabled(disabled) {
        enableFilteredBtn.disabled = disabled;
        disableFilteredBtn.disabled = disabled;
        categoryPrevBtn.disabled = disabled;
        categoryNextBtn.disabled = disabled;
    }

    function enableAllForProfile() {
        api('/api/permissions/profile/allow-all', { method: 'POST' }, function(res) {
            if (res.success) {
                showToast('All categories enabled for profile');
                if (currentCategorySourceId) fetchCategoriesForSource(currentCategorySourceId);
            } else {
                showToast('Failed to enable all categories');
            }
        }, function(err) {
            showToast('Failed to enable all categories: ' + err);
        });
    }

    function disableAllForProfile() {
        api('/api/permissions/profile/disallow-all', { method: 'POST' }, function(res) {
            if (res.success) {
                showToast('All categories disabled for profile');
                if (currentCategorySourceId) fetchCategoriesForSource(currentCategorySourceId);
            } else {
                showToast('Failed to disable all categories');
            }
        }, function(err) {
            showToast('Failed to disable all categories: ' + err);
        });
    }

    function openSourceModal(source) {
        editingSourceId = source ? source.id : null;
        document.getElementById('source-modal-title').textContent = source ? 'Edit Source' : 'Add Source';
        document.getElementById('source-name').value = source ? source.name : '';
        document.getElementById('source-type').value = source ? source.type : 'XTREAM';
        document.getElementById('source-url').value = source ? source.url : '';
        document.getElementById('source-username').value = source ? (source.username || '') : '';
        document.getElementById('source-password').value = source ? (source.password || '') : '';
        document.getElementById('source-epg').value = source ? (source.epgUrl || '') : '';
        document.getElementById('source-sync-live').checked = source ? (source.syncLiveTv !== false) : true;
        document.getElementById('source-sync-movies').checked = source ? (source.syncMovies !== false) : true;
        document.getElementById('source-sync-series').checked = source ? (source.syncSeries !== false) : true;
        document.getElementById('source-error').style.display = 'none';
        // Populate MAC field for Stalker sources (MAC is stored in username)
        var isStalker = (source ? source.type : 'XTREAM') === 'STALKER';
        document.getElementById('source-mac').value = (source && isStalker) ? (source.username || '') : '';
        document.getElementById('mac-helper').textContent = '';
        updateXtreamFields();
        sourceModal.style.display = 'flex';
    }

    function closeSourceModal() {
        sourceModal.style.display = 'none';
        editingSourceId = null;
    }

    function updateXtreamFields() {
        var type = document.getElementById('source-type').value;
        var isXtream = type === 'XTREAM';
        var isStalker = type === 'STALKER';
        document.getElementById('xtream-fields').style.display = isXtream ? 'block' : 'none';
        document.getElementById('xtream-password-field').style.display = isXtream ? 'block' : 'none';
        document.getElementById('stalker-mac-field').style.display = isStalker ? 'block' : 'none';
        if (isStalker && !document.getElementById('source-mac').value) {
            fetchDeviceMac();
        }
    }

    var deviceMacAddress = '';
    var deviceMacAutoDetected = false;

    function fetchDeviceMac() {
        api('/api/device/mac', {}, function(res) {
            deviceMacAddress = res.macAddress || '';
            deviceMacAutoDetected = !!res.isAutoDetected;
            var macInput = document.getElementById('source-mac');
            var helper = document.getElementById('mac-helper');
            if (!macInput.value && deviceMacAddress) {
                macInput.value = deviceMacAddress;
                helper.textContent = 'Auto-detected from device';
            } else if (!deviceMacAddress) {
                helper.textContent = 'Could not detect MAC address. Please enter manually.';
            }
        }, function() {
            document.getElementById('mac-helper').textContent = 'Could not detect MAC address. Please enter manually.';
        });
    }

    function isValidMac(mac) {
        if (!mac) return false;
        var macRegex = /^([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}$/;
        if (!macRegex.test(mac)) return false;
        var invalid = ['00:00:00:00:00:00', 'FF:FF:FF:FF:FF:FF', 'ff:ff:ff:ff:ff:ff', '02:00:00:00:00:00'];
        return invalid.indexOf(mac.toUpperCase()) === -1 && invalid.indexOf(mac) === -1;
    }

    function saveSource() {
        var type = document.getElementById('source-type').value;
        var isStalker = type === 'STALKER';
        var username = isStalker
            ? document.getElementById('source-mac').value.trim()
            : document.getElementById('source-username').value;

        var data = {
            name: document.getElementById('source-name').value,
            type: type,
            url: document.getElementById('source-url').value,
            username: username,
            password: isStalker ? '' : document.getElementById('source-password').value,
            epgUrl: document.getElementById('source-epg').value,
            syncLiveTv: document.getElementById('source-sync-live').checked,
            syncMovies: document.getElementById('source-sync-movies').checked,
            syncSeries: document.getElementById('source-sync-series').checked
        };

        if (!data.name || !data.url) {
            document.getElementById('source-error').textContent = 'Name and URL are required';
            document.getElementById('source-error').style.display = 'block';
            return;
        }

        if (isStalker && !isValidMac(data.username)) {
            document.getElementById('source-error').textContent = 'A valid MAC address is required for Stalker sources (format: XX:XX:XX:XX:XX:XX)';
            document.getElementById('source-error').style.display = 'block';
            return;
        }

        var endpoint = editingSourceId ? '/api/sources/' + editingSourceId : '/api/sources';
        var method = editingSourceId ? 'PUT' : 'POST';

        api(endpoint, { method: method, body: JSON.stringify(data) },
            function(res) {
                if (res.success) {
                    closeSourceModal();
                    loadSources();
                    showToast('Source saved successfully!');
                } else {
                    document.getElementById('source-error').textContent = res.error || 'Failed to save';
                    document.getElementById('source-error').style.display = 'block';
                }
            },
            function(err) {
                document.getElementById('source-error').textContent = err;
                document.getElementById('source-error').style.display = 'block';
            }
        );
    }

    function escapeHtml(str) {
        if (!str) return '';
        return String(str).replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;').replace(/"/g, '&quot;');
    }

    window.editSource = function(id) {
        var source = null;
        for (var i = 0; i < sources.length; i++) {
            if (sources[i].id === id) { source = sources[i]; break; }
        }
        if (source) openSourceModal(source);
    };

    window.deleteSource = function(id) {
        if (confirm('Delete this source? This will also remove all associated content.')) {
            api('/api/sources/' + id, { method: 'DELETE' }, function() {
                loadSources();
                showToast('Source deleted');
            }, function(err) {
                showToast('Delete failed: ' + err);
            });
        }
    };

    window.openCategoryPermissions = function(id) {
        openCategoryModal(id);
    };
})();""",
        ContentType.Application.JavaScript
    )
}
