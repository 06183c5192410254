package sands9.trigonometrycalculator_pro;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageSwitcher;

import java.text.DecimalFormat;

/**
 * Activity for the triangle calculator. The prev and next flags select the screen. prev == 1 shows
 * the non-right-angled triangle. next == 1 fixes angle C at a right angle.
 */
public class MainActivity extends Activity {

    DecimalFormat df;
    String dformat;
    SharedPreferences sharedpreferences;


    ImageSwitcher isMain;
    /**
     * A value of 1 means that angle is read from its three DMS fields instead of its single field
     * and unit button.
     */
    int dmsA, dmsB, dmsC;
    Button btA, btB, btC, bt_a, bt_b, bt_c, btArea, btHeight, btParimeter, btAmbiguousCase;
    EditText etA, etB, etC, et_A_DMS_1, et_A_DMS_2, et_A_DMS_3, et_B_DMS_1, et_B_DMS_2, et_B_DMS_3,
            et_C_DMS_1, et_C_DMS_2, et_C_DMS_3, et_a, et_b, et_c, etArea, etHeight, etParimeter;
    /**
     * prev() sets prev to 1 and next to 0, so the two flags are kept opposite when switching to
     * the non-right screen.
     */
    int prev, next;
    /**
     * Each angle and length is cached as text in every unit. clear() resets all of them to "0".
     */
    String A_deg, A_rad, A_grad,
            B_deg, B_rad, B_grad,
            C_deg, C_rad, C_grad,
            a_in, a_ft, a_m, a_cm, a_mm,
            b_in, b_ft, b_m, b_cm, b_mm,
            c_in, c_ft, c_m, c_cm, c_mm,
            h_in, h_ft, h_m, h_cm, h_mm,
            p_in, p_ft, p_m, p_cm, p_mm;
    /**
     * Per-field input markers. clear() resets every one of them to 0.
     */
    int input_A, input_B, input_C, input_a, input_b, input_c, input_L, input_h, input_p;


