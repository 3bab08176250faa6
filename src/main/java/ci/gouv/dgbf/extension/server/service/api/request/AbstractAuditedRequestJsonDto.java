package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter @Setter
@Accessors(chain = true)
public abstract class AbstractAuditedRequestJsonDto extends AbstractRequestDto {
	/**
	 * Acteur de l'audit qui représente l'utilisateur qui a réalisé une action. Il est souvent renseigné par une valeur
	 * stockée en session.
	 */
	@NotNull
	@JsonbProperty(JSON_AUDIT_WHO)
	private String auditWho;

	/**
	 * Identifiant de la session de création de l'opération ou {@code null} si aucune.
	 */
	@JsonbProperty(JSON_AUDIT_SESSION)
	private String auditSession;

	/**
	 * Written by hand, so Lombok generates no setter for auditWho. It still returns this for
	 * chaining.
	 */
	public AbstractAuditedRequestJsonDto setAuditWho(String auditWho) {
		this.auditWho = auditWho;
		return this;
	}

	/**
	 * Unlike auditWho, whose JSON key is "auditActeur", the session field keeps the same name in
	 * Java and JSON.
	 */
	public static final String FIELD_AUDIT_SESSION = "auditSession";

	public static final String JSON_AUDIT_SESSION = "auditSession";
}
