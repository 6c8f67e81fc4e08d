/*
 * Stands in for the exceptions of Firebase Authentication (com.google.firebase:firebase-auth) that
 * the stand-in's failures carry: FirebaseAuthException and two of its subclasses.
 */
package com.google.firebase.auth

import com.google.firebase.FirebaseException

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

/** A badly formatted email or phone number, a wrong password, verification id or code. */
class FirebaseAuthInvalidCredentialsException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

/** No account for the email, or the account was deleted. */
class FirebaseAuthInvalidUserException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)
