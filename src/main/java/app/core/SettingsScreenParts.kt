package app.core

/** What a settings row does, under the name the settings screen uses. */
typealias SettingType = ItemType

private typealias SettingItemRow = SettingItem

/**
 * A settings row with the screen's defaults: no options, no value, nothing selected, unchecked (the
 * value and key are then empty, as SettingItem's default form gives them).
 */
fun SettingItem(
    id: String,
    title: String,
    iconRes: Int,
    type: ItemType,
    options: List<SettingOption> = emptyList(),
    value: String? = null,
    selectedId: String? = null,
    checked: Boolean = false,
    marker: Unit = Unit,
): SettingItem = SettingItemRow(id, title, iconRes, type, options, value ?: "", selectedId ?: "", checked)
