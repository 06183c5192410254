package sands9.trigonometrycalculator_pro;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Screen that lists the triangle's values (angles A, B, C, sides a, b, c, area, height, perimeter)
 * and a text entry for each one from the *_d arrays.
 */
public class DetailActivity extends Activity {

    SharedPreferences sharedpreferences;
    /**
     * Each *_d array is read at the index in the matching i* field, so each array needs at least
     * as many entries as that index reaches.
     */
    String[] a_d;
    String[] b_d;
    String[] c_d;
    String[] A_d;
    String[] B_d;
    String[] C_d;
    String[] Area_d;
    String[] Height_d;
    String[] Parimeter_d;

    String sMetricLong;
    String sMetricAngle;
    String sMetricArea;

    DecimalFormat df;
    /**
     * This is passed to every Formula conversion along with the value, so the converted figures
     * use their own format and not df's.
     */
    String dformat;
    /**
     * These are boxed values, so all of them must be non-null before view_input runs. df.format
     * rejects null with an IllegalArgumentException.
     */
    Double a, b, c, A, B, C, Area, Height, Parimeter;
    int ia, ib, ic, iA, iB, iC, iArea, iHeight, iParimeter, view_input ;
    TextView tvSide_a_Detail, tvSide_b_Detail, tvSide_c_Detail, tvAngleA_Detail, tvAngleB_Detail, tvAngleC_Detail, tvArea_Detail, tvHeight_Detail, tvParimeter_Detail;
    TextView tvInput_a, tvInput_b, tvInput_c, tvInput_A, tvInput_B, tvInput_C, tvInput_Area, tvInput_Height, tvInput_Parimeter;

    // on back press
    @Override
    public void onBackPressed() {
        // Back does not take the default Activity path. It always goes through detail_to_main.
        detail_to_main();
    }

