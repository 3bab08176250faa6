/*
 * Audited JSON request that carries one required identifier, bound to the JSON key "identifiant"
 * and written before the inherited audit fields.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;
import jakarta.validation.constraints.NotNull;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter @Setter
@NoArgsConstructor
@JsonbPropertyOrder(value = {"identifier","auditWho","auditSession"})
public class ByIdentifierRequestDto extends AbstractAuditedRequestJsonDto {
	/**
	 * Identifiant
	 */

	@NotNull
	@JsonbProperty(JSON_IDENTIFIER)
	private String identifier;

	public static final String FIELD_IDENTIFIER = "identifier";

	// The JSON key is "identifiant", while FIELD_IDENTIFIER keeps the Java field name.
	public static final String JSON_IDENTIFIER = "identifiant";
}
