/*
 * Returns matchers for runtime types from caches held by ThreadLocalBuilders.current(). forClass
 * gives one matcher per class, with OBJECT_RESOLVER for Object.class. forTypeArgument first works
 * out which class an object's class binds to a named type parameter of a generic superclass, then
 * asks forClass for it. That resolution walks up the superclass chain and follows type variables
 * handed on by intermediate generic classes.
 */
package app.support;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

public abstract class TypeResolver {

    public static TypeResolver forClass(final Class<?> clazz) {
        final Map<Class<?>, TypeResolver> cache = ThreadLocalBuilders.current().typeResolverCache();

        TypeResolver resolver = cache.get(clazz);
        if (resolver == null) {
            // Object.class always shares OBJECT_RESOLVER instead of getting a new
            // InstanceOfMatcher.
            if (clazz == Object.class) {
                resolver = OBJECT_RESOLVER;
            } else {
                resolver = new InstanceOfMatcher(clazz);
            }
            // A miss builds and stores the matcher, so later calls for the same class return the
            // same instance.
            cache.put(clazz, resolver);
        }
        return resolver;
    }

    public static TypeResolver forTypeArgument(final Object obj, final Class<?> genericSuperType, final String typeVariable) {
        // Keyed first by the object's runtime class and then by variable name, so resolution runs
        // once for each such pair.
        final Map<Class<?>, Map<String, TypeResolver>> objectCache = ThreadLocalBuilders.current().typeArgumentCache();

        // Populate the object-level cache.
        Map<String, TypeResolver> typeCache = objectCache.get(obj.getClass());
        if (typeCache == null) {
            typeCache = new HashMap<String, TypeResolver>();
            objectCache.put(obj.getClass(), typeCache);
        }

        // Populate the type-level cache.
        TypeResolver resolver = typeCache.get(typeVariable);
        if (resolver == null) {
            resolver = TypeResolver.forClass(resolveTypeArgument(obj, genericSuperType, typeVariable));
            typeCache.put(typeVariable, resolver);
        }
        return resolver;
    }

    public abstract boolean matches(final Object obj);

    /**
     * Always throws; the Class return type lets callers write return typeArgumentError(...).
     */
    private static Class<?> typeArgumentError(final Class<?> clazz, final String typeVariable) {
        throw new IllegalStateException(StringTable.decode(41740) + typeVariable + StringTable.decode(41741) + clazz);
    }

    private static Class<?> resolveTypeArgument(final Object obj, Class<?> genericSuperType, String typeVariable) {
        final Class<?> clazz = obj.getClass();

        Class<?> c = clazz;

        while (true) {
            // Climbs from the object's class until its direct superclass is the requested generic
            // type.
            if (c.getSuperclass() == genericSuperType) {
                final TypeVariable<?>[] typeParams = c.getSuperclass().getTypeParameters();
                int typeParamIndex = -1;
                // Finds the variable's position among that type's declared parameters, matching by
                // name.
                for (int i = 0; i < typeParams.length; i++) {
                    if (typeVariable.equals(typeParams[i].getName())) {
                        typeParamIndex = i;
                        break;
                    }
                }

                if (typeParamIndex < 0) {
                    throw new IllegalStateException(StringTable.decode(41742) + typeVariable + StringTable.decode(41743) + genericSuperType);
                }

                final Type type = c.getGenericSuperclass();
                // A raw superclass reference carries no type arguments, so the answer is Object.
                if (!(type instanceof ParameterizedType)) {
                    return Object.class;
                }

                Type typeArg = ((ParameterizedType) type).getActualTypeArguments()[typeParamIndex];
                // Example: Sub extends Base<List<String>> yields List.class, dropping the inner
                // type arguments.
                if (typeArg instanceof ParameterizedType) {
                    typeArg = ((ParameterizedType) typeArg).getRawType();
                }
                if (typeArg instanceof Class) {
                    return (Class<?>) typeArg;
                }
                if (typeArg instanceof GenericArrayType) {
                    // Example: Base<List<String>[]> yields the class of List[], built from a
                    // zero-length array of the raw component type.
                    Type componentType = (((GenericArrayType) typeArg)).getGenericComponentType();
                    if (componentType instanceof ParameterizedType) {
                        componentType = ((ParameterizedType) componentType).getRawType();
                    }
                    if (componentType instanceof Class) {
                        // Generic array type, return the array class
                        return Array.newInstance((Class<?>) componentType, 0).getClass();
                    }
                }
                // Example: with Mid<T> extends Base<T> and Leaf extends Mid<String>, Base's
                // variable is bound to Mid's T, so the search restarts from Leaf looking for Mid's
                // T and returns String.class.
                if (typeArg instanceof TypeVariable) {
                    final TypeVariable<?> tv = (TypeVariable<?>) typeArg;
                    final GenericDeclaration declaration = tv.getGenericDeclaration();
                    // A variable declared on a method or constructor cannot be followed further,
                    // so Object is returned.
                    if (!(declaration instanceof Class)) {
                        return Object.class;
                    }

                    genericSuperType = (Class<?>) declaration;
                    typeVariable = tv.getName();

                    // The restart applies only when the object's class descends from the declaring
                    // class; otherwise Object is returned.
                    if (genericSuperType.isAssignableFrom(clazz)) {
                        c = clazz;
                        continue;
                    }
                    return Object.class;
                }
                // Anything else, such as a wildcard or an array whose component is a type
                // variable, raises the error.
                return typeArgumentError(clazz, typeVariable);
            }
            c = c.getSuperclass();
            // Running past the top of the chain means the generic type is not an ancestor of the
            // object's class.
            if (c == null) {
                return typeArgumentError(clazz, typeVariable);
            }
        }
    }

    private static final TypeResolver OBJECT_RESOLVER = new AnyTypeMatcher();
}
