package app.core

/** Row of the categories table. */
data class CategoryEntry(
    val id: String,
    val categoryId: String,
    val name: String,
    val type: String,
    val sourceId: String,
    val parentId: String?,
    val order: Int,
    val addedAt: Long,
    val updatedAt: Long,
)
