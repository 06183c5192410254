package sands9.trigonometrycalculator_pro;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.Button;
import android.widget.EditText;

import java.text.DecimalFormat;

/**
 * Activity that reads a triangle's angles and measures, each in its own chosen unit, solves the
 * triangle, and keeps the input flags and results in SharedPreferences.
 */
public class MainActivity extends Activity {
    Button btA, btB, btC, bt_a, bt_b, bt_c, btArea, btHeight, btParimeter, btAmbiguousCase;
    EditText etA, etB, etC, et_a, et_b, et_c, etArea, etHeight, etParimeter;
    EditText et_A_DMS_1, et_B_DMS_1, et_C_DMS_1, et_A_DMS_2, et_B_DMS_2, et_C_DMS_2, et_A_DMS_3, et_B_DMS_3, et_C_DMS_3;
    /**
     * Input flags are 0 or 1 per value, except input_abc, which is 3 when all three sides are
     * given. Every solve resets them.
     */
    int input_ABC, input_A, input_B, input_C, input_abc, input_a, input_b, input_c, input_L, input_h, input_p, ambiguous_case;
    DecimalFormat df;
    /**
     * Result arrays indexed as A, B, C, a, b, c, area, height, perimeter. data2 holds the second
     * triangle of an ambiguous case.
     */
    Double[] data1, data2;
    SharedPreferences sharedpreferences;
    /**
     * prev equal to 1 selects the non-right-angled triangle. dmsA, dmsB or dmsC equal to 1 takes
     * that angle from its three DMS fields instead of the single field.
     */
    int prev, dmsA, dmsB, dmsC;
    String dformat;

