// Stand-in for Firebase Storage's UploadTask (see FirebaseStorage): the app names the type in a
// field, and nothing here uploads.
package com.google.firebase.storage;

public class UploadTask {
}
