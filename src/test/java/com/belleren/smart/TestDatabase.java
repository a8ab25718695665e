/*
 * Fills each row with values that name their own node, row and key, so a test can tell from any
 * shown value which row it came from. It then writes the whole tree to a file for the database
 * stub.
 */
package com.belleren.smart;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Writes the local database document that the Firebase stand-in reads. */
class TestDatabase {

	static final String[] KEYS = {"lksd1", "lksd2", "hOp4", "url", "url2", "url3", "sd", "hd", "fhd", "key", "cookie", "origin", "useragent", "referer", "scheme"};

	/** A row whose every key holds "node/row/key", but hOp4, left empty so that no logo is fetched. */
	static JsonObject row(String node, String row) {
		JsonObject values = new JsonObject();
		for (String key : KEYS) {
			values.addProperty(key, key.equals("hOp4") ? "" : node + "/" + row + "/" + key);
		}
		return values;
	}

	static void write(JsonObject root) throws IOException {
		// Each call makes a new file, deleted when the JVM exits, and points the property at it.
		File file = File.createTempFile("database", ".json");
		file.deleteOnExit();
		Files.write(file.toPath(), root.toString().getBytes(StandardCharsets.UTF_8));
		System.setProperty("firebase.database", file.getPath());
	}
}
