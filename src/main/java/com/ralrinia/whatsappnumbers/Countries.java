/*
 * Shows the names in the string array R.array.countries as a plain list, and on a tap starts Girls
 * with the tapped name as the "country" extra.
 */
package com.ralrinia.whatsappnumbers;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the countries that Girls knows; picking one opens Girls for it.
 */
public class Countries extends AppCompatActivity {
    ListView countries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countries);
        countries = findViewById(R.id.countries);
        String[] names = getResources().getStringArray(R.array.countries);
        countries.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // The adapter holds this same array in order, so a list position is also the array index
        // read here.
        countries.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(Countries.this, Girls.class);
            intent.putExtra("country", names[position]);
            startActivity(intent);
        });
    }
}
