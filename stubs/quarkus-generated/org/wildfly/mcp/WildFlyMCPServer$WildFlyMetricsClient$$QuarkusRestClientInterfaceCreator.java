// Type-checking stand-in for the class of this name that the Quarkus build generates and packages.
// javac reads it from source for the main compile and writes no class file for it.
package org.wildfly.mcp;

public class WildFlyMCPServer$WildFlyMetricsClient$$QuarkusRestClientInterfaceCreator {
}
