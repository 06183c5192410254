package sands9.trigonometrycalculator_pro;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageSwitcher;

/**
 * The screen holds the triangle inputs: three angles, three sides, area, height and perimeter.
 * Each input has a unit button whose label text picks the conversion used when the values are
 * saved.
 */
public class MainActivity extends Activity {

    ImageSwitcher isMain;
    /**
     * The flags are only ever set to 0 or 1 here. next() acts only while next is 0.
     */
    int prev = 0, next = 0;
    /**
     * A value of 1 means that angle was entered as three degree/minute/second fields rather than
     * in the single field.
     */
    int dmsA = 0, dmsB = 0, dmsC = 0;
    Button btA, btB, btC, btArea, btParimeter, btHeight, btAmbiguousCase;
    Button bt_a, bt_b, bt_c;
    /**
     * This is the format string passed to every Formula conversion. It is never applied to Degree,
     * Meter or Radian values.
     */
    String dformat;
    EditText etA, etB, etC, etArea, etParimeter, etHeight;
    EditText et_A_DMS_1, et_A_DMS_2, et_A_DMS_3, et_B_DMS_1, et_B_DMS_2, et_B_DMS_3, et_C_DMS_1, et_C_DMS_2, et_C_DMS_3;
    EditText et_a, et_b, et_c;
    SharedPreferences sharedpreferences;

