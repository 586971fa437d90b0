// Type-checking stand-in for the class of this name that the Quarkus build generates and packages.
// javac reads it from source for the main compile and writes no class file for it.
package io.quarkiverse.mcp.server.runtime;

public class McpMetadata_Impl {
}
