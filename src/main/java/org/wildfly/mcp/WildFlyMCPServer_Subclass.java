/*
 * Wraps every tool method of WildFlyMCPServer so that each call passes through one around-invoke
 * interceptor, bound with a RolesAllowed literal for the admin role, before it reaches the real
 * code. The constructor gets the interceptor instance, builds its invocation list and binding set,
 * and hands them to initMetadata. initMetadata pairs each tool's reflected superclass Method with
 * the matching BiFunction from the *Function classes. Each public override packs its arguments and
 * passes them, with that tool's metadata, to InvocationContexts.performAroundInvoke. At the end of
 * the chain the BiFunction calls the tool's $$superforward method, which runs the superclass code.
 * Until arc$markConstructed sets the flag, overrides skip interception entirely.
 */
package org.wildfly.mcp;

import io.quarkiverse.mcp.server.ToolResponse;
import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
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

public class WildFlyMCPServer_Subclass extends WildFlyMCPServer implements Subclass {

    /**
     * Volatile, so a thread calling a tool sees the value set by arc$markConstructed. While it is
     * false, each override calls the superclass directly. This also covers any tool call made
     * during the superclass constructor, which runs before initMetadata has assigned the metadata
     * fields below.
     */
    private volatile boolean constructed;
    /**
     * There are fourteen metadata fields, one per tool, each assigned once in initMetadata and
     * only read afterwards. Each holds the shared interceptor list, the reflected superclass
     * method, the shared binding set and the function that ends the chain.
     */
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
     * Receives the creational context and the single interceptor bean. The two maps built here
     * exist only to carry the invocation list and the binding set into initMetadata.
     */
    public WildFlyMCPServer_Subclass(@SuppressWarnings("rawtypes") CreationalContext arc_ctx,
            @SuppressWarnings("rawtypes") InjectableInterceptor arc_interceptor) {

        // Every tool method shares one interceptor chain and the @RolesAllowed("admin") binding.
        var childArcCtx = CreationalContextImpl.child(arc_ctx);

        // The interceptor instance is obtained through a child of this bean's creational context,
        // so it is created as part of this bean's creation.
        final Object interceptorInstance = arc_interceptor.get(childArcCtx);
        // The keys i1 and b1 are looked up again in initMetadata. Changing a key on one side only
        // would give every tool a null interceptor list or binding set.
        final Map<Object, List<InterceptorInvocation>> aroundInvoke = new HashMap<>();
        final Map<Object, Set<Annotation>> bindings = new HashMap<>();
        // A singleton list, so the chain for every tool holds exactly one around-invoke step.
        aroundInvoke.put("i1", Collections.singletonList(
                InterceptorInvocation.aroundInvoke(arc_interceptor, interceptorInstance)));
        // This literal, RolesAllowed with the single role admin, is the only binding stored in
        // every method's metadata.
        Annotation bindingLiteral = new RolesAllowed_ArcAnnotationLiteral(new String[] { "admin" });
        bindings.put("b1", Collections.singleton(bindingLiteral));

        // Must finish before arc$markConstructed is called, since the intercepted path reads the
        // metadata fields filled here.
        initMetadata(aroundInvoke, bindings);
    }

    /**
     * Switches every override from direct superclass calls to the interceptor chain. Nothing in
     * this class sets the flag back to false.
     */
    public void arc$markConstructed() {
        this.constructed = true;
    }

