package sands9.trigonometrycalculator_pro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Settings screen opened from ibSettings: the theme colour and the number of decimal places,
 * stored in "mypref" under "Colour" and "4", which MainActivity and DetailActivity read in onCreate.
 */
public class Settings extends Activity {
    SharedPreferences sharedpreferences;
    RadioGroup rgColour;
    EditText etDecimal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        sharedpreferences = getSharedPreferences(MainActivity.mypreference, Context.MODE_PRIVATE);

        rgColour = (RadioGroup) findViewById(R.id.rgColour);
        etDecimal = (EditText) findViewById(R.id.etDecimal);
        View checked = rgColour.findViewWithTag(sharedpreferences.getString("Colour", "#00574B"));
        if (checked != null) {
            rgColour.check(checked.getId());
        }
        etDecimal.setHint("Decimal places: " + sharedpreferences.getString(MainActivity.SInputdecimal, "4"));

        Button btSave = (Button) findViewById(R.id.btSave);
        btSave.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    // Stores the choice, then opens a new main screen, which applies it in onCreate.
    public void save() {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        RadioButton colour = (RadioButton) findViewById(rgColour.getCheckedRadioButtonId());
        if (colour != null) {
            editor.putString("Colour", colour.getTag().toString());
        }
        // An empty field keeps the stored number of places.
        if (!etDecimal.getText().toString().isEmpty()) {
            editor.putString(MainActivity.SInputdecimal, etDecimal.getText().toString());
        }
        editor.apply();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
