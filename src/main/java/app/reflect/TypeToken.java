/*
 * Captures a generic Type, from a subclass's type argument or passed in, and stores the result of
 * gson's a_2.a on it with a raw class and cached hash.
 */
package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {

    public final Type type;
    public final int hashCode;
    public final Class rawType;

    /**
     * Needs an anonymous subclass such as new TypeToken<List<String>>() {}; a plain new
     * TypeToken() sees Object, a Class, and throws.
     */
    public TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        Type canonical = com.google.gson.internal.a_2.a(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        this.type = canonical;
        this.rawType = com.google.gson.internal.a_2.f(canonical);
        this.hashCode = canonical.hashCode();
    }

    /**
     * Equality looks only at the stored type, compared through a_2.d; rawType and hashCode are not
     * consulted.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof TypeToken) && com.google.gson.internal.a_2.d(this.type, ((TypeToken) obj).type);
    }

    public final int hashCode() {
        return this.hashCode;
    }

    public final String toString() {
        return com.google.gson.internal.a_2.i(this.type);
    }

    public TypeToken(Type type) {
        // A null type throws NullPointerException here.
        Objects.requireNonNull(type);
        Type canonical = com.google.gson.internal.a_2.a(type);
        this.type = canonical;
        this.rawType = com.google.gson.internal.a_2.f(canonical);
        this.hashCode = canonical.hashCode();
    }
}
