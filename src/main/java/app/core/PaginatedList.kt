/*
 * A Gson model of one page of a paged response, filled from the JSON keys named in SerializedName.
 * Only the items and the total count are readable from outside, while equality, hashing and the
 * text form use all five fields.
 */
package app.core

import com.google.gson.annotations.SerializedName

class PaginatedList<T> {
    @SerializedName("total_items")
    private var totalItems: Int? = null

    @SerializedName("max_page_items")
    private var maxPageItems: Int? = null

    @SerializedName("selected_item")
    private var selectedItem: Int? = null

    @SerializedName("cur_page")
    private var currentPage: Int? = null

    @SerializedName("data")
    private var data: List<T>? = null

    /**
     * Returns null when the JSON had no "data" key, because the field keeps its null initial
     * value.
     */
    fun getItems(): List<T>? {
        return data
    }

    fun getTotalItems(): Int? {
        return totalItems
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaginatedList<*>) return false
        if (totalItems != other.totalItems) return false
        if (maxPageItems != other.maxPageItems) return false
        if (selectedItem != other.selectedItem) return false
        if (currentPage != other.currentPage) return false
        if (data != other.data) return false
        return true
    }

    /**
     * Each missing field counts as 0 and the fields are folded in with a factor of 31 in the same
     * order equals compares them, so equal pages get equal hashes.
     */
    override fun hashCode(): Int {
        var result = totalItems?.hashCode() ?: 0
        result = 31 * result + (maxPageItems?.hashCode() ?: 0)
        result = 31 * result + (selectedItem?.hashCode() ?: 0)
        result = 31 * result + (currentPage?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StalkerPaginatedList(totalItems=$totalItems, " +
                "maxPageItems=$maxPageItems," +
                " selectedItem=$selectedItem, " +
                "currentPage=$currentPage, data=$data)"
    }
}
