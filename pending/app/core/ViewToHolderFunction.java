/*
 * Function1 that wraps a View in a new ViewHolder; the shared factory instance gives FunctionBase
 * the ViewHolder class and its View constructor's name and signature.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import android.view.View;

public final class ViewToHolderFunction extends FunctionBase implements Function1<Object, Object> {
    public static final ViewToHolderFunction factory = new ViewToHolderFunction(1, ViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    public ViewToHolderFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        return new ViewHolder(view);
    }
}