    /**
     * Reads the inputs, converts them to degrees and meters, stores the input state in the
     * preferences, then solves the triangle and shows the result.
     */
    public void solve() {
        double dataA, dataB, dataC, dataa, datab, datac, dataL, datah, datap;
        String[] dms = new String[3]; // DMS value Array

        // At the start of every solve the ambiguous-case button goes back to the saved colour, or
        // "#00574B" when none is saved. That way the highlight set at 654 only shows for a solve
        // that finds a second triangle.
        if (sharedpreferences.contains("Colour")) {
            btAmbiguousCase.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
        } else
            btAmbiguousCase.setBackgroundColor(Color.parseColor("#00574B"));

        saveMetric();
        // From here on zero means "not given". An empty field and an entered 0 are treated the
        // same.
        dataA = 0f;
        dataB = 0f;
        dataC = 0f;
        dataa = 0f;
        datab = 0f;
        datac = 0f;
        dataL = 0f;
        datah = 0f;
        datap = 0f;

        SharedPreferences.Editor editor = sharedpreferences.edit();

        // In DMS mode each empty part is taken as "0". The dms array is shared by A, B and C, and
        // all three slots are overwritten each time, so no part carries over from another angle.
        if (dmsA == 1) {
            if (!et_A_DMS_1.getText().toString().isEmpty())
                dms[0] = String.valueOf(et_A_DMS_1.getText().toString());
            else
                dms[0] = "0";

            if (!et_A_DMS_2.getText().toString().isEmpty())
                dms[1] = String.valueOf(et_A_DMS_2.getText().toString());
            else
                dms[1] = "0";

            if (!et_A_DMS_3.getText().toString().isEmpty())
                dms[2] = String.valueOf(et_A_DMS_3.getText().toString());
            else
                dms[2] = "0";
            Formula f;
            f = new Formula();

            dataA = Double.valueOf(f.DMS_to_degree(dformat, dms));
            editor.putString("dmsA", "1");
        } else {
            if (!etA.getText().toString().isEmpty()) {
                // The unit is chosen by matching the button's label text. If the label matches
                // none of these, dataA stays 0 and no symbol is stored, so the angle counts as not
                // given. Radians are converted to degrees, e.g. 3.14159 becomes about 180.
                if (btA.getText().toString().equals("Degree")) {
                    // Non-empty text that is not a number, such as "." alone, makes Double.valueOf
                    // throw NumberFormatException. The same holds for every field read this way.
                    dataA = Double.valueOf(etA.getText().toString());
                    editor.putString("symbol_A", "Degree");
                } else if (btA.getText().toString().equals("Radian")) {
                    dataA = Math.toDegrees(Double.valueOf(etA.getText().toString()));
                    editor.putString("symbol_A", "Radian");
                } else if (btA.getText().toString().equals("Grad")) {
                    Formula f;
                    f = new Formula();

                    dataA = Double.valueOf(f.grad_to_degree(String.valueOf(etA.getText().toString()), dformat));
                    editor.putString("symbol_A", "Grad");
                }
            } else
                dataA = Double.valueOf(0);
            editor.putString("dmsA", "0");
        }

        if (dmsB == 1) {
            if (!et_B_DMS_1.getText().toString().isEmpty())
                dms[0] = String.valueOf(et_B_DMS_1.getText().toString());
            else
                dms[0] = "0";

            if (!et_B_DMS_2.getText().toString().isEmpty())
                dms[1] = String.valueOf(et_B_DMS_2.getText().toString());
            else
                dms[1] = "0";

            if (!et_B_DMS_3.getText().toString().isEmpty())
                dms[2] = String.valueOf(et_B_DMS_3.getText().toString());
            else
                dms[2] = "0";

            Formula f;
            f = new Formula();

            dataB = Double.valueOf(f.DMS_to_degree(dformat, dms));
            editor.putString("dmsB", "1");
        } else {
            if (!etB.getText().toString().isEmpty()) {
                if (btB.getText().toString().equals("Degree")) {
                    dataB = Double.valueOf(etB.getText().toString());
                    editor.putString("symbol_B", "Degree");
                } else if (btB.getText().toString().equals("Radian")) {
                    dataB = Math.toDegrees(Double.valueOf(etB.getText().toString()));
                    editor.putString("symbol_B", "Radian");
                } else if (btB.getText().toString().equals("Grad")) {
                    Formula f;
                    f = new Formula();

                    dataB = Double.valueOf(f.grad_to_degree(String.valueOf(etB.getText().toString()), dformat));
                    editor.putString("symbol_B", "Grad");
                }
            } else
                dataB = Double.valueOf(0);
            editor.putString("dmsB", "0");
        }

        if (dmsC == 1) {
            if (!et_C_DMS_1.getText().toString().isEmpty())
                dms[0] = String.valueOf(et_C_DMS_1.getText().toString());
            else
                dms[0] = "0";

            if (!et_C_DMS_2.getText().toString().isEmpty())
                dms[1] = String.valueOf(et_C_DMS_2.getText().toString());
            else
                dms[1] = "0";

            if (!et_C_DMS_3.getText().toString().isEmpty())
                dms[2] = String.valueOf(et_C_DMS_3.getText().toString());
            else
                dms[2] = "0";

            Formula f;
            f = new Formula();

            dataC = Double.valueOf(f.DMS_to_degree(dformat, dms));
            editor.putString("dmsC", "1");
        } else {
            if (!etC.getText().toString().isEmpty()) {
                if (btC.getText().toString().equals("Degree")) {
                    dataC = Double.valueOf(etC.getText().toString());
                    editor.putString("symbol_C", "Degree");
                } else if (btC.getText().toString().equals("Radian")) {
                    dataC = Math.toDegrees(Double.valueOf(etC.getText().toString()));
                    editor.putString("symbol_C", "Radian");
                } else if (btC.getText().toString().equals("Grad")) {
                    Formula f;
                    f = new Formula();

                    dataC = Double.valueOf(f.grad_to_degree(String.valueOf(etC.getText().toString()), dformat));
                    editor.putString("symbol_C", "Grad");
                }
            } else
                dataC = Double.valueOf(0);
            editor.putString("dmsC", "0");
        }

        // All lengths are brought to meters and the area to square meters before solving, so the
        // solver sees one unit system. As with the angles, a label matching no unit leaves the
        // value 0.
        if (!et_a.getText().toString().isEmpty()) {
            if (bt_a.getText().toString().equals("Inch")) {
                Formula f;
                f = new Formula();

                dataa = Double.valueOf(f.inch_to_meter(dformat, String.valueOf(et_a.getText().toString())));
                editor.putString("symbol_a", "Inch");
            } else if (bt_a.getText().toString().equals("Foot")) {
                Formula f;
                f = new Formula();

                dataa = Double.valueOf(f.feet_to_meter(dformat, String.valueOf(et_a.getText().toString())));
                editor.putString("symbol_a", "Foot");
            } else if (bt_a.getText().toString().equals("Meter")) {
                dataa = Double.valueOf(String.valueOf(et_a.getText().toString()));
                editor.putString("symbol_a", "Meter");
            } else if (bt_a.getText().toString().equals("Centimeter")) {
                Formula f;
                f = new Formula();

                dataa = Double.valueOf(f.centimeter_to_meter(dformat, String.valueOf(et_a.getText().toString())));
                editor.putString("symbol_a", "Centimeter");
            } else if (bt_a.getText().toString().equals("Millimeter")) {
                Formula f;
                f = new Formula();

                dataa = Double.valueOf(f.millimeter_to_meter(dformat, String.valueOf(et_a.getText().toString())));
                editor.putString("symbol_a", "Millimeter");
            }
        } else
            dataa = Double.valueOf(0);

        if (!et_b.getText().toString().isEmpty()) {
            if (bt_b.getText().toString().equals("Inch")) {
                Formula f;
                f = new Formula();

                datab = Double.valueOf(f.inch_to_meter(dformat, String.valueOf(et_b.getText().toString())));
                editor.putString("symbol_b", "Inch");
            } else if (bt_b.getText().toString().equals("Foot")) {
                Formula f;
                f = new Formula();

                datab = Double.valueOf(f.feet_to_meter(dformat, String.valueOf(et_b.getText().toString())));
                editor.putString("symbol_b", "Foot");
            } else if (bt_b.getText().toString().equals("Meter")) {
                datab = Double.valueOf(String.valueOf(et_b.getText().toString()));
                editor.putString("symbol_b", "Meter");
            } else if (bt_b.getText().toString().equals("Centimeter")) {
                Formula f;
                f = new Formula();

                datab = Double.valueOf(f.centimeter_to_meter(dformat, String.valueOf(et_b.getText().toString())));
                editor.putString("symbol_b", "Centimeter");
            } else if (bt_b.getText().toString().equals("Millimeter")) {
                Formula f;
                f = new Formula();

                datab = Double.valueOf(f.millimeter_to_meter(dformat, String.valueOf(et_b.getText().toString())));
                editor.putString("symbol_b", "Millimeter");
            }
        } else
            datab = Double.valueOf(0);

        if (!et_c.getText().toString().isEmpty()) {
            if (bt_c.getText().toString().equals("Inch")) {
                Formula f;
                f = new Formula();

                datac = Double.valueOf(f.inch_to_meter(dformat, String.valueOf(et_c.getText().toString())));
                editor.putString("symbol_c", "Inch");
            } else if (bt_c.getText().toString().equals("Foot")) {
                Formula f;
                f = new Formula();

                datac = Double.valueOf(f.feet_to_meter(dformat, String.valueOf(et_c.getText().toString())));
                editor.putString("symbol_c", "Foot");
            } else if (bt_c.getText().toString().equals("Meter")) {
                datac = Double.valueOf(String.valueOf(et_c.getText().toString()));
                editor.putString("symbol_c", "Meter");
            } else if (bt_c.getText().toString().equals("Centimeter")) {
                Formula f;
                f = new Formula();

                datac = Double.valueOf(f.centimeter_to_meter(dformat, String.valueOf(et_c.getText().toString())));
                editor.putString("symbol_c", "Centimeter");
            } else if (bt_c.getText().toString().equals("Millimeter")) {
                Formula f;
                f = new Formula();

                datac = Double.valueOf(f.millimeter_to_meter(dformat, String.valueOf(et_c.getText().toString())));
                editor.putString("symbol_c", "Millimeter");
            }
        } else
            datac = Double.valueOf(0);

        // The area goes into dataL and is passed to the solver as L.
        if (!etArea.getText().toString().isEmpty()) {
            if (btArea.getText().toString().equals("Inch²")) {
                Formula f;
                f = new Formula();

                dataL = Double.valueOf(f.inch2_to_meter2(dformat, String.valueOf(etArea.getText().toString())));
                editor.putString("symbol_Area", "Inch²");
            } else if (btArea.getText().toString().equals("Foot²")) {
                Formula f;
                f = new Formula();

                dataL = Double.valueOf(f.feet2_to_meter2(dformat, String.valueOf(etArea.getText().toString())));
                editor.putString("symbol_Area", "Foot²");
            } else if (btArea.getText().toString().equals("Meter²")) {
                dataL = Double.valueOf(String.valueOf(etArea.getText().toString()));
                editor.putString("symbol_Area", "Meter²");
            } else if (btArea.getText().toString().equals("Centimeter²")) {
                Formula f;
                f = new Formula();

                dataL = Double.valueOf(f.centimeter2_to_meter2(dformat, String.valueOf(etArea.getText().toString())));
                editor.putString("symbol_Area", "Centimeter²");
            } else if (btArea.getText().toString().equals("Millimeter²")) {
                Formula f;
                f = new Formula();

                dataL = Double.valueOf(f.millimeter2_to_meter2(dformat, String.valueOf(etArea.getText().toString())));
                editor.putString("symbol_Area", "Millimeter²");
            }
        } else
            dataL = Double.valueOf(0);

        if (!etHeight.getText().toString().isEmpty()) {
            if (btHeight.getText().toString().equals("Inch")) {
                Formula f;
                f = new Formula();

                datah = Double.valueOf(f.inch_to_meter(dformat, String.valueOf(etHeight.getText().toString())));
                editor.putString("symbol_Height", "Inch");
            } else if (btHeight.getText().toString().equals("Foot")) {
                Formula f;
                f = new Formula();

                datah = Double.valueOf(f.feet_to_meter(dformat, String.valueOf(etHeight.getText().toString())));
                editor.putString("symbol_Height", "Foot");
            } else if (btHeight.getText().toString().equals("Meter")) {
                datah = Double.valueOf(String.valueOf(etHeight.getText().toString()));
                editor.putString("symbol_Height", "Meter");
            } else if (btHeight.getText().toString().equals("Centimeter")) {
                Formula f;
                f = new Formula();

                datah = Double.valueOf(f.centimeter_to_meter(dformat, String.valueOf(etHeight.getText().toString())));
                editor.putString("symbol_Height", "Centimeter");
            } else if (btHeight.getText().toString().equals("Millimeter")) {
                Formula f;
                f = new Formula();

                datah = Double.valueOf(f.millimeter_to_meter(dformat, String.valueOf(etHeight.getText().toString())));
                editor.putString("symbol_Height", "Millimeter");
            }
        } else
            datah = Double.valueOf(0);

        if (!etParimeter.getText().toString().isEmpty()) {
            if (btParimeter.getText().toString().equals("Inch")) {
                Formula f;
                f = new Formula();

                datap = Double.valueOf(f.inch_to_meter(dformat, String.valueOf(etParimeter.getText().toString())));
                editor.putString("symbol_Parimeter", "Inch");
            } else if (btParimeter.getText().toString().equals("Foot")) {
                Formula f;
                f = new Formula();

                datap = Double.valueOf(f.feet_to_meter(dformat, String.valueOf(etParimeter.getText().toString())));
                editor.putString("symbol_Parimeter", "Foot");
            } else if (btParimeter.getText().toString().equals("Meter")) {
                datap = Double.valueOf(String.valueOf(etParimeter.getText().toString()));
                editor.putString("symbol_Parimeter", "Meter");
            } else if (btParimeter.getText().toString().equals("Centimeter")) {
                Formula f;
                f = new Formula();

                datap = Double.valueOf(f.centimeter_to_meter(dformat, String.valueOf(etParimeter.getText().toString())));
                editor.putString("symbol_Parimeter", "Centimeter");
            } else if (btParimeter.getText().toString().equals("Millimeter")) {
                Formula f;
                f = new Formula();

                datap = Double.valueOf(f.millimeter_to_meter(dformat, String.valueOf(etParimeter.getText().toString())));
                editor.putString("symbol_Parimeter", "Millimeter");
            }
        } else
            datap = Double.valueOf(0);

        // From here A, B and C are in degrees and a, b, c, h and p in meters. The solver's results
        // replace these locals.
        double A, B, C, a, b, c, L, h, p, A2, B2, C2, a2, b2, c2, L2, h2, p2;
        A = dataA;
        B = dataB;
        C = dataC;
        a = dataa;
        b = datab;
        c = datac;
        L = dataL;
        h = datah;
        p = datap;

        // Each solve starts with an empty second triangle and no ambiguous case.
        A2 = B2 = C2 = a2 = b2 = c2 = L2 = h2 = p2 = 0;
        ambiguous_case = 0;
        boolean valid = true;
        int input_abc2 = 0;
        input_ABC = 0;
        input_A = 0;
        input_B = 0;
        input_C = 0;
        input_abc = 0;
        input_a = 0;
        input_b = 0;
        input_c = 0;
        input_L = 0;
        input_h = 0;
        input_p = 0;

        // These counts run before the mode split because input_abc, set when all three sides are
        // given, drives validation in both modes. input_abc2 is used later only in the
        // ambiguous-case check.
        int jlhInputABC = 0;
        if (a != 0) jlhInputABC++;
        if (b != 0) jlhInputABC++;
        if (c != 0) jlhInputABC++;
        if (jlhInputABC == 3)
            input_abc = 3;
        jlhInputABC = 0;
        if (A != 0) jlhInputABC++;
        if (B != 0) jlhInputABC++;
        if (C != 0) jlhInputABC++;
        if (jlhInputABC == 1)
            input_ABC = 1;

        jlhInputABC = 0;
        if (a != 0) jlhInputABC++;
        if (b != 0) jlhInputABC++;
        if (c != 0) jlhInputABC++;
        if (jlhInputABC == 2)
            input_abc2 = 2;

        // Before setting flags, the keys of the current mode are written as "0", so a value left
        // empty this time does not keep its "1" from an earlier solve. Mode 1 uses the plain keys
        // and other modes the keys ending in 2. Only the current mode's keys are reset.
        if (prev == 1) {
            editor.putString("input_ABC", "0");
            editor.putString("input_abc2", "0");
            editor.putString("input_A", "0");
            editor.putString("input_B", "0");
            editor.putString("input_C", "0");
            editor.putString("input_a", "0");
            editor.putString("input_b", "0");
            editor.putString("input_c", "0");
            editor.putString("input_L", "0");
            editor.putString("input_h", "0");
            editor.putString("input_p", "0");
        } else {
            editor.putString("input_A2", "0");
            editor.putString("input_B2", "0");
            editor.putString("input_C2", "0");
            editor.putString("input_a2", "0");
            editor.putString("input_b2", "0");
            editor.putString("input_c2", "0");
            editor.putString("input_L2", "0");
            editor.putString("input_h2", "0");
            editor.putString("input_p2", "0");
        }
        // This commit also writes the unit symbols and dms flags collected above, so they are
        // stored even when the input later fails validation.
        editor.commit();
        if (prev == 1) {
            //cek input bernilai
            jlhInputABC = 0;
            if (A != 0) jlhInputABC++;
            if (B != 0) jlhInputABC++;
            if (C != 0) jlhInputABC++;
            if (jlhInputABC == 1) {
                input_ABC = 1;
                editor.putString("input_ABC", "1");
            }

            jlhInputABC = 0;
            if (a != 0) jlhInputABC++;
            if (b != 0) jlhInputABC++;
            if (c != 0) jlhInputABC++;
            if (jlhInputABC == 2) {
                input_abc2 = 2;
                editor.putString("input_abc2", "2");
            }

            if (A != 0) {
                input_A = 1;
                editor.putString("input_A", "1");
            }
            if (B != 0) {
                input_B = 1;
                editor.putString("input_B", "1");
            }
            if (C != 0) {
                input_C = 1;
                editor.putString("input_C", "1");
            }
            if (a != 0) {
                input_a = 1;
                editor.putString("input_a", "1");
            }
            if (b != 0) {
                input_b = 1;
                editor.putString("input_b", "1");
            }
            if (c != 0) {
                input_c = 1;
                editor.putString("input_c", "1");
            }
            if (L != 0) {
                input_L = 1;
                editor.putString("input_L", "1");
            }
            if (h != 0) {
                input_h = 1;
                editor.putString("input_h", "1");
            }
            if (p != 0) {
                input_p = 1;
                editor.putString("input_p", "1");
            }
            editor.commit();
        } else {
            if (A != 0) {
                input_A = 1;
                editor.putString("input_A2", "1");
            }
            if (B != 0) {
                input_B = 1;
                editor.putString("input_B2", "1");
            }
            if (C != 0) {
                input_C = 1;
                editor.putString("input_C2", "1");
            }
            if (a != 0) {
                input_a = 1;
                editor.putString("input_a2", "1");
            }
            if (b != 0) {
                input_b = 1;
                editor.putString("input_b2", "1");
            }
            if (c != 0) {
                input_c = 1;
                editor.putString("input_c2", "1");
            }
            if (L != 0) {
                input_L = 1;
                editor.putString("input_L2", "1");
            }
            if (h != 0) {
                input_h = 1;
                editor.putString("input_h2", "1");
            }
            if (p != 0) {
                input_p = 1;
                editor.putString("input_p2", "1");
            }
            editor.commit();
        }

        if (input_abc == 3 || input_ABC > 0) {
            if (input_abc == 3) {
                // Triangle inequality, checked only when all three sides are given. A case where a
                // + b equals c fails it.
                if (!(a + b > c && a + c > b && b + c > a))
                    valid = false;
            }
            // input_ABC is 1 only when exactly one angle is given, so this angle bound is checked
            // only then. The bound is < 181, so a value of exactly 180 passes, e.g. A = 180 with B
            // = C = 0.
            if (input_ABC > 0) {
                if (!(A + B + C < 181 && A < 181 && B < 181 && C < 181 && (A + B) < 181 && (A + C) < 181 && (C + B) < 181))
                    valid = false;
            }
        }

        // When validation fails, nothing is solved, stored or shown.
        if (valid == true) {
            Double data[];

            // prev equal to 1 selects the non-right-angled solver and its ambiguous-case check.
            // Any other value selects the right-angled solver, which has no such check.
            if (prev == 1) {
                Formula f;
                f = new Formula();

                data = f.non_right_angled_triangle(dformat, A, B, C, a, b, c, L, h, p, ambiguous_case);

                // Zero stands for an unknown value. Each pass feeds the previous results back in,
                // so the solver can derive values that depend on ones filled in on the pass
                // before. The loop has no break: once all nine are nonzero, the remaining passes
                // of the 81 do nothing. If some value stays zero, all 81 passes run. When all nine
                // were nonzero from the start, data keeps the result of the single call above.
                for (int i = 0; i < 9 * 9; i++) {
                    if (A != 0 && B != 0 && C != 0 && a != 0 && b != 0 && c != 0 && L != 0 && h != 0 && p != 0) {

                    } else {
                        Formula f2;
                        f2 = new Formula();

                        data = f2.non_right_angled_triangle(dformat, A, B, C, a, b, c, L, h, p, ambiguous_case);

                        A = data[0];
                        B = data[1];
                        C = data[2];
                        a = data[3];
                        b = data[4];
                        c = data[5];
                        L = data[6];
                        h = data[7];
                        p = data[8];
                    }
                }

                // data1 must hold at least nine entries, in the order A, B, C, a, b, c, area,
                // height, perimeter.
                data1[0] = data[0]; // A
                data1[1] = data[1]; // B
                data1[2] = data[2]; // C
                data1[3] = data[3]; // a
                data1[4] = data[4]; // b
                data1[5] = data[5]; // c
                data1[6] = data[6]; // Area
                data1[7] = data[7]; // Height
                data1[8] = data[8]; // Parimeter

                // Reset to "0" on every valid non-right solve, so a "1" from an earlier solve does
                // not remain when this one has no second triangle.
                editor.putString("Ambiguous Case", "0");
                editor.putString("non_right_Data0", changeCommaToDot(df.format(data[0])));
                editor.putString("non_right_Data1", changeCommaToDot(df.format(data[1])));
                editor.putString("non_right_Data2", changeCommaToDot(df.format(data[2])));
                editor.putString("non_right_Data3", changeCommaToDot(df.format(data[3])));
                editor.putString("non_right_Data4", changeCommaToDot(df.format(data[4])));
                editor.putString("non_right_Data5", changeCommaToDot(df.format(data[5])));
                editor.putString("non_right_Data6", changeCommaToDot(df.format(data[6])));
                editor.putString("non_right_Data7", changeCommaToDot(df.format(data[7])));
                editor.putString("non_right_Data8", changeCommaToDot(df.format(data[8])));
                editor.commit();

                // The ambiguous case needs exactly one angle and exactly two sides. It runs after
                // the solving loop because it reads the angle that loop computed, not one the user
                // entered.
                if (input_ABC == 1 && input_abc2 == 2) {
                    if (input_A == 1) {
                        if (input_a == 1 && input_b == 1) {
                            // The second triangle uses the supplement of the solved angle. That
                            // fits only while the supplement plus the given angle stays under 180,
                            // that is when A < B. Example: A = 30 and solved B = 50 give B2 = 130,
                            // and 130 + 30 = 160, so a second triangle exists. With B = 20, B2 =
                            // 160 and the sum 190 rules it out.
                            if ((180 - B + A) < 180) {
                                ambiguous_case = 1;
                                // The second triangle is seeded with only the two given sides, the
                                // given angle and the supplementary angle. Every other value stays
                                // zero so the loop below derives it.
                                a2 = a;
                                b2 = b;
                                A2 = A;
                                B2 = 180 - B;
                            }
                        } else if (input_a == 1 && input_c == 1) {
                            if ((180 - C + A) < 180) {
                                ambiguous_case = 1;
                                a2 = a;
                                c2 = c;
                                A2 = A;
                                C2 = 180 - C;
                            }
                        }
                    } else if (input_B == 1) {
                        if (input_b == 1 && input_c == 1) {
                            if ((180 - C + B) < 180) {
                                ambiguous_case = 1;
                                b2 = b;
                                c2 = c;
                                B2 = B;
                                C2 = 180 - C;
                            }
                        } else if (input_b == 1 && input_a == 1) {
                            if ((180 - A + B) < 180) {
                                ambiguous_case = 1;
                                a2 = a;
                                b2 = b;
                                B2 = B;
                                A2 = 180 - A;
                            }
                        }
                    } else if (input_C == 1) {
                        if (input_c == 1 && input_a == 1) {
                            if ((180 - A + C) < 180) {
                                ambiguous_case = 1;
                                a2 = a;
                                c2 = c;
                                C2 = C;
                                A2 = 180 - A;
                            }
                        } else if (input_c == 1 && input_b == 1) {
                            if ((180 - B + C) < 180) {
                                ambiguous_case = 1;
                                b2 = b;
                                c2 = c;
                                C2 = C;
                                B2 = 180 - B;
                            }
                        }
                    }
                }

                if (ambiguous_case == 1) {
                    btAmbiguousCase.setEnabled(true);
                    btAmbiguousCase.setBackgroundColor(Color.parseColor("#00FF00"));

                    // Same fill-in loop as for the first triangle, run on the separate variables
                    // ending in 2 so the first solution stays untouched.
                    for (int i = 0; i < 9 * 9; i++) {
                        if (A2 != 0 && B2 != 0 && C2 != 0 && a2 != 0 && b2 != 0 && c2 != 0 && L2 != 0 && h2 != 0 && p2 != 0) {

                        } else {
                            Formula f3;
                            f3 = new Formula();

                            data = f3.non_right_angled_triangle(dformat, A2, B2, C2, a2, b2, c2, L2, h2, p2, ambiguous_case);

                            A2 = data[0];
                            B2 = data[1];
                            C2 = data[2];
                            a2 = data[3];
                            b2 = data[4];
                            c2 = data[5];
                            L2 = data[6];
                            h2 = data[7];
                            p2 = data[8];
                        }
                    }

                    // data2 uses the same nine-entry layout for the second triangle.
                    data2[0] = data[0]; // A
                    data2[1] = data[1]; // B
                    data2[2] = data[2]; // C
                    data2[3] = data[3]; // a
                    data2[4] = data[4]; // b
                    data2[5] = data[5]; // c
                    data2[6] = data[6]; // Area
                    data2[7] = data[7]; // Height
                    data2[8] = data[8]; // Parimeter

                    editor.putString("Ambiguous Case", "1");
                    editor.putString("non_right_Data_20", changeCommaToDot(df.format(data[0])));
                    editor.putString("non_right_Data_21", changeCommaToDot(df.format(data[1])));
                    editor.putString("non_right_Data_22", changeCommaToDot(df.format(data[2])));
                    editor.putString("non_right_Data_23", changeCommaToDot(df.format(data[3])));
                    editor.putString("non_right_Data_24", changeCommaToDot(df.format(data[4])));
                    editor.putString("non_right_Data_25", changeCommaToDot(df.format(data[5])));
                    editor.putString("non_right_Data_26", changeCommaToDot(df.format(data[6])));
                    editor.putString("non_right_Data_27", changeCommaToDot(df.format(data[7])));
                    editor.putString("non_right_Data_28", changeCommaToDot(df.format(data[8])));
                    editor.commit();
                }
            } else {
                Formula f;
                f = new Formula();

                data = f.right_angled_triangle(dformat, A, B, C, a, b, c, L, h, p);

                for (int i = 0; i < 9 * 9; i++) {
                    if (A != 0 && B != 0 && C != 0 && a != 0 && b != 0 && c != 0 && L != 0 && h != 0 && p != 0) {

                    } else {
                        Formula f2;
                        f2 = new Formula();

                        data = f2.right_angled_triangle(dformat, A, B, C, a, b, c, L, h, p);

                        A = data[0];
                        B = data[1];
                        C = data[2];
                        a = data[3];
                        b = data[4];
                        c = data[5];
                        L = data[6];
                        h = data[7];
                        p = data[8];
                    }
                }

                // Right-angled results go to their own keys, separate from the non_right keys, so
                // switching modes does not overwrite the other mode's stored results.
                editor.putString("right_Data0", changeCommaToDot(df.format(data[0])));
                editor.putString("right_Data1", changeCommaToDot(df.format(data[1])));
                editor.putString("right_Data2", changeCommaToDot(df.format(data[2])));
                editor.putString("right_Data3", changeCommaToDot(df.format(data[3])));
                editor.putString("right_Data4", changeCommaToDot(df.format(data[4])));
                editor.putString("right_Data5", changeCommaToDot(df.format(data[5])));
                editor.putString("right_Data6", changeCommaToDot(df.format(data[6])));
                editor.putString("right_Data7", changeCommaToDot(df.format(data[7])));
                editor.putString("right_Data8", changeCommaToDot(df.format(data[8])));
                editor.commit();
            }

            // With prev equal to 1, data1 is shown instead of data. By now data may hold the
            // second triangle written by the loop at 663, while data1 keeps the first solution.
            if (prev == 1)
                view_solved(data1);
            else
                view_solved(data);
        }
    }
}