    //  show the input values, with their converted units when lengths are in meters
    public void view_input() {

        // Every slot starts as "" so the concatenations at the end add nothing when no conversion
        // applies. An unset slot would print as "null".
        String[] data = new String[6];
        for (int i = 0; i < 6; i++) {
            data[i] = "";
        }
        // Converted prefixes are only built when lengths are in "m". For any other unit all six
        // slots stay empty. sMetricLong must be non-null here.
        if (sMetricLong.equals("m")) {
            // Only the exact value "1" picks the non_right_ unit keys. The default "0" or anything
            // else falls back to the right_ keys.
            if (sharedpreferences.getString("non-right", "0").equals("1")) {
                // Metric3 to Metric8 map in order to a, b, c, Area, Height and Parimeter (data[0]
                // to data[5]). The default "Meter", or any unrecognised value, matches no branch
                // and leaves the slot empty.
                if (sharedpreferences.getString("non_right_Metric3", "Meter").equals("Inch")) {
                    Formula Inch = new Formula();
                    data[0] = Inch.meter_to_inch(dformat, String.valueOf(a)) + " in = ";
                } else if (sharedpreferences.getString("non_right_Metric3", "Meter").equals("Foot")) {
                    Formula Feet = new Formula();
                    data[0] = Feet.meter_to_feet(dformat, String.valueOf(a)) + " ft = ";
                } else if (sharedpreferences.getString("non_right_Metric3", "Meter").equals("Centimeter")) {
                    Formula Centimeter = new Formula();
                    data[0] = Centimeter.meter_to_centimeter(dformat, String.valueOf(a)) + " cm = ";
                } else if (sharedpreferences.getString("non_right_Metric3", "Meter").equals("Millimeter")) {
                    Formula Millimeter = new Formula();
                    data[0] = Millimeter.meter_to_millimeter(dformat, String.valueOf(a)) + " mm = ";
                }

                if (sharedpreferences.getString("non_right_Metric4", "Meter").equals("Inch")) {
                    Formula Inch = new Formula();
                    data[1] = Inch.meter_to_inch(dformat, String.valueOf(b)) + " in = ";
                } else if (sharedpreferences.getString("non_right_Metric4", "Meter").equals("Foot")) {
                    Formula Feet = new Formula();
                    data[1] = Feet.meter_to_feet(dformat, String.valueOf(b)) + " ft = ";
                } else if (sharedpreferences.getString("non_right_Metric4", "Meter").equals("Centimeter")) {
                    Formula Centimeter = new Formula();
                    data[1] = Centimeter.meter_to_centimeter(dformat, String.valueOf(b)) + " cm = ";
                } else if (sharedpreferences.getString("non_right_Metric4", "Meter").equals("Millimeter")) {
                    Formula Millimeter = new Formula();
                    data[1] = Millimeter.meter_to_millimeter(dformat, String.valueOf(b)) + " mm = ";
                }

                if (sharedpreferences.getString("non_right_Metric5", "Meter").equals("Inch")) {
                    Formula Inch = new Formula();
                    data[2] = Inch.meter_to_inch(dformat, String.valueOf(c)) + " in = ";
                } else if (sharedpreferences.getString("non_right_Metric5", "Meter").equals("Foot")) {
                    Formula Feet = new Formula();
                    data[2] = Feet.meter_to_feet(dformat, String.valueOf(c)) + " ft = ";
                } else if (sharedpreferences.getString("non_right_Metric5", "Meter").equals("Centimeter")) {
                    Formula Centimeter = new Formula();
                    data[2] = Centimeter.meter_to_centimeter(dformat, String.valueOf(c)) + " cm = ";
                } else if (sharedpreferences.getString("non_right_Metric5", "Meter").equals("Millimeter")) {
                    Formula Millimeter = new Formula();
                    data[2] = Millimeter.meter_to_millimeter(dformat, String.valueOf(c)) + " mm = ";
                }

                // Area is in square units, so it uses the meter2_* conversions and a squared unit
                // suffix instead of the linear ones.
                if (sharedpreferences.getString("non_right_Metric6", "Meter").equals("Inch")) {
                    Formula Inch2 = new Formula();
                    data[3] = Inch2.meter2_to_inch2(dformat, String.valueOf(Area)) + " in\u00b2 = ";
                } else if (sharedpreferences.getString("non_right_Metric6", "Meter").equals("Foot")) {
                    Formula Feet = new Formula();
                    data[3] = Feet.meter2_to_feet2(dformat, String.valueOf(Area)) + " ft\u00b2 = ";
                } else if (sharedpreferences.getString("non_right_Metric6", "Meter").equals("Centimeter")) {
                    Formula Centimeter2 = new Formula();
                    data[3] = Centimeter2.meter2_to_centimeter2(dformat, String.valueOf(Area)) + " cm\u00b2 = ";
                } else if (sharedpreferences.getString("non_right_Metric6", "Meter").equals("Millimeter")) {
                    Formula Millimeter2 = new Formula();
                    data[3] = Millimeter2.meter2_to_millimeter2(dformat, String.valueOf(Area)) + " mm\u00b2 = ";
                }

                if (sharedpreferences.getString("non_right_Metric7", "Meter").equals("Inch")) {
                    Formula Inch = new Formula();
                    data[4] = Inch.meter_to_inch(dformat, String.valueOf(Height)) + " in = ";
                } else if (sharedpreferences.getString("non_right_Metric7", "Meter").equals("Foot")) {
                    Formula Feet = new Formula();
                    data[4] = Feet.meter_to_feet(dformat, String.valueOf(Height)) + " ft = ";
                } else if (sharedpreferences.getString("non_right_Metric7", "Meter").equals("Centimeter")) {
                    Formula Centimeter = new Formula();
                    data[4] = Centimeter.meter_to_centimeter(dformat, String.valueOf(Height)) + " cm = ";
                } else if (sharedpreferences.getString("non_right_Metric7", "Meter").equals("Millimeter")) {
                    Formula Millimeter = new Formula();
                    data[4] = Millimeter.meter_to_millimeter(dformat, String.valueOf(Height)) + " mm = ";
                }

                if (sharedpreferences.getString("non_right_Metric8", "Meter").equals("Inch")) {
                    Formula Inch = new Formula();
                    data[5] = Inch.meter_to_inch(dformat, String.valueOf(Parimeter)) + " in = ";
                } else if (sharedpreferences.getString("non_right_Metric8", "Meter").equals("Foot")) {
                    Formula Feet = new Formula();
                    data[5] = Feet.meter_to_feet(dformat, String.valueOf(Parimeter)) + " ft = ";
                } else if (sharedpreferences.getString("non_right_Metric8", "Meter").equals("Centimeter")) {
                    Formula Centimeter = new Formula();
                    data[5] = Centimeter.meter_to_centimeter(dformat, String.valueOf(Parimeter)) + " cm = ";
                } else if (sharedpreferences.getString("non_right_Metric8", "Meter").equals("Millimeter")) {
                    Formula Millimeter = new Formula();
                    data[5] = Millimeter.meter_to_millimeter(dformat, String.valueOf(Parimeter)) + " mm = ";
                }
            } else {
                // Same mapping and fallback rules as the non-right branch above, but read from the
                // right_ keys.
                if (sharedpreferences.getString("right_Metric3", "Meter").equals("Inch")) {
                    Formula Inch = new Formula();
                    data[0] = Inch.meter_to_inch(dformat, String.valueOf(a)) + " in = ";
                } else if (sharedpreferences.getString("right_Metric3", "Meter").equals("Foot")) {
                    Formula Feet = new Formula();
                    data[0] = Feet.meter_to_feet(dformat, String.valueOf(a)) + " ft = ";
                } else if (sharedpreferences.getString("right_Metric3", "Meter").equals("Centimeter")) {
                    Formula Centimeter = new Formula();
                    data[0] = Centimeter.meter_to_centimeter(dformat, String.valueOf(a)) + " cm = ";
                } else if (sharedpreferences.getString("right_Metric3", "Meter").equals("Millimeter")) {
                    Formula Millimeter = new Formula();
                    data[0] = Millimeter.meter_to_millimeter(dformat, String.valueOf(a)) + " mm = ";
                }

                if (sharedpreferences.getString("right_Metric4", "Meter").equals("Inch")) {
                    Formula Inch = new Formula();
                    data[1] = Inch.meter_to_inch(dformat, String.valueOf(b)) + " in = ";
                } else if (sharedpreferences.getString("right_Metric4", "Meter").equals("Foot")) {
                    Formula Feet = new Formula();
                    data[1] = Feet.meter_to_feet(dformat, String.valueOf(b)) + " ft = ";
                } else if (sharedpreferences.getString("right_Metric4", "Meter").equals("Centimeter")) {
                    Formula Centimeter = new Formula();
                    data[1] = Centimeter.meter_to_centimeter(dformat, String.valueOf(b)) + " cm = ";
                } else if (sharedpreferences.getString("right_Metric4", "Meter").equals("Millimeter")) {
                    Formula Millimeter = new Formula();
                    data[1] = Millimeter.meter_to_millimeter(dformat, String.valueOf(b)) + " mm = ";
                }

                if (sharedpreferences.getString("right_Metric5", "Meter").equals("Inch")) {
                    Formula Inch = new Formula();
                    data[2] = Inch.meter_to_inch(dformat, String.valueOf(c)) + " in = ";
                } else if (sharedpreferences.getString("right_Metric5", "Meter").equals("Foot")) {
                    Formula Feet = new Formula();
                    data[2] = Feet.meter_to_feet(dformat, String.valueOf(c)) + " ft = ";
                } else if (sharedpreferences.getString("right_Metric5", "Meter").equals("Centimeter")) {
                    Formula Centimeter = new Formula();
                    data[2] = Centimeter.meter_to_centimeter(dformat, String.valueOf(c)) + " cm = ";
                } else if (sharedpreferences.getString("right_Metric5", "Meter").equals("Millimeter")) {
                    Formula Millimeter = new Formula();
                    data[2] = Millimeter.meter_to_millimeter(dformat, String.valueOf(c)) + " mm = ";
                }

                // Squared conversions again, for the same reason as the non-right Area branch.
                if (sharedpreferences.getString("right_Metric6", "Meter").equals("Inch")) {
                    Formula Inch2 = new Formula();
                    data[3] = Inch2.meter2_to_inch2(dformat, String.valueOf(Area)) + " in\u00b2 = ";
                } else if (sharedpreferences.getString("right_Metric6", "Meter").equals("Foot")) {
                    Formula Feet2 = new Formula();
                    data[3] = Feet2.meter2_to_feet2(dformat, String.valueOf(Area)) + " ft\u00b2 = ";
                } else if (sharedpreferences.getString("right_Metric6", "Meter").equals("Centimeter")) {
                    Formula Centimeter2 = new Formula();
                    data[3] = Centimeter2.meter2_to_centimeter2(dformat, String.valueOf(Area)) + " cm\u00b2 = ";
                } else if (sharedpreferences.getString("right_Metric6", "Meter").equals("Millimeter")) {
                    Formula Millimeter2 = new Formula();
                    data[3] = Millimeter2.meter2_to_millimeter2(dformat, String.valueOf(Area)) + " mm\u00b2 = ";
                }

                if (sharedpreferences.getString("right_Metric7", "Meter").equals("Inch")) {
                    Formula Inch = new Formula();
                    data[4] = Inch.meter_to_inch(dformat, String.valueOf(Height)) + " in = ";
                } else if (sharedpreferences.getString("right_Metric7", "Meter").equals("Foot")) {
                    Formula Feet = new Formula();
                    data[4] = Feet.meter_to_feet(dformat, String.valueOf(Height)) + " ft = ";
                } else if (sharedpreferences.getString("right_Metric7", "Meter").equals("Centimeter")) {
                    Formula Centimeter = new Formula();
                    data[4] = Centimeter.meter_to_centimeter(dformat, String.valueOf(Height)) + " cm = ";
                } else if (sharedpreferences.getString("right_Metric7", "Meter").equals("Millimeter")) {
                    Formula Millimeter = new Formula();
                    data[4] = Millimeter.meter_to_millimeter(dformat, String.valueOf(Height)) + " mm = ";
                }

                if (sharedpreferences.getString("right_Metric8", "Meter").equals("Inch")) {
                    Formula Inch = new Formula();
                    data[5] = Inch.meter_to_inch(dformat, String.valueOf(Parimeter)) + " in = ";
                } else if (sharedpreferences.getString("right_Metric8", "Meter").equals("Foot")) {
                    Formula Feet = new Formula();
                    data[5] = Feet.meter_to_feet(dformat, String.valueOf(Parimeter)) + " ft = ";
                } else if (sharedpreferences.getString("right_Metric8", "Meter").equals("Centimeter")) {
                    Formula Centimeter = new Formula();
                    data[5] = Centimeter.meter_to_centimeter(dformat, String.valueOf(Parimeter)) + " cm = ";
                } else if (sharedpreferences.getString("right_Metric8", "Meter").equals("Millimeter")) {
                    Formula Millimeter = new Formula();
                    data[5] = Millimeter.meter_to_millimeter(dformat, String.valueOf(Parimeter)) + " mm = ";
                }
            }
        }

        // Angles never get a converted prefix. sMetricAngle is appended straight after the number
        // with no space. df's separators follow the default locale, so every formatted value goes
        // through changeCommaToDot first.
        tvInput_A.setText("Angle A = " + changeCommaToDot(df.format(A)) + sMetricAngle);
        tvInput_B.setText("Angle B = " + changeCommaToDot(df.format(B)) + sMetricAngle);
        tvInput_C.setText("Angle C = " + changeCommaToDot(df.format(C)) + sMetricAngle);
        // With a conversion the text reads "Side a = <converted> in = <value> m". Without one it
        // reads "Side a = <value> m".
        tvInput_a.setText("Side a = " + data[0] + changeCommaToDot(df.format(a)) + " " + sMetricLong);
        tvInput_b.setText("Side b = " + data[1] + changeCommaToDot(df.format(b)) + " " + sMetricLong);
        tvInput_c.setText("Side c = " + data[2] + changeCommaToDot(df.format(c)) + " " + sMetricLong);
        // Area ends with sMetricArea, not sMetricLong, to match the squared value.
        tvInput_Area.setText("Area = " + data[3] + changeCommaToDot(df.format(Area)) + "  " + sMetricArea);
        tvInput_Height.setText("Height = " + data[4] + changeCommaToDot(df.format(Height)) + "  " + sMetricLong);
        tvInput_Parimeter.setText("Parimeter = " + data[5] + changeCommaToDot(df.format(Parimeter)) + "  " + sMetricLong);
    }

    // show the first description of each value in the detail views
    public void view_detail_result() {
        // Every index is reset to 0, so each view shows the first entry of its array no matter
        // what was shown before. Any array that is null or empty makes the lookups below throw.
        iA = 0;
        iB = 0;
        iC = 0;
        ia = 0;
        ib = 0;
        ic = 0;
        iArea = 0;
        iHeight = 0;
        iParimeter = 0;

        tvAngleA_Detail.setText(A_d[iA]);
        tvAngleB_Detail.setText(B_d[iB]);
        tvAngleC_Detail.setText(C_d[iC]);
        tvSide_a_Detail.setText(a_d[ia]);
        tvSide_b_Detail.setText(b_d[ib]);
        tvSide_c_Detail.setText(c_d[ic]);
        tvArea_Detail.setText(Area_d[iArea]);
        tvHeight_Detail.setText(Height_d[iHeight]);
        tvParimeter_Detail.setText(Parimeter_d[iParimeter]);
    }

}
