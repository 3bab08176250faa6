/*
 * Tests fetching an integer by identifier against a real HTTP endpoint: a JDK HTTP server on the
 * loopback address serves fixed JSON bodies, a JAX-RS client targets it, and the test checks two
 * stored values and one missing key.
 */
package ci.gouv.dgbf.extension.server.service.api.client.executor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.net.httpserver.HttpServer;

import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.client.ClientBuilder;
import jakarta.ws.rs.client.WebTarget;

import java.net.InetSocketAddress;
import java.util.Map;

import org.junit.jupiter.api.Test;

public class GetIntegerExecutorTest {

	@Test
	public void execute() throws Exception {
		Map<String, String> values = Map.of("/valeurs/a", "7", "/valeurs/b", "-42");
		// Port 0 lets the system pick a free port, which is read back when building the client
		// target.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/valeurs/", exchange -> {
			String value = values.get(exchange.getRequestURI().getPath());
			exchange.getResponseHeaders().add("Content-Type", "application/json");
			// A length of -1 sends a 404 with no body; for found values the string length equals
			// the byte count because the bodies are ASCII digits.
			exchange.sendResponseHeaders(value == null ? 404 : 200, value == null ? -1 : value.length());
			if (value != null)
				exchange.getResponseBody().write(value.getBytes());
			exchange.close();
		});
		server.start();
		WebTarget target = ClientBuilder.newClient().target("http://127.0.0.1:" + server.getAddress().getPort() + "/valeurs");
		assertEquals(7, new GetIntegerExecutor("a").execute(target));
		assertEquals(-42, new GetIntegerExecutor("b").execute(target));
		// No body is stored for "c", so the server answers 404 and the client call throws
		// NotFoundException.
		assertThrows(NotFoundException.class, () -> new GetIntegerExecutor("c").execute(target));
		server.stop(0);
	}
}
