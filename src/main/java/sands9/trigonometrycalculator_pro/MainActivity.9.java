package sands9.trigonometrycalculator_pro;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * The row views held in these fields are detached and re-added by fill_non_right and fill_right.
 * Each method reads its own set of preference keys, prefixed "non_right_" or "right_".
 */
public class MainActivity extends Activity {

    DecimalFormat df;

    LinearLayout llParent_Main;

    RelativeLayout rlA;
    RelativeLayout rlB;
    RelativeLayout rlC;
    RelativeLayout rl_a;
    RelativeLayout rl_b;
    RelativeLayout rl_c;
    RelativeLayout rlArea;
    RelativeLayout rlHeight;
    RelativeLayout rlParimeter;

    RelativeLayout rlA_DMS;
    RelativeLayout rlB_DMS;
    RelativeLayout rlC_DMS;

    /**
     * Per-angle input mode for A, B and C as read from preferences: 0 for the decimal row, 1 for
     * the DMS row.
     */
    int dmsA, dmsB, dmsC;

    TextView tvSymbol_A;
    TextView tvSymbol_B;
    TextView tvSymbol_C;
    TextView tvSymbol_a;
    TextView tvSymbol_b;
    TextView tvSymbol_c;
    TextView tvSymbol_Area;
    TextView tvSymbol_Height;
    TextView tvSymbol_Parimeter;

    Button btA;
    Button btB;
    Button btC;
    Button bt_a;
    Button bt_b;
    Button bt_c;
    Button btArea;
    Button btHeight;
    Button btParimeter;
    Button btAmbiguousCase;

    EditText etC;
    EditText etHeight;
    EditText et_C_DMS_1;
    EditText et_C_DMS_2;
    EditText et_C_DMS_3;

    /**
     * Reset to 0 each time the ambiguous-case button is enabled by fill_non_right.
     */
    int viewAmbiguousCase;
    SharedPreferences sharedpreferences;

