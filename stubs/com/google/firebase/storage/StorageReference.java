// Stand-in for Firebase Storage's StorageReference (see FirebaseStorage): a path in the bucket.
package com.google.firebase.storage;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String path) {
        return new StorageReference(this.path + "/" + path);
    }
}
