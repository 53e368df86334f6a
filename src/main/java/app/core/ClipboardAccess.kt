/*
 * Exposes the platform ClipboardManager, taken from the context's clipboard system service.
 */
package app.core

import android.content.ClipboardManager
import android.content.Context

class ClipboardAccess(context: Context) : ClipboardSource {
    
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    
}