    /**
     * For each tool, finds the superclass method by name and exact parameter types, then wraps it
     * with the shared interceptors, the shared binding set and that tool's forwarding function.
     * Each block writes its own field, so the order of the blocks has no effect.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    private void initMetadata(Map<Object, List<InterceptorInvocation>> aroundInvoke,
            Map<Object, Set<Annotation>> bindings) {
        // All methods share the same interceptor list and binding set, so changing one binding
        // changes it for every tool.
        var interceptors = aroundInvoke.get("i1");
        // The lookup goes by name plus exact parameter types, which here are the five String
        // parameters of the deploy override further down.
        var deployMethod = Reflections.findMethod(WildFlyMCPServer.class, "deployWildFlyApplication",
                String.class, String.class, String.class, String.class, String.class);
        // Fetched once and reused for all fourteen metadata objects, so they share one Set
        // instance.
        var interceptorBindings = bindings.get("b1");
        // The function must forward to the same tool this metadata describes, because the chain
        // ends by applying it to this instance and the invocation context.
        deployMetadata = new InterceptedMethodMetadata(interceptors, deployMethod, interceptorBindings,
                (BiFunction) new DeployFunction());
        var enableMethod = Reflections.findMethod(WildFlyMCPServer.class, "enableWildFlyLoggingCategory",
                String.class, String.class, String.class);
        enableMetadata = new InterceptedMethodMetadata(interceptors, enableMethod, interceptorBindings,
                (BiFunction) new EnableFunction());
        var fileContentMethod = Reflections.findMethod(WildFlyMCPServer.class, "getDeploymentFileContent",
                String.class, String.class, String.class, String.class);
        fileContentMetadata = new InterceptedMethodMetadata(interceptors, fileContentMethod, interceptorBindings,
                (BiFunction) new FileContentFunction());
        var filePathsMethod = Reflections.findMethod(WildFlyMCPServer.class, "getDeploymentFilePaths",
                String.class, String.class, String.class);
        filePathsMetadata = new InterceptedMethodMetadata(interceptors, filePathsMethod, interceptorBindings,
                (BiFunction) new FilePathsFunction());

        // getWildFlyDocumentationURL takes no arguments, so the lookup is given no parameter
        // types.
        var documentationMethod = Reflections.findMethod(WildFlyMCPServer.class, "getWildFlyDocumentationURL");
        documentationMetadata = new InterceptedMethodMetadata(interceptors, documentationMethod, interceptorBindings,
                (BiFunction) new DocumentationFunction());
        // Boolean.class rather than boolean.class, because the fourth parameter is the boxed type.
        // The shutdown lookup uses Integer.class for the same reason.
        var logFileMethod = Reflections.findMethod(WildFlyMCPServer.class, "getWildFlyLogFileContent",
                String.class, String.class, String.class, Boolean.class);
        logFileMetadata = new InterceptedMethodMetadata(interceptors, logFileMethod, interceptorBindings,
                (BiFunction) new LogFileFunction());
        var metaModelMethod = Reflections.findMethod(WildFlyMCPServer.class, "getWildFlyMetaModel",
                String.class, String.class, String.class);
        metaModelMetadata = new InterceptedMethodMetadata(interceptors, metaModelMethod, interceptorBindings,
                (BiFunction) new MetaModelFunction());
        var serverInfoMethod = Reflections.findMethod(WildFlyMCPServer.class, "getWildFlyServerAndJVMInfo",
                String.class, String.class);
        serverInfoMetadata = new InterceptedMethodMetadata(interceptors, serverInfoMethod, interceptorBindings,
                (BiFunction) new ServerInfoFunction());

        var configurationMethod = Reflections.findMethod(WildFlyMCPServer.class, "getWildFlyServerConfiguration",
                String.class, String.class);
        configurationMetadata = new InterceptedMethodMetadata(interceptors, configurationMethod, interceptorBindings,
                (BiFunction) new ConfigurationFunction());

        var invokeMethod = Reflections.findMethod(WildFlyMCPServer.class, "invokeWildFlyCLIOperation",
                String.class, String.class, String.class);
        invokeMetadata = new InterceptedMethodMetadata(interceptors, invokeMethod, interceptorBindings,
                (BiFunction) new InvokeFunction());

        var listMethod = Reflections.findMethod(WildFlyMCPServer.class, "listAvailableLoggingCategories",
                String.class, String.class);
        listMetadata = new InterceptedMethodMetadata(interceptors, listMethod, interceptorBindings,
                (BiFunction) new ListFunction());
        var removeMethod = Reflections.findMethod(WildFlyMCPServer.class, "removeWildFlyLoggingCategory",
                String.class, String.class, String.class);
        removeMetadata = new InterceptedMethodMetadata(interceptors, removeMethod, interceptorBindings,
                (BiFunction) new RemoveFunction());
        var shutdownMethod = Reflections.findMethod(WildFlyMCPServer.class, "shutdownServer",
                String.class, String.class, Integer.class);
        shutdownMetadata = new InterceptedMethodMetadata(interceptors, shutdownMethod, interceptorBindings,
                (BiFunction) new ShutdownFunction());
        var undeployMethod = Reflections.findMethod(WildFlyMCPServer.class, "undeployWildFlyApplication",
                String.class, String.class, String.class);
        undeployMetadata = new InterceptedMethodMetadata(interceptors, undeployMethod, interceptorBindings,
                (BiFunction) new UndeployFunction());
    }

    /**
     * The argument array is built before the flag check but is used only on the intercepted path.
     * After construction, performAroundInvoke runs the interceptor and, if the chain proceeds,
     * DeployFunction, which reads the same array positions back.
     */
    @Override
    public ToolResponse deployWildFlyApplication(String _a1, String _a2, String _a3, String _a4, String _a5) {
        Object arc$imargs[] = new Object[]{_a1, _a2, _a3, _a4, _a5};
        if (!this.constructed) {
            return this.deployWildFlyApplication$$superforward(_a1, _a2, _a3, _a4, _a5);
        }
        try {
            // The returned Object is cast to ToolResponse. Whatever the chain returns must
            // therefore be a ToolResponse or null.
            return (ToolResponse)InvocationContexts.performAroundInvoke(this, arc$imargs, deployMetadata);
        } catch (RuntimeException arc$re) {
            throw arc$re;
        } catch (Exception arc$e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", arc$e);
        }
    }

