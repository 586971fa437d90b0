package org.wildfly.mcp;

import io.quarkiverse.mcp.server.ToolResponse;
import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;

import jakarta.annotation.security.RolesAllowed_ArcAnnotationLiteral;
import jakarta.enterprise.context.spi.CreationalContext;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

/**
 * Intercepting subclass of WildFlyMCPServer: each overridden tool method runs the shared
 * interceptor chain once the bean is constructed, and calls the plain superclass method before
 * that.
 */
public class WildFlyMCPServer_Subclass extends WildFlyMCPServer implements Subclass {

    /**
     * Volatile so that the flag set by arc$markConstructed is seen by threads that later call tool
     * methods; until then every call bypasses interception.
     */
    private volatile boolean constructed;
    private InterceptedMethodMetadata invokeMetadata;
    private InterceptedMethodMetadata documentationMetadata;
    private InterceptedMethodMetadata logFileMetadata;
    private InterceptedMethodMetadata listMetadata;
    private InterceptedMethodMetadata deployMetadata;
    private InterceptedMethodMetadata serverInfoMetadata;
    private InterceptedMethodMetadata undeployMetadata;
    private InterceptedMethodMetadata removeMetadata;
    private InterceptedMethodMetadata enableMetadata;
    private InterceptedMethodMetadata configurationMetadata;
    private InterceptedMethodMetadata metaModelMetadata;
    private InterceptedMethodMetadata shutdownMetadata;
    private InterceptedMethodMetadata filePathsMetadata;
    private InterceptedMethodMetadata fileContentMetadata;

    /**
     * The interceptor instance is created in a child creational context, so it is tied to this
     * bean instance's lifecycle.
     */
    public WildFlyMCPServer_Subclass(@SuppressWarnings("rawtypes") CreationalContext arc_ctx,
            @SuppressWarnings("rawtypes") InjectableInterceptor arc_interceptor) {

        // Every tool method shares one interceptor chain and the @RolesAllowed("admin") binding.
        var childArcCtx = CreationalContextImpl.child(arc_ctx);

        // One interceptor instance serves all fourteen methods; the constructor calls get on the
        // interceptor only once.
        final Object interceptorInstance = arc_interceptor.get(childArcCtx);
        final Map<Object, List<InterceptorInvocation>> aroundInvoke = new HashMap<>();
        final Map<Object, Set<Annotation>> bindings = new HashMap<>();
        // The keys "i1" and "b1" exist only to hand these lists to initMetadata, which reads them
        // back by the same keys.
        aroundInvoke.put("i1", Collections.singletonList(
                InterceptorInvocation.aroundInvoke(arc_interceptor, interceptorInstance)));
        Annotation bindingLiteral = new RolesAllowed_ArcAnnotationLiteral(new String[] { "admin" });
        bindings.put("b1", Collections.singleton(bindingLiteral));

        // Metadata must be filled before any intercepted call, because the tool methods read these
        // fields once constructed is true.
        initMetadata(aroundInvoke, bindings);
    }

    public void arc$markConstructed() {
        this.constructed = true;
    }

