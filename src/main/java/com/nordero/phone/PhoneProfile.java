package com.nordero.phone;

/**
 * The phone's profile, held by TabHostActivity's GetUserData; nothing is read from it yet.
 */
public class PhoneProfile {

}
