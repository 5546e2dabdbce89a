/*
 * Stand-in for the Facebook SDK's DialogError, the error a sign-in dialog reports; the stand-in
 * Facebook never raises it.
 */
package com.facebook.android;

public class DialogError extends Throwable {

}