    /**
     * Every parameter array must match the superclass signature exactly, including boxed Boolean
     * and Integer, or findMethod will not locate the method.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    private void initMetadata(Map<Object, List<InterceptorInvocation>> aroundInvoke,
            Map<Object, Set<Annotation>> bindings) {
        // All methods share the same interceptor list i1 and binding set b1, so changing one
        // binding changes it for every tool.
        var i1 = aroundInvoke.get("i1");
        Class<?> bean$_1 = WildFlyMCPServer.class;
        Class<?>[] bean$_2 = new Class<?>[] { String.class, String.class, String.class, String.class, String.class };
        var m1 = Reflections.findMethod(bean$_1, "deployWildFlyApplication", bean$_2);
        var b1 = bindings.get("b1");
        // Each function object calls the matching $$superforward method, which is what the chain
        // invokes after the last interceptor.
        var f11 = new DeployFunction();
        deployMetadata = new InterceptedMethodMetadata(i1, m1, b1, (BiFunction) f11);
        Class<?>[] bean$_5 = new Class<?>[] { String.class, String.class, String.class };
        var m2 = Reflections.findMethod(bean$_1, "enableWildFlyLoggingCategory", bean$_5);
        var f12 = new EnableFunction();
        enableMetadata = new InterceptedMethodMetadata(i1, m2, b1, (BiFunction) f12);
        Class<?>[] bean$_6 = new Class<?>[] { String.class, String.class, String.class, String.class };
        var m3 = Reflections.findMethod(bean$_1, "getDeploymentFileContent", bean$_6);
        var f13 = new FileContentFunction();
        fileContentMetadata = new InterceptedMethodMetadata(i1, m3, b1, (BiFunction) f13);
        Class<?>[] bean$_7 = new Class<?>[] { String.class, String.class, String.class };
        var m4 = Reflections.findMethod(bean$_1, "getDeploymentFilePaths", bean$_7);
        var f14 = new FilePathsFunction();
        filePathsMetadata = new InterceptedMethodMetadata(i1, m4, b1, (BiFunction) f14);

        // getWildFlyDocumentationURL takes no arguments, so an empty class array is used for the
        // lookup.
        Class<?>[] bean$_8 = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        var m5 = Reflections.findMethod(bean$_1, "getWildFlyDocumentationURL", bean$_8);
        var f15 = new DocumentationFunction();
        documentationMetadata = new InterceptedMethodMetadata(i1, m5, b1, (BiFunction) f15);
        // The fourth parameter is Boolean, not boolean; the lookup and the override must both use
        // the wrapper type.
        Class<?>[] bean$_9 = new Class<?>[] { String.class, String.class, String.class, Boolean.class };
        var m6 = Reflections.findMethod(bean$_1, "getWildFlyLogFileContent", bean$_9);
        var f16 = new LogFileFunction();
        logFileMetadata = new InterceptedMethodMetadata(i1, m6, b1, (BiFunction) f16);
        Class<?>[] bean$_10 = new Class<?>[] { String.class, String.class, String.class };
        var m7 = Reflections.findMethod(bean$_1, "getWildFlyMetaModel", bean$_10);
        var f17 = new MetaModelFunction();
        metaModelMetadata = new InterceptedMethodMetadata(i1, m7, b1, (BiFunction) f17);
        Class<?>[] bean$_11 = new Class<?>[] { String.class, String.class };
        var m8 = Reflections.findMethod(bean$_1, "getWildFlyServerAndJVMInfo", bean$_11);
        var f18 = new ServerInfoFunction();
        serverInfoMetadata = new InterceptedMethodMetadata(i1, m8, b1, (BiFunction) f18);

        Class<?>[] bean$_12 = new Class<?>[] { String.class, String.class };
        var m9 = Reflections.findMethod(bean$_1, "getWildFlyServerConfiguration", bean$_12);
        var f19 = new ConfigurationFunction();
        configurationMetadata = new InterceptedMethodMetadata(i1, m9, b1, (BiFunction) f19);

        Class<?>[] bean$_13 = new Class<?>[] { String.class, String.class, String.class };
        var m10 = Reflections.findMethod(bean$_1, "invokeWildFlyCLIOperation", bean$_13);
        var f110 = new InvokeFunction();
        invokeMetadata = new InterceptedMethodMetadata(i1, m10, b1, (BiFunction) f110);

        Class<?>[] bean$_14 = new Class<?>[] { String.class, String.class };
        var m11 = Reflections.findMethod(bean$_1, "listAvailableLoggingCategories", bean$_14);
        var f111 = new ListFunction();
        listMetadata = new InterceptedMethodMetadata(i1, m11, b1, (BiFunction) f111);
        Class<?>[] bean$_15 = new Class<?>[] { String.class, String.class, String.class };
        var m12 = Reflections.findMethod(bean$_1, "removeWildFlyLoggingCategory", bean$_15);
        var f112 = new RemoveFunction();
        removeMetadata = new InterceptedMethodMetadata(i1, m12, b1, (BiFunction) f112);
        // The third parameter is the boxed Integer, matching shutdownServer's signature.
        Class<?>[] bean$_16 = new Class<?>[] { String.class, String.class, Integer.class };
        var m13 = Reflections.findMethod(bean$_1, "shutdownServer", bean$_16);
        var f113 = new ShutdownFunction();
        shutdownMetadata = new InterceptedMethodMetadata(i1, m13, b1, (BiFunction) f113);
        Class<?>[] bean$_17 = new Class<?>[] { String.class, String.class, String.class };
        var m14 = Reflections.findMethod(bean$_1, "undeployWildFlyApplication", bean$_17);
        var f114 = new UndeployFunction();
        undeployMetadata = new InterceptedMethodMetadata(i1, m14, b1, (BiFunction) f114);
    }

    /**
     * Same pattern in every override: pack the arguments, bypass interception before construction,
     * and otherwise run the chain.
     */
    @Override
    public ToolResponse deployWildFlyApplication(String _a1, String _a2, String _a3, String _a4, String _a5) {
        Object arc$imargs[] = new Object[]{_a1, _a2, _a3, _a4, _a5};
        // Calls made during construction, such as from the superclass constructor, must not use
        // the metadata fields, which are still null then.
        if (!this.constructed) {
            return this.deployWildFlyApplication$$superforward(_a1, _a2, _a3, _a4, _a5);
        }
        try {
            return (ToolResponse)InvocationContexts.performAroundInvoke(this, arc$imargs, deployMetadata);
        } catch (RuntimeException arc$re) {
            throw arc$re;
        } catch (Exception arc$e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", arc$e);
        }
    }

