/*
 * Declares the callback contract for request results: a tag plus either a response body and
 * headers or an error message. The constructor keeps no reference to the activity.
 */
package com.belleren.smart;

import android.app.Activity;

import java.util.HashMap;

/**
 * Network requests of an activity; its callers create one and hand it a RequestListener.
 */
public class RequestNetwork {
	
	public RequestNetwork(Activity activity) {
	}
	
	public interface RequestListener {
		void onResponse(String tag, String response, HashMap<String, Object> responseHeaders);
		
		void onErrorResponse(String tag, String message);
	}
}
