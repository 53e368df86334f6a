package app.core

/** One category of the home screen's category row with the number of its titles. */
class CategoryCount(@JvmField val category: CategoryEntry, @JvmField val count: Int) {
    /** A (category id, count) row as the DAO's count queries read it: the entry holds only the id. */
    constructor(categoryId: String?, count: Int) :
        this(CategoryEntry(categoryId.orEmpty(), categoryId.orEmpty(), "", "", "", null, 0, 0L, 0L), count)
}
