/*
 * Token kinds a JSON reader reports, from structure markers to END_DOCUMENT.
 */
package app.core;

public enum JsonToken {
    BEGIN_ARRAY,
    END_ARRAY,
    BEGIN_OBJECT,
    END_OBJECT,
    NAME,
    STRING,
    NUMBER,
    BOOLEAN,
    NULL,
    END_DOCUMENT;

    JsonToken() {
    }
}
