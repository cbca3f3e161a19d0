/*
 * A size entry with a code, description and UPC. Lombok generates getters for all three fields, a
 * setter for upc only, and equals and hashCode over all three.
 */
package com.valvirex.commerce.services.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@EqualsAndHashCode
public class ItemSize {
	private String code;
	private String description;
	@Setter
	private String upc;
	
	public ItemSize(String code, String description, String upc) {
		this(code, description);
		this.upc = upc;
	}

	public ItemSize(String code, String description) {
		this.code = code;
		this.description = description;
	}
	
	public ItemSize() {
		
	}
	
}
