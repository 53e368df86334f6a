/*
 * Keeps a default instance built once when the class loads, plus a volatile instance field that
 * starts null.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

public final class SingletonHolder {
    public static volatile SingletonHolder instance;
    public static final SingletonHolder defaultInstance;

    static {
        SingletonHolder singletonHolder = new SingletonHolder();
        Map map = Collections.EMPTY_MAP;
        defaultInstance = singletonHolder;
    }
}
