package com.google.firebase.database;

/**
 * Stand-in for Firebase's GenericTypeIndicator (see FirebaseDatabase): an anonymous subclass
 * names the type that DataSnapshot.getValue returns.
 */
public abstract class GenericTypeIndicator<T> {
}
