package sands9.trigonometrycalculator_pro;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Shows the solved triangle saved in the "mypref" preferences. The "non-right" flag selects either
 * the general or the right-angled triangle; each has its own keys for values, units and input
 * marks. Values are read, rounded to the chosen number of places and converted to the selected
 * units before display.
 */
public class DetailActivity extends Activity {
    RelativeLayout rlInputName, rlDetailName;
    ImageButton ibInputName, ibDetailName;
    LinearLayout llInput, llDetail;
    RelativeLayout rlInput_A, rlInput_B, rlInput_C;
    RelativeLayout rlInput_a, rlInput_b, rlInput_c;
    RelativeLayout rlInput_Area, rlInput_Height, rlInput_Parimeter;
    TextView tvInput_A, tvInput_B, tvInput_C;
    TextView tvInput_a, tvInput_b, tvInput_c;
    TextView tvInput_Area, tvInput_Height, tvInput_Parimeter;
    /**
     * Each is 0 or 1. onCreate sets a flag to 1 when the stored flag for that value is exactly
     * "1".
     */
    int input_A, input_B, input_C;
    int input_a, input_b, input_c;
    int input_Area, input_Height, input_Parimeter;

    int view_triangle, view_input, view_detail;
    LinearLayout rlDetail_Parent;
    RelativeLayout rlTriangleName, rlTriangle;
    ScrollView svInput, svDetail;
    ImageButton ibTriangleName;
    RelativeLayout rlAngleA_Parent, rlAngleB_Parent, rlAngleC_Parent;
    RelativeLayout rlSide_a_Parent, rlSide_b_Parent, rlSide_c_Parent;
    RelativeLayout rlArea_Parent, rlHeight_Parent, rlParimeter_Parent;
    TextView tvAngleA_Detail, tvAngleB_Detail, tvAngleC_Detail;
    ImageButton ibAngleA, ibAngleB, ibAngleC;
    TextView tvSide_a_Detail, tvSide_b_Detail, tvSide_c_Detail;
    ImageButton ibSide_a, ibSide_b, ibSide_c;
    TextView tvArea_Detail, tvHeight_Detail, tvParimeter_Detail;
    ImageButton ibArea, ibHeight, ibParimeter;

    Button btDetailAmbiguousCase;
    int iDetailAmbiguousCase;
    Button btFormulaAngleA, btFormulaAngleB, btFormulaAngleC;
    Button btFormulaSide_a, btFormulaSide_b, btFormulaSide_c;

    SharedPreferences sharedpreferences;

    String dformat;
    DecimalFormat df;
    /**
     * Number of decimal places. Stays "4" unless the key "4" is stored.
     */
    String Sdecimal="4";
    /**
     * Boxed Doubles. onCreate assigns all nine in both branches before either detail method is
     * called.
     */
    Double Parimeter, Area, Height, A, B, C, a, b, c;

