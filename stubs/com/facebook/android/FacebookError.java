/*
 * Stand-in for the Facebook SDK's FacebookError, the error the service reports to a sign-in; the
 * stand-in Facebook never raises it.
 */
package com.facebook.android;

public class FacebookError extends RuntimeException {

}