    /**
     * Public so that DeployFunction, a separate class, can reach the superclass implementation
     * without re-entering interception.
     */
    public ToolResponse deployWildFlyApplication$$superforward(String _a1, String _a2, String _a3, String _a4,
            String _a5) {
        return super.deployWildFlyApplication(_a1, _a2, _a3, _a4, _a5);
    }

    @Override
    public ToolResponse enableWildFlyLoggingCategory(String _1, String _2, String _3) {
        Object arc$imargs[] = new Object[]{_1, _2, _3};
        if (!this.constructed) {
            return this.enableWildFlyLoggingCategory$$superforward(_1, _2, _3);
        }
        try {
            return (ToolResponse)InvocationContexts.performAroundInvoke(this, arc$imargs, enableMetadata);
        } catch (RuntimeException arc$re) {
            throw arc$re;
        } catch (Exception arc$e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", arc$e);
        }
    }

    public ToolResponse enableWildFlyLoggingCategory$$superforward(String _a1, String _a2, String _a3) {
        return super.enableWildFlyLoggingCategory(_a1, _a2, _a3);
    }

    @Override
    public ToolResponse getDeploymentFileContent(String _1, String _2, String _3, String _4) {
        Object arc$imargs[] = new Object[]{_1, _2, _3, _4};
        if (!this.constructed) {
            return this.getDeploymentFileContent$$superforward(_1, _2, _3, _4);
        }
        try {
            return (ToolResponse)InvocationContexts.performAroundInvoke(this, arc$imargs, fileContentMetadata);
        } catch (RuntimeException arc$re) {
            throw arc$re;
        } catch (Exception arc$e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", arc$e);
        }
    }

    public ToolResponse getDeploymentFileContent$$superforward(String _a1, String _a2, String _a3, String _a4) {
        return super.getDeploymentFileContent(_a1, _a2, _a3, _a4);
    }

