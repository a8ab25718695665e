package com.google.firebase.database;

/**
 * Stand-in for Firebase's DatabaseError (see FirebaseDatabase): why a listener was cancelled.
 */
public class DatabaseError {
	
	/** The code given when the database document cannot be read, as Firebase's UNAVAILABLE. */
	public static final int UNAVAILABLE = -10;
	
	private final int code;
	private final String message;
	
	DatabaseError(int code, String message) {
		this.code = code;
		this.message = message;
	}
	
	public int getCode() {
		return code;
	}
	
	public String getMessage() {
		return message;
	}
	
	/** Carries a read failure to the listener that is then cancelled. */
	static class Failure extends Exception {
		
		final DatabaseError error;
		
		Failure(String message) {
			super(message);
			error = new DatabaseError(UNAVAILABLE, message);
		}
	}
}
