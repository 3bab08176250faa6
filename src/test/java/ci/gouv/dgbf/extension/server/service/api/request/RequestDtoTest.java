/*
 * Checks the request DTOs: their JSON property names in both directions through JSON-B, which
 * fields Bean Validation requires, the PageDto null helper, and that a multipart form binds the
 * audit fields. The multipart case goes through a RESTEasy mock dispatcher, so no server is
 * started.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import static org.junit.jupiter.api.Assertions.*;

import jakarta.json.bind.Jsonb;
import jakarta.json.bind.JsonbBuilder;
import jakarta.validation.Validation;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.MediaType;

import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.jboss.resteasy.annotations.providers.multipart.MultipartForm;
import org.jboss.resteasy.mock.MockDispatcherFactory;
import org.jboss.resteasy.mock.MockHttpRequest;
import org.jboss.resteasy.mock.MockHttpResponse;
import org.jboss.resteasy.spi.Dispatcher;
import org.junit.jupiter.api.Test;

public class RequestDtoTest {

	private final Jsonb jsonb = JsonbBuilder.create();

	@Test
	public void byIdentifierJson() {
		ByIdentifierRequestDto request = new ByIdentifierRequestDto();
		request.setIdentifier("42");
		request.setAuditWho("christian").setAuditSession("s1");
		String json = jsonb.toJson(request);
		// Parsing back into a Map compares property names and values without depending on the
		// order in which fields are written.
		assertEquals(Map.of("identifiant", "42", "auditActeur", "christian", "auditSession", "s1"), jsonb.fromJson(json, Map.class));
		request = jsonb.fromJson(json, ByIdentifierRequestDto.class);
		assertEquals("42|christian|s1", request.getIdentifier() + "|" + request.getAuditWho() + "|" + request.getAuditSession());
	}

	@Test
	public void byIdentifierRequiredFields() {
		var validator = Validation.buildDefaultValidatorFactory().getValidator();
		ByIdentifierRequestDto request = new ByIdentifierRequestDto();
		Set<String> invalid = validator.validate(request).stream().map(v -> v.getPropertyPath().toString()).collect(Collectors.toSet());
		// An empty DTO yields exactly two violations, identifier and audit actor, so the audit
		// session stays optional.
		assertEquals(Set.of(ByIdentifierRequestDto.FIELD_IDENTIFIER, AbstractRequestDto.FIELD_AUDIT_WHO), invalid);
		request.setIdentifier("42");
		request.setAuditWho("christian");
		assertTrue(validator.validate(request).isEmpty());
	}

	@Test
	public void page() {
		// This is an exact string comparison, so it also fixes index being written before taille.
		assertEquals("{\"index\":2,\"taille\":20}", jsonb.toJson(new PageDto(2, 20)));
		PageDto page = jsonb.fromJson("{\"index\":3,\"taille\":10}", PageDto.class);
		assertEquals("3|10", page.getIndex() + "|" + page.getSize());
		// A non-null page is returned as is, and a null one is replaced by a new instance.
		assertSame(page, PageDto.getOrInstantiateIfNull(page));
		assertNotNull(PageDto.getOrInstantiateIfNull(null));
	}

	/**
	 * Gives the resource a concrete form type to bind the multipart fields into.
	 */
	public static class AuditedForm extends AbstractAuditedRequestMultipartDto {
	}

	@Path("/audit")
	public static class AuditResource {
		@POST
		@Consumes(MediaType.MULTIPART_FORM_DATA)
		public String audit(@MultipartForm AuditedForm form) {
			return form.getAuditWho() + "|" + form.getAuditSession();
		}
	}

	@Test
	public void auditedMultipartForm() throws Exception {
		Dispatcher dispatcher = MockDispatcherFactory.createDispatcher();
		dispatcher.getRegistry().addPerRequestResource(AuditResource.class);
		// The body is built by hand with boundary "b", matching the content type set below; parts
		// are separated by CRLF and the closing "--b--" ends the form.
		String body = "--b\r\nContent-Disposition: form-data; name=\"auditActeur\"\r\n\r\nchristian\r\n"
				+ "--b\r\nContent-Disposition: form-data; name=\"auditSession\"\r\n\r\ns1\r\n--b--\r\n";
		MockHttpRequest request = MockHttpRequest.post("/audit").contentType("multipart/form-data; boundary=b").content(body.getBytes());
		MockHttpResponse response = new MockHttpResponse();
		dispatcher.invoke(request, response);
		// "christian|s1" shows that the parts named auditActeur and auditSession reached the audit
		// actor and session getters.
		assertEquals("christian|s1", response.getContentAsString());
	}
}