    @Override
    public ToolResponse getDeploymentFilePaths(String _1, String _2, String _3) {
        Object arc$imargs[] = new Object[]{_1, _2, _3};
        if (!this.constructed) {
            return this.getDeploymentFilePaths$$superforward(_1, _2, _3);
        }
        try {
            return (ToolResponse)InvocationContexts.performAroundInvoke(this, arc$imargs, filePathsMetadata);
        } catch (RuntimeException arc$re) {
            throw arc$re;
        } catch (Exception arc$e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", arc$e);
        }
    }

    public ToolResponse getDeploymentFilePaths$$superforward(String _a1, String _a2, String _a3) {
        return super.getDeploymentFilePaths(_a1, _a2, _a3);
    }

    @Override
    public ToolResponse getWildFlyDocumentationURL() {
        // No arguments, so the parameter array stays null rather than empty.
        Object arc$imargs[] = null;
        if (!this.constructed) {
            return this.getWildFlyDocumentationURL$$superforward();
        }
        try {
            return (ToolResponse)InvocationContexts.performAroundInvoke(this, arc$imargs, documentationMetadata);
        } catch (RuntimeException arc$re) {
            throw arc$re;
        } catch (Exception arc$e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", arc$e);
        }
    }

    public ToolResponse getWildFlyDocumentationURL$$superforward() {
        return super.getWildFlyDocumentationURL();
    }

    @Override
    public ToolResponse getWildFlyLogFileContent(String _1, String _2, String _3, Boolean _4) {
        Object arc$imargs[] = new Object[]{_1, _2, _3, _4};
        if (!this.constructed) {
            return this.getWildFlyLogFileContent$$superforward(_1, _2, _3, _4);
        }
        try {
            return (ToolResponse)InvocationContexts.performAroundInvoke(this, arc$imargs, logFileMetadata);
        } catch (RuntimeException arc$re) {
            throw arc$re;
        } catch (Exception arc$e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", arc$e);
        }
    }

    public ToolResponse getWildFlyLogFileContent$$superforward(String _a1, String _a2, String _a3, Boolean _a4) {
        return super.getWildFlyLogFileContent(_a1, _a2, _a3, _a4);
    }

    @Override
    public ToolResponse getWildFlyMetaModel(String _1, String _2, String _3) {
        Object arc$imargs[] = new Object[]{_1, _2, _3};
        if (!this.constructed) {
            return this.getWildFlyMetaModel$$superforward(_1, _2, _3);
        }
        try {
            return (ToolResponse)InvocationContexts.performAroundInvoke(this, arc$imargs, metaModelMetadata);
        } catch (RuntimeException arc$re) {
            throw arc$re;
        } catch (Exception arc$e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", arc$e);
        }
    }

    public ToolResponse getWildFlyMetaModel$$superforward(String _a1, String _a2, String _a3) {
        return super.getWildFlyMetaModel(_a1, _a2, _a3);
    }

    @Override
    public ToolResponse getWildFlyServerAndJVMInfo(String _1, String _2) {
        Object arc$imargs[] = new Object[]{_1, _2};
        if (!this.constructed) {
            return this.getWildFlyServerAndJVMInfo$$superforward(_1, _2);
        }
        try {
            return (ToolResponse)InvocationContexts.performAroundInvoke(this, arc$imargs, serverInfoMetadata);
        } catch (RuntimeException arc$re) {
            throw arc$re;
        } catch (Exception arc$e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", arc$e);
        }
    }

    public ToolResponse getWildFlyServerAndJVMInfo$$superforward(String _a1, String _a2) {
        return super.getWildFlyServerAndJVMInfo(_a1, _a2);
    }

    @Override
    public ToolResponse getWildFlyServerConfiguration(String _1, String _2) {
        Object arc$imargs[] = new Object[]{_1, _2};
        if (!this.constructed) {
            return this.getWildFlyServerConfiguration$$superforward(_1, _2);
        }
        try {
            return (ToolResponse)InvocationContexts.performAroundInvoke(this, arc$imargs, configurationMetadata);
        } catch (RuntimeException arc$re) {
            throw arc$re;
        } catch (Exception arc$e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", arc$e);
        }
    }

