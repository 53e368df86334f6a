package app.core

/** Something that reads the system clipboard (ClipboardAccess). */
interface ClipboardSource
