package org.wildfly.mcp;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.is;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.test.common.WithTestResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.response.Response;
import io.restassured.response.ValidatableResponse;
import io.restassured.specification.RequestSpecification;

import java.io.ByteArrayOutputStream;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.eclipse.microprofile.config.ConfigProvider;
import org.junit.jupiter.api.Test;

/**
 * Calls the tools over MCP, the way a client does, against the stand-ins of stubs/.
 */
@QuarkusTest
@WithTestResource(StandIns.class)
class WildFlyMCPServerTest {

    static String alice;

    // One test a tool.

    @Test
    void deployThenReplace() throws Exception {
        Path war = war("deploy");
        Map<String, Object> args = wildFly("deploymentPath", war.toString());
        assertEquals("Deployed the deployment deploy.war from " + war + ".", text("deployWildFlyApplication", args));
        assertEquals("Replaced the deployment deploy.war from " + war + ".", text("deployWildFlyApplication", args));
    }

    @Test
    void deploymentFilePathsAndContent() throws Exception {
        text("deployWildFlyApplication", wildFly("deploymentPath", war("files").toString(), "name", "files-app"));
        String paths = text("getDeploymentFilePaths", wildFly("name", "files-app"));
        assertTrue(paths.contains("\"index.html\"") && paths.contains("\"WEB-INF/web.xml\""), paths);
        assertEquals("<h1>files</h1>", text("getDeploymentFileContent", wildFly("name", "files-app", "path", "index.html")));
    }

    @Test
    void undeploy() throws Exception {
        text("deployWildFlyApplication", wildFly("deploymentPath", war("undeploy").toString()));
        assertEquals("Removed the deployment undeploy.war.", text("undeployWildFlyApplication", wildFly("name", "undeploy.war")));
        assertTrue(!text("getWildFlyServerConfiguration", wildFly()).contains("undeploy.war"));
    }

    @Test
    void enabledCategoryShowsInConfiguration() {
        text("enableWildFlyLoggingCategory", wildFly("category", "org.test.config"));
        String configuration = text("getWildFlyServerConfiguration", wildFly());
        assertTrue(configuration.replaceAll("\\s", "").contains("\"org.test.config\":{\"level\":\"DEBUG\"}"), configuration);
    }

    @Test
    void cliOperationReadsEnabledCategory() {
        text("enableWildFlyLoggingCategory", wildFly("category", "org.test.cli"));
        assertTrue(loggers().contains("\"org.test.cli\""));
    }

    @Test
    void removeCategory() {
        text("enableWildFlyLoggingCategory", wildFly("category", "org.test.remove"));
        text("removeWildFlyLoggingCategory", wildFly("category", "org.test.remove"));
        assertTrue(!loggers().contains("\"org.test.remove\""));
    }

    @Test
    void logFileHasTheOperationLines() {
        text("enableWildFlyLoggingCategory", wildFly("category", "org.test.log"));
        String last = text("getWildFlyLogFileContent", wildFly("lines", "1"));
        assertTrue(last.contains("add /subsystem=logging/logger=org.test.log"), last);
    }

    @Test
    void serverAndJvmInfo() {
        String info = text("getWildFlyServerAndJVMInfo", wildFly());
        assertTrue(info.contains("\"vm-name\" : \"" + ManagementFactory.getRuntimeMXBean().getVmName() + "\""), info);
        assertTrue(info.contains("\"used-percentage\""), info);
        assertTrue(info.contains("\"server-state\" : \"running\""), info);
    }

    @Test
    void metaModelNamesChildTypes() {
        String description = text("getWildFlyMetaModel", wildFly("resourcePath", "/subsystem=logging"));
        assertTrue(description.contains("\"logger\""), description);
    }

    @Test
    void availableLoggingCategories() {
        String categories = text("listAvailableLoggingCategories", wildFly());
        assertTrue(categories.startsWith("[") && categories.contains("\""), categories);
    }

    @Test
    void documentationUrl() {
        assertEquals("https://docs.wildfly.org/", text("getWildFlyDocumentationURL", Map.of()));
    }

    @Test
    void shutdownStopsTheServer() throws Exception {
        int port = StandIns.freePort();
        Process server = StandIns.launch("stubs/wildfly/WildFlyServer.java", port);
        try {
            Map<String, Object> args = wildFly("timeout", 5);
            args.put("port", String.valueOf(port));
            assertEquals("The server at localhost:" + port + " is shutting down.", text("shutdownServer", args));
            assertTrue(server.waitFor(30, TimeUnit.SECONDS));
        } finally {
            server.destroy();
        }
    }

    // The rules and error paths that the tools rest on.

    @Test
    void callersWithoutTheAdminRoleAreRefused() throws Exception {
        Map<String, Object> args = wildFly("category", "org.test.refused");
        call(null, "enableWildFlyLoggingCategory", args).body("error.message", containsString("Unauthorized"));
        call(token("bob"), "enableWildFlyLoggingCategory", args).body("error.message", containsString("Forbidden"));
        call(foreignToken(), "enableWildFlyLoggingCategory", args).statusCode(401);
        assertTrue(!loggers().contains("\"org.test.refused\""));
        // No client secret is built in: it comes only from OIDC_CLIENT_SECRET.
        assertTrue(ConfigProvider.getConfig().getOptionalValue("quarkus.oidc.credentials.secret", String.class).isEmpty());
    }

