package app.core

/** Number of channels in one favorite group. */
data class GroupChannelCount(val groupId: String, val count: Int)
