/*
 * Writes one method parameter's value into a RequestBuilder, in a way picked by kind. Kind 0
 * treats the value as a HeaderMap and adds each name/value pair to the builder's headers; any
 * other kind sets the relative URL from the value's toString. In either mode a null value becomes
 * a parameter error that names the method and the parameter index.
 */
package app.core;

import java.lang.reflect.Method;

public final class RequestParameterHandler extends AppIcons {
    public final int kind;
    public final Method method;
    public final int parameterIndex;

    public RequestParameterHandler(Method method, int i, int i2) {
        super();
        this.kind = i2;
        this.method = method;
        this.parameterIndex = i;
    }

    @Override
    public final void writeTo(RequestBuilder httpBuilder, Object value) {
        switch (this.kind) {
            case 0:
                HeaderMap headerMap = (HeaderMap) value;
                if (headerMap == null) {
                    throw CursorUtil.parameterError(this.method, this.parameterIndex, "Headers parameter must not be null.", new Object[0]);
                }
                PathBuilder headersBuilder = httpBuilder.headers;
                headersBuilder.getClass();
                int size = headerMap.size();
                // addHeader is called once per position, so a name that occurs twice in the map is
                // passed twice.
                for (int i = 0; i < size; i++) {
                    headersBuilder.addHeader(headerMap.name(i), headerMap.value(i));
                }
                return;
            default:
                if (value == null) {
                    throw CursorUtil.parameterError(this.method, this.parameterIndex, "@Url parameter is null.", new Object[0]);
                }
                httpBuilder.relativeUrl = value.toString();
                return;
        }
    }
}