    /**
     * Public so that DeployFunction, a separate class, can reach the superclass code. Calling
     * super instead of the override avoids re-entering the interceptor chain, which would recurse
     * without end.
     */
    public ToolResponse deployWildFlyApplication$$superforward(String _a1, String _a2, String _a3, String _a4,
            String _a5) {
        return super.deployWildFlyApplication(_a1, _a2, _a3, _a4, _a5);
    }

    /**
     * Follows the deploy pattern with three arguments. The packing order must match the order in
     * which EnableFunction reads args[0] to args[2].
     */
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

    /**
     * Reached from EnableFunction at the end of the chain, or from the override itself before
     * construction completes.
     */
    public ToolResponse enableWildFlyLoggingCategory$$superforward(String _a1, String _a2, String _a3) {
        return super.enableWildFlyLoggingCategory(_a1, _a2, _a3);
    }

    /**
     * Packs four Strings, which FileContentFunction reads back by index and casts to String.
     */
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

    /**
     * Calls the superclass directly, so nothing on this path runs the interceptor again.
     */
    public ToolResponse getDeploymentFileContent$$superforward(String _a1, String _a2, String _a3, String _a4) {
        return super.getDeploymentFileContent(_a1, _a2, _a3, _a4);
    }

    /**
     * Three String arguments, and the same flag check and exception handling as the other
     * overrides.
     */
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

    /**
     * Passes a null argument array because the tool takes no parameters. DocumentationFunction
     * never reads the parameters, so nothing on this path touches the array.
     */
    @Override
    public ToolResponse getWildFlyDocumentationURL() {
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

    /**
     * Reached from DocumentationFunction, which passes no arguments.
     */
    public ToolResponse getWildFlyDocumentationURL$$superforward() {
        return super.getWildFlyDocumentationURL();
    }

    /**
     * The fourth argument travels as a Boolean through the array and back, so a null is never
     * unboxed in this class or in LogFileFunction.
     */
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

    /**
     * Parameter types must keep matching the Boolean.class lookup in initMetadata.
     */
    public ToolResponse getWildFlyLogFileContent$$superforward(String _a1, String _a2, String _a3, Boolean _a4) {
        return super.getWildFlyLogFileContent(_a1, _a2, _a3, _a4);
    }

    /**
     * Same shape as the other three-argument tools. MetaModelFunction reads positions 0 to 2 of
     * the array packed here.
     */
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

    /**
     * Two String arguments, read back by ServerInfoFunction as args[0] and args[1].
     */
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

    /**
     * For example, after construction a call with "a" and "b" packs {"a","b"} and runs the
     * interceptor. ConfigurationFunction then reads "a" and "b" back and calls the forwarding
     * method below, which invokes the superclass.
     */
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

    /**
     * Bypasses the override so the configuration call runs without passing through the chain a
     * second time.
     */
    public ToolResponse getWildFlyServerConfiguration$$superforward(String _a1, String _a2) {
        return super.getWildFlyServerConfiguration(_a1, _a2);
    }

    /**
     * Three String arguments. Before construction completes, the CLI operation runs with no
     * interceptor at all.
     */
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

    /**
     * Two String arguments, read back by ListFunction in the same order.
     */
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

    /**
     * Three String arguments, unpacked by RemoveFunction in the same positions.
     */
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

    /**
     * The third argument is an Integer. ShutdownFunction casts it back to Integer, so a null value
     * reaches the superclass as null.
     */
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

    /**
     * Parameter types must keep matching the Integer.class lookup in initMetadata.
     */
    public ToolResponse shutdownServer$$superforward(String _a1, String _a2, Integer _a3) {
        return super.shutdownServer(_a1, _a2, _a3);
    }

    /**
     * Three String arguments, handled with the same flag check and exception handling as the other
     * overrides.
     */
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

    /**
     * Reached from UndeployFunction at the end of the chain, or directly from the override before
     * construction completes.
     */
    public ToolResponse undeployWildFlyApplication$$superforward(String _a1, String _a2, String _a3) {
        return super.undeployWildFlyApplication(_a1, _a2, _a3);
    }
}
