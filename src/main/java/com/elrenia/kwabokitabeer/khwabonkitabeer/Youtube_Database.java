/*
 * Shows an id text and a button. Pressing the button opens Youtube_Data1 and passes that text as
 * an extra under the VIDID key defined in Admin_Add_Youtube_Data.
 */
package com.elrenia.kwabokitabeer.khwabonkitabeer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrenia.kwabokitabeer.khwabonkitabeer.admin.Admin_Add_Youtube_Data;

public class Youtube_Database extends AppCompatActivity {
    TextView tvId;
    private Button btnId;
    public static final String DATAID = "DATAID";
    public static final String DATAVIDEO="DATAVIDEO";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube__database);
        btnId=findViewById(R.id.btnId);
        tvId=findViewById(R.id.tvId);
        // The text is read once, right after the layout is inflated, so the extra carries the
        // layout's initial text. Later changes to tvId are not sent.
        final String id=tvId.getText().toString();
        btnId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(Youtube_Database.this,Youtube_Data1.class);
                intent.putExtra(Admin_Add_Youtube_Data.VIDID,id);
                startActivity(intent);
            }
        });
    }
}
