package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * kotlinx's @Serializable under the name the Java payload classes carry (Java cannot alias an
 * annotation). A marker only: the serialization lookup finds each class's serializer through its
 * static Companion's serializer().
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Serializable2 {
}
