// Stand-in for Firebase Storage (com.google.firebase:firebase-storage), which no registry here
// serves. Nothing in the app uploads, so its references only hold paths.
package com.google.firebase.storage;

public class FirebaseStorage {
    private static final FirebaseStorage instance = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return instance;
    }

    /** The root of the storage bucket. */
    public StorageReference getReference() {
        return new StorageReference("");
    }

    public StorageReference getReference(String path) {
        return getReference().child(path);
    }
}
