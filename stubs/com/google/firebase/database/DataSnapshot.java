package com.google.firebase.database;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.ToNumberPolicy;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase's DataSnapshot (see FirebaseDatabase): one node of the JSON document.
 */
public class DataSnapshot {
	
	private final String key;
	private final JsonElement value;
	
	DataSnapshot(String key, JsonElement value) {
		this.key = key;
		this.value = value;
	}
	
	public String getKey() {
		return key;
	}
	
	/** The children in Firebase's key order: integer keys first, by value, then the others. */
	public Iterable<DataSnapshot> getChildren() {
		List<DataSnapshot> children = new ArrayList<>();
		if (value instanceof JsonObject) {
			for (Map.Entry<String, JsonElement> child : ((JsonObject) value).entrySet()) {
				children.add(new DataSnapshot(child.getKey(), child.getValue()));
			}
		} else if (value instanceof JsonArray) {
			for (int index = 0; index < ((JsonArray) value).size(); index++) {
				if (!((JsonArray) value).get(index).isJsonNull()) {
					children.add(new DataSnapshot(String.valueOf(index), ((JsonArray) value).get(index)));
				}
			}
		}
		children.sort((a, b) -> {
			Long first = integer(a.key);
			Long second = integer(b.key);
			if (first != null && second != null) {
				return first.compareTo(second);
			}
			if (first != null || second != null) {
				return first != null ? -1 : 1;
			}
			return a.key.compareTo(b.key);
		});
		return children;
	}
	
	/** A map node as the indicator's map type, with whole numbers as Long as Firebase gives them. */
	public <T> T getValue(GenericTypeIndicator<T> indicator) {
		// A missing node has a null value here and throws, whereas Firebase's getValue returns
		// null for it.
		if (!(value instanceof JsonObject)) {
			throw new DatabaseException("Expected a Map while deserializing, but got " + (value == null ? "null" : value.toString()));
		}
		ParameterizedType type = (ParameterizedType) indicator.getClass().getGenericSuperclass();
		return new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(value, type.getActualTypeArguments()[0]);
	}
	
	private static Long integer(String key) {
		try {
			long number = Long.parseLong(key);
			return number >= Integer.MIN_VALUE && number <= Integer.MAX_VALUE ? number : null;
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