    /*
     * Rebuilds the layout for a non-right triangle and restores its saved units and values.
     */
    public void fill_non_right() {

        RelativeLayout.LayoutParams rlp;
        RelativeLayout.LayoutParams rlp1;
        RelativeLayout.LayoutParams rlp2;

        // Each symbol gets its own fresh params object on every call, because addRule changes the
        // object in place. Reusing one object, or one from an earlier call, would let a leftover
        // ALIGN_PARENT_TOP and ALIGN_PARENT_BOTTOM both apply.
        rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

       // Every row view is kept in a field and re-added below. Removing all children first
       // detaches them. Adding a view that still has a parent throws IllegalStateException. The
       // addView order below also fixes the order of the rows on screen.
       llParent_Main.removeAllViews();

       // Integer.valueOf throws NumberFormatException if a stored mode string is not an integer. A
       // value of 0 shows the decimal input row and 1 shows the DMS row. Any other value adds
       // neither row, so that angle is left out of the layout entirely.
       dmsA = Integer.valueOf(sharedpreferences.getString("non_right_DMS0", "0"));
       dmsB = Integer.valueOf(sharedpreferences.getString("non_right_DMS1", "0"));
       dmsC = Integer.valueOf(sharedpreferences.getString("non_right_DMS2", "0"));

       if (dmsA == 0) {

           llParent_Main.addView(rlA);
           // A missing unit key defaults to "Degree". The matching symbol is then chosen from the
           // button text, not from the stored string.
           btA.setText(sharedpreferences.getString("non_right_Metric0", "Degree"));

           if (btA.getText().toString().equals("Degree")) {
               tvSymbol_A.setText("\u00B0");
               rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
           } else if (btA.getText().toString().equals("Radian")) {
               tvSymbol_A.setText("rad");
               rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
           } else if (btA.getText().toString().equals("Grad")) {
               tvSymbol_A.setText("g");
               rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
           }
           rlp.addRule(RelativeLayout.LEFT_OF, R.id.btA);
           tvSymbol_A.setLayoutParams(rlp);

       } else if (dmsA == 1) llParent_Main.addView(rlA_DMS);

       if (dmsB == 0){
           llParent_Main.addView(rlB);
           btB.setText(sharedpreferences.getString("non_right_Metric1", "Degree"));

           if (btB.getText().toString().equals("Degree")) {
               tvSymbol_B.setText("\u00B0");
               rlp1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
           } else if (btB.getText().toString().equals("Radian")) {
               tvSymbol_B.setText("rad");
               rlp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
           } else if (btB.getText().toString().equals("Grad")) {
               tvSymbol_B.setText("g");
               rlp1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
           }
           rlp1.addRule(RelativeLayout.LEFT_OF, R.id.btB);
           tvSymbol_B.setLayoutParams(rlp1);
       } else if (dmsB == 1) llParent_Main.addView(rlB_DMS);

       if (dmsC == 0) {

           llParent_Main.addView(rlC);
           btC.setText(sharedpreferences.getString("non_right_Metric2", "Degree"));

           if (btC.getText().toString().equals("Degree")) {
               tvSymbol_C.setText("\u00B0");
               rlp2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
           } else if (btC.getText().toString().equals("Radian")) {
               tvSymbol_C.setText("rad");
               rlp2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
           } else if (btC.getText().toString().equals("Grad")) {
               tvSymbol_C.setText("g");
               rlp2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
           }
           rlp2.addRule(RelativeLayout.LEFT_OF, R.id.btC);
           tvSymbol_C.setLayoutParams(rlp2);
       } else if (dmsC == 1) llParent_Main.addView(rlC_DMS);


       // The six length and result rows always follow the three angle rows, whatever mode each
       // angle uses.
       llParent_Main.addView(rl_a);
        llParent_Main.addView(rl_b);
        llParent_Main.addView(rl_c);
        llParent_Main.addView(rlArea);
        llParent_Main.addView(rlHeight);
        llParent_Main.addView(rlParimeter);

        // Metric3 to Metric8 map to a, b, c, Area, Height and Parimeter in that order. A missing
        // key defaults to Meter, or Meter² for the area.
        bt_a.setText(sharedpreferences.getString("non_right_Metric3", "Meter"));
        bt_b.setText(sharedpreferences.getString("non_right_Metric4", "Meter"));
        bt_c.setText(sharedpreferences.getString("non_right_Metric5", "Meter"));
        btArea.setText(sharedpreferences.getString("non_right_Metric6", "Meter²"));
        btHeight.setText(sharedpreferences.getString("non_right_Metric7", "Meter"));
        btParimeter.setText(sharedpreferences.getString("non_right_Metric8", "Meter"));

        // Unit text that matches none of these names leaves the symbol text from the previous fill
        // unchanged.
        if (bt_a.getText().toString().equals("Inch")) {
            tvSymbol_a.setText("in");
        } else if (bt_a.getText().toString().equals("Foot")) {
            tvSymbol_a.setText("ft");
        } else if (bt_a.getText().toString().equals("Meter")) {
            tvSymbol_a.setText("m");
        } else if (bt_a.getText().toString().equals("Centimeter")) {
            tvSymbol_a.setText("cm");
        } else if (bt_a.getText().toString().equals("Millimeter")) {
            tvSymbol_a.setText("mm");
        }

        if (bt_b.getText().toString().equals("Inch")) {
            tvSymbol_b.setText("in");
        } else if (bt_b.getText().toString().equals("Foot")) {
            tvSymbol_b.setText("ft");
        } else if (bt_b.getText().toString().equals("Meter")) {
            tvSymbol_b.setText("m");
        } else if (bt_b.getText().toString().equals("Centimeter")) {
            tvSymbol_b.setText("cm");
        } else if (bt_b.getText().toString().equals("Millimeter")) {
            tvSymbol_b.setText("mm");
        }

        if (bt_c.getText().toString().equals("Inch")) {
            tvSymbol_c.setText("in");
        } else if (bt_c.getText().toString().equals("Foot")) {
            tvSymbol_c.setText("ft");
        } else if (bt_c.getText().toString().equals("Meter")) {
            tvSymbol_c.setText("m");
        } else if (bt_c.getText().toString().equals("Centimeter")) {
            tvSymbol_c.setText("cm");
        } else if (bt_c.getText().toString().equals("Millimeter")) {
            tvSymbol_c.setText("mm");
        }

        // The area labels carry a "²" suffix. Matching uses the full text, so "Meter" alone does
        // not match here.
        if (btArea.getText().toString().equals("Inch²")) {
            tvSymbol_Area.setText("in²");
        } else if (btArea.getText().toString().equals("Foot²")) {
            tvSymbol_Area.setText("ft²");
        } else if (btArea.getText().toString().equals("Meter²")) {
            tvSymbol_Area.setText("m²");
        } else if (btArea.getText().toString().equals("Centimeter²")) {
            tvSymbol_Area.setText("cm²");
        } else if (btArea.getText().toString().equals("Millimeter²")) {
            tvSymbol_Area.setText("mm²");
        }

        if (btHeight.getText().toString().equals("Inch")) {
            tvSymbol_Height.setText("in");
        } else if (btHeight.getText().toString().equals("Foot")) {
            tvSymbol_Height.setText("ft");
        } else if (btHeight.getText().toString().equals("Meter")) {
            tvSymbol_Height.setText("m");
        } else if (btHeight.getText().toString().equals("Centimeter")) {
            tvSymbol_Height.setText("cm");
        } else if (btHeight.getText().toString().equals("Millimeter")) {
            tvSymbol_Height.setText("mm");
        }

        if (btParimeter.getText().toString().equals("Inch")) {
            tvSymbol_Parimeter.setText("in");
        } else if (btParimeter.getText().toString().equals("Foot")) {
            tvSymbol_Parimeter.setText("ft");
        } else if (btParimeter.getText().toString().equals("Meter")) {
            tvSymbol_Parimeter.setText("m");
        } else if (btParimeter.getText().toString().equals("Centimeter")) {
            tvSymbol_Parimeter.setText("cm");
        } else if (btParimeter.getText().toString().equals("Millimeter")) {
            tvSymbol_Parimeter.setText("mm");
        }

        // These fields may have been disabled by fill_right on the same views, so the non-right
        // layout enables them again.
        etC.setEnabled(true);
        et_C_DMS_1.setEnabled(true);
        et_C_DMS_2.setEnabled(true);
        et_C_DMS_3.setEnabled(true);
        etHeight.setEnabled(true);

        // The ambiguous-case button is usable only when the stored flag is exactly "1". Enabling
        // it resets viewAmbiguousCase to 0 and the label to " 1 ". When disabled,
        // viewAmbiguousCase keeps its previous value.
        if (sharedpreferences.getString("Ambiguous Case", "0").equals("1")) {
            viewAmbiguousCase = 0;
            btAmbiguousCase.setText(" 1 ");
            btAmbiguousCase.setEnabled(true);
        } else btAmbiguousCase.setEnabled(false);


        // Double[] is boxed. Every slot is filled before view_solved is called, so it never
        // receives a null element from this path.
        Double[] data = new Double[9];
        // Missing keys fall back to "0", which counts as non-empty. Only a key stored as an empty
        // string sends the screen to clear(). When all nine are present, Double.valueOf throws on
        // any value that is not a number.
        if(!sharedpreferences.getString("non_right_Data0", "0").isEmpty() &&
                !sharedpreferences.getString("non_right_Data1", "0").isEmpty() &&
                !sharedpreferences.getString("non_right_Data2", "0").isEmpty() &&
                !sharedpreferences.getString("non_right_Data3", "0").isEmpty() &&
                !sharedpreferences.getString("non_right_Data4", "0").isEmpty() &&
                !sharedpreferences.getString("non_right_Data5", "0").isEmpty() &&
                !sharedpreferences.getString("non_right_Data6", "0").isEmpty() &&
                !sharedpreferences.getString("non_right_Data7", "0").isEmpty() &&
                !sharedpreferences.getString("non_right_Data8", "0").isEmpty()) {
            data[0] = Double.valueOf(sharedpreferences.getString("non_right_Data0", "0"));
            data[1] = Double.valueOf(sharedpreferences.getString("non_right_Data1", "0"));
            data[2] = Double.valueOf(sharedpreferences.getString("non_right_Data2", "0"));
            data[3] = Double.valueOf(sharedpreferences.getString("non_right_Data3", "0"));
            data[4] = Double.valueOf(sharedpreferences.getString("non_right_Data4", "0"));
            data[5] = Double.valueOf(sharedpreferences.getString("non_right_Data5", "0"));
            data[6] = Double.valueOf(sharedpreferences.getString("non_right_Data6", "0"));
            data[7] = Double.valueOf(sharedpreferences.getString("non_right_Data7", "0"));
            data[8] = Double.valueOf(sharedpreferences.getString("non_right_Data8", "0"));

            view_solved(data);
        } else clear();
    }

