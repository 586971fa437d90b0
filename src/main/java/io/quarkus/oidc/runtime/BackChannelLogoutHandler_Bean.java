/*
 * Describes the BackChannelLogoutHandler bean to the container. The constructor loads the bean
 * types, create builds an instance with the no-argument constructor, and get records that instance
 * with the caller's creational context when that context holds dependents. Identity rests on one
 * fixed identifier string, which equals and the observer class both use. The descriptor supplies
 * itself, so it can be handed out wherever a Supplier of it is expected.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.InjectableBean;

public class BackChannelLogoutHandler_Bean implements InjectableBean,java.util.function.Supplier {


    /**
     * Types: [io.quarkus.oidc.runtime.BackChannelLogoutHandler, java.lang.Object]
     */
    private final java.util.Set<java.lang.reflect.Type> types;

    public BackChannelLogoutHandler_Bean() {
        try {
            // The class is loaded through the context class loader without running its static
            // initializers; a lookup failure is rethrown unchanged through rethrow.
            types = io.quarkus.arc.impl.Sets.of(
            	Class.forName("io.quarkus.oidc.runtime.BackChannelLogoutHandler", false, Thread.currentThread().getContextClassLoader())
            			, java.lang.Object.class
            );

        } catch (final java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override()
    public java.lang.String getIdentifier() {
        // The observer's getDeclaringBeanIdentifier returns this same string, and equals compares
        // against it.
        return "8394xfCG0qRmrhrX0TBWBmk19Wk";
    }

    @Override()
    public java.lang.Object get() {
        // Returning this lets the descriptor act as its own Supplier.
        return this;
    }

    private io.quarkus.oidc.runtime.BackChannelLogoutHandler doCreate(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
        return new io.quarkus.oidc.runtime.BackChannelLogoutHandler();
    }

    @Override()
    public io.quarkus.oidc.runtime.BackChannelLogoutHandler create(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
        try {
            try {
                return doCreate(creationalContext);
            } catch (final java.lang.Exception e) {
                // Unchecked exceptions pass through as they are, and checked ones are wrapped in
                // CreationException; the outer catch then rethrows the result, including Errors,
                // without further wrapping.
                if (e instanceof java.lang.RuntimeException) {
                    throw (java.lang.RuntimeException) e;
                }
                throw new jakarta.enterprise.inject.CreationException(e);
            }
        } catch (final java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override()
    public io.quarkus.oidc.runtime.BackChannelLogoutHandler get(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
        final io.quarkus.oidc.runtime.BackChannelLogoutHandler bean = create(creationalContext);
        // When the context holds no dependent instances, nothing needs to be tied to a parent, so
        // the bean is returned directly.
        if (!((io.quarkus.arc.impl.CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return bean;
        }
        io.quarkus.arc.impl.CreationalContextImpl.addDependencyToParent(this, bean, creationalContext);
        return bean;
    }

    @Override()
    public java.util.Set getTypes() {
        return types;
    }

    @Override()
    public java.lang.Class getBeanClass() {
        return io.quarkus.oidc.runtime.BackChannelLogoutHandler.class;
    }

    @Override()
    public boolean isSuppressed() {
        return false;
    }

    @Override()
    public boolean equals(final java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof io.quarkus.arc.InjectableBean) {
            // Any InjectableBean with the same identifier counts as equal, whatever its class.
            return "8394xfCG0qRmrhrX0TBWBmk19Wk".equals(((io.quarkus.arc.InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override()
    public int hashCode() {
        // The hash is a constant for every instance, so descriptors of this class that are equal
        // also share a hash.
        return 1176303491;
    }

    @Override()
    public java.lang.String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unwrapped; the
        // RuntimeException return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }

}
