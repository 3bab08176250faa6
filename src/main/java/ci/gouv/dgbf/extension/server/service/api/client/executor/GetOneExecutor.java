package ci.gouv.dgbf.extension.server.service.api.client.executor;

import jakarta.ws.rs.client.WebTarget;
import jakarta.ws.rs.core.MediaType;

import java.io.Serializable;

/**
 * Cette classe sert de base aux exécuteurs qui obtiennent une valeur par son identifiant.
 */
public class GetOneExecutor<T> implements Serializable {

	private final Class<T> resultClass;

	private final String identifier;

	public GetOneExecutor(Class<T> resultClass, String identifier) {
		this.resultClass = resultClass;
		this.identifier = identifier;
	}

	/**
	 * Obtient la valeur par GET sur {@code {target}/{identifiant}} en JSON.
	 */
	public T execute(WebTarget target) {
		// The identifier becomes one extra path segment under the target. A non-2xx reply makes
		// the JAX-RS client throw instead of returning a value.
		return target.path(identifier).request(MediaType.APPLICATION_JSON).get(resultClass);
	}
}
