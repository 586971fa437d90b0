// Stand-in for the OIDC sign-in service (a Keycloak realm) that the settings point at, which can't
// be had here. Under /realms/wildfly-mcp-server it serves the discovery document, the JWKS of an RSA
// key pair made at start, and a token endpoint for the password grant that issues RS256 JWTs.
// Run: java stubs/oidc/OidcServer.java [port] [user:password:role,role ...]
//      (defaults: 8180, alice:alice:admin and bob:bob:user)

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class OidcServer {

    static final String REALM = "/realms/wildfly-mcp-server";
    static final long LIFESPAN = 300;
    static final Map<String, String[]> USERS = new HashMap<>();
    static final String KID = UUID.randomUUID().toString();
    static KeyPair keys;
    static String issuer;

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8180;
        String[] users = args.length > 1 ? java.util.Arrays.copyOfRange(args, 1, args.length)
                : new String[] { "alice:alice:admin", "bob:bob:user" };
        for (String user : users) {
            String[] parts = user.split(":", 3);
            USERS.put(parts[0], new String[] { parts[1], parts.length > 2 ? parts[2] : "" });
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();
        issuer = "http://localhost:" + port + REALM;

        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext(REALM + "/.well-known/openid-configuration", exchange -> send(exchange, 200,
                "{\"issuer\":" + quote(issuer) + ",\"jwks_uri\":" + quote(issuer + "/protocol/openid-connect/certs")
                        + ",\"token_endpoint\":" + quote(issuer + "/protocol/openid-connect/token") + "}"));
        server.createContext(REALM + "/protocol/openid-connect/certs", exchange -> {
            RSAPublicKey key = (RSAPublicKey) keys.getPublic();
            send(exchange, 200, "{\"keys\":[{\"kid\":" + quote(KID) + ",\"kty\":\"RSA\",\"alg\":\"RS256\",\"use\":\"sig\",\"n\":"
                    + quote(base64url(unsigned(key.getModulus()))) + ",\"e\":"
                    + quote(base64url(unsigned(key.getPublicExponent()))) + "}]}");
        });
        server.createContext(REALM + "/protocol/openid-connect/token", OidcServer::token);
        server.start();
        System.out.println("OIDC stand-in listening on " + issuer);
    }

    static void token(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String field : body.split("&")) {
            String[] pair = field.split("=", 2);
            if (pair.length == 2) {
                form.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8), URLDecoder.decode(pair[1], StandardCharsets.UTF_8));
            }
        }
        String user = form.getOrDefault("username", "");
        String[] known = USERS.get(user);
        if (!exchange.getRequestMethod().equals("POST") || !"password".equals(form.get("grant_type")) || known == null
                || !known[0].equals(form.get("password"))) {
            send(exchange, 401, "{\"error\":\"invalid_grant\"}");
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        List<String> roles = new ArrayList<>();
        for (String role : known[1].split(",")) {
            if (!role.isBlank()) {
                roles.add(quote(role.trim()));
            }
        }
        String header = "{\"alg\":\"RS256\",\"typ\":\"JWT\",\"kid\":" + quote(KID) + "}";
        String claims = "{\"iss\":" + quote(issuer) + ",\"sub\":" + quote(user) + ",\"preferred_username\":" + quote(user)
                + ",\"iat\":" + now + ",\"exp\":" + (now + LIFESPAN)
                + ",\"realm_access\":{\"roles\":[" + String.join(",", roles) + "]}}";
        String signed = base64url(header.getBytes(StandardCharsets.UTF_8)) + "."
                + base64url(claims.getBytes(StandardCharsets.UTF_8));
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(keys.getPrivate());
            signature.update(signed.getBytes(StandardCharsets.US_ASCII));
            signed += "." + base64url(signature.sign());
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        send(exchange, 200, "{\"access_token\":" + quote(signed) + ",\"token_type\":\"Bearer\",\"expires_in\":" + LIFESPAN + "}");
    }

    static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The big-endian bytes of a positive number, without the sign byte that BigInteger may add. */
    static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        return bytes[0] == 0 ? java.util.Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    static String base64url(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
