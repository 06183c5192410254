package sands9.trigonometrycalculator_pro;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.Toast;

/**
 * Checks the entered triangle against the values stored in SharedPreferences. It keeps separate
 * key sets for the right triangle view and for each of the two ambiguous cases of the non-right
 * view.
 */
public class MainActivity extends Activity {

    //SharedPreference Variable
    //Stores data/states/metrics for later use.
    SharedPreferences sharedpreferences;

    //DMS flags for angles A, B, C.
    int dmsA;
    int dmsB;
    int dmsC;

    // 1 when the non-right triangle view is in use
    int prev;

    //Buttons for determining metric type of A, B, C.
    Button btA;
    Button btB;
    Button btC;

    //Buttons for determining size metric of a, b, c, h, area and perimiter.
    Button bt_a;
    Button bt_b;
    Button bt_c;
    Button btHeight;
    Button btArea;
    Button btParimeter;

    Button btAmbiguousCase;
    /**
     * Compares the entered sides and angles with the saved values and opens the detail screen
     * when all nine of them match.
     */
    public void main_to_detail() {
        int detail = 0;

        int dataCorrect = 0;

        int metricDMS = 0;
        int metricDMS_A = 0;
        int metricDMS_B = 0;
        int metricDMS_C = 0;

        int metric = 0;

        // Nine entries are read, so getData must return at least nine elements. A null element
        // throws NullPointerException when it is unboxed in a comparison.
        Double[] data = getData ();

            // prev of 1 reads the non-right key sets. Any other value reads the "right_" keys.
            if (prev == 1) {
                // The text must be exactly " 1 ", including both spaces. Any other text selects
                // the "_2" key set.
                if (btAmbiguousCase.getText().toString().equals(" 1 ")) {
                    // A value matches when it lies strictly within 0.1 of the saved one. A saved
                    // "3.0" accepts 2.95 or 3.09 but not 3.1. A missing key falls back to "0", so
                    // only values between -0.1 and 0.1 match it. A saved string that is not a
                    // number makes Double.valueOf throw NumberFormatException.
                    if (data[0] < Double.valueOf(sharedpreferences.getString("non_right_Data0", "0")) + 0.1 && data[0] > Double.valueOf(sharedpreferences.getString("non_right_Data0", "0")) - 0.1)
                        dataCorrect++;

                    if (data[1] < Double.valueOf(sharedpreferences.getString("non_right_Data1", "0")) + 0.1 && data[1] > Double.valueOf(sharedpreferences.getString("non_right_Data1", "0")) - 0.1)
                        dataCorrect++;

                    if (data[2] < Double.valueOf(sharedpreferences.getString("non_right_Data2", "0")) + 0.1 && data[2] > Double.valueOf(sharedpreferences.getString("non_right_Data2", "0")) - 0.1)
                        dataCorrect++;

                    if (data[3] < Double.valueOf(sharedpreferences.getString("non_right_Data3", "0")) + 0.1 && data[3] > Double.valueOf(sharedpreferences.getString("non_right_Data3", "0")) - 0.1)
                        dataCorrect++;

                    if (data[4] < Double.valueOf(sharedpreferences.getString("non_right_Data4", "0")) + 0.1 && data[4] > Double.valueOf(sharedpreferences.getString("non_right_Data4", "0")) - 0.1)
                        dataCorrect++;

                    if (data[5] < Double.valueOf(sharedpreferences.getString("non_right_Data5", "0")) + 0.1 && data[5] > Double.valueOf(sharedpreferences.getString("non_right_Data5", "0")) - 0.1)
                        dataCorrect++;

                    if (data[6] < Double.valueOf(sharedpreferences.getString("non_right_Data6", "0")) + 0.1 && data[6] > Double.valueOf(sharedpreferences.getString("non_right_Data6", "0")) - 0.1)
                        dataCorrect++;

                    if (data[7] < Double.valueOf(sharedpreferences.getString("non_right_Data7", "0")) + 0.1 && data[7] > Double.valueOf(sharedpreferences.getString("non_right_Data7", "0")) - 0.1)
                        dataCorrect++;

                    if (data[8] < Double.valueOf(sharedpreferences.getString("non_right_Data8", "0")) + 0.1 && data[8] > Double.valueOf(sharedpreferences.getString("non_right_Data8", "0")) - 0.1)
                        dataCorrect++;

                    // DMS flags are stored as decimal strings, so the int is turned into a string
                    // to compare. A missing key defaults to "0" and matches a flag of 0.
                    if (String.valueOf(dmsA).equals(sharedpreferences.getString("non_right_DMS0", "0")))
                        metric++;

                    if (String.valueOf(dmsB).equals(sharedpreferences.getString("non_right_DMS1", "0")))
                        metric++;

                    if (String.valueOf(dmsC).equals(sharedpreferences.getString("non_right_DMS2", "0")))
                        metric++;

                    // The angle unit button is compared only when the DMS flag is 0. A missing key
                    // defaults to "Degree", so an unsaved unit matches a button showing "Degree".
                    if (dmsA == 0 && btA.getText().toString().equals(sharedpreferences.getString("non_right_Metric0", "Degree")))
                        metricDMS_A = 1;

                    if (dmsB == 0 && btB.getText().toString().equals(sharedpreferences.getString("non_right_Metric1", "Degree")))
                        metricDMS_B = 1;

                    if (dmsC == 0 && btC.getText().toString().equals(sharedpreferences.getString("non_right_Metric2", "Degree")))
                        metricDMS_C = 1;

                    // Missing size keys default to "Meter", and to "Meter²" for area, so buttons
                    // left at those texts match unsaved keys.
                    if (bt_a.getText().toString().equals(sharedpreferences.getString("non_right_Metric3", "Meter")))
                        metric++;

                    if (bt_b.getText().toString().equals(sharedpreferences.getString("non_right_Metric4", "Meter")))
                        metric++;

                    if (bt_c.getText().toString().equals(sharedpreferences.getString("non_right_Metric5", "Meter")))
                        metric++;

                    if (btArea.getText().toString().equals(sharedpreferences.getString("non_right_Metric6", "Meter²")))
                        metric++;

                    if (btHeight.getText().toString().equals(sharedpreferences.getString("non_right_Metric7", "Meter")))
                        metric++;

                    if (btParimeter.getText().toString().equals(sharedpreferences.getString("non_right_Metric8", "Meter")))
                        metric++;
                } else {

                    // Second key set, with "non_right_Data_2n" and "non_right_Metric_2n" keys, for
                    // when the ambiguous case button is not " 1 ".
                    if (data[0] < Double.valueOf(sharedpreferences.getString("non_right_Data_20", "0")) + 0.1 && data[0] > Double.valueOf(sharedpreferences.getString("non_right_Data_20", "0")) - 0.1)
                        dataCorrect++;

                    if (data[1] < Double.valueOf(sharedpreferences.getString("non_right_Data_21", "0")) + 0.1 && data[1] > Double.valueOf(sharedpreferences.getString("non_right_Data_21", "0")) - 0.1)
                        dataCorrect++;

                    if (data[2] < Double.valueOf(sharedpreferences.getString("non_right_Data_22", "0")) + 0.1 && data[2] > Double.valueOf(sharedpreferences.getString("non_right_Data_22", "0")) - 0.1)
                        dataCorrect++;

                    if (data[3] < Double.valueOf(sharedpreferences.getString("non_right_Data_23", "0")) + 0.1 && data[3] > Double.valueOf(sharedpreferences.getString("non_right_Data_23", "0")) - 0.1)
                        dataCorrect++;

                    if (data[4] < Double.valueOf(sharedpreferences.getString("non_right_Data_24", "0")) + 0.1 && data[4] > Double.valueOf(sharedpreferences.getString("non_right_Data_24", "0")) - 0.1)
                        dataCorrect++;

                    if (data[5] < Double.valueOf(sharedpreferences.getString("non_right_Data_25", "0")) + 0.1 && data[5] > Double.valueOf(sharedpreferences.getString("non_right_Data_25", "0")) - 0.1)
                        dataCorrect++;

                    if (data[6] < Double.valueOf(sharedpreferences.getString("non_right_Data_26", "0")) + 0.1 && data[6] > Double.valueOf(sharedpreferences.getString("non_right_Data_26", "0")) - 0.1)
                        dataCorrect++;

                    if (data[7] < Double.valueOf(sharedpreferences.getString("non_right_Data_27", "0")) + 0.1 && data[7] > Double.valueOf(sharedpreferences.getString("non_right_Data_27", "0")) - 0.1)
                        dataCorrect++;

                    if (data[8] < Double.valueOf(sharedpreferences.getString("non_right_Data_28", "0")) + 0.1 && data[8] > Double.valueOf(sharedpreferences.getString("non_right_Data_28", "0")) - 0.1)
                        dataCorrect++;

                    // These DMS keys are the same ones the " 1 " branch reads, so both cases share
                    // one stored set of DMS flags.
                    if (String.valueOf(dmsA).equals(sharedpreferences.getString("non_right_DMS0", "0")))
                        metric++;

                    if (String.valueOf(dmsB).equals(sharedpreferences.getString("non_right_DMS1", "0")))
                        metric++;

                    if (String.valueOf(dmsC).equals(sharedpreferences.getString("non_right_DMS2", "0")))
                        metric++;

                    if (dmsA == 0 && btA.getText().toString().equals(sharedpreferences.getString("non_right_Metric_20", "Degree")))
                        metricDMS_A = 1;

                    if (dmsB == 0 && btB.getText().toString().equals(sharedpreferences.getString("non_right_Metric_21", "Degree")))
                        metricDMS_B = 1;

                    if (dmsC == 0 && btC.getText().toString().equals(sharedpreferences.getString("non_right_Metric_22", "Degree")))
                        metricDMS_C = 1;

                    if (bt_a.getText().toString().equals(sharedpreferences.getString("non_right_Metric_23", "Meter")))
                        metric++;

                    if (bt_b.getText().toString().equals(sharedpreferences.getString("non_right_Metric_24", "Meter")))
                        metric++;

                    if (bt_c.getText().toString().equals(sharedpreferences.getString("non_right_Metric_25", "Meter")))
                        metric++;

                    if (btArea.getText().toString().equals(sharedpreferences.getString("non_right_Metric_26", "Meter²")))
                        metric++;

                    if (btHeight.getText().toString().equals(sharedpreferences.getString("non_right_Metric_27", "Meter")))
                        metric++;

                    if (btParimeter.getText().toString().equals(sharedpreferences.getString("non_right_Metric_28", "Meter")))
                        metric++;
                }
        } else {
                // Right triangle view: same nine value checks against the "right_" keys.
                if (data[0] < Double.valueOf(sharedpreferences.getString("right_Data0", "0")) + 0.1 && data[0] > Double.valueOf(sharedpreferences.getString("right_Data0", "0")) - 0.1)
                    dataCorrect++;

                if (data[1] < Double.valueOf(sharedpreferences.getString("right_Data1", "0")) + 0.1 && data[1] > Double.valueOf(sharedpreferences.getString("right_Data1", "0")) - 0.1)
                    dataCorrect++;

                if (data[2] < Double.valueOf(sharedpreferences.getString("right_Data2", "0")) + 0.1 && data[2] > Double.valueOf(sharedpreferences.getString("right_Data2", "0")) - 0.1)
                    dataCorrect++;

                if (data[3] < Double.valueOf(sharedpreferences.getString("right_Data3", "0")) + 0.1 && data[3] > Double.valueOf(sharedpreferences.getString("right_Data3", "0")) - 0.1)
                    dataCorrect++;

                if (data[4] < Double.valueOf(sharedpreferences.getString("right_Data4", "0")) + 0.1 && data[4] > Double.valueOf(sharedpreferences.getString("right_Data4", "0")) - 0.1)
                    dataCorrect++;

                if (data[5] < Double.valueOf(sharedpreferences.getString("right_Data5", "0")) + 0.1 && data[5] > Double.valueOf(sharedpreferences.getString("right_Data5", "0")) - 0.1)
                    dataCorrect++;

                if (data[6] < Double.valueOf(sharedpreferences.getString("right_Data6", "0")) + 0.1 && data[6] > Double.valueOf(sharedpreferences.getString("right_Data6", "0")) - 0.1)
                    dataCorrect++;

                if (data[7] < Double.valueOf(sharedpreferences.getString("right_Data7", "0")) + 0.1 && data[7] > Double.valueOf(sharedpreferences.getString("right_Data7", "0")) - 0.1)
                    dataCorrect++;

                if (data[8] < Double.valueOf(sharedpreferences.getString("right_Data8", "0")) + 0.1 && data[8] > Double.valueOf(sharedpreferences.getString("right_Data8", "0")) - 0.1)
                    dataCorrect++;

                if (String.valueOf(dmsA).equals(sharedpreferences.getString("right_DMS0", "0")))
                    metric++;

                if (String.valueOf(dmsB).equals(sharedpreferences.getString("right_DMS1", "0")))
                    metric++;

                if (String.valueOf(dmsC).equals(sharedpreferences.getString("right_DMS2", "0")))
                    metric++;

                if (dmsA == 0 && btA.getText().toString().equals(sharedpreferences.getString("right_Metric0", "Degree")))
                    metricDMS_A = 1;

                if (dmsB == 0 && btB.getText().toString().equals(sharedpreferences.getString("right_Metric1", "Degree")))
                    metricDMS_B = 1;

                if (dmsC == 0 && btC.getText().toString().equals(sharedpreferences.getString("right_Metric2", "Degree")))
                    metricDMS_C = 1;

                if (bt_a.getText().toString().equals(sharedpreferences.getString("right_Metric3", "Meter")))
                    metric++;

                if (bt_b.getText().toString().equals(sharedpreferences.getString("right_Metric4", "Meter")))
                    metric++;

                if (bt_c.getText().toString().equals(sharedpreferences.getString("right_Metric5", "Meter")))
                    metric++;

                if (btArea.getText().toString().equals(sharedpreferences.getString("right_Metric6", "Meter²")))
                    metric++;

                if (btHeight.getText().toString().equals(sharedpreferences.getString("right_Metric7", "Meter")))
                    metric++;

                if (btParimeter.getText().toString().equals(sharedpreferences.getString("right_Metric8", "Meter")))
                    metric++;
            }

            if( dmsA == 0 && metricDMS_A == 1 )
                metricDMS++;

            if( dmsB == 0 && metricDMS_B == 1 )
                metricDMS++;

            if( dmsC == 0 && metricDMS_C == 1 )
                metricDMS++;


            // Only the nine value comparisons decide whether the detail screen opens; unit and DMS
            // matches do not affect this outcome.
            if (dataCorrect == 9) {
                detail = 1;
            }

            if (detail == 1) {
                //Remember which triangle view the detail screen is for
                SharedPreferences.Editor editor = sharedpreferences.edit();

                // Stored as the string "1" or "0" under "non-right", a key separate from the
                // underscore-named data keys.
                if ( prev ==  1 )
                    editor.putString("non-right", "1");
                else
                    editor.putString("non-right", "0");
                // commit writes synchronously, so the flag is stored before saveMetric runs and
                // before the detail screen starts.
                editor.commit();

                // The current units are saved only after a full value match, and before the detail
                // screen is started.
                saveMetric (  );
                Intent intent = new Intent(this, DetailActivity.class);
                startActivity(intent);
            } else {
                // Shown when any of the nine values is off by 0.1 or more, or when no values have
                // been saved for this view.
                Toast.makeText(this, "Press Solve Button", Toast.LENGTH_SHORT).show();
            }
    }