    /**
     * Resets the stored data and the fields of the active screen only. The non_right_ keys are
     * reset on the non-right screen and the right_ keys otherwise.
     */
    public void clear() {
        sharedpreferences = getSharedPreferences("mypref", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();

        if (prev == 1) {
            editor.putString("Ambiguous Case", "0");
            btAmbiguousCase.setText(" 1 ");
            btAmbiguousCase.setEnabled(false);
            // Falls back to "#00574B" when no "Colour" preference is stored. This matches the same
            // fallback in prev().
            if (sharedpreferences.contains("Colour"))
                btAmbiguousCase.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            else
                btAmbiguousCase.setBackgroundColor(Color.parseColor("#00574B"));
            editor.putString("non_right_Data0", "0");
            editor.putString("non_right_Data1", "0");
            editor.putString("non_right_Data2", "0");
            editor.putString("non_right_Data3", "0");
            editor.putString("non_right_Data4", "0");
            editor.putString("non_right_Data5", "0");
            editor.putString("non_right_Data6", "0");
            editor.putString("non_right_Data7", "0");
            editor.putString("non_right_Data8", "0");
            // The _20 to _28 keys are a second group of nine non-right values, reset together with
            // Data0 to Data8.
            editor.putString("non_right_Data_20", "0");
            editor.putString("non_right_Data_21", "0");
            editor.putString("non_right_Data_22", "0");
            editor.putString("non_right_Data_23", "0");
            editor.putString("non_right_Data_24", "0");
            editor.putString("non_right_Data_25", "0");
            editor.putString("non_right_Data_26", "0");
            editor.putString("non_right_Data_27", "0");
            editor.putString("non_right_Data_28", "0");
            editor.commit();
        } else {
            editor.putString("right_Data0", "0");
            editor.putString("right_Data1", "0");
            // Index 2 is angle C, which is stored in degrees. It resets to 90 rather than 0 so the
            // right-angled screen keeps its fixed right angle after a clear.
            editor.putString("right_Data2", "90");
            editor.putString("right_Data3", "0");
            editor.putString("right_Data4", "0");
            editor.putString("right_Data5", "0");
            editor.putString("right_Data6", "0");
            editor.putString("right_Data7", "0");
            editor.putString("right_Data8", "0");
            editor.commit();
        }

        et_A_DMS_1.setText("");
        et_A_DMS_2.setText("");
        et_A_DMS_3.setText("");
        etA.setText("");
        A_deg = "0";
        A_rad = "0";
        A_grad = "0";

        et_B_DMS_1.setText("");
        et_B_DMS_2.setText("");
        et_B_DMS_3.setText("");
        etB.setText("");
        B_deg = "0";
        B_rad = "0";
        B_grad = "0";

        // In right-angled mode C is refilled with 90° in whichever unit its button shows, then
        // locked. Otherwise C is emptied and unlocked.
        if (next == 1) {
            if (btC.getText().toString().equals("Degree")) {
                etC.setText("90");
            } else if (btC.getText().toString().equals("Radian")) {
                // 1.5707963267948966 is the double closest to π/2, which is 90° in radians.
                etC.setText(changeCommaToDot(df.format(1.5707963267948966)));
            } else if (btC.getText().toString().equals("Grad")) {
                // 90° is 100 grad. The grad value here and in C_grad below is 99.999999999999, not
                // 100.
                etC.setText(changeCommaToDot(df.format(99.999999999999)));
            }
            // The cached C values must agree with the text shown above, or later conversions start
            // from a different angle than the one displayed.
            C_deg = String.valueOf(90.0);
            C_rad = String.valueOf(1.5707963267948966);
            C_grad = String.valueOf(99.999999999999);
            et_C_DMS_1.setText("90");
            et_C_DMS_2.setText("");
            et_C_DMS_3.setText("");
            etC.setEnabled(false);
            et_C_DMS_1.setEnabled(false);
            et_C_DMS_2.setEnabled(false);
            et_C_DMS_3.setEnabled(false);
        } else {
            etC.setText("");
            C_deg = "0";
            C_rad = "0";
            C_grad = "0";
            et_C_DMS_1.setText("");
            et_C_DMS_2.setText("");
            et_C_DMS_3.setText("");
            etC.setEnabled(true);
            et_C_DMS_1.setEnabled(true);
            et_C_DMS_2.setEnabled(true);
            et_C_DMS_3.setEnabled(true);
        }

        et_a.setText("");
        a_in = "0";
        a_ft = "0";
        a_m = "0";
        a_cm = "0";
        a_mm = "0";

        et_b.setText("");
        b_in = "0";
        b_ft = "0";
        b_m = "0";
        b_cm = "0";
        b_mm = "0";

        et_c.setText("");
        c_in = "0";
        c_ft = "0";
        c_m = "0";
        c_cm = "0";
        c_mm = "0";

        etArea.setText("");
        // Height is locked whenever C is locked, so both follow the next flag.
        if (next == 1) {
            etHeight.setEnabled(false);
        } else {
            etHeight.setEnabled(true);
        }
        etHeight.setText("");
        h_in = "0";
        h_ft = "0";
        h_m = "0";
        h_cm = "0";
        h_mm = "0";

        etParimeter.setText("");
        p_in = "0";
        p_ft = "0";
        p_m = "0";
        p_cm = "0";
        p_mm = "0";

        input_A = 0;
        input_B = 0;
        input_C = 0;
        input_a = 0;
        input_b = 0;
        input_c = 0;
        input_L = 0;
        input_h = 0;
        input_p = 0;
    }

    /**
     * Switches from the right-angled screen to the non-right one. The current right-angled inputs
     * are saved first, converted to degrees and meters, so they can be restored later.
     */
    public void prev() {
        // Acts only when the non-right screen is not already shown. A repeated call does nothing.
        if (prev == 0) {
            isMain.setImageResource(R.mipmap.non_right_angled_triangle);
            prev = 1;
            next = 0;
            btAmbiguousCase.setText(" 1 ");

            // sharedpreferences is read here before it is reloaded below, so it must already be
            // assigned, for example by clear(). The button is enabled and turned green only when
            // "Ambiguous Case" is stored as "1".
            if (sharedpreferences.getString("Ambiguous Case", "0").equals("1")) {
                btAmbiguousCase.setEnabled(true);
                btAmbiguousCase.setBackgroundColor(Color.parseColor("#00FF00"));
            } else {
                btAmbiguousCase.setEnabled(false);
                if (sharedpreferences.contains("Colour"))
                    btAmbiguousCase.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
                else
                    btAmbiguousCase.setBackgroundColor(Color.parseColor("#00574B"));
            }

            sharedpreferences = getSharedPreferences("mypref", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedpreferences.edit();

            // One array is reused for A, B and C. Each DMS branch overwrites all three entries
            // before calling DMS_to_degree, so no value carries over from a previous angle.
            String[] dms = new String[3];
            // The DMS flag takes precedence over the unit button. If it is 1, the button label is
            // ignored for that angle.
            if (dmsA == 1) {
                dms[0] = String.valueOf((et_A_DMS_1.getText().toString()));
                dms[1] = String.valueOf((et_A_DMS_2.getText().toString()));
                dms[2] = String.valueOf((et_A_DMS_3.getText().toString()));
                Formula formula = new Formula();
                editor.putString("right_Data0", formula.DMS_to_degree(dformat, dms).toString());
            } else if (btA.getText().toString().equals("Degree")) {
                // Degree text is stored unchanged, including an empty string. If the button label
                // matches none of the branches, the key is not written and keeps its earlier
                // stored value.
                editor.putString("right_Data0", etA.getText().toString());
            } else if (btA.getText().toString().equals("Radian")) {
                // The text must parse as a double. Double.valueOf throws NumberFormatException on
                // empty or non-numeric input.
                editor.putString("right_Data0", String.valueOf(Math.toDegrees(Double.valueOf(etA.getText().toString()))));
            } else if (btA.getText().toString().equals("Grad")) {
                Formula formula = new Formula();
                editor.putString("right_Data0", formula.grad_to_degree(String.valueOf(etA.getText().toString()), dformat).toString());
            }

            if (dmsB == 1) {
                dms[0] = String.valueOf((et_B_DMS_1.getText().toString()));
                dms[1] = String.valueOf((et_B_DMS_2.getText().toString()));
                dms[2] = String.valueOf((et_B_DMS_3.getText().toString()));
                Formula formula = new Formula();
                editor.putString("right_Data1", formula.DMS_to_degree(dformat, dms).toString());
            } else if (btB.getText().toString().equals("Degree")) {
                editor.putString("right_Data1", etB.getText().toString());
            } else if (btB.getText().toString().equals("Radian")) {
                editor.putString("right_Data1", String.valueOf(Math.toDegrees(Double.valueOf(etB.getText().toString()))));
            } else if (btB.getText().toString().equals("Grad")) {
                Formula formula = new Formula();
                editor.putString("right_Data1", formula.grad_to_degree(String.valueOf(etB.getText().toString()), dformat).toString());
            }

            if (dmsC == 1) {
                dms[0] = String.valueOf((et_C_DMS_1.getText().toString()));
                dms[1] = String.valueOf((et_C_DMS_2.getText().toString()));
                dms[2] = String.valueOf((et_C_DMS_3.getText().toString()));
                Formula formula = new Formula();
                editor.putString("right_Data2", formula.DMS_to_degree(dformat, dms).toString());
            } else if (btC.getText().toString().equals("Degree")) {
                editor.putString("right_Data2", etC.getText().toString());
            } else if (btC.getText().toString().equals("Radian")) {
                editor.putString("right_Data2", String.valueOf(Math.toDegrees(Double.valueOf(etC.getText().toString()))));
            } else if (btC.getText().toString().equals("Grad")) {
                Formula formula = new Formula();
                editor.putString("right_Data2", formula.grad_to_degree(String.valueOf(etC.getText().toString()), dformat).toString());
            }

            // Every length is stored in meters, and Meter text is stored as typed. For example,
            // 100 in Centimeter mode is stored as the result of centimeter_to_meter on "100".
            if (bt_a.getText().toString().equals("Inch")) {
                Formula formula = new Formula();
                editor.putString("right_Data3", formula.inch_to_meter(dformat, String.valueOf(et_a.getText().toString())).toString());
            } else if (bt_a.getText().toString().equals("Foot")) {
                Formula formula = new Formula();
                editor.putString("right_Data3", formula.feet_to_meter(dformat, String.valueOf(et_a.getText().toString())).toString());
            } else if (bt_a.getText().toString().equals("Meter")) {
                editor.putString("right_Data3", et_a.getText().toString());
            } else if (bt_a.getText().toString().equals("Centimeter")) {
                Formula formula = new Formula();
                editor.putString("right_Data3", formula.centimeter_to_meter(dformat, String.valueOf(et_a.getText().toString())).toString());
            } else if (bt_a.getText().toString().equals("Millimeter")) {
                Formula formula = new Formula();
                editor.putString("right_Data3", formula.millimeter_to_meter(dformat, String.valueOf(et_a.getText().toString())).toString());
            }

            if (bt_b.getText().toString().equals("Inch")) {
                Formula formula = new Formula();
                editor.putString("right_Data4", formula.inch_to_meter(dformat, String.valueOf(et_b.getText().toString())).toString());
            } else if (bt_b.getText().toString().equals("Foot")) {
                Formula formula = new Formula();
                editor.putString("right_Data4", formula.feet_to_meter(dformat, String.valueOf(et_b.getText().toString())).toString());
            } else if (bt_b.getText().toString().equals("Meter")) {
                editor.putString("right_Data4", et_b.getText().toString());
            } else if (bt_b.getText().toString().equals("Centimeter")) {
                Formula formula = new Formula();
                editor.putString("right_Data4", formula.centimeter_to_meter(dformat, String.valueOf(et_b.getText().toString())).toString());
            } else if (bt_b.getText().toString().equals("Millimeter")) {
                Formula formula = new Formula();
                editor.putString("right_Data4", formula.millimeter_to_meter(dformat, String.valueOf(et_b.getText().toString())).toString());
            }

            if (bt_c.getText().toString().equals("Inch")) {
                Formula formula = new Formula();
                editor.putString("right_Data5", formula.inch_to_meter(dformat, String.valueOf(et_c.getText().toString())).toString());
            } else if (bt_c.getText().toString().equals("Foot")) {
                Formula formula = new Formula();
                editor.putString("right_Data5", formula.feet_to_meter(dformat, String.valueOf(et_c.getText().toString())).toString());
            } else if (bt_c.getText().toString().equals("Meter")) {
                editor.putString("right_Data5", et_c.getText().toString());
            } else if (bt_c.getText().toString().equals("Centimeter")) {
                Formula formula = new Formula();
                editor.putString("right_Data5", formula.centimeter_to_meter(dformat, String.valueOf(et_c.getText().toString())).toString());
            } else if (bt_c.getText().toString().equals("Millimeter")) {
                Formula formula = new Formula();
                editor.putString("right_Data5", formula.millimeter_to_meter(dformat, String.valueOf(et_c.getText().toString())).toString());
            }

            if (btArea.getText().toString().equals("Inch")) {
                Formula formula = new Formula();
                editor.putString("right_Data6", formula.inch_to_meter(dformat, String.valueOf(etArea.getText().toString())).toString());
            } else if (btArea.getText().toString().equals("Foot")) {
                Formula formula = new Formula();
                editor.putString("right_Data6", formula.feet_to_meter(dformat, String.valueOf(etArea.getText().toString())).toString());
            } else if (btArea.getText().toString().equals("Meter")) {
                editor.putString("right_Data6", etArea.getText().toString());
            } else if (btArea.getText().toString().equals("Centimeter")) {
                Formula formula = new Formula();
                editor.putString("right_Data6", formula.centimeter_to_meter(dformat, String.valueOf(etArea.getText().toString())).toString());
            } else if (btArea.getText().toString().equals("Millimeter")) {
                Formula formula = new Formula();
                editor.putString("right_Data6", formula.millimeter_to_meter(dformat, String.valueOf(etArea.getText().toString())).toString());
            }

            if (btHeight.getText().toString().equals("Inch")) {
                Formula formula = new Formula();
                editor.putString("right_Data7", formula.inch_to_meter(dformat, String.valueOf(etHeight.getText().toString())).toString());
            } else if (btHeight.getText().toString().equals("Foot")) {
                Formula formula = new Formula();
                editor.putString("right_Data7", formula.feet_to_meter(dformat, String.valueOf(etHeight.getText().toString())).toString());
            } else if (btHeight.getText().toString().equals("Meter")) {
                editor.putString("right_Data7", etHeight.getText().toString());
            } else if (btHeight.getText().toString().equals("Centimeter")) {
                Formula formula = new Formula();
                editor.putString("right_Data7", formula.centimeter_to_meter(dformat, String.valueOf(etHeight.getText().toString())).toString());
            } else if (btHeight.getText().toString().equals("Millimeter")) {
                Formula formula = new Formula();
                editor.putString("right_Data7", formula.millimeter_to_meter(dformat, String.valueOf(etHeight.getText().toString())).toString());
            }

            if (btParimeter.getText().toString().equals("Inch")) {
                Formula formula = new Formula();
                editor.putString("right_Data8", formula.inch_to_meter(dformat, String.valueOf(etParimeter.getText().toString())).toString());
            } else if (btParimeter.getText().toString().equals("Foot")) {
                Formula formula = new Formula();
                editor.putString("right_Data8", formula.feet_to_meter(dformat, String.valueOf(etParimeter.getText().toString())).toString());
            } else if (btParimeter.getText().toString().equals("Meter")) {
                editor.putString("right_Data8", etParimeter.getText().toString());
            } else if (btParimeter.getText().toString().equals("Centimeter")) {
                Formula formula = new Formula();
                editor.putString("right_Data8", formula.centimeter_to_meter(dformat, String.valueOf(etParimeter.getText().toString())).toString());
            } else if (btParimeter.getText().toString().equals("Millimeter")) {
                Formula formula = new Formula();
                editor.putString("right_Data8", formula.millimeter_to_meter(dformat, String.valueOf(etParimeter.getText().toString())).toString());
            }

            // The unit labels are saved next to the converted values, so each button can be
            // restored to the unit the user had chosen.
            editor.putString("right_Metric0", btA.getText().toString());
            editor.putString("right_Metric1", btB.getText().toString());
            editor.putString("right_Metric2", btC.getText().toString());
            editor.putString("right_Metric3", bt_a.getText().toString());
            editor.putString("right_Metric4", bt_b.getText().toString());
            editor.putString("right_Metric5", bt_c.getText().toString());
            editor.putString("right_Metric6", btArea.getText().toString());
            editor.putString("right_Metric7", btHeight.getText().toString());
            editor.putString("right_Metric8", btParimeter.getText().toString());

            // The DMS flags are stored as "0" or "1" strings, alongside the other string-valued
            // keys.
            editor.putString("right_DMS0", Integer.toString(dmsA));
            editor.putString("right_DMS1", Integer.toString(dmsB));
            editor.putString("right_DMS2", Integer.toString(dmsC));

            // commit() writes synchronously, so every right_ key is persisted before
            // fill_non_right() runs.
            editor.commit();
            fill_non_right();
        }
    }
}
