/*
 * Sets up a vertically scrolling RecyclerView whose rows come from Khwabon_Ki_Tabeer_Adopter, with
 * this activity as the adapter's context.
 */
package com.elrenia.kwabokitabeer.khwabonkitabeer.khwabon_ki_tabeere;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenia.kwabokitabeer.khwabonkitabeer.R;

public class Khwabon_Ki_Tabeere_List extends Activity{

    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ghulam_rasool_list);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        // The adapter's item count is fixed, so size changes in the list's content need not resize
        // the RecyclerView itself.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);

        Khwabon_Ki_Tabeer_Adopter adapter = new Khwabon_Ki_Tabeer_Adopter(this);
        recyclerView.setAdapter(adapter);

    }
}