    /**
     * Saves the current user-chosen metrics for the Degree vs Radian and Sizes vs Meter
     */
    public void saveMetric() {
        SharedPreferences.Editor editor = sharedpreferences.edit();

            // The three key sets chosen here are the same ones main_to_detail reads, selected by
            // prev and the ambiguous case text in the same way.
            if ( prev ==  1 ) {
                if (btAmbiguousCase.getText().toString().equals(" 1 ")) {
                    // An angle's unit is saved only while its DMS flag is 0. Otherwise the
                    // previously stored unit stays untouched.
                    if (dmsA == 0)
                        editor.putString("non_right_Metric0", btA.getText().toString());

                    if (dmsB == 0)
                        editor.putString("non_right_Metric1", btB.getText().toString());

                    if (dmsC == 0)
                        editor.putString("non_right_Metric2", btC.getText().toString());

                    editor.putString("non_right_Metric3", bt_a.getText().toString());
                    editor.putString("non_right_Metric4", bt_b.getText().toString());
                    editor.putString("non_right_Metric5", bt_c.getText().toString());
                    editor.putString("non_right_Metric6", btArea.getText().toString());
                    editor.putString("non_right_Metric7", btHeight.getText().toString());
                    editor.putString("non_right_Metric8", btParimeter.getText().toString());

                    // Written as decimal strings so that String.valueOf(dmsA) in main_to_detail
                    // compares equal.
                    editor.putString("non_right_DMS0", Integer.toString(dmsA));
                    editor.putString("non_right_DMS1", Integer.toString(dmsB));
                    editor.putString("non_right_DMS2", Integer.toString(dmsC));
                }
                else {
                    if (dmsA == 0)
                        editor.putString("non_right_Metric_20", btA.getText().toString());

                    if (dmsB == 0)
                        editor.putString("non_right_Metric_21", btB.getText().toString());

                    if (dmsC == 0)
                        editor.putString("non_right_Metric_22", btC.getText().toString());

                    editor.putString("non_right_Metric_23", bt_a.getText().toString());
                    editor.putString("non_right_Metric_24", bt_b.getText().toString());
                    editor.putString("non_right_Metric_25", bt_c.getText().toString());
                    editor.putString("non_right_Metric_26", btArea.getText().toString());
                    editor.putString("non_right_Metric_27", btHeight.getText().toString());
                    editor.putString("non_right_Metric_28", btParimeter.getText().toString());

                    // Same DMS keys as the " 1 " branch, so saving either case overwrites the
                    // flags for both.
                    editor.putString("non_right_DMS0", Integer.toString(dmsA));
                    editor.putString("non_right_DMS1", Integer.toString(dmsB));
                    editor.putString("non_right_DMS2", Integer.toString(dmsC));
                }
        }
        else {
                if (dmsA == 0)
                    editor.putString("right_Metric0", btA.getText().toString());

                if (dmsB == 0)
                    editor.putString("right_Metric1", btB.getText().toString());

                if (dmsC == 0)
                    editor.putString("right_Metric2", btC.getText().toString());

                editor.putString("right_Metric3", bt_a.getText().toString());
                editor.putString("right_Metric4", bt_b.getText().toString());
                editor.putString("right_Metric5", bt_c.getText().toString());
                editor.putString("right_Metric6", btArea.getText().toString());
                editor.putString("right_Metric7", btHeight.getText().toString());
                editor.putString("right_Metric8", btParimeter.getText().toString());

                editor.putString("right_DMS0", Integer.toString(dmsA));
                editor.putString("right_DMS1", Integer.toString(dmsB));
                editor.putString("right_DMS2", Integer.toString(dmsC));
            }
        // All puts above are written in one synchronous commit, so they are stored together.
        editor.commit();
    }


}
