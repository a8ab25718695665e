package com.google.firebase.database;

/**
 * Stand-in for Firebase's Realtime Database, which no registry here serves (see README): a local
 * database whose whole tree is one JSON document (the shape of a database export) in the file
 * named by the system property "firebase.database".
 */
public class FirebaseDatabase {
	
	private static final FirebaseDatabase instance = new FirebaseDatabase();
	
	public static FirebaseDatabase getInstance() {
		// Needs no FirebaseApp.initializeApp first, whereas Firebase's getInstance throws
		// IllegalStateException in that case.
		return instance;
	}
	
	public DatabaseReference getReference(String path) {
		return new DatabaseReference(path);
	}
}
