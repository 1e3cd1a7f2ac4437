package com.quavirel.gurleen;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class Chasma extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chasma);
        // MainActivity sends the tapped title under "name" and its index in data under "pos".
        Bundle b = getIntent().getExtras();
        ((TextView) findViewById(R.id.name)).setText(b.getString("name"));
        ((TextView) findViewById(R.id.tip)).setText(getResources().getStringArray(R.array.tips)[b.getInt("pos")]);
    }
}
