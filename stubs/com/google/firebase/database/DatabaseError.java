// Stand-in for Firebase Realtime Database's DatabaseError (see FirebaseDatabase). Nothing here
// fails a read, so the stand-in never makes one; FirebaseUI's adapters name it.
package com.google.firebase.database;

public class DatabaseError {
    public DatabaseException toException() {
        return new DatabaseException("The database refused the operation");
    }
}
