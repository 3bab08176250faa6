package ci.gouv.dgbf.extension.server.service.api.request;

/**
 * Cette classe sert de la base à toutes les requêtes que les APIs reçoivent afin de mutualiser
 * certains champs tels que :
 * - auditWho;
 */
public abstract class AbstractRequestDto {

	public static final String FIELD_AUDIT_WHO = "auditWho";

	/**
	 * JSON key for auditWho differs from the Java field name.
	 */
	public static final String JSON_AUDIT_WHO = "auditActeur";
}
