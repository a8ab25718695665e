package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.Reader;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Firebase's DatabaseReference (see FirebaseDatabase): each listener reads the
 * document when it is attached, as a fetch would, and gets its callbacks on the main looper; a
 * child listener that is removed before they run gets none.
 */
public class DatabaseReference {
	
	private final String path;
	private final Handler main = new Handler(Looper.getMainLooper());
	private final Set<ChildEventListener> attached = new HashSet<>();
	
	DatabaseReference(String path) {
		this.path = path;
	}
	
	public ChildEventListener addChildEventListener(final ChildEventListener listener) {
		attached.add(listener);
		try {
			String previous = null;
			for (final DataSnapshot child : read().getChildren()) {
				final String previousKey = previous;
				main.post(() -> {
					if (attached.contains(listener)) {
						listener.onChildAdded(child, previousKey);
					}
				});
				previous = child.getKey();
			}
		} catch (final DatabaseError.Failure failure) {
			main.post(() -> {
				if (attached.contains(listener)) {
					listener.onCancelled(failure.error);
				}
			});
		}
		return listener;
	}
	
	public void removeEventListener(ChildEventListener listener) {
		attached.remove(listener);
	}
	
	/**
	 * There is no removeEventListener for a ValueEventListener here, unlike Firebase, so a posted
	 * single-value callback cannot be withdrawn.
	 */
	public void addListenerForSingleValueEvent(final ValueEventListener listener) {
		try {
			final DataSnapshot snapshot = read();
			main.post(() -> listener.onDataChange(snapshot));
		} catch (final DatabaseError.Failure failure) {
			main.post(() -> listener.onCancelled(failure.error));
		}
	}
	
	/** The node at this path in the document; a missing node is a null value, as in Firebase. */
	private DataSnapshot read() throws DatabaseError.Failure {
		String file = System.getProperty("firebase.database");
		if (file == null) {
			throw new DatabaseError.Failure("no database file: the system property firebase.database is not set");
		}
		JsonElement node;
		try (Reader reader = new FileReader(file)) {
			node = JsonParser.parseReader(reader);
		} catch (Exception e) {
			throw new DatabaseError.Failure("cannot read the database file " + file + ": " + e.getMessage());
		}
		String key = null;
		for (String segment : path.split("/")) {
			if (segment.isEmpty()) {
				continue;
			}
			key = segment;
			node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(segment) : null;
		}
		return new DataSnapshot(key, node);
	}
}