    /**
     * Defaults are degrees and meters. onCreate changes them only when all stored units of a group
     * agree. s180 is the text of the angle sum; d180 is its numeric value in the current angle
     * unit.
     */
    String sMetricAngle, sMetricLong, sMetricArea, s180;
    Double d180;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        //ImageButton ibDetailToMain
        ImageButton ibDetailToMain = (ImageButton)findViewById(R.id.ibDetailToMain);
        ibDetailToMain.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {detail_to_main();}
        });

        //Formula Angel A,B,C, Side a,b,c
        btFormulaAngleA = (Button)findViewById(R.id.btFormulaAngleA);
        // All six formula buttons call the same handler and pass the clicked view, so the handler
        // receives which button was pressed.
        btFormulaAngleA.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {onClickFormula(v);}
        });
        btFormulaAngleB = (Button)findViewById(R.id.btFormulaAngleB);
        btFormulaAngleB.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {onClickFormula(v);}
        });
        btFormulaAngleC = (Button)findViewById(R.id.btFormulaAngleC);
        btFormulaAngleC.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {onClickFormula(v);}
        });
        btFormulaSide_a = (Button)findViewById(R.id.btFormulaSide_a);
        btFormulaSide_a.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {onClickFormula(v);}
        });
        btFormulaSide_b = (Button)findViewById(R.id.btFormulaSide_b);
        btFormulaSide_b.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {onClickFormula(v);}
        });
        btFormulaSide_c = (Button)findViewById(R.id.btFormulaSide_c);
        btFormulaSide_c.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {onClickFormula(v);}
        });

        //id input
        input_A = 0;input_B = 0;input_C = 0;
        input_a = 0;input_b = 0;input_c = 0;
        input_Area = 0;input_Height = 0;input_Parimeter = 0;
        //Read Data radio select from SharedPreferences
        sharedpreferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);

        //decimal format
        RelativeLayout rlParentDetail = (RelativeLayout) findViewById(R.id.rlParentDetail);
        // Key "4" holds the number of decimal places as a string.
        if (sharedpreferences.contains("4")){Sdecimal=sharedpreferences.getString("4", "");}
        // '#' marks an optional digit, so trailing zeros are dropped. With four places, 2.5 prints
        // as "2.5", not "2.5000".
        dformat = "#.";
        // Builds one '#' per decimal place. For example, Sdecimal "4" gives "#.####".
        // Integer.valueOf throws NumberFormatException if the stored count is not a whole number.
        for (int a = 0; a < Integer.valueOf(Sdecimal); a++){dformat = dformat + '#';}// Angle 0.0000
        df = new DecimalFormat(dformat);

        //Triangle Input, Detail (regular triangle)
        view_triangle = 0;view_input = 0;view_detail = 0;
        rlDetail_Parent = (LinearLayout) findViewById(R.id.rlDetail_Parent);
        //Triangle
        rlTriangleName = (RelativeLayout) findViewById(R.id.rlTriangleName);
        rlTriangle = (RelativeLayout) findViewById(R.id.rlTriangle);
        ImageView ivTriangle = (ImageView) findViewById(R.id.ivTriangle);
        //Input
        rlInputName = (RelativeLayout) findViewById(R.id.rlInputName);
        svInput = (ScrollView) findViewById(R.id.svInput);
        //Detail
        rlDetailName = (RelativeLayout) findViewById(R.id.rlDetailName);
        svDetail = (ScrollView) findViewById(R.id.svDetail);

        //ibTriangleName & drop down
        ibTriangleName = (ImageButton) findViewById(R.id.ibTriangleName);
        // The triangle section starts with the drop-down icon, while the input and detail sections
        // start with drop-up.
        ibTriangleName.setImageResource(R.drawable.ic_drop_down);
        ibTriangleName.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {view_triangle();}
        });

        //ibInputName & drop up/down
        ibInputName = (ImageButton)findViewById(R.id.ibInputName);
        ibInputName.setImageResource(R.drawable.ic_drop_up);
        ibInputName.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {bt_view_input();}
        });

        //llInput (display data input)
        llInput = (LinearLayout) findViewById(R.id.llInput);
        rlInput_A = (RelativeLayout) findViewById(R.id.rlInput_A);
        tvInput_A = (TextView) findViewById(R.id.tvInput_A);
        rlInput_B = (RelativeLayout) findViewById(R.id.rlInput_B);
        tvInput_B = (TextView) findViewById(R.id.tvInput_B);
        rlInput_C = (RelativeLayout) findViewById(R.id.rlInput_C);
        tvInput_C = (TextView) findViewById(R.id.tvInput_C);
        //
        rlInput_a = (RelativeLayout) findViewById(R.id.rlInput_a);
        tvInput_a = (TextView) findViewById(R.id.tvInput_a);
        rlInput_b = (RelativeLayout) findViewById(R.id.rlInput_b);
        tvInput_b = (TextView) findViewById(R.id.tvInput_b);
        rlInput_c = (RelativeLayout) findViewById(R.id.rlInput_c);
        tvInput_c = (TextView) findViewById(R.id.tvInput_c);
        //
        rlInput_Area = (RelativeLayout) findViewById(R.id.rlInput_Area);
        tvInput_Area = (TextView) findViewById(R.id.tvInput_Area);
        rlInput_Height = (RelativeLayout) findViewById(R.id.rlInput_Height);
        tvInput_Height = (TextView) findViewById(R.id.tvInput_Height);
        rlInput_Parimeter = (RelativeLayout) findViewById(R.id.rlInput_Parimeter);
        tvInput_Parimeter = (TextView) findViewById(R.id.tvInput_Parimeter);

        //llDetail
        RelativeLayout rlAngleA_Name = (RelativeLayout) findViewById(R.id.rlAngleA_Name);
        RelativeLayout rlAngleB_Name = (RelativeLayout) findViewById(R.id.rlAngleB_Name);
        RelativeLayout rlAngleC_Name = (RelativeLayout) findViewById(R.id.rlAngleC_Name);
        RelativeLayout rlSide_a_Name = (RelativeLayout) findViewById(R.id.rlSide_a_Name);
        RelativeLayout rlSide_b_Name = (RelativeLayout) findViewById(R.id.rlSide_b_Name);
        RelativeLayout rlSide_c_Name = (RelativeLayout) findViewById(R.id.rlSide_c_Name);
        RelativeLayout rlArea_Name = (RelativeLayout) findViewById(R.id.rlArea_Name);
        RelativeLayout rlHeight_Name = (RelativeLayout) findViewById(R.id.rlHeight_Name);
        RelativeLayout rlParimeter_Name = (RelativeLayout) findViewById(R.id.rlParimeter_Name);

        //Button Ambiguous Case
        iDetailAmbiguousCase=0;
        btDetailAmbiguousCase= (Button)findViewById(R.id.btDetailAmbiguousCase);
        btDetailAmbiguousCase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {detailAmbiguousCase();}
        });

        //ibDetailName & drop up/down
        ibDetailName = (ImageButton)findViewById(R.id.ibDetailName);
        ibDetailName.setImageResource(R.drawable.ic_drop_up);
        ibDetailName.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {view_detail();}
        });

        //llDetail (display data Detail)
        llDetail = (LinearLayout) findViewById(R.id.llDetail);

        //Layout Angel A
        rlAngleA_Parent = (RelativeLayout) findViewById(R.id.rlAngleA_Parent);
        rlAngleB_Parent = (RelativeLayout) findViewById(R.id.rlAngleB_Parent);
        rlAngleC_Parent = (RelativeLayout) findViewById(R.id.rlAngleC_Parent);
        rlSide_a_Parent = (RelativeLayout) findViewById(R.id.rlSide_a_Parent);
        rlSide_b_Parent = (RelativeLayout) findViewById(R.id.rlSide_b_Parent);
        rlSide_c_Parent = (RelativeLayout) findViewById(R.id.rlSide_c_Parent);
        rlArea_Parent = (RelativeLayout) findViewById(R.id.rlArea_Parent);
        rlHeight_Parent = (RelativeLayout) findViewById(R.id.rlHeight_Parent);
        rlParimeter_Parent = (RelativeLayout) findViewById(R.id.rlParimeter_Parent);
        //Angel A
        tvAngleA_Detail = (TextView)findViewById(R.id.tvAngleA_Detail);
        ibAngleA = (ImageButton)findViewById(R.id.ibAngleA);
        tvAngleB_Detail = (TextView)findViewById(R.id.tvAngleB_Detail);
        ibAngleB = (ImageButton)findViewById(R.id.ibAngleB);
        tvAngleC_Detail = (TextView)findViewById(R.id.tvAngleC_Detail);
        ibAngleC = (ImageButton)findViewById(R.id.ibAngleC);
        //Side a,b,c
        tvSide_a_Detail = (TextView)findViewById(R.id.tvSide_a_Detail);
        ibSide_a = (ImageButton)findViewById(R.id.ibSide_a);
        tvSide_b_Detail = (TextView)findViewById(R.id.tvSide_b_Detail);
        ibSide_b = (ImageButton)findViewById(R.id.ibSide_b);
        tvSide_c_Detail = (TextView)findViewById(R.id.tvSide_c_Detail);
        ibSide_c = (ImageButton)findViewById(R.id.ibSide_c);
        //Area Height Parimeter
        tvArea_Detail = (TextView)findViewById(R.id.tvArea_Detail);
        ibArea = (ImageButton)findViewById(R.id.ibArea);
        tvHeight_Detail = (TextView)findViewById(R.id.tvHeight_Detail);
        ibHeight = (ImageButton)findViewById(R.id.ibHeight);
        tvParimeter_Detail = (TextView)findViewById(R.id.tvParimeter_Detail);
        ibParimeter = (ImageButton)findViewById(R.id.ibParimeter);
        //OnClick
        ibAngleA.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {ibAngleA();}
        });
        ibAngleB.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {ibAngleB();}
        });
        ibAngleC.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {ibAngleC();}
        });
        //OnClick Side a,b,c
        ibSide_a.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {ibSide_a();}
        });
        ibSide_b.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {ibSide_b();}
        });
        ibSide_c.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {ibSide_c();}
        });
        //OnClick Area Height Parimeter
        ibArea.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {ibArea();}
        });
        ibHeight.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {ibHeight();}
        });
        ibParimeter.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {ibParimeter();}
        });

        sMetricAngle="°";sMetricLong="m";sMetricArea="m²";s180="180°";d180=180.0;
        // Default for flags, DMS markers and data, so an absent key reads as off or zero.
        String s0 = "0";

        //between right_angle & non_right
        if(sharedpreferences.getString("non-right", s0).equals("1")) {
            //Ambiguous Case
            btDetailAmbiguousCase.setText(" 1 ");
            ivTriangle.setImageResource(R.mipmap.non_right_angled_triangle);

            //read data saved from SharedPreferences
            //Angle
            String non_right_Metric0,non_right_Metric1,non_right_Metric2;
            String non_right_DMS0,non_right_DMS1,non_right_DMS2;
            non_right_Metric0 = sharedpreferences.getString("non_right_Metric0", "Degree");
            non_right_Metric1 = sharedpreferences.getString("non_right_Metric1", "Degree");
            non_right_Metric2 = sharedpreferences.getString("non_right_Metric2", "Degree");
            non_right_DMS0 = sharedpreferences.getString("non_right_DMS0", s0);
            non_right_DMS1 = sharedpreferences.getString("non_right_DMS1", s0);
            non_right_DMS2 = sharedpreferences.getString("non_right_DMS2", s0);
            // Angle units switch only when all three DMS flags are 0 and all three angle units
            // agree. In every other case the display stays in degrees and d180 stays 180.0.
            // Integer.valueOf throws NumberFormatException if a stored flag is not a whole number.
            if ((Integer.valueOf(non_right_DMS0)==0)&&(Integer.valueOf(non_right_DMS1)==0)&&(Integer.valueOf(non_right_DMS2)==0)){
                if (non_right_Metric0.equals("Radian")&&(non_right_Metric1.equals("Radian"))&&(non_right_Metric2.equals("Radian"))){
                    sMetricAngle="rad";
                    s180 = String.valueOf("3.141592653589793rad");
                    // s180 is the display text and d180 the value used for the angle sum. Here the
                    // text carries the full digits of pi and is not rounded through df.
                    d180 = Math.PI;}
                else if (non_right_Metric0.equals("Grad")&&(non_right_Metric1.equals("Grad"))&&(non_right_Metric2.equals("Grad"))){
                    sMetricAngle="ᵍ";
                    // The grad text and the grad value both come from 180 through the same Formula
                    // call with dformat, so they carry the same rounding.
                    Formula formula = new Formula(); s180 = formula.degree_to_grad(String.valueOf(180), dformat)+"ᵍ";
                    Formula formula2 = new Formula(); d180 = Double.valueOf(formula2.degree_to_grad(String.valueOf(180), dformat));}
            }
            //Long & Area (each unit check uses its own unit as default)
            if ((sharedpreferences.getString("non_right_Metric3", "Inch").equals("Inch"))&&(sharedpreferences.getString("non_right_Metric4", "Inch").equals("Inch"))&&(sharedpreferences.getString("non_right_Metric5", "Inch").equals("Inch"))&&
                    (sharedpreferences.getString("non_right_Metric6", "Inch").equals("Inch²"))&&(sharedpreferences.getString("non_right_Metric7", "Inch").equals("Inch"))&&(sharedpreferences.getString("non_right_Metric8", "Inch").equals("Inch"))) {
                sMetricLong="in";sMetricArea="in²";}
            else if ((sharedpreferences.getString("non_right_Metric3", "Foot").equals("Foot"))&&(sharedpreferences.getString("non_right_Metric4", "Foot").equals("Foot"))&&(sharedpreferences.getString("non_right_Metric5", "Foot").equals("Foot"))&&
                    (sharedpreferences.getString("non_right_Metric6", "Foot").equals("Foot²"))&&(sharedpreferences.getString("non_right_Metric7", "Foot").equals("Foot"))&&(sharedpreferences.getString("non_right_Metric8", "Foot").equals("Foot"))) {
                sMetricLong="ft";sMetricArea="ft²";}
            else if ((sharedpreferences.getString("non_right_Metric3", "Centimeter").equals("Centimeter"))&&(sharedpreferences.getString("non_right_Metric4", "Centimeter").equals("Centimeter"))&&(sharedpreferences.getString("non_right_Metric5", "Centimeter").equals("Centimeter"))&&
                    (sharedpreferences.getString("non_right_Metric6", "Centimeter").equals("Centimeter²"))&&(sharedpreferences.getString("non_right_Metric7", "Centimeter").equals("Centimeter"))&&(sharedpreferences.getString("non_right_Metric8", "Centimeter").equals("Centimeter"))) {
                sMetricLong="cm";sMetricArea="cm²";}
            else if ((sharedpreferences.getString("non_right_Metric3", "Millimeter").equals("Millimeter"))&&(sharedpreferences.getString("non_right_Metric4", "Millimeter").equals("Millimeter"))&&(sharedpreferences.getString("non_right_Metric5", "Millimeter").equals("Millimeter"))&&
                    (sharedpreferences.getString("non_right_Metric6", "Millimeter").equals("Millimeter²"))&&(sharedpreferences.getString("non_right_Metric7", "Millimeter").equals("Millimeter"))&&(sharedpreferences.getString("non_right_Metric8", "Millimeter").equals("Millimeter"))) {
                sMetricLong="mm";sMetricArea="mm²";}
            //input
            if (sharedpreferences.getString("input_A", s0).equals("1")){input_A=1;}
            if (sharedpreferences.getString("input_B", s0).equals("1")){input_B=1;}
            if (sharedpreferences.getString("input_C", s0).equals("1")){input_C=1;}
            if (sharedpreferences.getString("input_a", s0).equals("1")){input_a=1;}
            if (sharedpreferences.getString("input_b", s0).equals("1")){input_b=1;}
            if (sharedpreferences.getString("input_c", s0).equals("1")){input_c=1;}
            if (sharedpreferences.getString("input_L", s0).equals("1")){input_Area=1;}
            if (sharedpreferences.getString("input_h", s0).equals("1")){input_Height=1;}
            if (sharedpreferences.getString("input_p", s0).equals("1")){input_Parimeter=1;}
            //Ambiguous Case
            if(sharedpreferences.getString("Ambiguous Case", s0).equals("1")){
                btDetailAmbiguousCase.setEnabled(true);
                btDetailAmbiguousCase.setBackgroundColor(Color.parseColor("#00FF00"));//Color.GREEN
            }
            else{
                btDetailAmbiguousCase.setEnabled(false);
                // Color.parseColor throws IllegalArgumentException if the stored text is not a
                // valid colour. The default passed to getString is never used here, because
                // contains was checked first.
                if (sharedpreferences.contains("Colour")) {btDetailAmbiguousCase.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));}
                else{btDetailAmbiguousCase.setBackgroundColor(Color.parseColor("#00574B"));}// TEAL
            }
            //decimal format. decimal 0.00
            A = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data0", s0)))));
            B = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data1", s0)))));
            C = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data2", s0)))));
            a = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data3", s0)))));
            b = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data4", s0)))));
            c = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data5", s0)))));
            Area = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data6", s0)))));
            Height = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data7", s0)))));
            Parimeter = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data8", s0)))));
            //Angle *Math.PI/180
            if (sMetricAngle.equals("rad")){
                A = Double.valueOf(changeCommaToDot(df.format(Math.toRadians(A))));
                B = Double.valueOf(changeCommaToDot(df.format(Math.toRadians(B))));
                C = Double.valueOf(changeCommaToDot(df.format(Math.toRadians(C))));}
            else if (sMetricAngle.equals("ᵍ")){
                Formula formula;
                formula = new Formula(); A = Double.valueOf(formula.degree_to_grad(String.valueOf(A), dformat));
                formula = new Formula(); B = Double.valueOf(formula.degree_to_grad(String.valueOf(B), dformat));
                formula = new Formula(); C = Double.valueOf(formula.degree_to_grad(String.valueOf(C), dformat));
            }
            if (sMetricLong.equals("in")){
                // The sides, the height and the perimeter use the one-dimensional conversion,
                // while Area uses the squared one.
                Formula formula;
                formula = new Formula(); a = Double.valueOf(formula.meter_to_inch(dformat, String.valueOf(a)));
                formula = new Formula(); b = Double.valueOf(formula.meter_to_inch(dformat, String.valueOf(b)));
                formula = new Formula(); c = Double.valueOf(formula.meter_to_inch(dformat, String.valueOf(c)));
                formula = new Formula(); Area = Double.valueOf(formula.meter2_to_inch2(dformat, String.valueOf(Area)));
                formula = new Formula(); Height = Double.valueOf(formula.meter_to_inch(dformat, String.valueOf(Height)));
                formula = new Formula(); Parimeter = Double.valueOf(formula.meter_to_inch(dformat, String.valueOf(Parimeter)));
            }
            else if (sMetricLong.equals("ft")){
                Formula formula;
                formula = new Formula(); a = Double.valueOf(formula.meter_to_feet(dformat, String.valueOf(a)));
                formula = new Formula(); b = Double.valueOf(formula.meter_to_feet(dformat, String.valueOf(b)));
                formula = new Formula(); c = Double.valueOf(formula.meter_to_feet(dformat, String.valueOf(c)));
                formula = new Formula(); Area = Double.valueOf(formula.meter2_to_feet2(dformat, String.valueOf(Area)));
                formula = new Formula(); Height = Double.valueOf(formula.meter_to_feet(dformat, String.valueOf(Height)));
                formula = new Formula(); Parimeter = Double.valueOf(formula.meter_to_feet(dformat, String.valueOf(Parimeter)));
            }
            else if (sMetricLong.equals("cm")){
                Formula formula;
                formula = new Formula(); a = Double.valueOf(formula.meter_to_centimeter(dformat, String.valueOf(a)));
                formula = new Formula(); b = Double.valueOf(formula.meter_to_centimeter(dformat, String.valueOf(b)));
                formula = new Formula(); c = Double.valueOf(formula.meter_to_centimeter(dformat, String.valueOf(c)));
                formula = new Formula(); Area = Double.valueOf(formula.meter2_to_centimeter2(dformat, String.valueOf(Area)));
                formula = new Formula(); Height = Double.valueOf(formula.meter_to_centimeter(dformat, String.valueOf(Height)));
                formula = new Formula(); Parimeter = Double.valueOf(formula.meter_to_centimeter(dformat, String.valueOf(Parimeter)));
            }
            else if (sMetricLong.equals("mm")){
                Formula formula;
                formula = new Formula(); a = Double.valueOf(formula.meter_to_millimeter(dformat, String.valueOf(a)));
                formula = new Formula(); b = Double.valueOf(formula.meter_to_millimeter(dformat, String.valueOf(b)));
                formula = new Formula(); c = Double.valueOf(formula.meter_to_millimeter(dformat, String.valueOf(c)));
                formula = new Formula(); Area = Double.valueOf(formula.meter2_to_millimeter2(dformat, String.valueOf(Area)));
                formula = new Formula(); Height = Double.valueOf(formula.meter_to_millimeter(dformat, String.valueOf(Height)));
                formula = new Formula(); Parimeter = Double.valueOf(formula.meter_to_millimeter(dformat, String.valueOf(Parimeter)));
            }

            // Called only after the values and unit strings for this mode are final, so it sees
            // the converted numbers.
            non_right_Detail();
        }
        else{
            //RightAbgle Triangle
            //Ambiguous Case
            btDetailAmbiguousCase.setEnabled(false);
            ivTriangle.setImageResource(R.mipmap.right_angled_triangle);

            //read data saved from SharedPreferences
            //Angle
            String right_Metric0,right_Metric1,right_Metric2;
            String right_DMS0,right_DMS1,right_DMS2;
            String  s="0";
            right_Metric0 = sharedpreferences.getString("right_Metric0", "Degree");
            right_Metric1 = sharedpreferences.getString("right_Metric1", "Degree");
            right_Metric2 = sharedpreferences.getString("right_Metric2", "Degree");
            right_DMS0 = sharedpreferences.getString("right_DMS0", s);
            right_DMS1 = sharedpreferences.getString("right_DMS1", s);
            right_DMS2 = sharedpreferences.getString("right_DMS2", s);
            // Same rule as the non-right branch, read from the "right_" keys. Integer.valueOf
            // throws NumberFormatException on a non-numeric flag.
            if ((Integer.valueOf(right_DMS0)==0)&&(Integer.valueOf(right_DMS1)==0)&&(Integer.valueOf(right_DMS2)==0)){
                if (right_Metric0.equals("Radian")&&(right_Metric1.equals("Radian"))&&(right_Metric2.equals("Radian"))){
                    sMetricAngle="rad";
                    s180 = String.valueOf("3.141592653589793rad");
                    d180 = Math.PI;}
                else if (right_Metric0.equals("Grad")&&(right_Metric1.equals("Grad"))&&(right_Metric2.equals("Grad"))){
                    sMetricAngle="ᵍ";
                    Formula formula = new Formula(); s180 = formula.degree_to_grad(String.valueOf(180), dformat)+"ᵍ";
                    Formula formula2 = new Formula(); d180 = Double.valueOf(formula2.degree_to_grad(String.valueOf(180), dformat));}
            }
            //Long & Area (each unit check uses its own unit as default)
            if ((sharedpreferences.getString("right_Metric3", "Inch").equals("Inch"))&&(sharedpreferences.getString("right_Metric4", "Inch").equals("Inch"))&&(sharedpreferences.getString("right_Metric5", "Inch").equals("Inch"))&&
                    (sharedpreferences.getString("right_Metric6", "Inch").equals("Inch²"))&&(sharedpreferences.getString("right_Metric7", "Inch").equals("Inch"))&&(sharedpreferences.getString("right_Metric8", "Inch").equals("Inch"))) {
                sMetricLong="in";sMetricArea="in²";}
            else if ((sharedpreferences.getString("right_Metric3", "Foot").equals("Foot"))&&(sharedpreferences.getString("right_Metric4", "Foot").equals("Foot"))&&(sharedpreferences.getString("right_Metric5", "Foot").equals("Foot"))&&
                    (sharedpreferences.getString("right_Metric6", "Foot").equals("Foot²"))&&(sharedpreferences.getString("right_Metric7", "Foot").equals("Foot"))&&(sharedpreferences.getString("right_Metric8", "Foot").equals("Foot"))) {
                sMetricLong="ft";sMetricArea="ft²";}
            else if ((sharedpreferences.getString("right_Metric3", "Centimeter").equals("Centimeter"))&&(sharedpreferences.getString("right_Metric4", "Centimeter").equals("Centimeter"))&&(sharedpreferences.getString("right_Metric5", "Centimeter").equals("Centimeter"))&&
                    (sharedpreferences.getString("right_Metric6", "Centimeter").equals("Centimeter²"))&&(sharedpreferences.getString("right_Metric7", "Centimeter").equals("Centimeter"))&&(sharedpreferences.getString("right_Metric8", "Centimeter").equals("Centimeter"))) {
                sMetricLong="cm";sMetricArea="cm²";}
            else if ((sharedpreferences.getString("right_Metric3", "Millimeter").equals("Millimeter"))&&(sharedpreferences.getString("right_Metric4", "Millimeter").equals("Millimeter"))&&(sharedpreferences.getString("right_Metric5", "Millimeter").equals("Millimeter"))&&
                    (sharedpreferences.getString("right_Metric6", "Millimeter").equals("Millimeter²"))&&(sharedpreferences.getString("right_Metric7", "Millimeter").equals("Millimeter"))&&(sharedpreferences.getString("right_Metric8", "Millimeter").equals("Millimeter"))) {
                sMetricLong="mm";sMetricArea="mm²";}
            //input
            if (sharedpreferences.getString("input_A2", "0").equals("1")){input_A=1;}
            if (sharedpreferences.getString("input_B2", "0").equals("1")){input_B=1;}
            if (sharedpreferences.getString("input_C2", "0").equals("1")){input_C=1;}
            if (sharedpreferences.getString("input_a2", "0").equals("1")){input_a=1;}
            if (sharedpreferences.getString("input_b2", "0").equals("1")){input_b=1;}
            if (sharedpreferences.getString("input_c2", "0").equals("1")){input_c=1;}
            if (sharedpreferences.getString("input_L2", "0").equals("1")){input_Area=1;}
            if (sharedpreferences.getString("input_h2", "0").equals("1")){input_Height=1;}
            if (sharedpreferences.getString("input_p2", "0").equals("1")){input_Parimeter=1;}
            //decimal format. decimal 0.00
            A = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("right_Data0", "0")))));
            B = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("right_Data1", "0")))));
            C = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("right_Data2", "0")))));
            a = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("right_Data3", "0")))));
            b = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("right_Data4", "0")))));
            c = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("right_Data5", "0")))));
            Area = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("right_Data6", "0")))));
            Height = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("right_Data7", "0")))));
            Parimeter = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("right_Data8", "0")))));
            //Angle *Math.PI/180
            if (sMetricAngle.equals("rad")){
                A = Double.valueOf(changeCommaToDot(df.format(Math.toRadians(A))));
                B = Double.valueOf(changeCommaToDot(df.format(Math.toRadians(B))));
                C = Double.valueOf(changeCommaToDot(df.format(Math.toRadians(C))));}
            else if (sMetricAngle.equals("ᵍ")){
                Formula formula;
                formula = new Formula(); A = Double.valueOf(formula.degree_to_grad(String.valueOf(A), dformat));
                formula = new Formula(); B = Double.valueOf(formula.degree_to_grad(String.valueOf(B), dformat));
                formula = new Formula(); C = Double.valueOf(formula.degree_to_grad(String.valueOf(C), dformat));
            }
            if (sMetricLong.equals("in")){
                // The sides, the height and the perimeter use the one-dimensional conversion,
                // while Area uses the squared one.
                Formula formula;
                formula = new Formula(); a = Double.valueOf(formula.meter_to_inch(dformat, String.valueOf(a)));
                formula = new Formula(); b = Double.valueOf(formula.meter_to_inch(dformat, String.valueOf(b)));
                formula = new Formula(); c = Double.valueOf(formula.meter_to_inch(dformat, String.valueOf(c)));
                formula = new Formula(); Area = Double.valueOf(formula.meter2_to_inch2(dformat, String.valueOf(Area)));
                formula = new Formula(); Height = Double.valueOf(formula.meter_to_inch(dformat, String.valueOf(Height)));
                formula = new Formula(); Parimeter = Double.valueOf(formula.meter_to_inch(dformat, String.valueOf(Parimeter)));
            }
            else if (sMetricLong.equals("ft")){
                Formula formula;
                formula = new Formula(); a = Double.valueOf(formula.meter_to_feet(dformat, String.valueOf(a)));
                formula = new Formula(); b = Double.valueOf(formula.meter_to_feet(dformat, String.valueOf(b)));
                formula = new Formula(); c = Double.valueOf(formula.meter_to_feet(dformat, String.valueOf(c)));
                formula = new Formula(); Area = Double.valueOf(formula.meter2_to_feet2(dformat, String.valueOf(Area)));
                formula = new Formula(); Height = Double.valueOf(formula.meter_to_feet(dformat, String.valueOf(Height)));
                formula = new Formula(); Parimeter = Double.valueOf(formula.meter_to_feet(dformat, String.valueOf(Parimeter)));
            }
            else if (sMetricLong.equals("cm")){
                Formula formula;
                formula = new Formula(); a = Double.valueOf(formula.meter_to_centimeter(dformat, String.valueOf(a)));
                formula = new Formula(); b = Double.valueOf(formula.meter_to_centimeter(dformat, String.valueOf(b)));
                formula = new Formula(); c = Double.valueOf(formula.meter_to_centimeter(dformat, String.valueOf(c)));
                formula = new Formula(); Area = Double.valueOf(formula.meter2_to_centimeter2(dformat, String.valueOf(Area)));
                formula = new Formula(); Height = Double.valueOf(formula.meter_to_centimeter(dformat, String.valueOf(Height)));
                formula = new Formula(); Parimeter = Double.valueOf(formula.meter_to_centimeter(dformat, String.valueOf(Parimeter)));
            }
            else if (sMetricLong.equals("mm")){
                Formula formula;
                formula = new Formula(); a = Double.valueOf(formula.meter_to_millimeter(dformat, String.valueOf(a)));
                formula = new Formula(); b = Double.valueOf(formula.meter_to_millimeter(dformat, String.valueOf(b)));
                formula = new Formula(); c = Double.valueOf(formula.meter_to_millimeter(dformat, String.valueOf(c)));
                formula = new Formula(); Area = Double.valueOf(formula.meter2_to_millimeter2(dformat, String.valueOf(Area)));
                formula = new Formula(); Height = Double.valueOf(formula.meter_to_millimeter(dformat, String.valueOf(Height)));
                formula = new Formula(); Parimeter = Double.valueOf(formula.meter_to_millimeter(dformat, String.valueOf(Parimeter)));
            }
            // Called only after the values and unit strings for this mode are final, so it sees
            // the converted numbers.
            right_Detail();
        }

        // These run after the branch, so the input flags and values are settled whichever mode was
        // read.
        view_input();
        view_detail_result();
        llInput();
        llDetail();

        //select for back ground
        if (sharedpreferences.contains("Colour")){
            rlTriangleName.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            ibDetailToMain.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            ibTriangleName.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            rlInputName.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            ibInputName.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            rlDetailName.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            ibDetailName.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            //Background color Input Detail
            rlAngleA_Name.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            ibAngleA.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            rlAngleB_Name.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            ibAngleB.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            rlAngleC_Name.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            ibAngleC.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            rlSide_a_Name.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            ibSide_a.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            rlSide_b_Name.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            ibSide_b.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            rlSide_c_Name.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            ibSide_c.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            rlArea_Name.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            ibArea.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            rlHeight_Name.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            ibHeight.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            rlParimeter_Name.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            ibParimeter.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            btFormulaAngleA.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            btFormulaAngleB.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            btFormulaAngleC.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            btFormulaSide_a.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            btFormulaSide_b.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            btFormulaSide_c.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));

            // setStatusBarColor exists only from API 21. The window must also draw the system bar
            // backgrounds for the colour to show.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor(sharedpreferences.getString("Colour",  "#00574B")));}
        }
        else{
            rlTriangleName.setBackgroundColor(Color.parseColor("#00574B"));//TEAL
            ibDetailToMain.setBackgroundColor(Color.parseColor("#00574B"));//TEAL
            ibTriangleName.setBackgroundColor(Color.parseColor("#00574B"));//TEAL
            rlInputName.setBackgroundColor(Color.parseColor("#00574B"));//TEAL
            ibInputName.setBackgroundColor(Color.parseColor("#00574B"));//TEAL
            rlDetailName.setBackgroundColor(Color.parseColor("#00574B"));//TEAL
            ibDetailName.setBackgroundColor(Color.parseColor("#00574B"));//TEAL
            //Background color Input Detail
            rlAngleA_Name.setBackgroundColor(Color.parseColor("#00574B"));//TEAL
            ibAngleA.setBackgroundColor(Color.parseColor("#00574B"));//TEAL
            rlAngleB_Name.setBackgroundColor(Color.parseColor("#00574B"));//TEAL
            ibAngleB.setBackgroundColor(Color.parseColor("#00574B"));//TEAL
            rlAngleC_Name.setBackgroundColor(Color.parseColor("#00574B"));//TEAL
            ibAngleC.setBackgroundColor(Color.parseColor("#00574B"));//TEAL
            rlSide_a_Name.setBackgroundColor(Color.parseColor("#00574B"));//TEAL
            ibSide_a.setBackgroundColor(Color.parseColor("#00574B"));//TEAL
            rlSide_b_Name.setBackgroundColor(Color.parseColor("#00574B"));//TEAL
            ibSide_b.setBackgroundColor(Color.parseColor("#00574B"));//TEAL
            rlSide_c_Name.setBackgroundColor(Color.parseColor("#00574B"));//TEAL
            ibSide_c.setBackgroundColor(Color.parseColor("#00574B"));//TEAL
            rlArea_Name.setBackgroundColor(Color.parseColor("#00574B"));//TEAL
            ibArea.setBackgroundColor(Color.parseColor("#00574B"));//TEAL
            rlHeight_Name.setBackgroundColor(Color.parseColor("#00574B"));//TEAL
            ibHeight.setBackgroundColor(Color.parseColor("#00574B"));//TEAL
            rlParimeter_Name.setBackgroundColor(Color.parseColor("#00574B"));//TEAL
            ibParimeter.setBackgroundColor(Color.parseColor("#00574B"));//TEAL
            btFormulaAngleA.setBackgroundColor(Color.parseColor("#00574B"));//TEAL
            btFormulaAngleB.setBackgroundColor(Color.parseColor("#00574B"));//TEAL
            btFormulaAngleC.setBackgroundColor(Color.parseColor("#00574B"));//TEAL
            btFormulaSide_a.setBackgroundColor(Color.parseColor("#00574B"));//TEAL
            btFormulaSide_b.setBackgroundColor(Color.parseColor("#00574B"));//TEAL
            btFormulaSide_c.setBackgroundColor(Color.parseColor("#00574B"));//TEAL

            // Same API 21 guard and window flag as the themed branch, with the fixed fallback
            // colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#00574B"));}
        }
    }
}
