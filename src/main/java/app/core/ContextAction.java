package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a web address with the context (kind 22: the update screen's "Update Now"). */
public final class ContextAction implements Callback {
    public final int kind;
    public final String url;
    public final Context context;

    public ContextAction(int kind, String url, Context context) {
        this.kind = kind;
        this.url = url;
        this.context = context;
    }

    @Override
    public Object invoke() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            Logger2.instance.error("ContextAction", "No app opens " + url, e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
