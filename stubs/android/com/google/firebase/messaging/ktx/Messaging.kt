// Stand-in for the Firebase Messaging Kotlin extension (firebase-messaging-ktx is not served at the
// version the app uses): hands on to the served FirebaseMessaging.
package com.google.firebase.messaging.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()
