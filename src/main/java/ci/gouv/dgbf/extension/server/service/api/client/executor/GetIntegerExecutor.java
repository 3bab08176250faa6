/*
 * Executor that fetches a single Integer by identifier, passing Integer.class as the result type.
 */
package ci.gouv.dgbf.extension.server.service.api.client.executor;

import java.io.Serializable;

public class GetIntegerExecutor extends GetOneExecutor<Integer> implements Serializable {

	public GetIntegerExecutor(String identifier) {
		super(Integer.class,identifier);
	}

}
