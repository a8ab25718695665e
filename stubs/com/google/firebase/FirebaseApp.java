package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase's FirebaseApp, which no registry here serves (see README): the app only
 * initializes it, and the local database stand-in beside it needs no setup.
 */
public class FirebaseApp {
	
	private static FirebaseApp instance;
	
	/**
	 * Never returns null, unlike Firebase when no options are configured.
	 */
	public static FirebaseApp initializeApp(Context context) {
		if (instance == null) {
			instance = new FirebaseApp();
		}
		return instance;
	}
}
