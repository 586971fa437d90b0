/*
 * Delivers Router events to BackChannelLogoutHandler.setup, together with a
 * DefaultTenantConfigResolver. The two suppliers from the constructor are read again on each
 * notify. Each call creates the handler and the resolver argument, invokes setup, and then
 * releases both. The resolver's dependents are released before the handler is destroyed.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.InjectableObserverMethod;

public class BackChannelLogoutHandler_Observer_setup_85lxxc0P_Q9e6K5w058AiiDxRcE implements InjectableObserverMethod {

    /**
     * Event Type: io.vertx.ext.web.Router
     */
    private final java.lang.reflect.Type observedType;

    /**
     * Yields the handler's bean descriptor, which is used both to create the handler and to
     * destroy it afterwards.
     */
    private final java.util.function.Supplier declaringProviderSupplier;

    /**
     * Yields the provider of the DefaultTenantConfigResolver argument.
     */
    private final java.util.function.Supplier observerProviderSupplier;

    public BackChannelLogoutHandler_Observer_setup_85lxxc0P_Q9e6K5w058AiiDxRcE(java.util.function.Supplier declaringProviderSupplier, java.util.function.Supplier observerProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.observerProviderSupplier = observerProviderSupplier;
            // The event class is loaded without initialization; a failure is rethrown unchanged.
            observedType = Class.forName("io.vertx.ext.web.Router", false, Thread.currentThread().getContextClassLoader());
        } catch (final java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override()
    public java.lang.reflect.Type getObservedType() {
        return observedType;
    }

    @Override()
    public java.lang.Class getBeanClass() {
        return io.quarkus.oidc.runtime.BackChannelLogoutHandler.class;
    }

    @Override()
    public void notify(final jakarta.enterprise.inject.spi.EventContext eventContext) {
        // This context has no contextual of its own and exists to collect the argument's
        // dependents, so that release can free them together.
        final jakarta.enterprise.context.spi.CreationalContext parentCreationalContext = new io.quarkus.arc.impl.CreationalContextImpl(null);
        final jakarta.enterprise.context.spi.Contextual declaringContextual = (jakarta.enterprise.context.spi.Contextual) declaringProviderSupplier.get();
        final jakarta.enterprise.context.spi.CreationalContext declaringCreationalContext = new io.quarkus.arc.impl.CreationalContextImpl(declaringContextual);
        // The handler gets its own creational context, and that same context is passed to destroy
        // after setup returns.
        final java.lang.Object declaringContextualInstance = ((io.quarkus.arc.InjectableReferenceProvider) declaringContextual).get(declaringCreationalContext);
        final java.lang.Object event = eventContext.getEvent();
        // A child of the parent context ties any dependents of the argument to the parent.
        final java.lang.Object resolvedInstance0 = ((io.quarkus.arc.InjectableReferenceProvider) observerProviderSupplier.get()).get(io.quarkus.arc.impl.CreationalContextImpl.child(parentCreationalContext));
        ((io.quarkus.oidc.runtime.BackChannelLogoutHandler) declaringContextualInstance).setup((io.vertx.ext.web.Router) event, (io.quarkus.oidc.runtime.DefaultTenantConfigResolver) resolvedInstance0);
        // Cleanup runs only after setup returns normally.
        parentCreationalContext.release();
        ((io.quarkus.arc.InjectableBean) declaringContextual).destroy(declaringContextualInstance, declaringCreationalContext);
    }

    @Override()
    public java.lang.String getDeclaringBeanIdentifier() {
        // This matches the string that BackChannelLogoutHandler_Bean returns from getIdentifier.
        return "8394xfCG0qRmrhrX0TBWBmk19Wk";
    }

    @Override()
    public java.lang.String toString() {
        return "Observer [method=io.quarkus.oidc.runtime.BackChannelLogoutHandler#setup(io.vertx.ext.web.Router,io.quarkus.oidc.runtime.DefaultTenantConfigResolver)]";
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }

}