    public ToolResponse getWildFlyServerConfiguration$$superforward(String _a1, String _a2) {
        return super.getWildFlyServerConfiguration(_a1, _a2);
    }

    @Override
    public ToolResponse invokeWildFlyCLIOperation(String _1, String _2, String _3) {
        Object arc$imargs[] = new Object[]{_1, _2, _3};
        if (!this.constructed) {
            return this.invokeWildFlyCLIOperation$$superforward(_1, _2, _3);
        }
        try {
            return (ToolResponse)InvocationContexts.performAroundInvoke(this, arc$imargs, invokeMetadata);
        } catch (RuntimeException arc$re) {
            throw arc$re;
        } catch (Exception arc$e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", arc$e);
        }
    }

    public ToolResponse invokeWildFlyCLIOperation$$superforward(String _a1, String _a2, String _a3) {
        return super.invokeWildFlyCLIOperation(_a1, _a2, _a3);
    }

    @Override
    public ToolResponse listAvailableLoggingCategories(String _1, String _2) {
        Object arc$imargs[] = new Object[]{_1, _2};
        if (!this.constructed) {
            return this.listAvailableLoggingCategories$$superforward(_1, _2);
        }
        try {
            return (ToolResponse)InvocationContexts.performAroundInvoke(this, arc$imargs, listMetadata);
        } catch (RuntimeException arc$re) {
            throw arc$re;
        } catch (Exception arc$e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", arc$e);
        }
    }

    public ToolResponse listAvailableLoggingCategories$$superforward(String _a1, String _a2) {
        return super.listAvailableLoggingCategories(_a1, _a2);
    }

    @Override
    public ToolResponse removeWildFlyLoggingCategory(String _1, String _2, String _3) {
        Object arc$imargs[] = new Object[]{_1, _2, _3};
        if (!this.constructed) {
            return this.removeWildFlyLoggingCategory$$superforward(_1, _2, _3);
        }
        try {
            return (ToolResponse)InvocationContexts.performAroundInvoke(this, arc$imargs, removeMetadata);
        } catch (RuntimeException arc$re) {
            throw arc$re;
        } catch (Exception arc$e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", arc$e);
        }
    }

    public ToolResponse removeWildFlyLoggingCategory$$superforward(String _a1, String _a2, String _a3) {
        return super.removeWildFlyLoggingCategory(_a1, _a2, _a3);
    }

    @Override
    public ToolResponse shutdownServer(String _1, String _2, Integer _3) {
        Object arc$imargs[] = new Object[]{_1, _2, _3};
        if (!this.constructed) {
            return this.shutdownServer$$superforward(_1, _2, _3);
        }
        try {
            return (ToolResponse)InvocationContexts.performAroundInvoke(this, arc$imargs, shutdownMetadata);
        } catch (RuntimeException arc$re) {
            throw arc$re;
        } catch (Exception arc$e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", arc$e);
        }
    }

    public ToolResponse shutdownServer$$superforward(String _a1, String _a2, Integer _a3) {
        return super.shutdownServer(_a1, _a2, _a3);
    }

    @Override
    public ToolResponse undeployWildFlyApplication(String _1, String _2, String _3) {
        Object arc$imargs[] = new Object[]{_1, _2, _3};
        if (!this.constructed) {
            return this.undeployWildFlyApplication$$superforward(_1, _2, _3);
        }
        try {
            return (ToolResponse)InvocationContexts.performAroundInvoke(this, arc$imargs, undeployMetadata);
        } catch (RuntimeException arc$re) {
            throw arc$re;
        } catch (Exception arc$e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", arc$e);
        }
    }

    public ToolResponse undeployWildFlyApplication$$superforward(String _a1, String _a2, String _a3) {
        return super.undeployWildFlyApplication(_a1, _a2, _a3);
    }
}
