package com.valvirex;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Binds models the way their callers do (Jackson, default settings). The JSON is written with
 * single quotes to keep the tests readable; they become double quotes before binding.
 */
public class Json {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	public static <T> T bind(String json, Class<T> type) {
		try {
			return MAPPER.readValue(json.replace('\'', '"'), type);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
