package sands9.trigonometrycalculator_pro;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import java.text.DecimalFormat;

public class DetailActivity extends Activity{
    SharedPreferences sharedpreferences;
    DecimalFormat df;

    ImageButton ibDetailName, ibInputName, ibTriangleName;
    RelativeLayout rlDetailName, rlInputName, rlTriangleName;
    RelativeLayout rlTriangle;
    LinearLayout rlDetail_Parent;
    /**
     * Each flag is 0 while its section is expanded and 1 while it is collapsed. Fields start at 0,
     * so all three sections begin expanded.
     */
    int view_detail , view_triangle, view_input;
    ScrollView svDetail, svInput;
    Button btDetailAmbiguousCase;

    String sMetricLong, sMetricAngle;
    Double A, B, C, a, b, c, Area, Height;
    Double Parimeter;
    int iDetailAmbiguousCase;
    String dformat;

    /**
     * Toggles the triangle section. The parent is rebuilt in a fixed order: triangle header,
     * triangle body, input header, input body, detail header, detail body. Only expanded bodies
     * are added, and the other two flags are only read here.
     */
    public void view_triangle(){
        if(view_triangle == 0){
            // The down arrow marks a collapsed section and the up arrow an expanded one.
            ibTriangleName.setImageResource(R.drawable.ic_drop_down);
            // Clearing first matters because every child is added again below. A view that still
            // has a parent throws IllegalStateException when added a second time.
            rlDetail_Parent.removeAllViews();
            rlDetail_Parent.addView(rlTriangleName);
            rlDetail_Parent.addView(rlInputName);
            if(view_input == 0){
                rlDetail_Parent.addView(svInput);
            }
            rlDetail_Parent.addView(rlDetailName);
            if(view_detail == 0){
                rlDetail_Parent.addView(svDetail);
            }
            view_triangle = 1;
        }
        else{
            ibTriangleName.setImageResource(R.drawable.ic_drop_up);
            rlDetail_Parent.removeAllViews();
            rlDetail_Parent.addView(rlTriangleName);
            rlDetail_Parent.addView(rlTriangle);
            rlDetail_Parent.addView(rlInputName);
            if(view_input == 0){
                rlDetail_Parent.addView(svInput);
            }
            rlDetail_Parent.addView(rlDetailName);
            if(view_detail == 0){
                rlDetail_Parent.addView(svDetail);
            }
            view_triangle = 0;
        }
    }
    /**
     * Toggles the input section while keeping the same fixed order of headers and bodies.
     */
    public void bt_view_input(){
        if(view_input == 0){
            ibInputName.setImageResource(R.drawable.ic_drop_down);
            rlDetail_Parent.removeAllViews();
            rlDetail_Parent.addView(rlTriangleName);
            if(view_triangle == 0){
                rlDetail_Parent.addView(rlTriangle);
            }
            rlDetail_Parent.addView(rlInputName);
            rlDetail_Parent.addView(rlDetailName);
            if(view_detail == 0){
                rlDetail_Parent.addView(svDetail);
            }
            view_input = 1;
        }
        else{
            ibInputName.setImageResource(R.drawable.ic_drop_up);
            rlDetail_Parent.removeAllViews();
            rlDetail_Parent.addView(rlTriangleName);
            if(view_triangle == 0){
                rlDetail_Parent.addView(rlTriangle);
            }
            rlDetail_Parent.addView(rlInputName);
            // The input body is added here without checking its flag, because this branch is the
            // one that expands it.
            rlDetail_Parent.addView(svInput);
            rlDetail_Parent.addView(rlDetailName);
            if(view_detail == 0){
                rlDetail_Parent.addView(svDetail);
            }
            view_input = 0;
        }
    }
    /**
     * Toggles the detail section. The detail body is always last, so collapsing it just leaves the
     * detail header at the end.
     */
    public void view_detail(){
        if(view_detail == 0){
            ibDetailName.setImageResource(R.drawable.ic_drop_down);
            rlDetail_Parent.removeAllViews();
            rlDetail_Parent.addView(rlTriangleName);
            if(view_triangle == 0){
                rlDetail_Parent.addView(rlTriangle);
            }
            rlDetail_Parent.addView(rlInputName);
            if(view_input == 0){
                rlDetail_Parent.addView(svInput);
            }
            rlDetail_Parent.addView(rlDetailName);
            view_detail = 1;
        }
        else{
            ibDetailName.setImageResource(R.drawable.ic_drop_up);
            rlDetail_Parent.removeAllViews();
            rlDetail_Parent.addView(rlTriangleName);
            if(view_triangle == 0){
                rlDetail_Parent.addView(rlTriangle);
            }
            rlDetail_Parent.addView(rlInputName);
            if(view_input == 0){
                rlDetail_Parent.addView(svInput);
            }
            rlDetail_Parent.addView(rlDetailName);
            rlDetail_Parent.addView(svDetail);
            view_detail = 0;
        }

    }
    /**
     * Switches between the two stored solution sets of the non-right triangle. A flag of 0 loads
     * the second set (keys non_right_Data_20 to _28) and labels the button " 2 ". Otherwise it
     * loads the first set (non_right_Data0 to 8) and labels the button " 1 ". Each press flips the
     * flag, so presses alternate between the sets.
     */
    public void detailAmbiguousCase() {
        if (iDetailAmbiguousCase == 0) {
            // The stored string is parsed, rounded through df, and parsed again. df may format
            // with a locale comma, which Double.valueOf rejects, so changeCommaToDot has to run
            // first. A missing key reads as "0", but a stored value that is not a number throws
            // NumberFormatException. If df keeps two decimals, "12.3456" becomes 12.35.
            A = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data_20","0")))));
            B = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data_21","0")))));
            C = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data_22","0")))));
            a = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data_23","0")))));
            b = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data_24","0")))));
            c = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data_25","0")))));
            Area = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data_26","0")))));
            Height = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data_27","0")))));
            Parimeter = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data_28","0")))));

            // convert angles to the selected angle unit
            if (sMetricAngle.equals("rad")) {
                // Angles are stored in degrees. These results are not passed through df again, so
                // 30 becomes 0.5235987755982988.
                A = Math.toRadians(A);
                B = Math.toRadians(B);
                C = Math.toRadians(C);
            } else if (sMetricAngle.equals("\u1d4D")) {
                Formula fo = new Formula();
                // degree_to_grad takes the value first and the format second. The meter_to_* calls
                // below take the format first, so keep these argument orders apart.
                A = Double.valueOf(fo.degree_to_grad(String.valueOf(A), dformat));
                fo = new Formula();
                B = Double.valueOf(fo.degree_to_grad(String.valueOf(B), dformat));
                fo = new Formula();
                C = Double.valueOf(fo.degree_to_grad(String.valueOf(C), dformat));
            }

            // convert lengths and area to the selected length unit
            if (sMetricLong.equals("in")) {
                Formula fo = new Formula();
                // Each Formula result is parsed back with Double.valueOf, which throws unless the
                // returned string is a plain number.
                a = Double.valueOf(fo.meter_to_inch(dformat, String.valueOf(a)));
                fo = new Formula();
                b = Double.valueOf(fo.meter_to_inch(dformat, String.valueOf(b)));
                fo = new Formula();
                c = Double.valueOf(fo.meter_to_inch(dformat, String.valueOf(c)));
                fo = new Formula();
                // Area goes through the squared conversion. Height and perimeter use the same
                // linear conversion as the sides.
                Area = Double.valueOf(fo.meter2_to_inch2(dformat, String.valueOf(Area)));
                fo = new Formula();
                Height = Double.valueOf(fo.meter_to_inch(dformat, String.valueOf(Height)));
                fo = new Formula();
                Parimeter = Double.valueOf(fo.meter_to_inch(dformat, String.valueOf(Parimeter)));
            } else if (sMetricLong.equals("ft")) {
                Formula fo = new Formula();
                a = Double.valueOf(fo.meter_to_feet(dformat, String.valueOf(a)));
                fo = new Formula();
                b = Double.valueOf(fo.meter_to_feet(dformat, String.valueOf(b)));
                fo = new Formula();
                c = Double.valueOf(fo.meter_to_feet(dformat, String.valueOf(c)));
                fo = new Formula();
                Area = Double.valueOf(fo.meter2_to_feet2(dformat, String.valueOf(Area)));
                fo = new Formula();
                Height = Double.valueOf(fo.meter_to_feet(dformat, String.valueOf(Height)));
                fo = new Formula();
                Parimeter = Double.valueOf(fo.meter_to_feet(dformat, String.valueOf(Parimeter)));
            } else if (sMetricLong.equals("cm")) {
                Formula fo = new Formula();
                a = Double.valueOf(fo.meter_to_centimeter(dformat, String.valueOf(a)));
                fo = new Formula();
                b = Double.valueOf(fo.meter_to_centimeter(dformat, String.valueOf(b)));
                fo = new Formula();
                c = Double.valueOf(fo.meter_to_centimeter(dformat, String.valueOf(c)));
                fo = new Formula();
                Area = Double.valueOf(fo.meter2_to_centimeter2(dformat, String.valueOf(Area)));
                fo = new Formula();
                Height = Double.valueOf(fo.meter_to_centimeter(dformat, String.valueOf(Height)));
                fo = new Formula();
                Parimeter = Double.valueOf(fo.meter_to_centimeter(dformat, String.valueOf(Parimeter)));
            } else if (sMetricLong.equals("mm")) {
                Formula fo = new Formula();
                a = Double.valueOf(fo.meter_to_millimeter(dformat, String.valueOf(a)));
                fo = new Formula();
                b = Double.valueOf(fo.meter_to_millimeter(dformat, String.valueOf(b)));
                fo = new Formula();
                c = Double.valueOf(fo.meter_to_millimeter(dformat, String.valueOf(c)));
                fo = new Formula();
                Area = Double.valueOf(fo.meter2_to_millimeter2(dformat, String.valueOf(Area)));
                fo = new Formula();
                Height = Double.valueOf(fo.meter_to_millimeter(dformat, String.valueOf(Height)));
                fo = new Formula();
                Parimeter = Double.valueOf(fo.meter_to_millimeter(dformat, String.valueOf(Parimeter)));
            }
            // The flag is set before the two calls below, so they run with the new case already
            // recorded.
            iDetailAmbiguousCase = 1;
            non_right_Detail();
            view_detail_result();
            btDetailAmbiguousCase.setText(" 2 ");
        } else {
            // The first solution set uses keys without the underscore, numbered 0 to 8 in the same
            // order as the second set.
            A = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data0","0")))));
            B = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data1","0")))));
            C = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data2","0")))));
            a = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data3","0")))));
            b = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data4","0")))));
            c = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data5","0")))));
            Area = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data6","0")))));
            Height = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data7","0")))));
            Parimeter = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data8","0")))));

            // convert angles to the selected angle unit
            if (sMetricAngle.equals("rad")) {
                A = Math.toRadians(A);
                B = Math.toRadians(B);
                C = Math.toRadians(C);
            } else if (sMetricAngle.equals("\u1d4D")) {
                Formula fo = new Formula();
                A = Double.valueOf(fo.degree_to_grad(String.valueOf(A), dformat));
                fo = new Formula();
                B = Double.valueOf(fo.degree_to_grad(String.valueOf(B), dformat));
                fo = new Formula();
                C = Double.valueOf(fo.degree_to_grad(String.valueOf(C), dformat));
            }

            // convert lengths and area to the selected length unit
            if (sMetricLong.equals("in")) {
                Formula fo = new Formula();
                a = Double.valueOf(fo.meter_to_inch(dformat, String.valueOf(a)));
                fo = new Formula();
                b = Double.valueOf(fo.meter_to_inch(dformat, String.valueOf(b)));
                fo = new Formula();
                c = Double.valueOf(fo.meter_to_inch(dformat, String.valueOf(c)));
                fo = new Formula();
                Area = Double.valueOf(fo.meter2_to_inch2(dformat, String.valueOf(Area)));
                fo = new Formula();
                Height = Double.valueOf(fo.meter_to_inch(dformat, String.valueOf(Height)));
                fo = new Formula();
                Parimeter = Double.valueOf(fo.meter_to_inch(dformat, String.valueOf(Parimeter)));
            } else if (sMetricLong.equals("ft")) {
                Formula fo = new Formula();
                a = Double.valueOf(fo.meter_to_feet(dformat, String.valueOf(a)));
                fo = new Formula();
                b = Double.valueOf(fo.meter_to_feet(dformat, String.valueOf(b)));
                fo = new Formula();
                c = Double.valueOf(fo.meter_to_feet(dformat, String.valueOf(c)));
                fo = new Formula();
                Area = Double.valueOf(fo.meter2_to_feet2(dformat, String.valueOf(Area)));
                fo = new Formula();
                Height = Double.valueOf(fo.meter_to_feet(dformat, String.valueOf(Height)));
                fo = new Formula();
                Parimeter = Double.valueOf(fo.meter_to_feet(dformat, String.valueOf(Parimeter)));
            } else if (sMetricLong.equals("cm")) {
                Formula fo = new Formula();
                a = Double.valueOf(fo.meter_to_centimeter(dformat, String.valueOf(a)));
                fo = new Formula();
                b = Double.valueOf(fo.meter_to_centimeter(dformat, String.valueOf(b)));
                fo = new Formula();
                c = Double.valueOf(fo.meter_to_centimeter(dformat, String.valueOf(c)));
                fo = new Formula();
                Area = Double.valueOf(fo.meter2_to_centimeter2(dformat, String.valueOf(Area)));
                fo = new Formula();
                Height = Double.valueOf(fo.meter_to_centimeter(dformat, String.valueOf(Height)));
                fo = new Formula();
                Parimeter = Double.valueOf(fo.meter_to_centimeter(dformat, String.valueOf(Parimeter)));
            } else if (sMetricLong.equals("mm")) {
                Formula fo = new Formula();
                a = Double.valueOf(fo.meter_to_millimeter(dformat, String.valueOf(a)));
                fo = new Formula();
                b = Double.valueOf(fo.meter_to_millimeter(dformat, String.valueOf(b)));
                fo = new Formula();
                c = Double.valueOf(fo.meter_to_millimeter(dformat, String.valueOf(c)));
                fo = new Formula();
                Area = Double.valueOf(fo.meter2_to_millimeter2(dformat, String.valueOf(Area)));
                fo = new Formula();
                Height = Double.valueOf(fo.meter_to_millimeter(dformat, String.valueOf(Height)));
                fo = new Formula();
                Parimeter = Double.valueOf(fo.meter_to_millimeter(dformat, String.valueOf(Parimeter)));
            }
            // The flag goes back to 0, so the next press loads the second set again.
            iDetailAmbiguousCase = 0;
            non_right_Detail();
            view_detail_result();
            btDetailAmbiguousCase.setText(" 1 ");
        }
    }
}
