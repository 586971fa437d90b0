/*
 * Makes calls on an OidcSessionImpl reference reach the bean's current contextual instance. The
 * constructor resolves the bean and its scope's context once. arc$delegate asks ClientProxies for
 * the instance on each call. Every overridden session method forwards to that instance, and uses
 * the inherited code only when no bean has been set.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.mutiny.Uni;

import java.time.Duration;
import java.time.Instant;
import java.util.List;

import org.eclipse.microprofile.jwt.JsonWebToken;

/**
 * Client proxy of the {@link io.quarkus.oidc.runtime.OidcSessionImpl} bean. It subclasses the bean
 * and delegates to the application-scoped contextual instance.
 */
public class OidcSessionImpl_ClientProxy extends io.quarkus.oidc.runtime.OidcSessionImpl
        implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Needs a running Arc container that holds a bean with this id, because getScope is called on
     * the lookup result without a check; the first context listed for that scope is the one kept.
     */
    public OidcSessionImpl_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        InjectableBean bean = container.bean(beanId);
        this.bean = bean;
        List<InjectableContext> contexts = container.getContexts(bean.getScope());
        this.context = contexts.get(0);
    }

    /**
     * The instance is fetched again on every call and not cached, so each forwarded method reaches
     * whatever instance the context holds at that moment.
     */
    private OidcSessionImpl arc$delegate() {
        InjectableBean bean = this.bean;
        return (OidcSessionImpl) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public String getTenantId() {
        // bean is null only while the superclass constructor runs, before this constructor assigns
        // it, so calls made then use the inherited implementation; the same guard appears in every
        // method below.
        if (bean != null) {
            return arc$delegate().getTenantId();
        }
        return super.getTenantId();
    }

    @Override
    public Duration validFor() {
        if (bean != null) {
            return arc$delegate().validFor();
        }
        return super.validFor();
    }

    @Override
    public Instant expiresAt() {
        if (bean != null) {
            return arc$delegate().expiresAt();
        }
        return super.expiresAt();
    }

    @Override
    public java.lang.String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

    @Override
    public JsonWebToken getIdToken() {
        if (bean != null) {
            return arc$delegate().getIdToken();
        }
        return super.getIdToken();
    }

    @Override
    public Uni<Void> logout() {
        if (bean != null) {
            return arc$delegate().logout();
        }
        return super.logout();
    }

}
