/*
 * Paging parameters bound to the JSON keys "index" and "taille"; either may be null, and
 * getOrInstantiateIfNull turns a missing page into an empty one.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter @Setter @NoArgsConstructor
public class PageDto {
	/**
	 * Index
	 */

	@JsonbProperty(JSON_INDEX)
	private Integer index;

	/**
	 * Size
	 */

	@JsonbProperty(JSON_SIZE)
	private Integer size;

	public PageDto(Integer index, Integer size) {
		this.index = index;
		this.size = size;
	}

	/**
	 * Never returns null: a null argument yields a new PageDto whose index and size are both null,
	 * otherwise the given instance is returned unchanged.
	 */
	public static PageDto getOrInstantiateIfNull(PageDto page){
		if(page==null)
			page = new PageDto();
		return page;
	}

	public static final String FIELD_INDEX = "index";

	public static final String FIELD_SIZE = "size";

	public static final String JSON_INDEX = "index";

	public static final String JSON_SIZE = "taille";
}
