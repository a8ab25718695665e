package com.google.firebase.database;

/**
 * Stand-in for Firebase's DatabaseException (see FirebaseDatabase): a value that does not fit
 * the type asked for.
 */
public class DatabaseException extends RuntimeException {
	
	public DatabaseException(String message) {
		super(message);
	}
}