    @Test
    void failedOutcomesCarryTheFailureDescription() {
        assertEquals("The operation remove failed: Resource /deployment=unknown.war not found",
                error("undeployWildFlyApplication", wildFly("name", "unknown.war")));
        assertEquals("The logging category org.test.none is not enabled: Resource /subsystem=logging/logger=org.test.none not found",
                error("removeWildFlyLoggingCategory", wildFly("category", "org.test.none")));
        String answer = call(alice(), "invokeWildFlyCLIOperation", wildFly("operation", ":no-such-operation"))
                .body("result.isError", is(true)).extract().path("result.content[0].text");
        assertTrue(answer.contains("Unknown operation 'no-such-operation'"), answer);
    }

    @Test
    void unreachableServerIsNamed() {
        Map<String, Object> args = new HashMap<>(Map.of("port", String.valueOf(StandIns.freePort())));
        assertTrue(error("getWildFlyServerConfiguration", args).startsWith("Cannot reach the WildFly server at localhost:" + args.get("port")));
    }

    @Test
    void badArgumentsAreRefusedWithoutAServerCall() {
        Map<String, Object> deadPort = new HashMap<>(Map.of("port", String.valueOf(StandIns.freePort())));
        deadPort.put("deploymentPath", "/no/such/app.war");
        assertEquals("The file /no/such/app.war does not exist.", error("deployWildFlyApplication", deadPort));
        deadPort.put("operation", "/subsystem=logging:read-resource(recursive");
        assertTrue(error("invokeWildFlyCLIOperation", deadPort).startsWith("Malformed CLI operation"));
        deadPort.put("lines", "ten");
        assertEquals("The number of lines is not a number: ten", error("getWildFlyLogFileContent", deadPort));
    }

    @Test
    void cliListsAndObjectsReachTheServerAsDmr() {
        text("invokeWildFlyCLIOperation", wildFly("operation",
                "/subsystem=logging/logger=org.test.values:add(level=INFO, handlers=[FILE,CONSOLE], filter={depth=2,on=true})"));
        String resource = text("invokeWildFlyCLIOperation", wildFly("operation", "/subsystem=logging/logger=org.test.values:read-resource"))
                .replaceAll("\\s", "");
        assertTrue(resource.contains("\"handlers\":[\"FILE\",\"CONSOLE\"]"), resource);
        assertTrue(resource.contains("\"filter\":{\"depth\":2,\"on\":true}"), resource);
    }

    @Test
    void logFileWithoutTailGivesTheFirstLines() {
        text("enableWildFlyLoggingCategory", wildFly("category", "org.test.tail"));
        String first = text("getWildFlyLogFileContent", wildFly("lines", "1", "tail", false));
        assertTrue(first.contains("Management interface listening") && !first.contains("\n"), first);
    }

    // Helpers.

    static Map<String, Object> wildFly(Object... namesAndValues) {
        Map<String, Object> args = new HashMap<>();
        args.put("port", String.valueOf(StandIns.wildFlyPort));
        for (int i = 0; i < namesAndValues.length; i += 2) {
            args.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return args;
    }

    static String loggers() {
        return text("invokeWildFlyCLIOperation", wildFly("operation", "/subsystem=logging:read-children-names(child-type=logger)"));
    }

    static String text(String tool, Map<String, Object> args) {
        return call(alice(), tool, args).body("result.isError", is(false)).extract().path("result.content[0].text");
    }

    static String error(String tool, Map<String, Object> args) {
        return call(alice(), tool, args).body("result.isError", is(true)).extract().path("result.content[0].text");
    }

    /** initialize, then tools/call in that session; the answer of the first refused request. */
    static ValidatableResponse call(String token, String tool, Map<String, Object> args) {
        Response initialize = request(token, null).body(Map.of("jsonrpc", "2.0", "id", 1, "method", "initialize", "params",
                Map.of("protocolVersion", "2025-03-26", "capabilities", Map.of(), "clientInfo", Map.of("name", "test", "version", "1"))))
                .post("/mcp");
        if (initialize.statusCode() != 200) {
            return initialize.then();
        }
        String session = initialize.header("Mcp-Session-Id");
        request(token, session).body(Map.of("jsonrpc", "2.0", "method", "notifications/initialized")).post("/mcp");
        return request(token, session).body(Map.of("jsonrpc", "2.0", "id", 2, "method", "tools/call", "params",
                Map.of("name", tool, "arguments", args))).post("/mcp").then().statusCode(200);
    }

    static RequestSpecification request(String token, String session) {
        RequestSpecification request = given().contentType(ContentType.JSON).accept("application/json, text/event-stream");
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        if (session != null) {
            request.header("Mcp-Session-Id", session);
        }
        return request;
    }

    static String alice() {
        if (alice == null) {
            alice = token("alice");
        }
        return alice;
    }

    static String token(String user) {
        return given().formParam("grant_type", "password").formParam("username", user).formParam("password", user)
                .formParam("client_id", "token-service")
                .post("http://localhost:" + StandIns.oidcPort + "/realms/wildfly-mcp-server/protocol/openid-connect/token")
                .then().statusCode(200).extract().path("access_token");
    }

    /** A token with alice's claims, signed by a key of the test's own. */
    static String foreignToken() throws Exception {
        String[] parts = alice().split("\\.");
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(generator.generateKeyPair().getPrivate());
        signature.update((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
        return parts[0] + "." + parts[1] + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(signature.sign());
    }

    /** A small war with index.html and WEB-INF/web.xml. */
    static Path war(String name) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String[] entry : List.of(new String[] { "index.html", "<h1>" + name + "</h1>" },
                    new String[] { "WEB-INF/web.xml", "<web-app/>" })) {
                zip.putNextEntry(new ZipEntry(entry[0]));
                zip.write(entry[1].getBytes(StandardCharsets.UTF_8));
            }
        }
        Path war = Files.createTempDirectory("wars").resolve(name + ".war");
        return Files.write(war, bytes.toByteArray());
    }
}