    /*
     * Rebuilds the layout for a right triangle, fixes angle C at a right angle and restores
     * the saved units and values.
     */
    public void fill_right() {

        RelativeLayout.LayoutParams rlp1;

        rlp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        llParent_Main.removeAllViews();

        // These use the "right_" keys, so the right-triangle layout keeps its modes, units and
        // values apart from the non-right one.
        dmsA = Integer.valueOf(sharedpreferences.getString("right_DMS0", "0"));
        dmsB = Integer.valueOf(sharedpreferences.getString("right_DMS1", "0"));
        dmsC = Integer.valueOf(sharedpreferences.getString("right_DMS2", "0"));

        if (dmsA == 0) {

            llParent_Main.addView(rlA);
            btA.setText(sharedpreferences.getString("right_Metric0", "Degree"));

            // Unlike fill_non_right, no layout params are built for the angle symbols here. Their
            // vertical position stays as last set on these views.
            if (btA.getText().toString().equals("Degree")) tvSymbol_A.setText("\u00B0");
            else if (btA.getText().toString().equals("Radian")) tvSymbol_A.setText("rad");
            else if (btA.getText().toString().equals("Grad")) tvSymbol_A.setText("g");

        } else if (dmsA == 1) llParent_Main.addView(rlA_DMS);

        if (dmsB == 0){
            llParent_Main.addView(rlB);
            btB.setText(sharedpreferences.getString("right_Metric1", "Degree"));

            if (btB.getText().toString().equals("Degree")) tvSymbol_B.setText("\u00B0");
            else if (btB.getText().toString().equals("Radian")) tvSymbol_B.setText("rad");
            else if (btB.getText().toString().equals("Grad")) tvSymbol_B.setText("g");
        } else if (dmsB == 1) llParent_Main.addView(rlB_DMS);

        if (dmsC == 0) {

            llParent_Main.addView(rlC);
            btC.setText(sharedpreferences.getString("right_Metric2", "Degree"));

            // C is preset to a right angle in the chosen unit. Degree gives "90". Radian gives
            // Math.PI / 2.0, about 1.5708, formatted by df and passed through changeCommaToDot.
            // Unrecognised text leaves etC unchanged. In DMS mode etC is not set at all.
            if (btC.getText().toString().equals("Degree")) {
                etC.setText("90");
                tvSymbol_C.setText("\u00B0");
            } else if (btC.getText().toString().equals("Radian")) {
                etC.setText(changeCommaToDot(df.format(Math.PI / 2.0)));
                tvSymbol_C.setText("rad");
            } else if (btC.getText().toString().equals("Grad")) {
                etC.setText(changeCommaToDot(df.format(99.999999999999)));
                tvSymbol_C.setText("g");
            }
        } else if (dmsC == 1) llParent_Main.addView(rlC_DMS);


        llParent_Main.addView(rl_a);
        llParent_Main.addView(rl_b);
        llParent_Main.addView(rl_c);
        llParent_Main.addView(rlArea);
        llParent_Main.addView(rlHeight);
        llParent_Main.addView(rlParimeter);

        bt_a.setText(sharedpreferences.getString("right_Metric3", "Meter"));
        bt_b.setText(sharedpreferences.getString("right_Metric4", "Meter"));
        bt_c.setText(sharedpreferences.getString("right_Metric5", "Meter"));
        btArea.setText(sharedpreferences.getString("right_Metric6", "Meter²"));
        btHeight.setText(sharedpreferences.getString("right_Metric7", "Meter"));
        btParimeter.setText(sharedpreferences.getString("right_Metric8", "Meter"));

        if (bt_a.getText().toString().equals("Inch")) {
            tvSymbol_a.setText("in");
        } else if (bt_a.getText().toString().equals("Foot")) {
            tvSymbol_a.setText("ft");
        } else if (bt_a.getText().toString().equals("Meter")) {
            tvSymbol_a.setText("m");
        } else if (bt_a.getText().toString().equals("Centimeter")) {
            tvSymbol_a.setText("cm");
        } else if (bt_a.getText().toString().equals("Millimeter")) {
            tvSymbol_a.setText("mm");
        }

        if (bt_b.getText().toString().equals("Inch")) {
            tvSymbol_b.setText("in");
        } else if (bt_b.getText().toString().equals("Foot")) {
            tvSymbol_b.setText("ft");
        } else if (bt_b.getText().toString().equals("Meter")) {
            tvSymbol_b.setText("m");
        } else if (bt_b.getText().toString().equals("Centimeter")) {
            tvSymbol_b.setText("cm");
        } else if (bt_b.getText().toString().equals("Millimeter")) {
            tvSymbol_b.setText("mm");
        }

        if (bt_c.getText().toString().equals("Inch")) {
            tvSymbol_c.setText("in");
        } else if (bt_c.getText().toString().equals("Foot")) {
            tvSymbol_c.setText("ft");
        } else if (bt_c.getText().toString().equals("Meter")) {
            tvSymbol_c.setText("m");
        } else if (bt_c.getText().toString().equals("Centimeter")) {
            tvSymbol_c.setText("cm");
        } else if (bt_c.getText().toString().equals("Millimeter")) {
            tvSymbol_c.setText("mm");
        }

        if (btArea.getText().toString().equals("Inch²")) {
            tvSymbol_Area.setText("in²");
        } else if (btArea.getText().toString().equals("Foot²")) {
            tvSymbol_Area.setText("ft²");
        } else if (btArea.getText().toString().equals("Meter²")) {
            tvSymbol_Area.setText("m²");
        } else if (btArea.getText().toString().equals("Centimeter²")) {
            tvSymbol_Area.setText("cm²");
        } else if (btArea.getText().toString().equals("Millimeter²")) {
            tvSymbol_Area.setText("mm²");
        }

        if (btHeight.getText().toString().equals("Inch")) {
            tvSymbol_Height.setText("in");
        } else if (btHeight.getText().toString().equals("Foot")) {
            tvSymbol_Height.setText("ft");
        } else if (btHeight.getText().toString().equals("Meter")) {
            tvSymbol_Height.setText("m");
        } else if (btHeight.getText().toString().equals("Centimeter")) {
            tvSymbol_Height.setText("cm");
        } else if (btHeight.getText().toString().equals("Millimeter")) {
            tvSymbol_Height.setText("mm");
        }

        if (btParimeter.getText().toString().equals("Inch")) {
            tvSymbol_Parimeter.setText("in");
        } else if (btParimeter.getText().toString().equals("Foot")) {
            tvSymbol_Parimeter.setText("ft");
        } else if (btParimeter.getText().toString().equals("Meter")) {
            tvSymbol_Parimeter.setText("m");
        } else if (btParimeter.getText().toString().equals("Centimeter")) {
            tvSymbol_Parimeter.setText("cm");
        } else if (btParimeter.getText().toString().equals("Millimeter")) {
            tvSymbol_Parimeter.setText("mm");
        }

        // In the right-triangle layout the user cannot type into angle C, in either its decimal or
        // DMS fields, or into the height field. fill_non_right turns them back on.
        etC.setEnabled(false);
        et_C_DMS_1.setEnabled(false);
        et_C_DMS_2.setEnabled(false);
        et_C_DMS_3.setEnabled(false);
        etHeight.setEnabled(false);

        Double[] data = new Double[9];

        // The body only continues, so this loop has no effect on what follows.
        for (int i = 0; i < 9; i++ ){
            if(sharedpreferences.getString("right_Data" + i, "0").isEmpty()) continue;
        }

        // A missing key reads as "0" and passes this check. Only a key stored as an empty string
        // leads to clear().
        if(!sharedpreferences.getString("right_Data0", "0").isEmpty() &&
                !sharedpreferences.getString("right_Data1", "0").isEmpty() &&
                !sharedpreferences.getString("right_Data2", "0").isEmpty() &&
                !sharedpreferences.getString("right_Data3", "0").isEmpty()&&
                !sharedpreferences.getString("right_Data4", "0").isEmpty() &&
                !sharedpreferences.getString("right_Data5", "0").isEmpty() &&
                !sharedpreferences.getString("right_Data6", "0").isEmpty() &&
                !sharedpreferences.getString("right_Data7", "0").isEmpty() &&
                !sharedpreferences.getString("right_Data8", "0").isEmpty()) {
            data[0] = Double.valueOf(sharedpreferences.getString("right_Data0", "0"));
            data[1] = Double.valueOf(sharedpreferences.getString("right_Data1", "0"));
            // C is the fixed right angle here. If right_Data2 was never written, it is read as 90
            // rather than 0.
            data[2] = Double.valueOf(sharedpreferences.getString("right_Data2", "90"));
            data[3] = Double.valueOf(sharedpreferences.getString("right_Data3", "0"));
            data[4] = Double.valueOf(sharedpreferences.getString("right_Data4", "0"));
            data[5] = Double.valueOf(sharedpreferences.getString("right_Data5", "0"));
            data[6] = Double.valueOf(sharedpreferences.getString("right_Data6", "0"));
            data[7] = Double.valueOf(sharedpreferences.getString("right_Data7", "0"));
            data[8] = Double.valueOf(sharedpreferences.getString("right_Data8", "0"));

            view_solved(data);
        } else clear();
    }
}
