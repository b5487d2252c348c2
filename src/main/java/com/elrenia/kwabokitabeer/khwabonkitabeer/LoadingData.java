package com.elrenia.kwabokitabeer.khwabonkitabeer;

import android.app.Application;

import com.google.firebase.database.FirebaseDatabase;

public class LoadingData extends Application {

    //Enabling the data saving when you are offline.

    @Override
    public void onCreate() {
            super.onCreate();
            // Must precede any other use of this FirebaseDatabase instance, or the call throws.
            FirebaseDatabase.getInstance().setPersistenceEnabled(true);
    }
}