    /**
     * On the first call this shows the right-angled triangle, locks the ambiguous-case button and
     * saves every input under the keys of the current case. It sets next to 1, so further calls do
     * nothing while next stays 1.
     */
    public void next() {
        if (next == 0 ) {
            isMain.setImageResource(R.mipmap.right_angled_triangle);
            next = 1;
            prev = 0;
            btAmbiguousCase.setEnabled(false);

            // sharedpreferences must already be set on entry, because it is read here before the
            // getSharedPreferences call below assigns it. Color.parseColor throws
            // IllegalArgumentException if the stored "Colour" string is not a colour it can parse.
            if (sharedpreferences.contains("Colour")) {
                btAmbiguousCase.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            } else {
                // "#00574B" is the fallback used when no colour has been saved. It is also the
                // default passed to getString above.
                btAmbiguousCase.setBackgroundColor(Color.parseColor("#00574B"));
            }
            // Store the inputs, converted to degrees and meters, under the keys of the selected case
            sharedpreferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            // One array is reused for A, B and C. Each use overwrites all three slots before the
            // call, so no degree, minute or second field leaks from one angle into the next.
            String dms_1[] = new String[3];
            // Only the exact label " 1 ", with its surrounding spaces, selects the plain key set
            // (Data0..8, Metric0..8). Any other label, including "1" without spaces, writes the
            // _20.._28 keys instead.
            if (btAmbiguousCase.getText().toString().equals(" 1 ")) {
                // Only a flag of exactly 1 reads the three DMS fields. Any other value falls back
                // to the single field and its unit button.
                if (dmsA == 1) {
                    dms_1[0] = String.valueOf(et_A_DMS_1.getText().toString());
                    dms_1[1] = String.valueOf(et_A_DMS_2.getText().toString());
                    dms_1[2] = String.valueOf(et_A_DMS_3.getText().toString());
                    editor.putString("non_right_Data0", new Formula().DMS_to_degree(dformat, dms_1).toString());
                } else {
                    if (btA.getText().toString().equals("Degree")) {
                        // An angle is written only when its unit label exactly matches "Degree",
                        // "Radian" or "Grad". With any other label the key is not touched and
                        // keeps whatever value it held before. Degree text is stored as typed,
                        // without dformat formatting.
                        editor.putString("non_right_Data0", etA.getText().toString());
                    } else if (btA.getText().toString().equals("Radian")) {
                        // Double.valueOf throws NumberFormatException on empty or non-numeric
                        // text, which aborts the method before commit() and saves nothing. The
                        // result is not passed through dformat, so "1" is stored as
                        // "57.29577951308232".
                        editor.putString("non_right_Data0", String.valueOf(Math.toDegrees(Double.valueOf(etA.getText().toString()))));
                    } else if (btA.getText().toString().equals("Grad")) {
                        // grad_to_degree takes the value first and dformat second. The other
                        // Formula converters here take dformat first.
                        editor.putString("non_right_Data0", new Formula().grad_to_degree(String.valueOf(etA.getText().toString()), dformat).toString());
                    }
                }
                if (dmsB == 1) {
                    dms_1[0] = String.valueOf(et_B_DMS_1.getText().toString());
                    dms_1[1] = String.valueOf(et_B_DMS_2.getText().toString());
                    dms_1[2] = String.valueOf(et_B_DMS_3.getText().toString());
                    editor.putString("non_right_Data1", new Formula().DMS_to_degree(dformat, dms_1).toString());
                } else {
                    if (btB.getText().toString().equals("Degree")) {
                        editor.putString("non_right_Data1", etB.getText().toString());
                    } else if (btB.getText().toString().equals("Radian")) {
                        editor.putString("non_right_Data1", String.valueOf(Math.toDegrees(Double.valueOf(etB.getText().toString()))));
                    } else if (btB.getText().toString().equals("Grad")) {
                        editor.putString("non_right_Data1", new Formula().grad_to_degree(String.valueOf(etB.getText().toString()), dformat).toString());
                    }
                }
                if (dmsC == 1) {
                    dms_1[0] = String.valueOf(et_C_DMS_1.getText().toString());
                    dms_1[1] = String.valueOf(et_C_DMS_2.getText().toString());
                    dms_1[2] = String.valueOf(et_C_DMS_3.getText().toString());
                    editor.putString("non_right_Data2", new Formula().DMS_to_degree(dformat, dms_1).toString());
                } else {
                    if (btC.getText().toString().equals("Degree")) {
                        editor.putString("non_right_Data2", etC.getText().toString());
                    } else if (btC.getText().toString().equals("Radian")) {
                        editor.putString("non_right_Data2", String.valueOf(Math.toDegrees(Double.valueOf(etC.getText().toString()))));
                    } else if (btC.getText().toString().equals("Grad")) {
                        editor.putString("non_right_Data2", new Formula().grad_to_degree(String.valueOf(etC.getText().toString()), dformat).toString());
                    }
                }
                // Labels are compared with equals against fixed English strings. A label that
                // differs in case or spelling matches none of the branches.
                if (bt_a.getText().toString().equals("Inch")) {
                    editor.putString("non_right_Data3", new Formula().inch_to_meter(dformat, String.valueOf(et_a.getText().toString())).toString());
                } else if (bt_a.getText().toString().equals("Foot")) {
                    editor.putString("non_right_Data3", new Formula().feet_to_meter(dformat, String.valueOf(et_a.getText().toString())).toString());
                } else if (bt_a.getText().toString().equals("Meter")) {
                    // A Meter value is stored as typed. The other units are converted with dformat
                    // applied. An unmatched label leaves this key unchanged, as with the angles.
                    editor.putString("non_right_Data3", et_a.getText().toString());
                } else if (bt_a.getText().toString().equals("Centimeter")) {
                    editor.putString("non_right_Data3", new Formula().centimeter_to_meter(dformat, String.valueOf(et_a.getText().toString())).toString());
                } else if (bt_a.getText().toString().equals("Millimeter")) {
                    editor.putString("non_right_Data3", new Formula().millimeter_to_meter(dformat, String.valueOf(et_a.getText().toString())).toString());
                }
                if (bt_b.getText().toString().equals("Inch")) {
                    editor.putString("non_right_Data4", new Formula().inch_to_meter(dformat, String.valueOf(et_b.getText().toString())).toString());
                } else if (bt_b.getText().toString().equals("Foot")) {
                    editor.putString("non_right_Data4", new Formula().feet_to_meter(dformat, String.valueOf(et_b.getText().toString())).toString());
                } else if (bt_b.getText().toString().equals("Meter")) {
                    editor.putString("non_right_Data4", et_b.getText().toString());
                } else if (bt_b.getText().toString().equals("Centimeter")) {
                    editor.putString("non_right_Data4", new Formula().centimeter_to_meter(dformat, String.valueOf(et_b.getText().toString())).toString());
                } else if (bt_b.getText().toString().equals("Millimeter")) {
                    editor.putString("non_right_Data4", new Formula().millimeter_to_meter(dformat, String.valueOf(et_b.getText().toString())).toString());
                }
                if (bt_c.getText().toString().equals("Inch")) {
                    editor.putString("non_right_Data5", new Formula().inch_to_meter(dformat, String.valueOf(et_c.getText().toString())).toString());
                } else if (bt_c.getText().toString().equals("Foot")) {
                    editor.putString("non_right_Data5", new Formula().feet_to_meter(dformat, String.valueOf(et_c.getText().toString())).toString());
                } else if (bt_c.getText().toString().equals("Meter")) {
                    editor.putString("non_right_Data5", et_c.getText().toString());
                } else if (bt_c.getText().toString().equals("Centimeter")) {
                    editor.putString("non_right_Data5", new Formula().centimeter_to_meter(dformat, String.valueOf(et_c.getText().toString())).toString());
                } else if (bt_c.getText().toString().equals("Millimeter")) {
                    editor.putString("non_right_Data5", new Formula().millimeter_to_meter(dformat, String.valueOf(et_c.getText().toString())).toString());
                }
                // Area, height and perimeter pass through the same five length branches as the
                // sides, keyed on their own unit buttons.
                if (btArea.getText().toString().equals("Inch")) {
                    editor.putString("non_right_Data6", new Formula().inch_to_meter(dformat, String.valueOf(etArea.getText().toString())).toString());
                } else if (btArea.getText().toString().equals("Foot")) {
                    editor.putString("non_right_Data6", new Formula().feet_to_meter(dformat, String.valueOf(etArea.getText().toString())).toString());
                } else if (btArea.getText().toString().equals("Meter")) {
                    editor.putString("non_right_Data6", etArea.getText().toString());
                } else if (btArea.getText().toString().equals("Centimeter")) {
                    editor.putString("non_right_Data6", new Formula().centimeter_to_meter(dformat, String.valueOf(etArea.getText().toString())).toString());
                } else if (btArea.getText().toString().equals("Millimeter")) {
                    editor.putString("non_right_Data6", new Formula().millimeter_to_meter(dformat, String.valueOf(etArea.getText().toString())).toString());
                }
                if (btHeight.getText().toString().equals("Inch")) {
                    editor.putString("non_right_Data7", new Formula().inch_to_meter(dformat, String.valueOf(etHeight.getText().toString())).toString());
                } else if (btHeight.getText().toString().equals("Foot")) {
                    editor.putString("non_right_Data7", new Formula().feet_to_meter(dformat, String.valueOf(etHeight.getText().toString())).toString());
                } else if (btHeight.getText().toString().equals("Meter")) {
                    editor.putString("non_right_Data7", etHeight.getText().toString());
                } else if (btHeight.getText().toString().equals("Centimeter")) {
                    editor.putString("non_right_Data7", new Formula().centimeter_to_meter(dformat, String.valueOf(etHeight.getText().toString())).toString());
                } else if (btHeight.getText().toString().equals("Millimeter")) {
                    editor.putString("non_right_Data7", new Formula().millimeter_to_meter(dformat, String.valueOf(etHeight.getText().toString())).toString());
                }
                if (btParimeter.getText().toString().equals("Inch")) {
                    editor.putString("non_right_Data8", new Formula().inch_to_meter(dformat, String.valueOf(etParimeter.getText().toString())).toString());
                } else if (btParimeter.getText().toString().equals("Foot")) {
                    editor.putString("non_right_Data8", new Formula().feet_to_meter(dformat, String.valueOf(etParimeter.getText().toString())).toString());
                } else if (btParimeter.getText().toString().equals("Meter")) {
                    editor.putString("non_right_Data8", etParimeter.getText().toString());
                } else if (btParimeter.getText().toString().equals("Centimeter")) {
                    editor.putString("non_right_Data8", new Formula().centimeter_to_meter(dformat, String.valueOf(etParimeter.getText().toString())).toString());
                } else if (btParimeter.getText().toString().equals("Millimeter")) {
                    editor.putString("non_right_Data8", new Formula().millimeter_to_meter(dformat, String.valueOf(etParimeter.getText().toString())).toString());
                }
                // The unit labels are stored alongside the values, which are already in degrees
                // and meters. Index order is shared with the Data keys: 0-2 are angles A, B, C;
                // 3-5 are sides a, b, c; 6 is area, 7 is height, 8 is perimeter.
                editor.putString("non_right_Metric0", btA.getText().toString());
                editor.putString("non_right_Metric1", btB.getText().toString());
                editor.putString("non_right_Metric2", btC.getText().toString());
                editor.putString("non_right_Metric3", bt_a.getText().toString());
                editor.putString("non_right_Metric4", bt_b.getText().toString());
                editor.putString("non_right_Metric5", bt_c.getText().toString());
                editor.putString("non_right_Metric6", btArea.getText().toString());
                editor.putString("non_right_Metric7", btHeight.getText().toString());
                editor.putString("non_right_Metric8", btParimeter.getText().toString());
                // Flags are stored as strings ("0", "1"), not ints. Any reader must parse them
                // back.
                editor.putString("non_right_DMS0", Integer.toString(dmsA));
                editor.putString("non_right_DMS1", Integer.toString(dmsB));
                editor.putString("non_right_DMS2", Integer.toString(dmsC));

            } else {
                // This branch mirrors the one above field for field. Only the key names differ
                // (Data_2x and Metric_2x), so any change to one branch has to be made in both.
                if (dmsA == 1) {
                    dms_1[0] = String.valueOf(et_A_DMS_1.getText().toString());
                    dms_1[1] = String.valueOf(et_A_DMS_2.getText().toString());
                    dms_1[2] = String.valueOf(et_A_DMS_3.getText().toString());
                    editor.putString("non_right_Data_20", new Formula().DMS_to_degree(dformat, dms_1).toString());
                } else {
                    if (btA.getText().toString().equals("Degree")) {
                        editor.putString("non_right_Data_20", etA.getText().toString());
                    } else if (btA.getText().toString().equals("Radian")) {
                        editor.putString("non_right_Data_20", String.valueOf(Math.toDegrees(Double.valueOf(etA.getText().toString()))));
                    } else if (btA.getText().toString().equals("Grad")) {
                        editor.putString("non_right_Data_20", new Formula().grad_to_degree(String.valueOf(etA.getText().toString()), dformat).toString());
                    }
                }
                if (dmsB == 1) {
                    dms_1[0] = String.valueOf(et_B_DMS_1.getText().toString());
                    dms_1[1] = String.valueOf(et_B_DMS_2.getText().toString());
                    dms_1[2] = String.valueOf(et_B_DMS_3.getText().toString());
                    editor.putString("non_right_Data_21", new Formula().DMS_to_degree(dformat, dms_1).toString());
                } else {
                    if (btB.getText().toString().equals("Degree")) {
                        editor.putString("non_right_Data_21", etB.getText().toString());
                    } else if (btB.getText().toString().equals("Radian")) {
                        editor.putString("non_right_Data_21", String.valueOf(Math.toDegrees(Double.valueOf(etB.getText().toString()))));
                    } else if (btB.getText().toString().equals("Grad")) {
                        editor.putString("non_right_Data_21", new Formula().grad_to_degree(String.valueOf(etB.getText().toString()), dformat).toString());
                    }
                }
                if (dmsC == 1) {
                    dms_1[0] = String.valueOf(et_C_DMS_1.getText().toString());
                    dms_1[1] = String.valueOf(et_C_DMS_2.getText().toString());
                    dms_1[2] = String.valueOf(et_C_DMS_3.getText().toString());
                    editor.putString("non_right_Data_22", new Formula().DMS_to_degree(dformat, dms_1).toString());
                } else {
                    if (btC.getText().toString().equals("Degree")) {
                        editor.putString("non_right_Data_22", etC.getText().toString());
                    } else if (btC.getText().toString().equals("Radian")) {
                        editor.putString("non_right_Data_22", String.valueOf(Math.toDegrees(Double.valueOf(etC.getText().toString()))));
                    } else if (btC.getText().toString().equals("Grad")) {
                        editor.putString("non_right_Data_22", new Formula().grad_to_degree(String.valueOf(etC.getText().toString()), dformat).toString());
                    }
                }
                if (bt_a.getText().toString().equals("Inch")) {
                    editor.putString("non_right_Data_23", new Formula().inch_to_meter(dformat, String.valueOf(et_a.getText().toString())).toString());
                } else if (bt_a.getText().toString().equals("Foot")) {
                    editor.putString("non_right_Data_23", new Formula().feet_to_meter(dformat, String.valueOf(et_a.getText().toString())).toString());
                } else if (bt_a.getText().toString().equals("Meter")) {
                    editor.putString("non_right_Data_23", et_a.getText().toString());
                } else if (bt_a.getText().toString().equals("Centimeter")) {
                    editor.putString("non_right_Data_23", new Formula().centimeter_to_meter(dformat, String.valueOf(et_a.getText().toString())).toString());
                } else if (bt_a.getText().toString().equals("Millimeter")) {
                    editor.putString("non_right_Data_23", new Formula().millimeter_to_meter(dformat, String.valueOf(et_a.getText().toString())).toString());
                }
                if (bt_b.getText().toString().equals("Inch")) {
                    editor.putString("non_right_Data_24", new Formula().inch_to_meter(dformat, String.valueOf(et_b.getText().toString())).toString());
                } else if (bt_b.getText().toString().equals("Foot")) {
                    editor.putString("non_right_Data_24", new Formula().feet_to_meter(dformat, String.valueOf(et_b.getText().toString())).toString());
                } else if (bt_b.getText().toString().equals("Meter")) {
                    editor.putString("non_right_Data_24", et_b.getText().toString());
                } else if (bt_b.getText().toString().equals("Centimeter")) {
                    editor.putString("non_right_Data_24", new Formula().centimeter_to_meter(dformat, String.valueOf(et_b.getText().toString())).toString());
                } else if (bt_b.getText().toString().equals("Millimeter")) {
                    editor.putString("non_right_Data_24", new Formula().millimeter_to_meter(dformat, String.valueOf(et_b.getText().toString())).toString());
                }
                if (bt_c.getText().toString().equals("Inch")) {
                    editor.putString("non_right_Data_25", new Formula().inch_to_meter(dformat, String.valueOf(et_c.getText().toString())).toString());
                } else if (bt_c.getText().toString().equals("Foot")) {
                    editor.putString("non_right_Data_25", new Formula().feet_to_meter(dformat, String.valueOf(et_c.getText().toString())).toString());
                } else if (bt_c.getText().toString().equals("Meter")) {
                    editor.putString("non_right_Data_25", et_c.getText().toString());
                } else if (bt_c.getText().toString().equals("Centimeter")) {
                    editor.putString("non_right_Data_25", new Formula().centimeter_to_meter(dformat, String.valueOf(et_c.getText().toString())).toString());
                } else if (bt_c.getText().toString().equals("Millimeter")) {
                    editor.putString("non_right_Data_25", new Formula().millimeter_to_meter(dformat, String.valueOf(et_c.getText().toString())).toString());
                }
                if (btArea.getText().toString().equals("Inch")) {
                    editor.putString("non_right_Data_26", new Formula().inch_to_meter(dformat, String.valueOf(etArea.getText().toString())).toString());
                } else if (btArea.getText().toString().equals("Foot")) {
                    editor.putString("non_right_Data_26", new Formula().feet_to_meter(dformat, String.valueOf(etArea.getText().toString())).toString());
                } else if (btArea.getText().toString().equals("Meter")) {
                    editor.putString("non_right_Data_26", etArea.getText().toString());
                } else if (btArea.getText().toString().equals("Centimeter")) {
                    editor.putString("non_right_Data_26", new Formula().centimeter_to_meter(dformat, String.valueOf(etArea.getText().toString())).toString());
                } else if (btArea.getText().toString().equals("Millimeter")) {
                    editor.putString("non_right_Data_26", new Formula().millimeter_to_meter(dformat, String.valueOf(etArea.getText().toString())).toString());
                }
                if (btHeight.getText().toString().equals("Inch")) {
                    editor.putString("non_right_Data_27", new Formula().inch_to_meter(dformat, String.valueOf(etHeight.getText().toString())).toString());
                } else if (btHeight.getText().toString().equals("Foot")) {
                    editor.putString("non_right_Data_27", new Formula().feet_to_meter(dformat, String.valueOf(etHeight.getText().toString())).toString());
                } else if (btHeight.getText().toString().equals("Meter")) {
                    editor.putString("non_right_Data_27", etHeight.getText().toString());
                } else if (btHeight.getText().toString().equals("Centimeter")) {
                    editor.putString("non_right_Data_27", new Formula().centimeter_to_meter(dformat, String.valueOf(etHeight.getText().toString())).toString());
                } else if (btHeight.getText().toString().equals("Millimeter")) {
                    editor.putString("non_right_Data_27", new Formula().millimeter_to_meter(dformat, String.valueOf(etHeight.getText().toString())).toString());
                }
                if (btParimeter.getText().toString().equals("Inch")) {
                    editor.putString("non_right_Data_28", new Formula().inch_to_meter(dformat, String.valueOf(etParimeter.getText().toString())).toString());
                } else if (btParimeter.getText().toString().equals("Foot")) {
                    editor.putString("non_right_Data_28", new Formula().feet_to_meter(dformat, String.valueOf(etParimeter.getText().toString())).toString());
                } else if (btParimeter.getText().toString().equals("Meter")) {
                    editor.putString("non_right_Data_28", etParimeter.getText().toString());
                } else if (btParimeter.getText().toString().equals("Centimeter")) {
                    editor.putString("non_right_Data_28", new Formula().centimeter_to_meter(dformat, String.valueOf(etParimeter.getText().toString())).toString());
                } else if (btParimeter.getText().toString().equals("Millimeter")) {
                    editor.putString("non_right_Data_28", new Formula().millimeter_to_meter(dformat, String.valueOf(etParimeter.getText().toString())).toString());
                }
                // The Metric_2x index order matches Data_2x, the same layout as the plain key set.
                editor.putString("non_right_Metric_20", btA.getText().toString());
                editor.putString("non_right_Metric_21", btB.getText().toString());
                editor.putString("non_right_Metric_22", btC.getText().toString());
                editor.putString("non_right_Metric_23", bt_a.getText().toString());
                editor.putString("non_right_Metric_24", bt_b.getText().toString());
                editor.putString("non_right_Metric_25", bt_c.getText().toString());
                editor.putString("non_right_Metric_26", btArea.getText().toString());
                editor.putString("non_right_Metric_27", btHeight.getText().toString());
                editor.putString("non_right_Metric_28", btParimeter.getText().toString());
                // The DMS flags go to the same three keys in both branches. Whichever case was
                // saved last decides what non_right_DMS0..2 hold for both key sets.
                editor.putString("non_right_DMS0", Integer.toString(dmsA));
                editor.putString("non_right_DMS1", Integer.toString(dmsB));
                editor.putString("non_right_DMS2", Integer.toString(dmsC));
            }
            // commit() writes synchronously and returns only after the write, so everything stored
            // above is saved before fill_right() runs. It also blocks the UI thread for the length
            // of the write.
            editor.commit();
            fill_right();
        }
    }

}
