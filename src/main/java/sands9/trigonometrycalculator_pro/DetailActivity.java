/*
 * Shows a worked solution of one triangle read back from shared preferences. onCreate picks the
 * general or right-angled branch, loads the nine stored values, rounds them with a DecimalFormat
 * built from the saved decimal count, and converts them to one angle unit and one length unit when
 * every stored unit agrees. non_right_Detail or right_Detail then builds parallel arrays of
 * formula derivations and numeric step texts, and view_input, view_detail_result, llInput and
 * llDetail fill and filter the two panels. Image buttons cycle an index through those arrays,
 * formula buttons show the matching derivation in a dialog, header buttons collapse sections, and
 * the ambiguous-case button swaps in a second stored solution.
 */
package sands9.trigonometrycalculator_pro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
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
 * All state lives in instance fields that every method shares. onCreate must set the values, the
 * unit markers and every text array before any click handler runs, because the handlers only
 * advance indices into arrays that already exist and never rebuild them, except
 * detailAmbiguousCase.
 */
public class DetailActivity extends Activity{


	/**
	 * Name of the private preferences file that both triangle modes read from. The other string
	 * constants are key names, not stored values.
	 */
	public static final String mypreference = "mypref";
	public static final String non_right_Metric = "non_right_Metric";
	public static final String right_Metric = "right_Metric";
	public static final String non_right_Data_2 = "non_right_Data_2";
	public  static final String right_Data = "right_Data";
	public static final String non_right_Data = "non_right_Data";
	public static final String non_right_DMS = "non_right_DMS";
	public static final String right_DMS = "right_DMS";
	/**
	 * This is a key, not a count: onCreate passes this string to contains and getString to read
	 * how many decimals to show, and the default count lives in Sdecimal.
	 */
	public static final String SInputdecimal = "4";
	/**
	 * Opened once in onCreate. The click handlers query it again for 'non-right', 'Ambiguous Case'
	 * and the input keys each time, rather than keeping copies of those flags.
	 */
	SharedPreferences sharedpreferences;

	//Create Input Screen
	LinearLayout llInput;
	/**
	 * Scroll view wrapping llInput. It is the body that the input header collapses and the toggle
	 * methods re-add after rlInputName.
	 */
	ScrollView svInput;

	/**
	 * svDetail wraps llDetail. rlDetail_Parent is the column whose children the three toggle
	 * methods clear and re-add, and rlTriangle holds the triangle picture under its header.
	 */
	ScrollView svDetail;
	LinearLayout rlDetail_Parent;
	RelativeLayout rlTriangle;
	LinearLayout llDetail;

	/**
	 * Section toggle flags: 0 means the body is shown with a drop-up icon and 1 means it is
	 * collapsed. Each toggle method flips only its own flag but reads the other two, so all three
	 * must stay consistent with what rlDetail_Parent holds.
	 */
	int view_input;
	int view_detail;
	int view_triangle;

	/**
	 * Decimal count as text, four by default. A saved value replaces it, and Integer.valueOf later
	 * parses it, so it must contain only digits.
	 */
	String Sdecimal = "4";
	/**
	 * Rounding formatter built in onCreate from dformat. Every stored value and every number in
	 * the step texts passes through it before being shown or parsed back.
	 */
	DecimalFormat df;


	/**
	 * s180 is the straight angle as display text and d180 as a number, both in the active angle
	 * unit. They start as degrees and switch to radians or grads in onCreate. dformat is the
	 * pattern text, which is also handed to the Formula conversion and trigonometry calls.
	 */
	String s180;
	String dformat;
	Double d180;
	// sides
	Double a;
	/**
	 * Sides after rounding and unit conversion, with a declared just above. Every text builder
	 * reads them, so they must be final before non_right_Detail or right_Detail runs.
	 */
	Double b;
	Double c;
	/**
	 * For each value, the *_f array holds the general formula and its derivation, and the *_d
	 * array holds the same method with numbers filled in. Entries at one index describe one
	 * method, so onClickFormula can use the detail counter to pick the matching formula.
	 */
	String[] a_f;
	String[] b_f;
	String[] c_f;
	String[] a_d;
	String[] b_d;
	String[] c_d;
	/**
	 * Current indices into a_d, b_d and c_d. view_detail_result resets them to 0, and ibSide_a,
	 * ibSide_b and ibSide_c advance and wrap them.
	 */
	int ia;
	int ib;
	int ic;
	String[] Height_f;
	String[] Height_d;
	String[] Area_f;
	String[] Area_d;
	String[] Parimeter_f;
	String[] Parimeter_d;
	String[] A_f;
	String[] A_d;
	String[] B_f;
	String[] B_d;
	String[] C_f;
	String[] C_d;
	/**
	 * Height, area and perimeter in the active units, rounded like the sides. They are loaded from
	 * keys 7, 6 and 8, in that order.
	 */
	Double Height;
	Double Area;
	Double Parimeter;
	// angles
	Double A;
	/**
	 * Angles B and C, with A declared just above, in the active angle unit: degrees, radians or
	 * grads.
	 */
	Double B;
	Double C;
	// metric length text
	String sMetricLong;
	// metric angle text
	String sMetricAngle;



	/**
	 * The last formula dialog opened by onClickFormula. Each click creates and shows a new dialog
	 * and overwrites this reference.
	 */
	AlertDialog alertDialog;
	/**
	 * Area unit marker, m² by default. onCreate sets it together with sMetricLong, so the two
	 * always name matching units.
	 */
	String sMetricArea;

	// all Triangle Name Button
	ImageButton ibTriangleName;
	/**
	 * Header row of the triangle section. Every toggle method re-adds it as the first child of
	 * rlDetail_Parent.
	 */
	RelativeLayout rlTriangleName;

	// all Input Layout
	RelativeLayout rlInputName;
	ImageButton ibInputName;
	/**
	 * Parent rows of the detail panel. llDetail reattaches only the rows of values that were not
	 * inputs.
	 */
	RelativeLayout rlSide_a_Parent, rlSide_b_Parent, rlSide_c_Parent, rlAngleA_Parent, rlAngleB_Parent, rlAngleC_Parent;
	ImageButton ibSide_a, ibSide_b, ibSide_c, ibAngleA, ibAngleB, ibAngleC;
	TextView tvInput_a, tvInput_b, tvInput_c, tvInput_A, tvInput_B, tvInput_C;
	/**
	 * Rows of the input panel. llInput attaches the rows of values flagged as inputs, and
	 * view_input sets their texts.
	 */
	RelativeLayout rlInput_a, rlInput_b, rlInput_c, rlInput_A, rlInput_B, rlInput_C;
	/**
	 * Current indices into A_d, B_d and C_d. ibAngleA, ibAngleB and ibAngleC wrap them at limits
	 * that must match the array lengths built for the current mode and solution.
	 */
	int iA, iB, iC;
	/**
	 * Current indices into Area_d, Height_d and Parimeter_d, wrapped by their handlers at the
	 * lengths of those arrays.
	 */
	int iHeight, iArea, iParimeter;
	RelativeLayout rlHeight_Parent, rlArea_Parent, rlParimeter_Parent;
	ImageButton ibHeight, ibArea, ibParimeter;
	TextView tvInput_Height, tvInput_Area, tvInput_Parimeter;
	RelativeLayout rlInput_Height, rlInput_Area, rlInput_Parimeter;

	// all Detail Layout
	RelativeLayout rlDetailName;
	ImageButton ibDetailName;
	/**
	 * Set to 0 while the first stored solution is shown and to 1 after detailAmbiguousCase swaps
	 * in the second. non_right_Detail and the angle handlers branch on it.
	 */
	int iDetailAmbiguousCase;
	Button btDetailAmbiguousCase;

	// Show deatail of a, b, c
	TextView tvSide_a_Detail, tvSide_b_Detail, tvSide_c_Detail;
	Button btFormulaSide_a, btFormulaSide_b, btFormulaSide_c;

	// Show deatail of A, B, C
	TextView tvAngleA_Detail, tvAngleB_Detail, tvAngleC_Detail;
	Button btFormulaAngleA, btFormulaAngleB, btFormulaAngleC;

	// Show deatail of Height, Area, Parimeter
	TextView tvHeight_Detail, tvArea_Detail, tvParimeter_Detail;
	Button btFormulaHeight, btFormulaArea, btFormulaParimeter;
	

	/**
	 * Each flag becomes 1 when its value was an input, read from the input_* keys (keys ending in
	 * 2 in right-angle mode). llInput shows exactly the values flagged 1 and llDetail exactly
	 * those flagged 0, so each value appears in one panel.
	 */
	int input_a, input_b, input_c, input_A, input_B, input_C, input_Area,
			input_Height, input_Parimeter;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, because each lookup searches
        // the content view installed here.
        setContentView(R.layout.activity_detail);

        //ImageButton ibDetailToMain
        ImageButton ibDetailToMain = (ImageButton)findViewById(R.id.ibDetailToMain);
        ibDetailToMain.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {detail_to_main();}
        });

        //Formula Angel A,B,C, Side a,b,c
        btFormulaAngleA = (Button)findViewById(R.id.btFormulaAngleA);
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
        // All nine input flags start at 0. The mode branch below raises only those whose stored
        // key reads "1", so a missing key counts as not entered.
        input_a = 0;input_b = 0;input_c = 0;
        input_Area = 0;input_Height = 0;input_Parimeter = 0;
        //Read Data radio select from SharedPreferences
        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);

        //decimal format
        RelativeLayout rlParentDetail = (RelativeLayout) findViewById(R.id.rlParentDetail);
        // A saved decimal count overrides the default. The empty-string default is reached only
        // after contains has confirmed the key, so the text actually comes from storage.
        if (sharedpreferences.contains(SInputdecimal)){Sdecimal=sharedpreferences.getString(SInputdecimal, "");}
        // The pattern gets one '#' per decimal. Four decimals give "#.####", which rounds 2.345678
        // to "2.3457" and drops trailing zeros, so 1.5 prints as "1.5".
        dformat = "#.";
        // This loop counter is a local named a. It hides the side field a only inside the loop and
        // does not change it.
        for (int a = 0; a < Integer.valueOf(Sdecimal); a++){dformat = dformat + '#';}// Angle 0.0000
        // DecimalFormat uses the default locale's symbols, so on some devices its decimal
        // separator is a comma. That is why each formatted result goes through changeCommaToDot
        // before Double.valueOf parses it.
        df = new DecimalFormat(dformat);

        //Triangle Input, Detail (regular triangle)
        view_triangle = 0;view_input = 0;view_detail = 0;
        // All three sections start expanded, matching the drop-up icons set below. rlDetail_Parent
        // holds their headers and bodies in the order the toggle methods later recreate.
        rlDetail_Parent = (LinearLayout) findViewById(R.id.rlDetail_Parent);
        //Triangle
        rlTriangleName = (RelativeLayout) findViewById(R.id.rlTriangleName);
        rlTriangle = (RelativeLayout) findViewById(R.id.rlTriangle);
        // A local is enough here: the picture only needs to be chosen once, by the mode branch
        // below.
        ImageView ivTriangle = (ImageView) findViewById(R.id.ivTriangle);
        //Input
        rlInputName = (RelativeLayout) findViewById(R.id.rlInputName);
        // Body of the input section, passed to addView by the toggle methods.
        svInput = (ScrollView) findViewById(R.id.svInput);
        //Detail
        rlDetailName = (RelativeLayout) findViewById(R.id.rlDetailName);
        // Body of the detail section, always the last child of rlDetail_Parent when it is shown.
        svDetail = (ScrollView) findViewById(R.id.svDetail);

        //ibTriangleName & drop down
        ibTriangleName = (ImageButton) findViewById(R.id.ibTriangleName);
        // Like the input and detail sections, the triangle section starts expanded, with drop-up.
        ibTriangleName.setImageResource(R.drawable.ic_drop_up);
        // Collapses or expands the triangle picture and swaps the icon.
        ibTriangleName.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {view_triangle();}
        });

        //ibInputName & drop up/down
        ibInputName = (ImageButton)findViewById(R.id.ibInputName);
        // Same drop-up start state as the triangle header. A click collapses or expands the input
        // body.
        ibInputName.setImageResource(R.drawable.ic_drop_up);
        ibInputName.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {bt_view_input();}
        });

        //llInput (display data input)
        llInput = (LinearLayout) findViewById(R.id.llInput);
        // Input rows and their texts. view_input fills the texts and llInput decides which rows
        // stay attached.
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
        // Name bars of the detail rows. They are local because this method only recolours them
        // below.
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
        // The swap button. The general branch enables it only when two solutions are stored, and
        // the right-angle branch disables it.
        btDetailAmbiguousCase= (Button)findViewById(R.id.btDetailAmbiguousCase);
        btDetailAmbiguousCase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {detailAmbiguousCase();}
        });

        //ibDetailName & drop up/down
        ibDetailName = (ImageButton)findViewById(R.id.ibDetailName);
        // Same toggle scheme as the input header, for the detail body.
        ibDetailName.setImageResource(R.drawable.ic_drop_up);
        ibDetailName.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {view_detail();}
        });

        //llDetail (display data Detail)
        llDetail = (LinearLayout) findViewById(R.id.llDetail);

        //Layout Angel A
        rlAngleA_Parent = (RelativeLayout) findViewById(R.id.rlAngleA_Parent);
        // Parent row of each detail value. They are held in fields so llDetail can detach and
        // reattach them.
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
        // Cycle button of angle A. The text above it shows A_d at the current counter.
        ibAngleA = (ImageButton)findViewById(R.id.ibAngleA);
        tvAngleB_Detail = (TextView)findViewById(R.id.tvAngleB_Detail);
        ibAngleB = (ImageButton)findViewById(R.id.ibAngleB);
        tvAngleC_Detail = (TextView)findViewById(R.id.tvAngleC_Detail);
        ibAngleC = (ImageButton)findViewById(R.id.ibAngleC);
        //Side a,b,c
        tvSide_a_Detail = (TextView)findViewById(R.id.tvSide_a_Detail);
        // Text and cycle button of each side. The texts show a_d, b_d and c_d at their counters.
        ibSide_a = (ImageButton)findViewById(R.id.ibSide_a);
        tvSide_b_Detail = (TextView)findViewById(R.id.tvSide_b_Detail);
        ibSide_b = (ImageButton)findViewById(R.id.ibSide_b);
        tvSide_c_Detail = (TextView)findViewById(R.id.tvSide_c_Detail);
        ibSide_c = (ImageButton)findViewById(R.id.ibSide_c);
        //Area Height Parimeter
        tvArea_Detail = (TextView)findViewById(R.id.tvArea_Detail);
        // Text and cycle button of area, height and perimeter.
        ibArea = (ImageButton)findViewById(R.id.ibArea);
        tvHeight_Detail = (TextView)findViewById(R.id.tvHeight_Detail);
        ibHeight = (ImageButton)findViewById(R.id.ibHeight);
        tvParimeter_Detail = (TextView)findViewById(R.id.tvParimeter_Detail);
        ibParimeter = (ImageButton)findViewById(R.id.ibParimeter);
        //OnClick
        ibAngleA.setOnClickListener(new View.OnClickListener() {
            // Each image button advances its own counter and shows the next worked method for that
            // value. The formula dialog then follows the same counter.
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

        // Default markers are degrees and meters. The mode branch changes them only when every
        // relevant stored unit agrees, so mixed units keep the stored degree and meter values.
        sMetricAngle="°";sMetricLong="m";sMetricArea="m²";s180="180°";d180=180.0;
        // Default for missing keys. Integer.valueOf and Double.valueOf both accept it, so absent
        // data reads as 0.
        String s0 = "0";

        //between right_angle & non_right
        if(sharedpreferences.getString("non-right", s0).equals("1")) {
            //Ambiguous Case
            btDetailAmbiguousCase.setText(" 1 ");
            // General (non-right) branch, taken when the 'non-right' key holds "1". The " 1 "
            // label set above names the first of the two possible solutions.
            ivTriangle.setImageResource(R.mipmap.non_right_angled_triangle);

            //read data saved from SharedPreferences
            //Angle
            String non_right_Metric0,non_right_Metric1,non_right_Metric2;
            // Angle unit and degree-minute-second flag of each of the three angles, defaulting to
            // Degree and 0 when absent.
            String non_right_DMS0,non_right_DMS1,non_right_DMS2;
            non_right_Metric0 = sharedpreferences.getString("non_right_Metric0", "Degree");
            non_right_Metric1 = sharedpreferences.getString("non_right_Metric1", "Degree");
            non_right_Metric2 = sharedpreferences.getString("non_right_Metric2", "Degree");
            non_right_DMS0 = sharedpreferences.getString("non_right_DMS0", s0);
            non_right_DMS1 = sharedpreferences.getString("non_right_DMS1", s0);
            non_right_DMS2 = sharedpreferences.getString("non_right_DMS2", s0);
            // The angle unit changes only when no angle used the DMS form and all three share one
            // unit, so a mix keeps degrees. Integer.valueOf throws NumberFormatException if a
            // stored flag is not an integer.
            if ((Integer.valueOf(non_right_DMS0)==0)&&(Integer.valueOf(non_right_DMS1)==0)&&(Integer.valueOf(non_right_DMS2)==0)){
                if (non_right_Metric0.equals("Radian")&&(non_right_Metric1.equals("Radian"))&&(non_right_Metric2.equals("Radian"))){
                    sMetricAngle="rad";
                    // Radian case: the straight angle becomes Math.PI, so s180 reads
                    // "3.141592653589793rad" and the angle-sum steps subtract from
                    // 3.141592653589793.
                    s180 = Math.PI + "rad";
                    d180 = Math.PI;}
                else if (non_right_Metric0.equals("Grad")&&(non_right_Metric1.equals("Grad"))&&(non_right_Metric2.equals("Grad"))){
                    sMetricAngle="ᵍ";
                    // Grad case: s180 and d180 both come from Formula.degree_to_grad applied to
                    // 180 with the current pattern. The second result must parse with
                    // Double.valueOf.
                    Formula formula = new Formula(); s180 = formula.degree_to_grad(String.valueOf(180), dformat)+"ᵍ";
                    Formula formula2 = new Formula(); d180 = Double.valueOf(formula2.degree_to_grad(String.valueOf(180), dformat));}
            }
            //Long & Area (each unit check uses its own unit as default)
            if ((sharedpreferences.getString("non_right_Metric3", "Inch").equals("Inch"))&&(sharedpreferences.getString("non_right_Metric4", "Inch").equals("Inch"))&&(sharedpreferences.getString("non_right_Metric5", "Inch").equals("Inch"))&&
                    (sharedpreferences.getString("non_right_Metric6", "Inch").equals("Inch²"))&&(sharedpreferences.getString("non_right_Metric7", "Inch").equals("Inch"))&&(sharedpreferences.getString("non_right_Metric8", "Inch").equals("Inch"))) {
                // All six length and area keys (three sides, area, height, perimeter) must name
                // the same unit, with the area key matching the squared name. The plain default
                // never equals that squared name, so this test passes only when the area unit is
                // actually stored.
                sMetricLong="in";sMetricArea="in²";}
            else if ((sharedpreferences.getString("non_right_Metric3", "Foot").equals("Foot"))&&(sharedpreferences.getString("non_right_Metric4", "Foot").equals("Foot"))&&(sharedpreferences.getString("non_right_Metric5", "Foot").equals("Foot"))&&
                    (sharedpreferences.getString("non_right_Metric6", "Foot").equals("Foot²"))&&(sharedpreferences.getString("non_right_Metric7", "Foot").equals("Foot"))&&(sharedpreferences.getString("non_right_Metric8", "Foot").equals("Foot"))) {
                // Same test for feet. The branches are exclusive and tried in the order inch,
                // foot, centimeter, millimeter, so at most one sets the markers, and otherwise
                // meters stay.
                sMetricLong="ft";sMetricArea="ft²";}
            else if ((sharedpreferences.getString("non_right_Metric3", "Centimeter").equals("Centimeter"))&&(sharedpreferences.getString("non_right_Metric4", "Centimeter").equals("Centimeter"))&&(sharedpreferences.getString("non_right_Metric5", "Centimeter").equals("Centimeter"))&&
                    (sharedpreferences.getString("non_right_Metric6", "Centimeter").equals("Centimeter²"))&&(sharedpreferences.getString("non_right_Metric7", "Centimeter").equals("Centimeter"))&&(sharedpreferences.getString("non_right_Metric8", "Centimeter").equals("Centimeter"))) {
                sMetricLong="cm";sMetricArea="cm²";}
            else if ((sharedpreferences.getString("non_right_Metric3", "Millimeter").equals("Millimeter"))&&(sharedpreferences.getString("non_right_Metric4", "Millimeter").equals("Millimeter"))&&(sharedpreferences.getString("non_right_Metric5", "Millimeter").equals("Millimeter"))&&
                    (sharedpreferences.getString("non_right_Metric6", "Millimeter").equals("Millimeter²"))&&(sharedpreferences.getString("non_right_Metric7", "Millimeter").equals("Millimeter"))&&(sharedpreferences.getString("non_right_Metric8", "Millimeter").equals("Millimeter"))) {
                sMetricLong="mm";sMetricArea="mm²";}
            //input
            if (sharedpreferences.getString("input_A", s0).equals("1")){input_A=1;}
            // Copies the general mode's input flags. input_L, input_h and input_p stand for area,
            // height and perimeter.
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
                // Two stored solutions exist, so the swap button becomes clickable and green.
                btDetailAmbiguousCase.setEnabled(true);
                btDetailAmbiguousCase.setBackgroundColor(Color.parseColor("#00FF00"));//Color.GREEN
            }
            else{
                btDetailAmbiguousCase.setEnabled(false);
                // Single solution: the button stays disabled and takes the theme colour.
                // Color.parseColor throws IllegalArgumentException if the stored text is not a
                // valid colour.
                if (sharedpreferences.contains("Colour")) {btDetailAmbiguousCase.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));}
                else{btDetailAmbiguousCase.setBackgroundColor(Color.parseColor("#00574B"));}// TEAL
            }
            //decimal format. decimal 0.00
            A = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data0", s0)))));
            // Stored values are taken as degrees and meters. Each is rounded to the chosen
            // decimals and parsed back, so with four decimals a stored "36.86989764584" becomes
            // 36.8699.
            B = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data1", s0)))));
            C = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data2", s0)))));
            a = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data3", s0)))));
            b = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data4", s0)))));
            c = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data5", s0)))));
            // Keys 6, 7 and 8 hold area, height and perimeter in that order. Keys 0 to 5 hold A,
            // B, C, a, b and c.
            Area = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data6", s0)))));
            Height = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data7", s0)))));
            Parimeter = Double.valueOf(changeCommaToDot(df.format(Double.valueOf(sharedpreferences.getString("non_right_Data8", s0)))));
            //Angle *Math.PI/180
            if (sMetricAngle.equals("rad")){
                // Radian display: degrees go through Math.toRadians and are rounded again, so 90
                // becomes 1.5708 with four decimals.
                A = Double.valueOf(changeCommaToDot(df.format(Math.toRadians(A))));
                B = Double.valueOf(changeCommaToDot(df.format(Math.toRadians(B))));
                C = Double.valueOf(changeCommaToDot(df.format(Math.toRadians(C))));}
            else if (sMetricAngle.equals("ᵍ")){
                Formula formula;
                // Grad display: the helper receives the value as text together with the pattern,
                // and its result must be plain numeric text for Double.valueOf.
                formula = new Formula(); A = Double.valueOf(formula.degree_to_grad(String.valueOf(A), dformat));
                formula = new Formula(); B = Double.valueOf(formula.degree_to_grad(String.valueOf(B), dformat));
                formula = new Formula(); C = Double.valueOf(formula.degree_to_grad(String.valueOf(C), dformat));
            }
            // Lengths are converted from meters only when one shared unit was found above. The
            // area uses the squared conversion, and each result is parsed straight back into its
            // field.
            if (sMetricLong.equals("in")){
                Formula formula;
                formula = new Formula(); a = Double.valueOf(formula.meter_to_inch(dformat, String.valueOf(a)));
                formula = new Formula(); b = Double.valueOf(formula.meter_to_inch(dformat, String.valueOf(b)));
                formula = new Formula(); c = Double.valueOf(formula.meter_to_inch(dformat, String.valueOf(c)));
                formula = new Formula(); Area = Double.valueOf(formula.meter2_to_inch2(dformat, String.valueOf(Area)));
                formula = new Formula(); Height = Double.valueOf(formula.meter_to_inch(dformat, String.valueOf(Height)));
                formula = new Formula(); Parimeter = Double.valueOf(formula.meter_to_inch(dformat, String.valueOf(Parimeter)));
            }
            else if (sMetricLong.equals("ft")){
                // Foot display, same scheme as inches.
                Formula formula;
                formula = new Formula(); a = Double.valueOf(formula.meter_to_feet(dformat, String.valueOf(a)));
                formula = new Formula(); b = Double.valueOf(formula.meter_to_feet(dformat, String.valueOf(b)));
                formula = new Formula(); c = Double.valueOf(formula.meter_to_feet(dformat, String.valueOf(c)));
                formula = new Formula(); Area = Double.valueOf(formula.meter2_to_feet2(dformat, String.valueOf(Area)));
                formula = new Formula(); Height = Double.valueOf(formula.meter_to_feet(dformat, String.valueOf(Height)));
                formula = new Formula(); Parimeter = Double.valueOf(formula.meter_to_feet(dformat, String.valueOf(Parimeter)));
            }
            else if (sMetricLong.equals("cm")){
                // Centimeter display, same scheme.
                Formula formula;
                formula = new Formula(); a = Double.valueOf(formula.meter_to_centimeter(dformat, String.valueOf(a)));
                formula = new Formula(); b = Double.valueOf(formula.meter_to_centimeter(dformat, String.valueOf(b)));
                formula = new Formula(); c = Double.valueOf(formula.meter_to_centimeter(dformat, String.valueOf(c)));
                formula = new Formula(); Area = Double.valueOf(formula.meter2_to_centimeter2(dformat, String.valueOf(Area)));
                formula = new Formula(); Height = Double.valueOf(formula.meter_to_centimeter(dformat, String.valueOf(Height)));
                formula = new Formula(); Parimeter = Double.valueOf(formula.meter_to_centimeter(dformat, String.valueOf(Parimeter)));
            }
            else if (sMetricLong.equals("mm")){
                // Millimeter display, same scheme.
                Formula formula;
                formula = new Formula(); a = Double.valueOf(formula.meter_to_millimeter(dformat, String.valueOf(a)));
                formula = new Formula(); b = Double.valueOf(formula.meter_to_millimeter(dformat, String.valueOf(b)));
                formula = new Formula(); c = Double.valueOf(formula.meter_to_millimeter(dformat, String.valueOf(c)));
                formula = new Formula(); Area = Double.valueOf(formula.meter2_to_millimeter2(dformat, String.valueOf(Area)));
                formula = new Formula(); Height = Double.valueOf(formula.meter_to_millimeter(dformat, String.valueOf(Height)));
                formula = new Formula(); Parimeter = Double.valueOf(formula.meter_to_millimeter(dformat, String.valueOf(Parimeter)));
            }

            // Builds the general-triangle arrays from the converted fields. It must run before
            // view_detail_result, which reads index 0 of each array.
            non_right_Detail();
        }
        else{
            //RightAbgle Triangle
            //Ambiguous Case
            btDetailAmbiguousCase.setEnabled(false);
            // Right-angle branch: a right triangle has only one solution, so the swap button stays
            // disabled with its layout label, and iDetailAmbiguousCase stays 0.
            ivTriangle.setImageResource(R.mipmap.right_angled_triangle);

            //read data saved from SharedPreferences
            //Angle
            String right_Metric0,right_Metric1,right_Metric2;
            // Right-angle keys mirror the general ones with a 'right_' prefix. The same rule
            // applies: the unit changes only without DMS and with one shared unit.
            String right_DMS0,right_DMS1,right_DMS2;
            // Same "0" default as s0, used for every key read in this branch.
            String  s="0";
            right_Metric0 = sharedpreferences.getString("right_Metric0", "Degree");
            right_Metric1 = sharedpreferences.getString("right_Metric1", "Degree");
            right_Metric2 = sharedpreferences.getString("right_Metric2", "Degree");
            right_DMS0 = sharedpreferences.getString("right_DMS0", s);
            right_DMS1 = sharedpreferences.getString("right_DMS1", s);
            right_DMS2 = sharedpreferences.getString("right_DMS2", s);
            if ((Integer.valueOf(right_DMS0)==0)&&(Integer.valueOf(right_DMS1)==0)&&(Integer.valueOf(right_DMS2)==0)){
                // Radian and grad handling identical to the general branch.
                if (right_Metric0.equals("Radian")&&(right_Metric1.equals("Radian"))&&(right_Metric2.equals("Radian"))){
                    sMetricAngle="rad";
                    s180 = Math.PI + "rad";
                    d180 = Math.PI;}
                else if (right_Metric0.equals("Grad")&&(right_Metric1.equals("Grad"))&&(right_Metric2.equals("Grad"))){
                    sMetricAngle="ᵍ";
                    Formula formula = new Formula(); s180 = formula.degree_to_grad(String.valueOf(180), dformat)+"ᵍ";
                    Formula formula2 = new Formula(); d180 = Double.valueOf(formula2.degree_to_grad(String.valueOf(180), dformat));}
            }
            //Long & Area (each unit check uses its own unit as default)
            if ((sharedpreferences.getString("right_Metric3", "Inch").equals("Inch"))&&(sharedpreferences.getString("right_Metric4", "Inch").equals("Inch"))&&(sharedpreferences.getString("right_Metric5", "Inch").equals("Inch"))&&
                    (sharedpreferences.getString("right_Metric6", "Inch").equals("Inch²"))&&(sharedpreferences.getString("right_Metric7", "Inch").equals("Inch"))&&(sharedpreferences.getString("right_Metric8", "Inch").equals("Inch"))) {
                // Same all-six-keys unit test as the general branch, on the right_ keys.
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
            // Right-angle input flags are stored under keys ending in 2, so the two modes keep
            // separate input records.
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
            // Same rounding as the general branch, from the right_Data keys in the same 0 to 8
            // order.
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
                // Same angle conversion as in the general branch.
                A = Double.valueOf(changeCommaToDot(df.format(Math.toRadians(A))));
                B = Double.valueOf(changeCommaToDot(df.format(Math.toRadians(B))));
                C = Double.valueOf(changeCommaToDot(df.format(Math.toRadians(C))));}
            else if (sMetricAngle.equals("ᵍ")){
                Formula formula;
                formula = new Formula(); A = Double.valueOf(formula.degree_to_grad(String.valueOf(A), dformat));
                formula = new Formula(); B = Double.valueOf(formula.degree_to_grad(String.valueOf(B), dformat));
                formula = new Formula(); C = Double.valueOf(formula.degree_to_grad(String.valueOf(C), dformat));
            }
            // Same length conversion as in the general branch.
            if (sMetricLong.equals("in")){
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
            // Fills the right-triangle arrays, whose lengths differ from the general ones. The
            // handlers choose their wrap limits from the 'non-right' key to match them.
            right_Detail();
        }

        // The order matters: view_input needs the final values and markers, view_detail_result
        // needs the arrays, and llInput and llDetail need the input flags.
        view_input();
        view_detail_result();
        llInput();
        llDetail();

        //select for back ground
        if (sharedpreferences.contains("Colour")){
            // The theme colour tints every header, name bar, cycle button and formula button. The
            // stored text is read and parsed again for each view, so an invalid colour fails at
            // the first call.
            rlTriangleName.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            ibDetailToMain.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            ibTriangleName.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            rlInputName.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            ibInputName.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            rlDetailName.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            ibDetailName.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            //Background color Input Detail
            rlAngleA_Name.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            // Detail name bars and their cycle buttons share the header colour.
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
            // Formula buttons get the same colour.
            btFormulaAngleA.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            btFormulaAngleB.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            btFormulaAngleC.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            btFormulaSide_a.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            btFormulaSide_b.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            btFormulaSide_c.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));

            // setStatusBarColor exists from Lollipop on, and the window must draw system bar
            // backgrounds for the colour to appear.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor(sharedpreferences.getString("Colour",  "#00574B")));}
        }
        else{
            // No stored colour: the same views get the default teal.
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

            // Same status bar step with the default colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#00574B"));}
        }
    }

    // on back press
    @Override
    public void onBackPressed() {
        // Back goes to MainActivity through a new intent instead of the default back behaviour.
        // This method does not finish the activity.
        detail_to_main();
    }

    //  show the input values, with their converted units when lengths are in meters
    public void view_input() {

        // One prefix per length or area value. Empty strings mean no prefix, so the concatenations
        // below still work when no unit matches.
        String[] data = new String[6];
        for (int i = 0; i < 6; i++) {
            data[i] = "";
        }
        // Prefixes are added only while lengths are still in meters, which means onCreate found no
        // single shared unit. Each value then shows its own chosen unit first, so side a with Foot
        // reads "Side a = <feet> ft = 2 m".
        if (sMetricLong.equals("m")) {
            // The mode decides which family of keys holds the per-value units.
            if (sharedpreferences.getString("non-right", "0").equals("1")) {
                // Key 3 is side a, 4 side b, 5 side c, 6 area, 7 height and 8 perimeter, the same
                // numbering as the data keys. With no key stored, the "Meter" default matches no
                // branch.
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

                // For the area, the stored unit is compared with the plain unit name, and the
                // converted value gets the squared suffix.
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
                // Right-angle keys, with the same per-value branches.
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

        // Angles get no unit prefix and are printed with their marker attached, for example "Angle
        // A = 36.8699°".
        tvInput_A.setText("Angle A = " + changeCommaToDot(df.format(A)) + sMetricAngle);
        tvInput_B.setText("Angle B = " + changeCommaToDot(df.format(B)) + sMetricAngle);
        tvInput_C.setText("Angle C = " + changeCommaToDot(df.format(C)) + sMetricAngle);
        // Lengths print the prefix, then the rounded value, then a space and the unit.
        tvInput_a.setText("Side a = " + data[0] + changeCommaToDot(df.format(a)) + " " + sMetricLong);
        tvInput_b.setText("Side b = " + data[1] + changeCommaToDot(df.format(b)) + " " + sMetricLong);
        tvInput_c.setText("Side c = " + data[2] + changeCommaToDot(df.format(c)) + " " + sMetricLong);
        // Area, height and perimeter put two spaces before the unit, and the area uses
        // sMetricArea.
        tvInput_Area.setText("Area = " + data[3] + changeCommaToDot(df.format(Area)) + "  " + sMetricArea);
        tvInput_Height.setText("Height = " + data[4] + changeCommaToDot(df.format(Height)) + "  " + sMetricLong);
        tvInput_Parimeter.setText("Parimeter = " + data[5] + changeCommaToDot(df.format(Parimeter)) + "  " + sMetricLong);
    }

    // show the first description of each value in the detail views
    public void view_detail_result() {
        // Resetting the counters keeps them in range for the arrays just rebuilt, because a
        // shorter array, such as two angle methods instead of five, would otherwise be indexed
        // past its end.
        iA = 0;
        iB = 0;
        iC = 0;
        ia = 0;
        ib = 0;
        ic = 0;
        iArea = 0;
        iHeight = 0;
        iParimeter = 0;

        // Each text starts with method 0, so every array must hold at least one entry, which
        // non_right_Detail or right_Detail provides.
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


    /**
     * Toggles the triangle picture. Each toggle method clears rlDetail_Parent and re-adds children
     * in the fixed order header, picture, input header, input body, detail header, detail body,
     * and consults the other two flags so those sections keep their state.
     */
    public void view_triangle(){
        // Currently expanded: rebuild without the picture, show the drop-down icon and mark the
        // section collapsed.
        if(view_triangle == 0){
            ibTriangleName.setImageResource(R.drawable.ic_drop_down);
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
            // Currently collapsed: rebuild with the picture right after its header.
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
     * Same scheme for the input body. Its header is re-added in both states so it stays clickable.
     */
    public void bt_view_input(){
        // Expanded: leave svInput out and mark it collapsed.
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
            // Collapsed: svInput goes back between its header and the detail header.
            ibInputName.setImageResource(R.drawable.ic_drop_up);
            rlDetail_Parent.removeAllViews();
            rlDetail_Parent.addView(rlTriangleName);
            if(view_triangle == 0){
                rlDetail_Parent.addView(rlTriangle);
            }
            rlDetail_Parent.addView(rlInputName);
            rlDetail_Parent.addView(svInput);
            rlDetail_Parent.addView(rlDetailName);
            if(view_detail == 0){
                rlDetail_Parent.addView(svDetail);
            }
            view_input = 0;
        }
    }
    /**
     * Same scheme for the detail body, which is the last child whenever it is shown.
     */
    public void view_detail(){
        // Expanded: the detail header becomes the last child.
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
            // Collapsed: svDetail is appended after its header.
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
     * Swaps between the two stored solutions of a general triangle. Each branch reloads all nine
     * values from its key set (the Data_2 keys for the second solution, the plain Data keys for
     * the first), applies the onCreate unit conversions, sets the flag, rebuilds the texts and
     * resets the counters.
     */
    public void detailAmbiguousCase() {
        // The first solution is on screen, so load the second.
        if (iDetailAmbiguousCase == 0) {
            // Same order as the first-solution keys: angles at 0 to 2, sides at 3 to 5, then area,
            // height and perimeter.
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
                // The active angle marker decides the conversion, just as in onCreate.
                A = Math.toRadians(A);
                B = Math.toRadians(B);
                C = Math.toRadians(C);
            } else if (sMetricAngle.equals("\u1d4D")) {
                // Grad conversion goes through the helper, whose text result must parse as a
                // number.
                Formula fo = new Formula();
                A = Double.valueOf(fo.degree_to_grad(String.valueOf(A), dformat));
                fo = new Formula();
                B = Double.valueOf(fo.degree_to_grad(String.valueOf(B), dformat));
                fo = new Formula();
                C = Double.valueOf(fo.degree_to_grad(String.valueOf(C), dformat));
            }

            // convert lengths and area to the selected length unit
            if (sMetricLong.equals("in")) {
                // Lengths follow sMetricLong, which onCreate fixed. In the meter case nothing is
                // converted.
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
            // The flag must be set before non_right_Detail runs, because that method reads it to
            // decide whether to rebuild the angle arrays.
            iDetailAmbiguousCase = 1;
            // Sides, area, height and perimeter are always rebuilt from the new values.
            non_right_Detail();
            // Counters return to 0, because the rebuilt arrays may be shorter than before.
            view_detail_result();
            // The label names the solution now shown.
            btDetailAmbiguousCase.setText(" 2 ");
        } else {
            // Back to the first solution: the same steps run with the original keys.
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
            // Cleared before the rebuild, so the full sets of angle methods are built again.
            iDetailAmbiguousCase = 0;
            non_right_Detail();
            view_detail_result();
            btDetailAmbiguousCase.setText(" 1 ");
        }
    }

    /**
     * Builds all text arrays for a general triangle from the current fields. Angles get five
     * methods, two in an ambiguous setup, or a single line under some input combinations while the
     * second solution is shown. Sides, area, height and perimeter are always rebuilt. Numbers pass
     * through df and changeCommaToDot, and trigonometric values come from Formula as text in the
     * active unit.
     */
    public void non_right_Detail() {

        // First solution: build the full set of angle methods, which an ambiguous setup may then
        // replace.
        if (iDetailAmbiguousCase != 1) {
            /* one entry per way of finding angle A */
            A_d = new String[5];
            // Five entries, matching the wrap at 5 in ibAngleA.
            A_f = new String[5];
            /* Angle A Step # 1 ---------------------------------- */
            A_f[0] = "a / Sin A = b / Sin B = c / Sin C\n" +
                    "\n" +
                    "       a / Sin A = b / Sin B\n" +
                    "              a / b = Sin A / Sin B\n" +
                    "Sin A / Sin B = a / b\n" +
                    "             Sin A = (a × Sin B) / b\n" +
                    "\n" +
                    "A = arc Sin ( (a × Sin B) / b )";
            // Law of sines with a, b and B. For example, a 5, b 7, B 60°: 5 × 0.866 = 4.3301,
            // divided by 7 gives 0.6186, so A = arc Sin 0.6186 ≈ 38.21°. Each line computes the
            // sine again, and asin receives the unrounded ratio.
            A_d[0] = "A = arc Sin ( (a × Sin B) / b )" + "\n" +
                    "A = arc Sin ( (" + changeCommaToDot(df.format(a)) + " × Sin " + changeCommaToDot(df.format(B)) + sMetricAngle + ") / " + changeCommaToDot(df.format(b)) + " )" + "\n" +
                    "A = arc Sin ( (" + changeCommaToDot(df.format(a)) + " × " + changeCommaToDot(df.format(Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + ") / " + changeCommaToDot(df.format(b)) + " )" + "\n" +
                    "A = arc Sin ( " + changeCommaToDot(df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + " / " + changeCommaToDot(df.format(b)) + " )" + "\n" +
                    "A = arc Sin " + changeCommaToDot(df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))) / b)) +
                    "\n" +
                    "A = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))) / b)) + sMetricAngle + "\n";
            // Same derivation using side c and angle C instead of b and B.
            A_f[1] = "a / Sin A = b / Sin B = c / Sin C\n" +
                    "\n" +
                    "       a / Sin A = c / Sin C\n" +
                    "              a / c = Sin A / Sin C\n" +
                    "Sin A / Sin C = a / c\n" +
                    "             Sin A = (a × Sin C) / c\n" +
                    "\n" +
                    "A = arc Sin ( (a × Sin C) / c )";
            // Numeric steps for the c and C version. The final asin again receives the unrounded
            // ratio.
            A_d[1] = "A = arc Sin ( (a × Sin C) / c )" + "\n" +
                    "A = arc Sin ( (" + changeCommaToDot(df.format(a)) + " × Sin " + changeCommaToDot(df.format(C)) + sMetricAngle + ") / " + changeCommaToDot(df.format(c)) + " )" + "\n" +
                    "A = arc Sin ( (" + changeCommaToDot(df.format(a)) + " × " + changeCommaToDot(df.format(Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))))) + ") / " + changeCommaToDot(df.format(c)) + " )" + "\n" +
                    "A = arc Sin ( " + changeCommaToDot(df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))))) + " / " + changeCommaToDot(df.format(c)) + " )" + "\n" +
                    "A = arc Sin " + changeCommaToDot(df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))) / c)) + "\n" +
                    "A = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))) / c)) + sMetricAngle + "\n";
            // Area route: Sin A equals twice the area over the product of the enclosing sides.
            A_f[2] = "Area = ( 1 / 2 ) × b × c × Sin A\n\n" +
                    "( 2 × Area ) / ( b × c ) = Sin A\n" +
                    "Sin A = ( 2 × Area ) / ( b × c )\n\n" +
                    "A = arc Sin ( (2 × Area) / (b × c) )";
            // For example, Area 6, b 4, c 5: 12 / 20 = 0.6, so A = arc Sin 0.6 ≈ 36.8699°.
            A_d[2] = "A = arc Sin ( (2 × Area) / (b × c) )" + "\n" +
                    "A = arc Sin ( (2 × " + changeCommaToDot(df.format(Area)) + ") / (" + changeCommaToDot(df.format(b)) + " × " + changeCommaToDot(df.format(c)) + ") )" + "\n" +
                    "A = arc Sin ( " + changeCommaToDot(df.format(2 * Area)) + " / " + changeCommaToDot(df.format(b * c)) + " )" + "\n" +
                    "A = arc Sin ( " + changeCommaToDot(df.format((2 * Area / (b * c)))) + " )" + "\n" +
                    "A = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(2 * Area / (b * c))) + sMetricAngle + "\n";
            // The angle-sum formula text always says 180°. The numeric lines below use s180 and
            // d180 in the active unit.
            A_f[3] = "A + B + C = 180°\n\n" +
                    "A = 180° - B - C";
            // For example, B 50° and C 60° give A = 70°. In radians, s180 and d180 hold π instead.
            A_d[3] = "A = " + s180 + " - B - C" + "\n" +
                    "A = " + s180 + " - " + changeCommaToDot(df.format(B)) + sMetricAngle + " - " + changeCommaToDot(df.format(C)) + sMetricAngle + "\n" +
                    "A = " + changeCommaToDot(df.format(d180 - B - C)) + sMetricAngle + "\n";
            // Law of cosines rearranged for Cos A, with the −2bc factor kept as the divisor.
            A_f[4] = "a² = b² + c² + (-2 × b × c × Cos A)\n\n" +
                    "a² - b² - c² =  (-2 × b × c) × Cos A\n" +
                    "(a² - b² - c²) / (-2 × b × c) =  Cos A\n" +
                    "Cos A =  (a² - b² - c²) / (-2 × b × c)\n" +
                    "\n" +
                    "A = arc Cos ( (a² - b² - c²) / (-2 × b × c) )";
            // For example, a 3, b 4, c 5: (9 − 16 − 25) / −40 = 0.8, so A = arc Cos 0.8 ≈
            // 36.8699°.
            A_d[4] = "A = arc Cos ( (a² - b² - c²) / (-2 × b × c) )" + "\n" +
                    "A = arc Cos ( (" + changeCommaToDot(df.format(a)) + "² - " + changeCommaToDot(df.format(b)) + "² - " + changeCommaToDot(df.format(c)) + "²) / (-2  × " + changeCommaToDot(df.format(b)) + " × " + changeCommaToDot(df.format(c)) + ") )" + "\n" +
                    "A = arc Cos ( " + changeCommaToDot(df.format(a * a)) + " - " + changeCommaToDot(df.format(b * b)) + " - " + changeCommaToDot(df.format(c * c)) + ") / " + changeCommaToDot(df.format(-2 * b * c)) + " )" + "\n" +
                    "A = arc Cos ( " + changeCommaToDot(df.format((a * a - b * b - c * c) / (-2 * b * c))) + " )" + "\n" +
                    "A = " + new Formula().acos(dformat, sMetricAngle, String.valueOf((a * a - b * b - c * c) / (-2 * b * c))) + sMetricAngle + "\n";

            // With two possible solutions and side a not an input, A is derived only by angle sum
            // and law of cosines. These two entries replace the five-entry arrays, and ibAngleA
            // wraps at 2 in the same case.
            if (sharedpreferences.getString("Ambiguous Case", "0").equals("1")) {
                // Uses the field set in onCreate rather than reading the key again.
                if (input_a == 0) {

                    // Two entries: angle sum first, law of cosines second.
                    A_d = new String[2];
                    A_f = new String[2];

                    /* Angle A Step # 2 ---------------------------------------------------- */
                    A_f[0] = "A + B + C = 180°\n\n" +
                            "A = 180° - B - C";
                    // Numeric angle-sum steps, identical to the first-solution version.
                    A_d[0] = "A = " + s180 + " - B - C" + "\n" +
                            "A = " + s180 + " - " + changeCommaToDot(df.format(B)) + sMetricAngle + " - " + changeCommaToDot(df.format(C)) + sMetricAngle + "\n" +
                            "A = " + changeCommaToDot(df.format(d180 - B - C)) + sMetricAngle + "\n";
                    // This derivation writes the cosine term with an explicit minus before moving
                    // it across.
                    A_f[1] = "a² =  b² + c² - 2 × b × c × Cos A\n\n" +
                            "a² - b² - c² = - 2 × b × c × Cos A\n" +
                            "a² - b² - c² = ( -2 × b × c ) × Cos A\n" +
                            "( -2 × b × c ) × Cos A = a² - b² - c²\n" +
                            "Cos A = ( a² - b² - c² ) / ( -2 × b × c )\n" +
                            "\n" +
                            "A = arc Cos ( (a² - b² - c²) / (-2 × b × c) )";
                    // Numeric steps are the same as in the five-method set.
                    A_d[1] = "A = arc Cos ( (a² - b² - c²) / (-2 × b × c) )" + "\n" +
                            "A = arc Cos ( (" + changeCommaToDot(df.format(a)) + "² - " + changeCommaToDot(df.format(b)) + "² - " + changeCommaToDot(df.format(c)) + "²) / (-2  × " + changeCommaToDot(df.format(b)) + " × " + changeCommaToDot(df.format(c)) + ") )" + "\n" +
                            "A = arc Cos ( " + changeCommaToDot(df.format(a * a)) + " - " + changeCommaToDot(df.format(b * b)) + " - " + changeCommaToDot(df.format(c * c)) + ") / " + changeCommaToDot(df.format(-2 * b * c)) + " )" + "\n" +
                            "A = arc Cos ( " + changeCommaToDot(df.format((a * a - b * b - c * c) / (-2 * b * c))) + " )" + "\n" +
                            "A = " + new Formula().acos(dformat, sMetricAngle, String.valueOf((a * a - b * b - c * c) / (-2 * b * c))) + sMetricAngle + "\n";
                }

            }
        } else if (sharedpreferences.getString("input_ABC", "0").equals("1") &&
                sharedpreferences.getString("input_abc2", "0").equals("2")) {

            // Reached while the second solution is shown with input_ABC "1" and input_abc2 "2". If
            // A itself was entered, the single entry only states it. When no inner case matches,
            // A_d and A_f keep the arrays from the previous call.
            if (sharedpreferences.getString("input_A", "0").equals("1")) {
                A_d = new String[1];
                A_f = new String[1];

                A_d[0] = "A = " + changeCommaToDot(df.format(A)) + sMetricAngle + "\n";

            } else if (sharedpreferences.getString("input_B", "0").equals("1") ||
                    sharedpreferences.getString("input_C", "0").equals("1")) {
                if ((sharedpreferences.getString("input_b", "0").equals("1") || sharedpreferences.getString("input_c", "0").equals("1"))
                        && sharedpreferences.getString("input_a", "0").equals("1")
                        ) {
                    A_d = new String[1];
                    A_f = new String[1];

                    // Writes A as the straight angle minus its supplement. For example, A 30°
                    // gives "A = 180° - 150°" and then "A = 30°".
                    A_d[0] = "A = " + s180 + " - " + changeCommaToDot(df.format(d180 - A)) + sMetricAngle + "\n" +
                            "A = " + changeCommaToDot(df.format(A)) + sMetricAngle + "\n";
                } else if (sharedpreferences.getString("input_b", "0").equals("1") &&
                        sharedpreferences.getString("input_c", "0").equals("1")
                        ) {
                    // Sides b and c entered: A is shown through the angle sum, with the already
                    // known A as the result.
                    A_d = new String[1];
                    A_f = new String[1];

                    // Only this inner case also sets a formula text for the dialog.
                    A_f[0] = "A + B + C = 180°\n\n" +
                            "A = 180° - B - C";
                    A_d[0] = "A = " + s180 + " - B - C" + "\n" +
                            "A = " + s180 + " - " + changeCommaToDot(df.format(B)) + sMetricAngle + " - " + changeCommaToDot(df.format(C)) + sMetricAngle + "\n" +
                            "A = " + changeCommaToDot(df.format(A)) + sMetricAngle + "\n";
                }
            }
        }
        // Angle B follows the same structure as A, with its ambiguity switch on input_b and its
        // second-solution cases on input_B.
        if (iDetailAmbiguousCase != 1) {

            /* Angle B Step # 1 ----------------------------------------------------- */
            B_d = new String[5];
            // Five entries, matching the wrap at 5 in ibAngleB.
            B_f = new String[5];
            // Law of sines solved for B from side a and angle A.
            B_f[0] = "a / Sin A = b / Sin B = c / Sin C\n" +
                    "\n" +
                    "       b / Sin B = a / Sin A\n" +
                    "              b / a = Sin B / Sin A\n" +
                    "Sin B / Sin A = b / a\n" +
                    "             Sin B = (b × Sin A) / a\n" +
                    "\n" +
                    "B = arc Sin ( (b × Sin A) / a )";
            // For example, b 7, a 5, A 38.2132°: sin ≈ 0.6186, 7 × 0.6186 / 5 ≈ 0.866, so B ≈ 60°.
            B_d[0] = "B = arc Sin ( (b × Sin A) / a )" + "\n" +
                    "B = arc Sin ( (" + changeCommaToDot(df.format(b)) + " × Sin " + changeCommaToDot(df.format(A)) + sMetricAngle + ") / " + changeCommaToDot(df.format(a)) + " )" + "\n" +
                    "B = arc Sin ( (" + changeCommaToDot(df.format(b)) + " × " + changeCommaToDot(df.format(Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + ") / " + changeCommaToDot(df.format(a)) + " )" + "\n" +
                    "B = arc Sin ( " + changeCommaToDot(df.format(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + " / " + changeCommaToDot(df.format(a)) + " )" + "\n" +
                    "B = arc Sin " + changeCommaToDot(df.format(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))) / a)) + "\n" +
                    "B = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))) / a)) + sMetricAngle + "\n";
            // Same solved for B from side c and angle C.
            B_f[1] = "a / Sin A = b / Sin B = c / Sin C\n" +
                    "\n" +
                    "       b / Sin B = c / Sin C\n" +
                    "              b / c = Sin B / Sin C\n" +
                    "Sin B / Sin C = b / c\n" +
                    "             Sin B = (b × Sin C) / c\n" +
                    "\n" +
                    "B = arc Sin ( (b × Sin C) / c )";
            // Numeric steps with c and C. The final asin receives the unrounded ratio.
            B_d[1] = "B = arc Sin ( (b × Sin C) / c )" + "\n" +
                    "B = arc Sin ( (" + changeCommaToDot(df.format(b)) + " × Sin " + changeCommaToDot(df.format(C)) + sMetricAngle + ") / " + changeCommaToDot(df.format(c)) + " )" + "\n" +
                    "B = arc Sin ( (" + changeCommaToDot(df.format(b)) + " × " + changeCommaToDot(df.format(Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))))) + ") / " + changeCommaToDot(df.format(c)) + " )" + "\n" +
                    "B = arc Sin ( " + changeCommaToDot(df.format(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))))) + " / " + changeCommaToDot(df.format(c)) + " )" + "\n" +
                    "B = arc Sin " + changeCommaToDot(df.format(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))) / c)) + "\n" +
                    "B = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))) / c)) + sMetricAngle + "\n";
            // Area route with sides a and c, which enclose B.
            B_f[2] = "Area = ( 1 / 2 ) × a × c × Sin B\n\n" +
                    "( 2 × Area ) / ( a × c ) = Sin B\n" +
                    "Sin B = ( 2 × Area ) / ( a × c )\n\n" +
                    "B = arc Sin ( (2 × Area) / (a × c) )";
            // For example, Area 6, a 3, c 5: 12 / 15 = 0.8, so B ≈ 53.1301°.
            B_d[2] = "B = arc Sin ( (2 × Area) / (a × c) )" + "\n" +
                    "B = arc Sin ( (2 × " + changeCommaToDot(df.format(Area)) + ") / (" + changeCommaToDot(df.format(a)) + " × " + changeCommaToDot(df.format(c)) + ") )" + "\n" +
                    "B = arc Sin ( " + changeCommaToDot(df.format(2 * Area)) + " / " + changeCommaToDot(df.format(a * c)) + " )" + "\n" +
                    "B = arc Sin ( " + changeCommaToDot(df.format((2 * Area / (a * c)))) + " )" + "\n" +
                    "B = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(2 * Area / (a * c))) + sMetricAngle + "\n";
            // Angle sum with A and C subtracted.
            B_f[3] = "A + B + C = 180°\n\n" +
                    "B = 180° - A - C";
            // For example, A 36.8699° and C 90° give B = 53.1301°.
            B_d[3] = "B = " + s180 + " - A - C" + "\n" +
                    "B = " + s180 + " - " + changeCommaToDot(df.format(A)) + sMetricAngle + " - " + changeCommaToDot(df.format(C)) + sMetricAngle + "\n" +
                    "B = " + changeCommaToDot(df.format(d180 - A - C)) + sMetricAngle + "\n";
            // Law of cosines rearranged for Cos B with divisor −2ac.
            B_f[4] = "b² = a² + c² + (-2 × a × c × Cos B)\n\n" +
                    "b² - a² - c² =  (-2 × a × c) × Cos B\n" +
                    "(b² - a² - c²) / (-2 × a × c) =  Cos B\n" +
                    "Cos B =  (b² - a² - c²) / (-2 × a × c)\n" +
                    "\n" +
                    "B = arc Cos ( (b² - a² - c²) / (-2 × a × c) )";
            // For example, a 3, b 4, c 5: (16 − 9 − 25) / −30 = 0.6, so B ≈ 53.1301°.
            B_d[4] = "B = arc Cos ( (b² - a² - c²) / (-2 × a × c) )" + "\n" +
                    "B = arc Cos ( (" + changeCommaToDot(df.format(b)) + "² - " + changeCommaToDot(df.format(a)) + "² - " + changeCommaToDot(df.format(c)) + "²) / (-2  × " + changeCommaToDot(df.format(a)) + " × " + changeCommaToDot(df.format(c)) + ") )" + "\n" +
                    "B = arc Cos ( " + changeCommaToDot(df.format(b * b)) + " - " + changeCommaToDot(df.format(a * a)) + " - " + changeCommaToDot(df.format(c * c)) + " / " + changeCommaToDot(df.format(-2 * a * c)) + " )" + "\n" +
                    "B = arc Cos ( " + changeCommaToDot(df.format((b * b - a * a - c * c) / (-2 * a * c))) + " )" + "\n" +
                    "B = " + new Formula().acos(dformat, sMetricAngle, String.valueOf((b * b - a * a - c * c) / (-2 * a * c))) + sMetricAngle + "\n";

            // Ambiguous setup with b not an input: only angle sum and law of cosines, and ibAngleB
            // wraps at 2.
            if (sharedpreferences.getString("Ambiguous Case", "0").equals("1")) {
                // Same switch as for A, on side b.
                if (input_b == 0) {

                    // Two entries, matching that wrap.
                    B_d = new String[2];
                    B_f = new String[2];

                    /* Angle B Step # 2 -------------------------------------------------------- */
                    B_f[0] = "A + B + C = 180°\n\n" +
                            "B = 180° - A - C";
                    B_d[0] = "B = " + s180 + " - A - C" + "\n" +
                            "B = " + s180 + " - " + changeCommaToDot(df.format(A)) + sMetricAngle + " - " + changeCommaToDot(df.format(C)) + sMetricAngle + "\n" +
                            "B = " + changeCommaToDot(df.format(d180 - A - C)) + sMetricAngle + "\n";
                    B_f[1] = "b² = a² + c² + (-2 × a × c × Cos B)\n\n" +
                            "b² - a² - c² =  (-2 × a × c) × Cos B\n" +
                            "(b² - a² - c²) / (-2 × a × c) =  Cos B\n" +
                            "Cos B =  (b² - a² - c²) / (-2 × a × c)\n" +
                            "\n" +
                            "B = arc Cos ( (b² - a² - c²) / (-2 × a × c) )";
                    B_d[1] = "B = arc Cos ( (b² - a² - c²) / (-2 × a × c) )" + "\n" +
                            "B = arc Cos ( (" + changeCommaToDot(df.format(b)) + "² - " + changeCommaToDot(df.format(a)) + "² - " + changeCommaToDot(df.format(c)) + "²) / (-2  × " + changeCommaToDot(df.format(a)) + " × " + changeCommaToDot(df.format(c)) + ") )" + "\n" +
                            "B = arc Cos ( " + changeCommaToDot(df.format(b * b)) + " - " + changeCommaToDot(df.format(a * a)) + " - " + changeCommaToDot(df.format(c * c)) + " / " + changeCommaToDot(df.format(-2 * a * c)) + " )" + "\n" +
                            "B = arc Cos ( " + changeCommaToDot(df.format((b * b - a * a - c * c) / (-2 * a * c))) + " )" + "\n" +
                            "B = " + new Formula().acos(dformat, sMetricAngle, String.valueOf((b * b - a * a - c * c) / (-2 * a * c))) + sMetricAngle + "\n";
                }
            }
        } else if (sharedpreferences.getString("input_ABC", "0").equals("1") &&
                sharedpreferences.getString("input_abc2", "0").equals("2")) {

            // Second-solution texts for B, mirroring those for A with input_B and the roles of
            // sides a and c swapped in. Unmatched cases keep the previous arrays.
            if (sharedpreferences.getString("input_B", "0").equals("1")) {
                B_d = new String[1];
                B_f = new String[1];

                B_d[0] = "B = " + changeCommaToDot(df.format(B)) + sMetricAngle + "\n";

            } else if (sharedpreferences.getString("input_A", "0").equals("1") ||
                    sharedpreferences.getString("input_C", "0").equals("1")) {
                if ((sharedpreferences.getString("input_a", "0").equals("1") || sharedpreferences.getString("input_c", "0").equals("1"))
                        && sharedpreferences.getString("input_b", "0").equals("1")
                        ) {
                    B_d = new String[1];
                    B_f = new String[1];

                    // B written as the straight angle minus its supplement.
                    B_d[0] = "B = " + s180 + " - " + changeCommaToDot(df.format(d180 - B)) + sMetricAngle + "\n" +
                            "B = " + changeCommaToDot(df.format(B)) + sMetricAngle + "\n";
                } else if (sharedpreferences.getString("input_a", "0").equals("1") &&
                        sharedpreferences.getString("input_c", "0").equals("1")
                        ) {
                    // Sides a and c entered: angle sum with the known B as the result.
                    B_d = new String[1];
                    B_f = new String[1];

                    B_f[0] = "A + B + C = 180°\n\n" +
                            "B = 180° - A - C";
                    B_d[0] = "B = " + s180 + " - A - C" + "\n" +
                            "B = " + s180 + " - " + changeCommaToDot(df.format(A)) + sMetricAngle + " - " + changeCommaToDot(df.format(C)) + sMetricAngle + "\n" +
                            "B = " + changeCommaToDot(df.format(B)) + sMetricAngle + "\n";
                }
            }
        }
        // Angle C has the same structure. In the law of cosines for a 3, b 4, c 5, (25 − 9 − 16) /
        // −24 = 0, so C = arc Cos 0 = 90°.
        if (iDetailAmbiguousCase != 1) {
            /* Angle C Step # 1 ----------------------------------------------------------------- */
            C_d = new String[5];
            // Five entries, matching the wrap at 5 in ibAngleC for the general mode.
            C_f = new String[5];
            // Law of sines solved for C from b and B.
            C_f[0] = "a / Sin A = b / Sin B = c / Sin C\n" +
                    "\n" +
                    "       b / Sin B = c / Sin C\n" +
                    "Sin C / Sin B = c / b\n" +
                    "             Sin C = (c × Sin B) / b\n" +
                    "\n" +
                    "C = arc Sin ( (c × Sin B) / b )";
            // For example, c 5, b 4, B 53.1301°: 5 × 0.8 / 4 = 1, so C = arc Sin 1 = 90°.
            C_d[0] = "C = arc Sin ( (c × Sin B) / b )" + "\n" +
                    "C = arc Sin ( (" + changeCommaToDot(df.format(c)) + " × Sin " + changeCommaToDot(df.format(B)) + sMetricAngle + ") / " + changeCommaToDot(df.format(b)) + " )" + "\n" +
                    "C = arc Sin ( (" + changeCommaToDot(df.format(c)) + " × " + changeCommaToDot(df.format(Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + ") / " + changeCommaToDot(df.format(b)) + " )" + "\n" +
                    "C = arc Sin ( " + changeCommaToDot(df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + " / " + changeCommaToDot(df.format(b)) + " )" + "\n" +
                    "C = arc Sin " + changeCommaToDot(df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))) / b)) + "\n" +
                    "C = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))) / b)) + sMetricAngle + "\n";
            // Same solved for C from a and A.
            C_f[1] = "a / Sin A = b / Sin B = c / Sin C\n" +
                    "\n" +
                    "       a / Sin A = c / Sin C\n" +
                    "Sin C / Sin A = c / a\n" +
                    "             Sin C = (c × Sin A) / a\n" +
                    "\n" +
                    "C = arc Sin ( (c × Sin A) / a )";
            // Numeric steps with a and A. The final asin receives the unrounded ratio.
            C_d[1] = "C = arc Sin ( (c × Sin A) / a )" + "\n" +
                    "C = arc Sin ( (" + changeCommaToDot(df.format(c)) + " × Sin " + changeCommaToDot(df.format(A)) + sMetricAngle + ") / " + changeCommaToDot(df.format(a)) + " )" + "\n" +
                    "C = arc Sin ( (" + changeCommaToDot(df.format(c)) + " × " + changeCommaToDot(df.format(Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + ") / " + changeCommaToDot(df.format(a)) + " )" + "\n" +
                    "C = arc Sin ( " + changeCommaToDot(df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + " / " + changeCommaToDot(df.format(a)) + " )" + "\n" +
                    "C = arc Sin " + changeCommaToDot(df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))) / a)) + "\n" +
                    "C = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))) / a)) + sMetricAngle + "\n";
            // Area route with sides a and b, which enclose C.
            C_f[2] = "Area = ( 1 / 2 ) × a × b × Sin C\n\n" +
                    "( 2 × Area ) / ( a × b ) = Sin C\n" +
                    "Sin C = ( 2 × Area ) / ( a × b )\n\n" +
                    "C = arc Sin ( (2 × Area) / (a × b) )";
            // For example, Area 6, a 3, b 4: 12 / 12 = 1, so C = 90°.
            C_d[2] = "C = arc Sin ( (2 × Area) / (a × b) )" + "\n" +
                    "C = arc Sin ( (2 × " + changeCommaToDot(df.format(Area)) + ") / (" + changeCommaToDot(df.format(a)) + " × " + changeCommaToDot(df.format(b)) + ") )" + "\n" +
                    "C = arc Sin ( " + changeCommaToDot(df.format(2 * Area)) + " / " + changeCommaToDot(df.format(a * b)) + " )" + "\n" +
                    "C = arc Sin ( " + changeCommaToDot(df.format((2 * Area / (a * b)))) + " )" + "\n" +
                    "C = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(2 * Area / (a * b))) + sMetricAngle + "\n";
            // Angle sum with A and B subtracted.
            C_f[3] = "A + B + C = 180°\n\n" +
                    "C = 180° - A - B";
            // For example, A 36.8699° and B 53.1301° give C = 90°.
            C_d[3] = "C = " + s180 + " - A - B" + "\n" +
                    "C = " + s180 + " - " + changeCommaToDot(df.format(A)) + sMetricAngle + " - " + changeCommaToDot(df.format(B)) + sMetricAngle + "\n" +
                    "C = " + changeCommaToDot(df.format(d180 - A - B)) + sMetricAngle + "\n";
            // Law of cosines rearranged for Cos C with divisor −2ab.
            C_f[4] = "c² = a² + b² + (-2 × a × b × Cos C)\n\n" +
                    "c² - a² - b² =  (-2 × a × b) × Cos C\n" +
                    "(c² - a² - b²) / (-2 × a × b) =  Cos C\n" +
                    "Cos C =  (c² - a² - b²) / (-2 × a × b)\n" +
                    "\n" +
                    "C = arc Cos ( (c² - a² - b²) / (-2 × a × b) )";
            // The divisor −2ab is printed as one rounded number before the final ratio.
            C_d[4] = "C = arc Cos ( (c² - a² - b²) / (-2 × a × b) )" + "\n" +
                    "C = arc Cos ( (" + changeCommaToDot(df.format(c)) + "² - " + changeCommaToDot(df.format(a)) + "² - " + changeCommaToDot(df.format(b)) + "²) / (-2  × " + changeCommaToDot(df.format(a)) + " × " + changeCommaToDot(df.format(b)) + ") )" + "\n" +
                    "C = arc Cos ( " + changeCommaToDot(df.format(c * c)) + " - " + changeCommaToDot(df.format(a * a)) + " - " + changeCommaToDot(df.format(b * b)) + " / " + changeCommaToDot(df.format(-2 * a * b)) + " )" + "\n" +
                    "C = arc Cos ( " + changeCommaToDot(df.format((c * c - a * a - b * b) / (-2 * a * b))) + " )" + "\n" +
                    "C = " + new Formula().acos(dformat, sMetricAngle, String.valueOf((c * c - a * a - b * b) / (-2 * a * b))) + sMetricAngle + "\n";
            // Ambiguous setup with c not an input: two entries, and ibAngleC wraps at 2.
            if (sharedpreferences.getString("Ambiguous Case", "0").equals("1")) {
                if (input_c == 0) {

                    C_d = new String[2];
                    C_f = new String[2];

                    /* Angle C Step # 2 --------------------------------------------------------------------- */
                    C_f[0] = "A + B + C = 180°\n\n" +
                            "C = 180° - A - B";
                    C_d[0] = "C = " + s180 + " - A - B" + "\n" +
                            "C = " + s180 + " - " + changeCommaToDot(df.format(A)) + sMetricAngle + " - " + changeCommaToDot(df.format(B)) + sMetricAngle + "\n" +
                            "C = " + changeCommaToDot(df.format(d180 - A - B)) + sMetricAngle + "\n";
                    C_f[1] = "c² = a² + b² + (-2 × a × b × Cos C)\n\n" +
                            "c² - a² - b² =  (-2 × a × b) × Cos C\n" +
                            "(c² - a² - b²) / (-2 × a × b) =  Cos C\n" +
                            "Cos C =  (c² - a² - b²) / (-2 × a × b)\n" +
                            "\n" +
                            "C = arc Cos ( (c² - a² - b²) / (-2 × a × b) )";
                    C_d[1] = "C = arc Cos ( (c² - a² - b²) / (-2 × a × b) )" + "\n" +
                            "C = arc Cos ( (" + changeCommaToDot(df.format(c)) + "² - " + changeCommaToDot(df.format(a)) + "² - " + changeCommaToDot(df.format(b)) + "²) / (-2  × " + changeCommaToDot(df.format(a)) + " × " + changeCommaToDot(df.format(b)) + ") )" + "\n" +
                            "C = arc Cos ( " + changeCommaToDot(df.format(c * c)) + " - " + changeCommaToDot(df.format(a * a)) + " - " + changeCommaToDot(df.format(b * b)) + " / " + changeCommaToDot(df.format(-2 * a * b)) + " )" + "\n" +
                            "C = arc Cos ( " + changeCommaToDot(df.format((c * c - a * a - b * b) / (-2 * a * b))) + " )" + "\n" +
                            "C = " + new Formula().acos(dformat, sMetricAngle, String.valueOf((c * c - a * a - b * b) / (-2 * a * b))) + sMetricAngle + "\n";
                }
            }
        } else if (sharedpreferences.getString("input_ABC", "0").equals("1") &&
                sharedpreferences.getString("input_abc2", "0").equals("2")) {

            // Second-solution texts for C, keyed on input_C. Unmatched cases keep the previous
            // arrays.
            if (sharedpreferences.getString("input_C", "0").equals("1")) {
                C_d = new String[1];
                C_f = new String[1];

                C_d[0] = "C = " + changeCommaToDot(df.format(C)) + sMetricAngle + "\n";

            } else if (sharedpreferences.getString("input_A", "0").equals("1") ||
                    sharedpreferences.getString("input_B", "0").equals("1")) {
                if ((sharedpreferences.getString("input_a", "0").equals("1") || sharedpreferences.getString("input_b", "0").equals("1"))
                        && sharedpreferences.getString("input_c", "0").equals("1")
                        ) {
                    C_d = new String[1];
                    C_f = new String[1];

                    // C written as the straight angle minus its supplement.
                    C_d[0] = "C = " + s180 + " - " + changeCommaToDot(df.format(d180 - C)) + sMetricAngle + "\n" +
                            "C = " + changeCommaToDot(df.format(C)) + sMetricAngle + "\n";
                } else if (sharedpreferences.getString("input_a", "0").equals("1") &&
                        sharedpreferences.getString("input_b", "0").equals("1")
                        ) {
                    // Sides a and b entered: angle sum with the known C as the result.
                    C_d = new String[1];
                    C_f = new String[1];

                    C_f[0] = "A + B + C = 180°\n\n" +
                            "C = 180° - A - B";
                    C_d[0] = "C = " + s180 + " - A - B" + "\n" +
                            "C = " + s180 + " - " + changeCommaToDot(df.format(A)) + sMetricAngle + " - " + changeCommaToDot(df.format(B)) + sMetricAngle + "\n" +
                            "C = " + changeCommaToDot(df.format(C)) + sMetricAngle + "\n";

                }
            }
        }
        /*----------Side a----------*/
        a_d = new String[5];
        // Side arrays are rebuilt for both solutions. Side a has five methods, matching the wrap
        // at 5 in ibSide_a for the general mode.
        a_f = new String[5];

        /* Side A Step # 1 ---------------------------------------------------------------------------- */
        a_f[0] = "a / Sin A = b / Sin B = c / Sin C\n" +
                "\n" +
                "a / Sin A = b / Sin B\n" +
                "\n" +
                "a = (b × Sin A) / Sin B";
        // Law of sines for a. The middle lines insert Formula.sin text directly, and the last
        // divides the parsed sines. For example, b 7, A 38.2132°, B 60°: 7 × 0.6186 / 0.866 ≈ 5.
        a_d[0] = "a = (b × Sin A) / Sin B" + "\n" +
                "a = (" + changeCommaToDot(df.format(b)) + " × Sin " + changeCommaToDot(df.format(A)) + sMetricAngle + ") / Sin " + changeCommaToDot(df.format(B)) + sMetricAngle + "\n" +
                "a = (" + changeCommaToDot(df.format(b)) + " × " + changeCommaToDot(df.format(Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + ") / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + "\n" +
                "a = " + changeCommaToDot(df.format(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + " / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + "\n" +
                "a = " + changeCommaToDot(df.format(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))) / Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + " " + sMetricLong + "\n";
        // Same law pairing a with c and C.
        a_f[1] = "a / Sin A = b / Sin B = c / Sin C\n" +
                "\n" +
                "a / Sin A = c / Sin C\n" +
                "\n" +
                "a = (c × Sin A) / Sin C";
        // Numeric steps for the c and C version.
        a_d[1] = "a = (c × Sin A) / Sin C" + "\n" +
                "a = (" + changeCommaToDot(df.format(c)) + " × Sin " + changeCommaToDot(df.format(A)) + sMetricAngle + ") / Sin " + changeCommaToDot(df.format(C)) + sMetricAngle + "\n" +
                "a = (" + changeCommaToDot(df.format(c)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + ") / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + "\n" +
                "a = " + changeCommaToDot(df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + " / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + "\n" +
                "a = " + changeCommaToDot(df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))) / Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))))) + " " + sMetricLong + "\n";
        // Area formula with a and b enclosing C, rearranged for a.
        a_f[2] = "Area = (1 / 2) × a × b × Sin C\n" +
                "\n" +
                "          2 × Area = a × b × Sin C\n" +
                "a × (b × Sin C) = (2 × Area)\n" +
                "\n" +
                "a = (2 × Area) / (b × Sin C)";
        // For example, Area 6, b 4, C 90°: 12 / (4 × 1) = 3.
        a_d[2] = "a = (2 × Area) / (b × Sin C)" + "\n" +
                "a = (2 × " + changeCommaToDot(df.format(Area)) + ") / (" + changeCommaToDot(df.format(b)) + " × Sin " + changeCommaToDot(df.format(C)) + sMetricAngle + ")" + "\n" +
                "a = " + changeCommaToDot(df.format(2 * Area)) + " / (" + changeCommaToDot(df.format(b)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + ")" + "\n" +
                "a = " + changeCommaToDot(df.format(2 * Area)) + " / " + changeCommaToDot(df.format(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))))) + "\n" +
                "a = " + changeCommaToDot(df.format(2 * Area / (b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C)))))) + " " + sMetricLong + "\n";
        // Area formula with a and c enclosing B, rearranged for a.
        a_f[3] = "Area = (1 / 2) × a × c × Sin B\n" +
                "\n" +
                "          2 × Area = a × c × Sin B\n" +
                "a × (c × Sin B) = (2 × Area)\n" +
                "\n" +
                "a = (2 × Area) / (c × Sin B)";
        // For example, Area 6, c 5, B 53.1301°: 12 / (5 × 0.8) = 3.
        a_d[3] = "a = (2 × Area) / (c × Sin B)" + "\n" +
                "a = (2 × " + changeCommaToDot(df.format(Area)) + ") / (" + changeCommaToDot(df.format(c)) + " × Sin " + changeCommaToDot(df.format(B)) + sMetricAngle + ")" + "\n" +
                "a = " + changeCommaToDot(df.format(2 * Area)) + " / (" + changeCommaToDot(df.format(c)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + ")" + "\n" +
                "a = " + changeCommaToDot(df.format(2 * Area)) + " / " + changeCommaToDot(df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + "\n" +
                "a = " + changeCommaToDot(df.format(2 * Area / (c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))))) + " " + sMetricLong + "\n";
        // Law of cosines for a² stated without a derivation.
        a_f[4] = "a² = b² + c² - (2 × b × c × Cos A)";
        // The intermediate lines evaluate b² + c² and 2bc·Cos A. The last two lines print a·a and
        // a from the field.
        a_d[4] = "a² = b² + c² - (2 × b × c × Cos A)" + "\n" +
                "a² = " + changeCommaToDot(df.format(b)) + "² + " + changeCommaToDot(df.format(c)) + "² - (2 × " + changeCommaToDot(df.format(b)) + " × " + changeCommaToDot(df.format(c)) + " × Cos " + changeCommaToDot(df.format(A)) + sMetricAngle + ")" + "\n" +
                "a² = " + changeCommaToDot(df.format(b * b)) + " + " + changeCommaToDot(df.format(c * c)) + " - (" + changeCommaToDot(df.format(2 * b * c)) + " × " + new Formula().cos(dformat, sMetricAngle, String.valueOf(A)) + ")" + "\n" +
                "a² = " + changeCommaToDot(df.format(b * b + c * c)) + " - (" + changeCommaToDot(df.format(2 * b * c)) + " × " + new Formula().cos(dformat, sMetricAngle, String.valueOf(A)) + ")" + "\n" +
                "a² = " + changeCommaToDot(df.format(a * a)) + "\n" +
                "a = " + changeCommaToDot(df.format(a)) + " " + sMetricLong + "\n";

        /* ----------Side b---------- */
        b_d = new String[6];
        // Side b has six methods, the last from area and height, matching the wrap at 6 in
        // ibSide_b for the general mode.
        b_f = new String[6];
        /* Side B Step # 1 ------------------------------------------------------------------------------------- */
        b_f[0] = "a / Sin A = b / Sin B = c / Sin C\n" +
                "\n" +
                "a / Sin A = b / Sin B\n" +
                "(a × Sin B) / Sin A = b\n" +
                "\n" +
                "b = (a × Sin B) / Sin A\n";
        // Law of sines for b from a, A and B. For example, a 5, B 60°, A 38.2132°: 5 × 0.866 /
        // 0.6186 ≈ 7.
        b_d[0] = "b = (a × Sin B) / Sin A" + "\n" +
                "b = (" + changeCommaToDot(df.format(a)) + " × Sin " + changeCommaToDot(df.format(B)) + sMetricAngle + ") / Sin " + changeCommaToDot(df.format(A)) + sMetricAngle + "\n" +
                "b = (" + changeCommaToDot(df.format(a)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + ") / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + "\n" +
                "b = " + changeCommaToDot(df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + " / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + "\n" +
                "b = " + changeCommaToDot(df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))) / Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + " " + sMetricLong + "\n";
        // Same law pairing b with c and C.
        b_f[1] = "a / Sin A = b / Sin B = c / Sin C\n" +
                "\n" +
                "b / Sin B = c / Sin C\n" +
                "\n" +
                "b = (c × Sin B) / Sin C";
        // Numeric steps for the c and C version.
        b_d[1] = "b = (c × Sin B) / Sin C" + "\n" +
                "b = (" + changeCommaToDot(df.format(c)) + " × Sin " + changeCommaToDot(df.format(B)) + sMetricAngle + ") / Sin " + changeCommaToDot(df.format(C)) + sMetricAngle + "\n" +
                "b = (" + changeCommaToDot(df.format(c)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + ") / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + "\n" +
                "b = " + changeCommaToDot(df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + " / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + "\n" +
                "b = " + changeCommaToDot(df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))) / Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))))) + " " + sMetricLong + "\n";
        // Area formula with b and c enclosing A, rearranged for b.
        b_f[2] = "Area = (1 / 2) × b × c × Sin A\n" +
                "\n" +
                "          2 × Area = b × c × Sin A\n" +
                "b × (c × Sin A) = (2 × Area)\n" +
                "\n" +
                "b = (2 × Area) / (c × Sin A)";
        // For example, Area 6, c 5, A 36.8699°: 12 / (5 × 0.6) = 4.
        b_d[2] = "b = (2 × Area) / (c × Sin A)" + "\n" +
                "b = (2 × " + changeCommaToDot(df.format(Area)) + ") / (" + changeCommaToDot(df.format(c)) + " × Sin " + changeCommaToDot(df.format(A)) + sMetricAngle + ")" + "\n" +
                "b = " + changeCommaToDot(df.format(2 * Area)) + " / (" + changeCommaToDot(df.format(c)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + ")" + "\n" +
                "b = " + changeCommaToDot(df.format(2 * Area)) + " / " + changeCommaToDot(df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + "\n" +
                "b = " + changeCommaToDot(df.format(2 * Area / (c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A)))))) + " " + sMetricLong + "\n";
        // Area formula with b and a enclosing C, rearranged for b.
        b_f[3] = "Area = (1 / 2) × b × a × Sin C\n" +
                "\n" +
                "          2 × Area = b × a × Sin C\n" +
                "b × (a × Sin C) = (2 × Area)\n" +
                "\n" +
                "b = (2 × Area) / (a × Sin C)";
        // For example, Area 6, a 3, C 90°: 12 / 3 = 4.
        b_d[3] = "b = (2 × Area) / (a × Sin C)" + "\n" +
                "b = (2 × " + changeCommaToDot(df.format(Area)) + ") / (" + changeCommaToDot(df.format(a)) + " × Sin " + changeCommaToDot(df.format(C)) + sMetricAngle + ")" + "\n" +
                "b = " + changeCommaToDot(df.format(2 * Area)) + " / (" + changeCommaToDot(df.format(a)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + ")" + "\n" +
                "b = " + changeCommaToDot(df.format(2 * Area)) + " / " + changeCommaToDot(df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))))) + "\n" +
                "b = " + changeCommaToDot(df.format(2 * Area / (a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C)))))) + " " + sMetricLong + "\n";
        // Law of cosines for b² stated without a derivation.
        b_f[4] = "b² = a² + c² - (2 × a × c × Cos B)";
        // As for side a, the last two lines print b·b and b from the field.
        b_d[4] = "b² = a² + c² - (2 × a × c × Cos B)" + "\n" +
                "b² = " + changeCommaToDot(df.format(a)) + "² + " + changeCommaToDot(df.format(c)) + "² - (2 × " + changeCommaToDot(df.format(a)) + " × " + changeCommaToDot(df.format(c)) + " × Cos " + changeCommaToDot(df.format(B)) + sMetricAngle + ")" + "\n" +
                "b² = " + changeCommaToDot(df.format(a * a)) + " + " + changeCommaToDot(df.format(c * c)) + " - (" + changeCommaToDot(df.format(2 * a * c)) + " × " + new Formula().cos(dformat, sMetricAngle, String.valueOf(B)) + ")" + "\n" +
                "b² = " + changeCommaToDot(df.format(a * a + c * c)) + " - (" + changeCommaToDot(df.format(2 * a * c)) + " × " + new Formula().cos(dformat, sMetricAngle, String.valueOf(B)) + ")" + "\n" +
                "b² = " + changeCommaToDot(df.format(b * b)) + "\n" +
                "b = " + changeCommaToDot(df.format(b)) + " " + sMetricLong + "\n";
        // Height here is the height onto b, so the area is half of b times it.
        b_f[5] = "Area = (1 / 2) × b × Height\n" +
                "\n" +
                "                  2 × Area =  b × Height\n" +
                "(2 × Area) / Height = b\n" +
                "\n" +
                "b = (2 × Area) / Height";
        // For example, Area 6 and Height 3 give b = 12 / 3 = 4.
        b_d[5] = "b = (2 × Area) / Height" + "\n" +
                "b = (2 × " + changeCommaToDot(df.format(Area)) + ") / " + changeCommaToDot(df.format(Height)) + "\n" +
                "b = " + changeCommaToDot(df.format(2 * Area)) + " / " + changeCommaToDot(df.format(Height)) + "\n" +
                "b = " + changeCommaToDot(df.format((2 * Area / Height))) + " " + sMetricLong + "\n";


        /* ----------Side c---------- */
        c_d = new String[5];
        // Side c has five methods, matching the wrap at 5 in ibSide_c for the general mode.
        c_f = new String[5];
        /* Side C Step # 1 ------------------------------------------------------------------------------------------- */
        c_f[0] = "a / Sin A = b / Sin B = c / Sin C\n" +
                "\n" +
                "b / Sin B = c / Sin C\n" +
                "(b × Sin C) / Sin B = c\n" +
                "\n" +
                "c = (b × Sin C) / Sin B";
        // Law of sines for c from b, B and C. For example, b 4, C 90°, B 53.1301°: 4 × 1 / 0.8 =
        // 5.
        c_d[0] = "c = (b × Sin C) / Sin B" + "\n" +
                "c = (" + changeCommaToDot(df.format(b)) + " × Sin " + changeCommaToDot(df.format(C)) + sMetricAngle + ") / Sin " + changeCommaToDot(df.format(B)) + sMetricAngle + "\n" +
                "c = (" + changeCommaToDot(df.format(b)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + ") / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + "\n" +
                "c = " + changeCommaToDot(df.format(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))))) + " / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + "\n" +
                "c = " + changeCommaToDot(df.format(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))) / Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + " " + sMetricLong + "\n";
        // Same law pairing c with a and A.
        c_f[1] = "a / Sin A = b / Sin B = c / Sin C\n" +
                "\n" +
                "a / Sin A = c / Sin C\n" +
                "(a × Sin C) / Sin A = c\n" +
                "\n" +
                "c = (a × Sin C) / Sin A";
        // For example, a 3, C 90°, A 36.8699°: 3 / 0.6 = 5.
        c_d[1] = "c = (a × Sin C) / Sin A" + "\n" +
                "c = (" + changeCommaToDot(df.format(a)) + " × Sin " + changeCommaToDot(df.format(C)) + sMetricAngle + ") / Sin " + changeCommaToDot(df.format(A)) + sMetricAngle + "\n" +
                "c = (" + changeCommaToDot(df.format(a)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + ") / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + "\n" +
                "c = " + changeCommaToDot(df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))))) + " / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + "\n" +
                "c = " + changeCommaToDot(df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))) / Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + " " + sMetricLong + "\n";
        // Area formula with b and c enclosing A, rearranged for c.
        c_f[2] = "Area = (1 / 2) × b × c × Sin A\n" +
                "\n" +
                "          2 × Area = c × b × Sin A\n" +
                "c × (b × Sin A) = (2 × Area)\n" +
                "\n" +
                "c = (2 × Area) / (b × Sin A)";
        // For example, Area 6, b 4, A 36.8699°: 12 / (4 × 0.6) = 5.
        c_d[2] = "c = (2 × Area) / (b × Sin A)" + "\n" +
                "c = (2 × " + changeCommaToDot(df.format(Area)) + ") / (" + changeCommaToDot(df.format(b)) + " × Sin " + changeCommaToDot(df.format(A)) + sMetricAngle + ")" + "\n" +
                "c = " + changeCommaToDot(df.format(2 * Area)) + " / (" + changeCommaToDot(df.format(b)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + ")" + "\n" +
                "c = " + changeCommaToDot(df.format(2 * Area)) + " / " + changeCommaToDot(df.format(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + "\n" +
                "c = " + changeCommaToDot(df.format(2 * Area / (b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A)))))) + " " + sMetricLong + "\n";
        // Area formula with a and c enclosing B, rearranged for c.
        c_f[3] = "Area = (1 / 2) × a × c × Sin B\n" +
                "\n" +
                "          2 × Area = c × a × Sin B\n" +
                "c × (a × Sin B) = (2 × Area)\n" +
                "\n" +
                "c = (2 × Area) / (a × Sin B)";
        // For example, Area 6, a 3, B 53.1301°: 12 / (3 × 0.8) = 5.
        c_d[3] = "c = (2 × Area) / (a × Sin B)" + "\n" +
                "c = (2 × " + changeCommaToDot(df.format(Area)) + ") / (" + changeCommaToDot(df.format(a)) + " × Sin " + changeCommaToDot(df.format(B)) + sMetricAngle + ")" + "\n" +
                "c = " + changeCommaToDot(df.format(2 * Area)) + " / (" + changeCommaToDot(df.format(a)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + ")" + "\n" +
                "c = " + changeCommaToDot(df.format(2 * Area)) + " / " + changeCommaToDot(df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + "\n" +
                "c = " + changeCommaToDot(df.format(2 * Area / (a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))))) + " " + sMetricLong + "\n";
        // Law of cosines for c² stated without a derivation.
        c_f[4] = "c² = a² + b² - (2 × a × b × Cos C)";
        // The last two lines print c·c and c from the field.
        c_d[4] = "c² = a² + b² - (2 × a × b × Cos C)" + "\n" +
                "c² = " + changeCommaToDot(df.format(a)) + "² + " + changeCommaToDot(df.format(b)) + "² - (2 × " + changeCommaToDot(df.format(a)) + " × " + changeCommaToDot(df.format(b)) + " × Cos " + changeCommaToDot(df.format(C)) + sMetricAngle + ")" + "\n" +
                "c² = " + changeCommaToDot(df.format(a * a)) + " + " + changeCommaToDot(df.format(b * b)) + " - (" + changeCommaToDot(df.format(2 * a * b)) + " × " + new Formula().cos(dformat, sMetricAngle, String.valueOf(C)) + ")" + "\n" +
                "c² = " + changeCommaToDot(df.format(a * a + b * b)) + " - (" + changeCommaToDot(df.format(2 * a * b)) + " × " + new Formula().cos(dformat, sMetricAngle, String.valueOf(C)) + ")" + "\n" +
                "c² = " + changeCommaToDot(df.format(c * c)) + "\n" +
                "c = " + changeCommaToDot(df.format(c)) + " " + sMetricLong + "\n";

        /*--------------------------Area of a Triangle----------------------*/
        int index = 0;

        // Four ways to get the area. index must stay below the array length, so adding a
        // method means enlarging the array, or an ArrayIndexOutOfBoundsException follows.
        Area_d = new String[4];
        /* Find area of the triangle */
        Area_d[index] = "Area = ½ × b × Height" + "\n" +
                "Area = ½ × " + changeCommaToDot(df.format(b)) + " × " + changeCommaToDot(df.format(Height)) + "\n" +
                "Area = " + changeCommaToDot(df.format(0.5 * b * Height)) + " " + sMetricArea + "\n";
        // Moves to the next free slot. The final value 3 is the last valid index of Area_d.
        index = index + 1;

        // For example, b 4, c 5, A 36.8699°: ½ × 4 × 5 = 10, and 10 × 0.6 = 6.
        Area_d[index] = "Area = ½ × b × c × Sin A" + "\n" +
                "Area = ½ × " + changeCommaToDot(df.format(b)) + " × " + changeCommaToDot(df.format(c)) + " × Sin " + changeCommaToDot(df.format(A)) + sMetricAngle + "\n" +
                "Area = " + changeCommaToDot(df.format(0.5 * b * c)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + "\n" +
                "Area = " + changeCommaToDot(df.format(0.5 * b * c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + " " + sMetricArea + "\n";
        // Second of the four area slots filled.
        index = index + 1;

        // For example, a 3, b 4, C 90°: 6 × 1 = 6.
        Area_d[index] = "Area = ½ × a × b × Sin C" + "\n" +
                "Area = ½ × " + changeCommaToDot(df.format(a)) + " × " + changeCommaToDot(df.format(b)) + " × Sin " + changeCommaToDot(df.format(C)) + sMetricAngle + "\n" +
                "Area = " + changeCommaToDot(df.format(0.5 * a * b)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + "\n" +
                "Area = " + changeCommaToDot(df.format(0.5 * a * b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))))) + " " + sMetricArea + "\n";
        // Third slot filled. One more entry follows.
        index = index + 1;

        // For example, a 3, c 5, B 53.1301°: 7.5 × 0.8 = 6.
        Area_d[index] = "Area = ½ × a × c × Sin B" + "\n" +
                "Area = ½ × " + changeCommaToDot(df.format(a)) + " × " + changeCommaToDot(df.format(c)) + " × Sin " + changeCommaToDot(df.format(B)) + sMetricAngle + "\n" +
                "Area = " + changeCommaToDot(df.format(0.5 * a * c)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + "\n" +
                "Area = " + changeCommaToDot(df.format(0.5 * a * c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + " " + sMetricArea + "\n";

        /*--------------------------Height of the Triangle-------------------------*/

        index = 0;

        // Six height entries, all for the height onto side b. index is reset to 0 above
        // and must end at 5.
        Height_d = new String[6];

        // Height onto b from the area, for example Area 6 and b 4: 12 / 4 = 3.
        Height_d[index] = "Height = (2 × Area) / b" + "\n" +
                "Height = (2 × " + changeCommaToDot(df.format(Area)) + ") / " + changeCommaToDot(df.format(b)) + "\n" +
                "Height = " + changeCommaToDot(df.format(2 * Area)) + " / " + changeCommaToDot(df.format(b)) + "\n" +
                "Height = " + changeCommaToDot(df.format((2 * Area / b))) + " " + sMetricLong + "\n";
        // Each method advances index by one.
        index = index + 1;

        // The height onto b is the side c projected through angle A, for example 5 × 0.6 = 3.
        Height_d[index] = "Height = c × Sin A" + "\n" +
                "Height = " + changeCommaToDot(df.format(c)) + " × Sin " + changeCommaToDot(df.format(A)) + sMetricAngle + "\n" +
                "Height = " + changeCommaToDot(df.format(c)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + "\n" +
                "Height = " + changeCommaToDot(df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + " " + sMetricLong + "\n";
        // Second height slot filled.
        index = index + 1;

        // Same height reached from the other side: a × Sin C, for example 3 × 1 = 3.
        Height_d[index] = "Height = a × Sin C" + "\n" +
                "Height = " + changeCommaToDot(df.format(a)) + " × Sin " + changeCommaToDot(df.format(C)) + sMetricAngle + "\n" +
                "Height = " + changeCommaToDot(df.format(a)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + "\n" +
                "Height = " + changeCommaToDot(df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))))) + " " + sMetricLong + "\n";
        // Third slot filled.
        index = index + 1;

        // a·c·Sin B is twice the area, so dividing by b gives the same height, for example 15 ×
        // 0.8 / 4 = 3.
        Height_d[index] = "Height = (a × c × Sin B) / b" + "\n" +
                "Height = (" + changeCommaToDot(df.format(a)) + " × " + changeCommaToDot(df.format(c)) + " × Sin " + changeCommaToDot(df.format(B)) + sMetricAngle + ") / " + changeCommaToDot(df.format(b)) + "\n" +
                "Height = (" + changeCommaToDot(df.format(a * c)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + ") / " + changeCommaToDot(df.format(b)) + "\n" +
                "Height = " + changeCommaToDot(df.format(a * c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + " / " + changeCommaToDot(df.format(b)) + "\n" +
                "Height = " + changeCommaToDot(df.format(a * c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))) / b)) + " " + sMetricLong + "\n";
        // Fourth slot filled.
        index = index + 1;

        // This equals 2·Area / b, because a·Sin B = b·Sin A by the law of sines.
        Height_d[index] = "Height = (2 × Area × Sin A) / (a × Sin B)" + "\n" +
                "Height = (2 × " + changeCommaToDot(df.format(Area)) + " × Sin " + changeCommaToDot(df.format(A)) + sMetricAngle + ") / (" + changeCommaToDot(df.format(a)) + " × Sin " + changeCommaToDot(df.format(B)) + sMetricAngle + ")" + "\n" +
                "Height = (" + changeCommaToDot(df.format(2 * Area)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + ") / (" + changeCommaToDot(df.format(a)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + ")" + "\n" +
                "Height = " + changeCommaToDot(df.format(2 * Area * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + " / " + changeCommaToDot(df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + "\n" +
                "Height = " + changeCommaToDot(df.format((2 * Area * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A)))) / (a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))))) + " " + sMetricLong + "\n";
        // Fifth slot filled. The last entry uses index 5.
        index = index + 1;

        // Likewise c·Sin B = b·Sin C, so this also reduces to 2·Area / b.
        Height_d[index] = "Height = (2 × Area × Sin C) / (c × Sin B)" + "\n" +
                "Height = (2 × " + changeCommaToDot(df.format(Area)) + " × Sin " + changeCommaToDot(df.format(C)) + sMetricAngle + ") / (" + changeCommaToDot(df.format(c)) + " × Sin " + changeCommaToDot(df.format(B)) + sMetricAngle + ")" + "\n" +
                "Height = (" + changeCommaToDot(df.format(2 * Area)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + ") / (" + changeCommaToDot(df.format(c)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + ")" + "\n" +
                "Height = " + changeCommaToDot(df.format(2 * Area * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))))) + " / " + changeCommaToDot(df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + "\n" +
                "Height = " + changeCommaToDot(df.format((2 * Area * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C)))) / (c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))))) + " " + sMetricLong + "\n";

        /*-----------------------------------Parimeter (perimeter) of a Triangle--------------------------------*/
        int position_0 = 0;
        // A single perimeter method, so ibParimeter always wraps back to 0. For example, 3 + 4 + 5
        // = 12.
        Parimeter_d = new String[1];
        /* Find perimeter (parimeter) of the triangle */
        Parimeter_d[position_0] = "Parimeter = a + b + c" + "\n" +
                "Parimeter = " + changeCommaToDot(df.format(a)) + " + " + changeCommaToDot(df.format(b)) + " + " + changeCommaToDot(df.format(c)) + "\n" +
                "Parimeter = " + changeCommaToDot(df.format(a + b + c)) + " " + sMetricLong + "\n";
    }


    /**
     * Builds the arrays for a right triangle with C as the right angle, c the hypotenuse and a, b
     * the legs, as Sin A = a / c and c² = a² + b² show. It ignores the swap flag and the input
     * flags. Its lengths are 5, 5 and 1 for the angles, 7 for each side, 3 for area and 1 each for
     * height and perimeter.
     */
    public void right_Detail() {

        // ******************************** Angle A *********************************************

        A_d = new String[5];
        // Five entries for A. Each block below fills one formula text and one worked text at the
        // same index.
        A_f = new String[5];

        // A
        {
            // Angle sum. With C at 90°, B 53.1301° gives A = 36.8699°.
            StringBuilder sb = new StringBuilder();
            sb.append("A + B + C = 180\u00b0");
            sb.append("\n\n");
            sb.append("A = 180\u00b0 - B - C");
            // The formula text always says 180°, while the worked text uses s180.
            A_f[0] = sb.toString();

            sb = new StringBuilder();
            sb.append("A = " + s180 + " - B - C");
            sb.append("\n");
            sb.append("A = " + s180 + " - " + changeCommaToDot(df.format(B)) + sMetricAngle
                    + " - " + changeCommaToDot(df.format(C)) + sMetricAngle);
            sb.append("\n");

            // Uses the C field rather than a fixed 90, so the result follows the stored C.
            sb.append("A = " + changeCommaToDot(df.format(d180 - B - C)) + sMetricAngle);
            sb.append("\n");
            A_d[0] = sb.toString();
        }

        // A
        {
            // Sine of A as leg over hypotenuse. For example, a 3, c 5: 0.6, so A ≈ 36.8699°.
            StringBuilder sb = new StringBuilder();
            sb.append("Sin A = a / c");
            sb.append("\n\n");
            sb.append("A = arc Sin (a / c)");
            A_f[1] = sb.toString();

            sb = new StringBuilder();
            sb.append("A = arc Sin (a / c)");
            sb.append("\n");
            sb.append("A = arc Sin (" + changeCommaToDot(df.format(a)) + " / " + changeCommaToDot(df.format(c)) + ")");
            sb.append("\n");
            sb.append("A = arc Sin (" + changeCommaToDot(df.format(a / c)) +")");
            sb.append("\n");
            // asin is called on the Formula class itself, so it is static. The instance calls in
            // non_right_Detail reach the same method.
            sb.append("A = " + Formula.asin(dformat, sMetricAngle, String.valueOf(a/c)) + sMetricAngle);
            sb.append("\n");
            A_d[1] = sb.toString();
        }

        // A
        {
            // Cosine of A as adjacent leg over hypotenuse. For example, 4 / 5 = 0.8.
            StringBuilder sb = new StringBuilder();
            sb.append("Cos A = b / c");
            sb.append("\n\n");
            sb.append("A = arc Cos (b / c)");
            A_f[2] = sb.toString();

            sb = new StringBuilder();
            sb.append("A = arc Cos (b / c)");
            sb.append("\n");
            sb.append("A = arc Cos (" + changeCommaToDot(df.format(b)) + " / " + changeCommaToDot(df.format(c)) + ")");
            sb.append("\n");
            sb.append("A = arc Cos (" + changeCommaToDot(df.format(b / c)) +")");
            sb.append("\n");
            // The result text comes straight from Formula and is not passed through df again.
            sb.append("A = " + Formula.acos(dformat, sMetricAngle, String.valueOf(b/c)) + sMetricAngle);
            sb.append("\n");
            A_d[2] = sb.toString();
        }

        // A
        {
            // Tangent of A as the ratio of the legs. For example, 3 / 4 = 0.75, so A ≈ 36.8699°.
            StringBuilder sb = new StringBuilder();
            sb.append("Tan A = a / b");
            sb.append("\n\n");
            sb.append("A = arc Tan (a / b)");
            A_f[3] = sb.toString();

            sb = new StringBuilder();
            sb.append("A = arc Tan (a / b)");
            sb.append("\n");
            sb.append("A = arc Tan (" + changeCommaToDot(df.format(a)) + " / " + changeCommaToDot(df.format(b)) + ")");
            sb.append("\n");
            sb.append("A = arc Tan (" + changeCommaToDot(df.format(a / b)) +")");
            sb.append("\n");
            // The ratio a / b is formatted with String.valueOf, unrounded.
            sb.append("A = " + Formula.atan(dformat, sMetricAngle, String.valueOf(a/b)) + sMetricAngle);
            sb.append("\n");
            A_d[3] = sb.toString();
        }

        // A
        {
            // Area route, the same as in the general mode. For example, 12 / 20 = 0.6.
            StringBuilder sb = new StringBuilder();
            sb.append("Area = ( 1 / 2 ) \u00d7 b \u00d7 c \u00d7 Sin A");
            sb.append("\n\n");
            sb.append("( 2 \u00d7 Area ) / ( b \u00d7 c ) = Sin A");
            sb.append("\n");
            sb.append("Sin A = ( 2 \u00d7 Area ) / ( b \u00d7 c )");
            sb.append("\n\n");
            sb.append("A = arc Sin ( (2 \u00d7 Area) / (b \u00d7 c) )");
            A_f[4] = sb.toString();

            // The worked text uses the stored Area, b and c.
            sb = new StringBuilder();
            sb.append("A = arc Sin ( (2 \u00d7 Area) / (b \u00d7 c) )");
            sb.append("\n");
            sb.append("A = arc Sin ( (2 \u00d7 " +changeCommaToDot(df.format(Area)) +
                    ") / (" + changeCommaToDot(df.format(b)) + " \u00d7 "
                    + changeCommaToDot(df.format(c)) + ") )");
            sb.append("\n");
            sb.append("A = arc Sin ("
                    + changeCommaToDot(df.format(2 * Area)) + " / "
                    + changeCommaToDot(df.format(b * c)) +
                    ")");
            sb.append("\n");
            sb.append("A = arc Sin (" + changeCommaToDot(df.format(2 * Area / (b * c))) +")");
            sb.append("\n");
            sb.append("A = "
                    + Formula.asin(dformat, sMetricAngle, String.valueOf(2 * Area / (b * c)))
                    + sMetricAngle);
            sb.append("\n");
            A_d[4] = sb.toString();
        }

        // ******************************** Angle B *********************************************

        B_d = new String[5];
        // Five entries for B, mirroring those for A.
        B_f = new String[5];

        // B
        {
            // B = straight angle − A − C. For example, 180 − 36.8699 − 90 = 53.1301.
            StringBuilder sb = new StringBuilder();
            sb.append("A + B + C = 180\u00b0");
            sb.append("\n\n");
            sb.append("B = 180\u00b0 - A - C");
            B_f[0] = sb.toString();

            sb = new StringBuilder();
            sb.append("B = " + s180 + " - A - C");
            sb.append("\n");
            sb.append("B = " + s180 + " - " + changeCommaToDot(df.format(A)) + sMetricAngle
                    + " - " + changeCommaToDot(df.format(C)) + sMetricAngle);
            sb.append("\n");

            sb.append("B = " + changeCommaToDot(df.format(d180 - A - C)) + sMetricAngle);
            sb.append("\n");
            B_d[0] = sb.toString();
        }

        // B
        {
            // Sin B = b / c, for example 4 / 5 = 0.8, so B ≈ 53.1301°.
            StringBuilder sb = new StringBuilder();
            sb.append("Sin B = b / c");
            sb.append("\n\n");
            sb.append("B = arc Sin (b / c)");
            B_f[1] = sb.toString();

            sb = new StringBuilder();
            sb.append("B = arc Sin (b / c)");
            sb.append("\n");
            sb.append("B = arc Sin (" + changeCommaToDot(df.format(b)) + " / " + changeCommaToDot(df.format(c)) + ")");
            sb.append("\n");
            sb.append("B = arc Sin (" + changeCommaToDot(df.format(b / c)) +")");
            sb.append("\n");
            // Formula returns the result text already in the active unit.
            sb.append("B = " + Formula.asin(dformat, sMetricAngle, String.valueOf(b/c)) + sMetricAngle);
            sb.append("\n");
            B_d[1] = sb.toString();
        }

        // B
        {
            // Cos B = a / c, for example 3 / 5 = 0.6.
            StringBuilder sb = new StringBuilder();
            sb.append("Cos B = a / c");
            sb.append("\n\n");
            sb.append("B = arc Cos (a / c)");
            B_f[2] = sb.toString();

            sb = new StringBuilder();
            sb.append("B = arc Cos (a / c)");
            sb.append("\n");
            sb.append("B = arc Cos (" + changeCommaToDot(df.format(a)) + " / " + changeCommaToDot(df.format(c)) + ")");
            sb.append("\n");
            sb.append("B = arc Cos (" + changeCommaToDot(df.format(a / c)) +")");
            sb.append("\n");
            sb.append("B = " + Formula.acos(dformat, sMetricAngle, String.valueOf(a/c)) + sMetricAngle);
            sb.append("\n");
            B_d[2] = sb.toString();
        }

        // B
        {
            // Tan B = b / a, for example 4 / 3 ≈ 1.3333, so B ≈ 53.1301°.
            StringBuilder sb = new StringBuilder();
            sb.append("Tan B = b / a");
            sb.append("\n\n");
            sb.append("B = arc Tan (b / a)");
            B_f[3] = sb.toString();

            sb = new StringBuilder();
            sb.append("B = arc Tan (b / a)");
            sb.append("\n");
            sb.append("B = arc Tan (" + changeCommaToDot(df.format(b)) + " / " + changeCommaToDot(df.format(a)) + ")");
            sb.append("\n");
            sb.append("B = arc Tan (" + changeCommaToDot(df.format(b / a)) +")");
            sb.append("\n");
            sb.append("B = " + Formula.atan(dformat, sMetricAngle, String.valueOf(b/a)) + sMetricAngle);
            sb.append("\n");
            B_d[3] = sb.toString();
        }

        // B
        {
            // Area route with a and c enclosing B. For example, 12 / 15 = 0.8.
            StringBuilder sb = new StringBuilder();
            sb.append("Area = ( 1 / 2 ) \u00d7 a \u00d7 c \u00d7 Sin B");
            sb.append("\n\n");
            sb.append("( 2 \u00d7 Area ) / ( a \u00d7 c ) = Sin B");
            sb.append("\n");
            sb.append("Sin B = ( 2 \u00d7 Area ) / ( a \u00d7 c )");
            sb.append("\n\n");
            sb.append("B = arc Sin ( (2 \u00d7 Area) / (a \u00d7 c) )");
            B_f[4] = sb.toString();

            sb = new StringBuilder();
            sb.append("B = arc Sin ( (2 \u00d7 Area) / (a \u00d7 c) )");
            sb.append("\n");
            sb.append("B = arc Sin ( (2 \u00d7 " +changeCommaToDot(df.format(Area)) +
                    ") / (" + changeCommaToDot(df.format(a)) + " \u00d7 "
                    + changeCommaToDot(df.format(c)) + ") )");
            sb.append("\n");
            sb.append("B = arc Sin ("
                    + changeCommaToDot(df.format(2 * Area)) + " / "
                    + changeCommaToDot(df.format(a * c)) +
                    ")");
            sb.append("\n");
            sb.append("B = arc Sin (" + changeCommaToDot(df.format(2 * Area / (a * c))) +")");
            sb.append("\n");
            sb.append("B = "
                    + Formula.asin(dformat, sMetricAngle, String.valueOf(2 * Area / (a * c)))
                    + sMetricAngle);
            sb.append("\n");
            B_d[4] = sb.toString();
        }

        // ******************************** Angle C *********************************************

        C_d = new String[1];
        // C is the right angle, so there is a single worked text and no formula text. ibAngleC
        // wraps at 1 in this mode.
        C_f = new String[1];

        // C
        {
            // The only C entry is a fixed statement rather than a computed step.
            StringBuilder sb = new StringBuilder();

            // This text does not depend on the C field or on the active unit.
            sb.append("C = 90\u00b0");
            sb.append("\n");
            C_d[0] = sb.toString();
        }

        // ******************************** Side a **********************************************

        a_d = new String[7];
        // Seven entries for side a, matching the wrap at 7 in ibSide_a for this mode.
        a_f = new String[7];

        // a
        {
            // Pythagoras rearranged for a leg. For example, c 5 and b 4: 25 − 16 = 9, so a = 3.
            StringBuilder sb = new StringBuilder();
            sb.append("c²" + " = "+ "a²" + " + " + "b²");
            sb.append("\n\n");
            sb.append("c²" + " - " + "b²" + " = "+ "a²");
            sb.append("\n\n");
            sb.append("a²" + " = " + "c²" + " - " + "b²");
            a_f[0] = sb.toString();

            // The last two lines print a·a and a from the field rather than evaluating c² − b².
            sb = new StringBuilder();
            sb.append("a" + "² = " + "c" +"² - "+ "b" + "²");
            sb.append("\n");
            sb.append("a" + "² = " + changeCommaToDot(df.format(c)) + "² - "
                    + changeCommaToDot(df.format(b)) + "²");

            sb.append("\n");
            sb.append("a" + "² = " + changeCommaToDot(df.format(c * c)) + " - "
                    + changeCommaToDot(df.format(b * b)));
            sb.append("\n");

            // For 3-4-5 this prints 9.
            sb.append("a" + "² = " + changeCommaToDot(df.format(a * a)));
            sb.append("\n");

            sb.append("a = " + changeCommaToDot(df.format(a)) + " " + sMetricLong);
            sb.append("\n");

            a_d[0] = sb.toString();
        }

        // a
        {
            // a = c × Sin A, for example 5 × 0.6 = 3.
            StringBuilder sb = new StringBuilder();
            sb.append("Sin A = a / c");
            sb.append("\n\n");
            sb.append("Sin A \u00d7 c = a");
            sb.append("\n\n");
            sb.append("a = c \u00d7 Sin A");
            a_f[1] = sb.toString();

            sb = new StringBuilder();
            sb.append("a = c \u00d7 Sin A");
            sb.append("\n");
            sb.append("a = " + changeCommaToDot(df.format(c)) + " \u00d7 Sin "
                    + changeCommaToDot(df.format(A)) + sMetricAngle);

            sb.append("\n");

            sb.append("a = " + changeCommaToDot(df.format(c)) + " \u00d7 "
                    + Formula.sin(dformat, sMetricAngle, String.valueOf(A)));

            sb.append("\n");

            // The sine text is parsed back to multiply by c.
            sb.append("a = " + changeCommaToDot(df.format(c* Double.valueOf(Formula.sin(dformat, sMetricAngle, String.valueOf(A)))))
                    + " " + sMetricLong);
            sb.append("\n");

            a_d[1] = sb.toString();
        }

        // a
        {
            // a = b × Tan A, for example 4 × 0.75 = 3.
            StringBuilder sb = new StringBuilder();
            sb.append("Tan A = a / b");
            sb.append("\n\n");
            sb.append("Tan A \u00d7 b = a");
            sb.append("\n\n");
            sb.append("a = b \u00d7 Tan A");
            a_f[2] = sb.toString();

            sb = new StringBuilder();
            sb.append("a = b \u00d7 Tan A");
            sb.append("\n");
            sb.append("a = " + changeCommaToDot(df.format(b)) + " \u00d7 Tan "
                    + changeCommaToDot(df.format(A)) + sMetricAngle);

            sb.append("\n");

            sb.append("a = " + changeCommaToDot(df.format(b)) + " \u00d7 "
                    + Formula.tan(dformat, sMetricAngle, String.valueOf(A)));

            sb.append("\n");

            // The tangent text is parsed back to multiply by b.
            sb.append("a = " + changeCommaToDot(df.format(b * Double.valueOf(Formula.tan(dformat, sMetricAngle, String.valueOf(A)))))
                    + " " + sMetricLong);
            sb.append("\n");

            a_d[2] = sb.toString();
        }

        // a
        {
            // a = c × Cos B, with Cos 53.1301° = 0.6, giving 3.
            StringBuilder sb = new StringBuilder();
            sb.append("Cos B = a / c");
            sb.append("\n\n");
            sb.append("Cos B \u00d7 c = a");
            sb.append("\n\n");
            sb.append("a = c \u00d7 Cos B");
            a_f[3] = sb.toString();

            sb = new StringBuilder();
            sb.append("a = c \u00d7 Cos B");
            sb.append("\n");
            sb.append("a = " + changeCommaToDot(df.format(c)) + " \u00d7 Cos "
                    + changeCommaToDot(df.format(B)) + sMetricAngle);

            sb.append("\n");

            sb.append("a = " + changeCommaToDot(df.format(c)) + " \u00d7 "
                    + Formula.cos(dformat, sMetricAngle, String.valueOf(B)));

            sb.append("\n");

            // The cosine text is parsed back to multiply by c.
            sb.append("a = " + changeCommaToDot(df.format(c * Double.valueOf(Formula.cos(dformat, sMetricAngle, String.valueOf(B)))))
                    + " " + sMetricLong);
            sb.append("\n");

            a_d[3] = sb.toString();
        }

        // a
        {
            // a = b / Tan B, for example 4 / 1.3333 = 3.
            StringBuilder sb = new StringBuilder();
            sb.append("Tan B = b / a");
            sb.append("\n\n");
            sb.append("Tan B \u00d7 a = b");
            sb.append("\n\n");
            sb.append("a = b / Tan B");
            a_f[4] = sb.toString();

            sb = new StringBuilder();
            sb.append("a = b / Tan B");
            sb.append("\n");
            sb.append("a = " + changeCommaToDot(df.format(b)) + " / Tan "
                    + changeCommaToDot(df.format(B)) + sMetricAngle);

            sb.append("\n");

            sb.append("a = " + changeCommaToDot(df.format(b)) + " / "
                    + Formula.tan(dformat, sMetricAngle, String.valueOf(B)));

            sb.append("\n");

            // The division uses the parsed tangent text.
            sb.append("a = " + changeCommaToDot(df.format(b / Double.valueOf(Formula.tan(dformat, sMetricAngle, String.valueOf(B)))))
                    + " " + sMetricLong);
            sb.append("\n");

            a_d[4] = sb.toString();
        }

        // a
        {
            // The legs form the right angle, so the area is half their product. For example, 12 /
            // 4 = 3.
            StringBuilder sb = new StringBuilder();
            sb.append("Area = (1/ 2) \u00d7 a \u00d7 b");
            sb.append("\n");
            sb.append("\n         Area \u00d7 2 = a \u00d7 b");
            sb.append("\n(2 \u00d7 Area) / b = a");
            sb.append("\n\na = (2 \u00d7 Area) / b");
            a_f[5] = sb.toString();

            sb = new StringBuilder();
            sb.append("a = (2 \u00d7 Area) / b");
            sb.append("\n");
            sb.append("a = (2 \u00d7 " + changeCommaToDot(df.format(Area)) +") / "
                    + changeCommaToDot(df.format(b)));

            sb.append("\n");

            sb.append("a = " + changeCommaToDot(df.format(2 * Area)) + " / "
                    + changeCommaToDot(df.format(b)));

            sb.append("\n");

            // The final value is rounded through df.
            sb.append("a = " + changeCommaToDot(df.format(2 * Area / b)) + " " + sMetricLong);
            sb.append("\n");

            a_d[5] = sb.toString();
        }

        // a
        {
            // Area route through Sin B. For example, 12 / (5 × 0.8) = 3.
            StringBuilder sb = new StringBuilder();

            sb.append("Area = (1/ 2) \u00d7 a \u00d7 c \u00d7 Sin B");
            sb.append("\n");
            sb.append("\nArea \u00d7 2 = a \u00d7 c \u00d7 Sin B");
            sb.append("\n(2 \u00d7 Area) / (c \u00d7 Sin B) = a");
            sb.append("\n\na = (2 \u00d7 Area) / (c \u00d7 Sin B)");
            a_f[6] = sb.toString();

            sb = new StringBuilder();
            sb.append("a = (2 \u00d7 Area) / (c \u00d7 Sin B)");
            sb.append("\n");
            sb.append("a = (2 \u00d7 " + changeCommaToDot(df.format(Area)) +") / (" +
                    changeCommaToDot(df.format(c)) + " \u00d7 Sin " +
                    changeCommaToDot(df.format(B)) + sMetricAngle + ")");

            sb.append("\n");

            sb.append("a = " + changeCommaToDot(df.format(2 * Area)) + " / ("
                    + changeCommaToDot(df.format(c)) + " \u00d7 "
                    + Formula.sin(dformat, sMetricAngle, String.valueOf(B)) + ")");

            sb.append("\n");

            sb.append("a = " + changeCommaToDot(df.format(2 * Area)) + " / "
                    + changeCommaToDot(df.format(c* Double.valueOf(Formula.sin(dformat, sMetricAngle, String.valueOf(B))))));

            sb.append("\n");

            // The divisor c·Sin B is computed from the parsed sine.
            sb.append("a = " + changeCommaToDot(df.format(2 * Area / (c* Double.valueOf(Formula.sin(dformat, sMetricAngle, String.valueOf(B))))))
                    + " " + sMetricLong);
            sb.append("\n");

            a_d[6] = sb.toString();
        }

        // ******************************** Side b **********************************************

        b_d = new String[7];
        // Seven entries for side b, mirroring side a.
        b_f = new String[7];

        // b
        {
            // b² = c² − a², for example 25 − 9 = 16, so b = 4. The last lines print b from the
            // field.
            StringBuilder sb = new StringBuilder();
            sb.append("c²" + " = "+ "a²" + " + " + "b²");
            sb.append("\n\n");
            sb.append("c²" + " - " + "a²" + " = "+ "b²");
            sb.append("\n\n");
            sb.append("b²" + " = " + "c²" + " - " + "a²");
            b_f[0] = sb.toString();

            sb = new StringBuilder();
            sb.append("b" + "² = " + "c" +"² - "+ "a" + "²");
            sb.append("\n");
            sb.append("b" + "² = " + changeCommaToDot(df.format(c))+ "² - "
                    + changeCommaToDot(df.format(a)) + "²");

            sb.append("\n");
            sb.append("b" + "² = " + changeCommaToDot(df.format(c * c)) + " - "
                    + changeCommaToDot(df.format(a * a)));
            sb.append("\n");

            // For 3-4-5 this prints 16.
            sb.append("b" + "² = " + changeCommaToDot(df.format(b * b)));
            sb.append("\n");

            sb.append("b = " + changeCommaToDot(df.format(b)) + " " + sMetricLong);
            sb.append("\n");
            b_d[0] = sb.toString();
        }

        // b
        {
            // b = c × Cos A, for example 5 × 0.8 = 4.
            StringBuilder sb = new StringBuilder();
            sb.append("Cos A = b / c");
            sb.append("\n\n");
            sb.append("Cos A \u00d7 c = b");
            sb.append("\n\n");
            sb.append("b = c \u00d7 Cos A");
            b_f[1] = sb.toString();

            sb = new StringBuilder();
            sb.append("b = c \u00d7 Cos A");
            sb.append("\n");
            sb.append("b" + " = " + changeCommaToDot(df.format(c))+ " \u00d7 Cos "
                    + changeCommaToDot(df.format(A)) + sMetricAngle);

            sb.append("\n");

            sb.append("b = " + changeCommaToDot(df.format(c)) + " \u00d7 "
                    + Formula.cos(dformat, sMetricAngle, String.valueOf(A)));

            sb.append("\n");

            sb.append("b = " + changeCommaToDot(df.format(c * Double.valueOf(Formula.cos(dformat, sMetricAngle, String.valueOf(A)))))
                    + " " + sMetricLong);

            sb.append("\n");
            b_d[1] = sb.toString();
        }

        // b
        {
            // b = a / Tan A, for example 3 / 0.75 = 4.
            StringBuilder sb = new StringBuilder();
            sb.append("Tan A = a / b");
            sb.append("\n\n");
            sb.append("Tan A \u00d7 b = a");
            sb.append("\n\n");
            sb.append("b = a / Tan A");
            b_f[2] = sb.toString();

            sb = new StringBuilder();
            sb.append("b = a / Tan A");
            sb.append("\n");
            sb.append("b = " + changeCommaToDot(df.format(a)) + " / Tan "
                    + changeCommaToDot(df.format(A)) + sMetricAngle);

            sb.append("\n");

            sb.append("b = " + changeCommaToDot(df.format(a)) + " / "
                    + Formula.tan(dformat, sMetricAngle, String.valueOf(A)));

            sb.append("\n");

            sb.append("b = " + changeCommaToDot(df.format(a / Double.valueOf(Formula.tan(dformat, sMetricAngle, String.valueOf(A)))))
                    + " " + sMetricLong);
            sb.append("\n");

            b_d[2] = sb.toString();
        }

        // b
        {
            // b = c × Sin B, for example 5 × 0.8 = 4.
            StringBuilder sb = new StringBuilder();
            sb.append("Sin B = b / c");
            sb.append("\n\n");
            sb.append("Sin B \u00d7 c = b");
            sb.append("\n\n");
            sb.append("b = c \u00d7 Sin B");
            b_f[3] = sb.toString();

            sb = new StringBuilder();
            sb.append("b = c \u00d7 Sin B");
            sb.append("\n");
            sb.append("b = " + changeCommaToDot(df.format(c)) + " \u00d7 Sin "
                    + changeCommaToDot(df.format(B)) + sMetricAngle);

            sb.append("\n");

            sb.append("b = " + changeCommaToDot(df.format(c)) + " \u00d7 "
                    + Formula.sin(dformat, sMetricAngle, String.valueOf(B)));

            sb.append("\n");

            sb.append("b = " + changeCommaToDot(df.format(c * Double.valueOf(Formula.sin(dformat, sMetricAngle, String.valueOf(B)))))
                    + " " + sMetricLong);
            sb.append("\n");

            b_d[3] = sb.toString();
        }

        // b
        {
            // b = a × Tan B, for example 3 × 1.3333 = 4.
            StringBuilder sb = new StringBuilder();
            sb.append("Tan B = b / a");
            sb.append("\n\n");
            sb.append("Tan B \u00d7 a = b");
            sb.append("\n\n");
            sb.append("b = a \u00d7 Tan B");
            b_f[4] = sb.toString();

            sb = new StringBuilder();
            sb.append("b = a \u00d7 Tan B");
            sb.append("\n");
            sb.append("b = " + changeCommaToDot(df.format(a)) + " \u00d7 Tan "
                    + changeCommaToDot(df.format(B)) + sMetricAngle);

            sb.append("\n");

            sb.append("b = " + changeCommaToDot(df.format(a)) + " \u00d7 "
                    + Formula.tan(dformat, sMetricAngle, String.valueOf(B)));

            sb.append("\n");

            sb.append("b = " + changeCommaToDot(df.format(a * Double.valueOf(Formula.tan(dformat, sMetricAngle, String.valueOf(B)))))
                    + " " + sMetricLong);
            sb.append("\n");

            b_d[4] = sb.toString();
        }

        // b
        {
            // Half the product of the legs, solved for b. For example, 12 / 3 = 4.
            StringBuilder sb = new StringBuilder();
            sb.append("Area = (1/ 2) \u00d7 a \u00d7 b");
            sb.append("\n");
            sb.append("\n         Area \u00d7 2 = a \u00d7 b");
            sb.append("\n(2 \u00d7 Area) / a = b");
            sb.append("\n\nb = (2 \u00d7 Area) / a");
            b_f[5] = sb.toString();

            sb = new StringBuilder();
            sb.append("b = (2 \u00d7 Area) / a");
            sb.append("\n");
            sb.append("b = (2 \u00d7 " + changeCommaToDot(df.format(Area)) +") / "
                    + changeCommaToDot(df.format(a)));

            sb.append("\n");

            sb.append("b = " + changeCommaToDot(df.format(2 * Area)) + " / "
                    + changeCommaToDot(df.format(a)));

            sb.append("\n");

            sb.append("b = " + changeCommaToDot(df.format(2 * Area / a)) + " " + sMetricLong);
            sb.append("\n");

            b_d[5] = sb.toString();
        }

        // b
        {
            // Area route through Sin A. For example, 12 / (5 × 0.6) = 4.
            StringBuilder sb = new StringBuilder();

            sb.append("Area = (1/ 2) \u00d7 b \u00d7 c \u00d7 Sin A");
            sb.append("\n");
            sb.append("\nArea \u00d7 2 = b \u00d7 c \u00d7 Sin A");
            sb.append("\n(2 \u00d7 Area) / (c \u00d7 Sin A) = b");
            sb.append("\n\nb = (2 \u00d7 Area) / (c \u00d7 Sin A)");
            b_f[6] = sb.toString();

            sb = new StringBuilder();
            sb.append("b = (2 \u00d7 Area) / (c \u00d7 Sin A)");
            sb.append("\n");
            sb.append("b = (2 \u00d7 " + changeCommaToDot(df.format(Area)) +") / (" +
                    changeCommaToDot(df.format(c)) + " \u00d7 Sin " +
                    changeCommaToDot(df.format(A)) + sMetricAngle + ")");

            sb.append("\n");

            sb.append("b = " + changeCommaToDot(df.format(2 * Area)) + " / ("
                    + changeCommaToDot(df.format(c)) + " \u00d7 "
                    + Formula.sin(dformat, sMetricAngle, String.valueOf(A)) + ")");

            sb.append("\n");

            sb.append("b = " + changeCommaToDot(df.format(2 * Area)) + " / "
                    + changeCommaToDot(df.format(c* Double.valueOf(Formula.sin(dformat, sMetricAngle, String.valueOf(A))))));

            sb.append("\n");

            sb.append("b = " + changeCommaToDot(df.format(2 * Area / (c* Double.valueOf(Formula.sin(dformat, sMetricAngle, String.valueOf(A))))))
                    + " " + sMetricLong);
            sb.append("\n");

            b_d[6] = sb.toString();
        }

        // ******************************** Side c *********************************************

        c_d = new String[7];
        // Seven entries for the hypotenuse c.
        c_f = new String[7];

        // c
        {
            // This block sets its formula text directly instead of through a builder.
            c_f[0] = "c² = a² + b²";

            // Pythagoras for the hypotenuse: 9 + 16 = 25, so c = 5. The last two lines print c
            // from the field.
            StringBuilder sb = new StringBuilder();
            sb.append("c"+ "² = "+ "a" + "² + " + "b"+"²");

            sb.append("\nc" + "² = " + changeCommaToDot(df.format(a)) + "² + "
                    + changeCommaToDot(df.format(b)) + "²");

            sb.append("\nc" + "² = " + changeCommaToDot(df.format(a * a)) + " + "
                    + changeCommaToDot(df.format(b * b)));

            // For 3-4-5 this prints 25.
            sb.append("\nc" + "² = " + changeCommaToDot(df.format(c * c)));

            sb.append("\nc = " + changeCommaToDot(df.format(c)) + " " + sMetricLong);
            sb.append("\n");

            c_d[0] = sb.toString();
        }

        // c
        {
            // c = a / Sin A, for example 3 / 0.6 = 5.
            StringBuilder sb = new StringBuilder();
            sb.append("Sin A = a / c");
            sb.append("\n\n");
            sb.append("a / Sin A = c");
            sb.append("\n\n");
            sb.append("c = a / Sin A");
            c_f[1] = sb.toString();

            sb = new StringBuilder();
            sb.append("c = a / Sin A");
            sb.append("\n");
            sb.append("c = " + changeCommaToDot(df.format(a)) + " / Sin "
                    + changeCommaToDot(df.format(A)) + sMetricAngle);

            sb.append("\n");

            sb.append("c = " + changeCommaToDot(df.format(a)) + " / "
                    + Formula.sin(dformat, sMetricAngle, String.valueOf(A)));

            sb.append("\n");

            sb.append("c = " + changeCommaToDot(df.format(a / Double.valueOf(Formula.sin(dformat, sMetricAngle, String.valueOf(A)))))
                    + " " + sMetricLong);
            sb.append("\n");

            c_d[1] = sb.toString();
        }

        // c
        {
            // c = b / Cos A, for example 4 / 0.8 = 5.
            StringBuilder sb = new StringBuilder();
            sb.append("Cos A = b / c");
            sb.append("\n\n");
            sb.append("b / Cos A = c");
            sb.append("\n\n");
            sb.append("c = b / Cos A");
            c_f[2] = sb.toString();

            sb = new StringBuilder();
            sb.append("c = b / Cos A");
            sb.append("\n");
            sb.append("c = " + changeCommaToDot(df.format(b)) + " / Cos "
                    + changeCommaToDot(df.format(A)) + sMetricAngle);

            sb.append("\n");

            sb.append("c = " + changeCommaToDot(df.format(b)) + " / "
                    + Formula.cos(dformat, sMetricAngle, String.valueOf(A)));

            sb.append("\n");

            sb.append("c = " + changeCommaToDot(df.format(b / Double.valueOf(Formula.cos(dformat, sMetricAngle, String.valueOf(A)))))
                    + " " + sMetricLong);
            sb.append("\n");

            c_d[2] = sb.toString();
        }

        // c
        {
            // c = b / Sin B, for example 4 / 0.8 = 5.
            StringBuilder sb = new StringBuilder();
            sb.append("Sin B = b / c");
            sb.append("\n\n");
            sb.append("b / Sin B = c");
            sb.append("\n\n");
            sb.append("c = b / Sin B");
            c_f[3] = sb.toString();

            sb = new StringBuilder();
            sb.append("c = b / Sin B");
            sb.append("\n");
            sb.append("c = " + changeCommaToDot(df.format(b)) + " / Sin "
                    + changeCommaToDot(df.format(B)) + sMetricAngle);

            sb.append("\n");

            sb.append("c = " + changeCommaToDot(df.format(b)) + " / "
                    + Formula.sin(dformat, sMetricAngle, String.valueOf(B)));

            sb.append("\n");

            sb.append("c = " + changeCommaToDot(df.format(b / Double.valueOf(Formula.sin(dformat, sMetricAngle, String.valueOf(B)))))
                    + " " + sMetricLong);
            sb.append("\n");

            c_d[3] = sb.toString();
        }

        // c
        {
            // c = a / Cos B, for example 3 / 0.6 = 5.
            StringBuilder sb = new StringBuilder();
            sb.append("Cos B = a / c");
            sb.append("\n\n");
            sb.append("a / Cos B = c");
            sb.append("\n\n");
            sb.append("c = a / Cos B");
            c_f[4] = sb.toString();

            sb = new StringBuilder();
            sb.append("c = a / Cos B");
            sb.append("\n");
            sb.append("c = " + changeCommaToDot(df.format(a)) + " / Cos "
                    + changeCommaToDot(df.format(B)) + sMetricAngle);

            sb.append("\n");

            sb.append("c = " + changeCommaToDot(df.format(a)) + " / "
                    + Formula.cos(dformat, sMetricAngle, String.valueOf(B)));

            sb.append("\n");

            sb.append("c = " + changeCommaToDot(df.format(a / Double.valueOf(Formula.cos(dformat, sMetricAngle, String.valueOf(B)))))
                    + " " + sMetricLong);
            sb.append("\n");

            c_d[4] = sb.toString();
        }

        // c
        {
            // Area route through Sin A, solved for c. For example, 12 / (4 × 0.6) = 5.
            StringBuilder sb = new StringBuilder();

            sb.append("Area = (1/ 2) \u00d7 b \u00d7 c \u00d7 Sin A");
            sb.append("\n");
            sb.append("\nArea \u00d7 2 = c \u00d7 b \u00d7 Sin A");
            sb.append("\n(2 \u00d7 Area) / (b \u00d7 Sin A) = c");
            sb.append("\n\nc = (2 \u00d7 Area) / (b \u00d7 Sin A)");
            c_f[5] = sb.toString();

            sb = new StringBuilder();
            sb.append("c = (2 \u00d7 Area) / (b \u00d7 Sin A)");
            sb.append("\n");
            sb.append("c = (2 \u00d7 " + changeCommaToDot(df.format(Area)) +") / (" +
                    changeCommaToDot(df.format(b)) + " \u00d7 Sin " +
                    changeCommaToDot(df.format(A)) + sMetricAngle + ")");

            sb.append("\n");

            sb.append("c = " + changeCommaToDot(df.format(2 * Area)) + " / ("
                    + changeCommaToDot(df.format(b)) + " \u00d7 "
                    + Formula.sin(dformat, sMetricAngle, String.valueOf(A)) + ")");

            sb.append("\n");

            sb.append("c = " + changeCommaToDot(df.format(2 * Area)) + " / "
                    + changeCommaToDot(df.format(b* Double.valueOf(Formula.sin(dformat, sMetricAngle, String.valueOf(A))))));

            sb.append("\n");

            sb.append("c = " + changeCommaToDot(df.format(2 * Area / (b* Double.valueOf(Formula.sin(dformat, sMetricAngle, String.valueOf(A))))))
                    + " " + sMetricLong);
            sb.append("\n");
            c_d[5] = sb.toString();
        }

        // c
        {
            // Area route through Sin B, solved for c. For example, 12 / (3 × 0.8) = 5.
            StringBuilder sb = new StringBuilder();
            sb.append("Area = (1/ 2) \u00d7 a \u00d7 c \u00d7 Sin B");
            sb.append("\n");
            sb.append("\nArea \u00d7 2 = c \u00d7 a \u00d7 Sin B");
            sb.append("\n(2 \u00d7 Area) / (a \u00d7 Sin B) = c");
            sb.append("\n\nc = (2 \u00d7 Area) / (a \u00d7 Sin B)");
            c_f[6] = sb.toString();

            sb = new StringBuilder();
            sb.append("c = (2 \u00d7 Area) / (a \u00d7 Sin B)");
            sb.append("\n");
            sb.append("c = (2 \u00d7 " + changeCommaToDot(df.format(Area)) +") / (" +
                    changeCommaToDot(df.format(a)) + " \u00d7 Sin " +
                    changeCommaToDot(df.format(B)) + sMetricAngle + ")");

            sb.append("\n");

            sb.append("c = " + changeCommaToDot(df.format(2 * Area)) + " / ("
                    + changeCommaToDot(df.format(a)) + " \u00d7 "
                    + Formula.sin(dformat, sMetricAngle, String.valueOf(B)) + ")");

            sb.append("\n");

            sb.append("c = " + changeCommaToDot(df.format(2 * Area)) + " / "
                    + changeCommaToDot(df.format(a* Double.valueOf(Formula.sin(dformat, sMetricAngle, String.valueOf(B))))));

            sb.append("\n");

            sb.append("c = " + changeCommaToDot(df.format(2 * Area / (a* Double.valueOf(Formula.sin(dformat, sMetricAngle, String.valueOf(B))))))
                    + " " + sMetricLong);
            sb.append("\n");
            c_d[6] = sb.toString();
        }

        // ******************************** Area ************************************************
        Area_d = new String[3];

        // Area
        {
            // The legs act as base and height: ½ × 4 × 3 = 6. Three area entries match the wrap at
            // 3 in ibArea for this mode.
            StringBuilder sb = new StringBuilder();
            sb.append("Area = \u00bd \u00d7 b \u00d7 a");
            sb.append("\nArea = \u00bd \u00d7 "
                    + changeCommaToDot(df.format(b)) + " \u00d7 "
                    + changeCommaToDot(df.format(a)));
            // A local primitive, computed once and formatted once.
            double area = 0.5 * b * a;
            sb.append("\nArea = " + changeCommaToDot(df.format(area)) + " " + sMetricArea);
            sb.append("\n");
            Area_d[0] = sb.toString();
        }

        // Area
        {
            // ½ × b × c × Sin A, for example 10 × 0.6 = 6.
            StringBuilder sb = new StringBuilder();
            sb.append("Area = \u00bd \u00d7 b \u00d7 c \u00d7 Sin A");
            sb.append("\nArea = \u00bd \u00d7 "
                    + changeCommaToDot(df.format(b)) + " \u00d7 "
                    + changeCommaToDot(df.format(c)) + " \u00d7 Sin "
                    + changeCommaToDot(df.format(A)) + sMetricAngle);

            sb.append("\nArea = " + changeCommaToDot(df.format(0.5 * b * c)) +
                    " \u00d7 " + Formula.sin(dformat, sMetricAngle, String.valueOf(A)));

            sb.append("\nArea = " + changeCommaToDot(df.format(0.5 * b *
                    c * Double.valueOf(Formula.sin(dformat, sMetricAngle, String.valueOf(A))))) + " " + sMetricArea);

            sb.append("\n");
            Area_d[1] = sb.toString();
        }

        // Area
        {
            // ½ × a × c × Sin B, for example 7.5 × 0.8 = 6.
            StringBuilder sb = new StringBuilder();
            sb.append("Area = \u00bd \u00d7 a \u00d7 c \u00d7 Sin B");
            sb.append("\nArea = \u00bd \u00d7 "
                    + changeCommaToDot(df.format(a)) + " \u00d7 "
                    + changeCommaToDot(df.format(c)) + " \u00d7 Sin "
                    + changeCommaToDot(df.format(B)) + sMetricAngle);

            sb.append("\nArea = " + changeCommaToDot(df.format(0.5 * a * c)) +
                    " \u00d7 " + Formula.sin(dformat, sMetricAngle, String.valueOf(B)));

            sb.append("\nArea = " + changeCommaToDot(df.format(0.5 * a *
                    c * Double.valueOf(Formula.sin(dformat, sMetricAngle, String.valueOf(B))))) + " " + sMetricArea);

            sb.append("\n");
            Area_d[2] = sb.toString();
        }

        // Height
        {
            // Leg a is perpendicular to b, so it is the height onto b. There is a single entry,
            // and ibHeight wraps at 1 in this mode.
            Height_d = new String[1];
            StringBuilder sb = new StringBuilder();
            sb.append("Height = a");
            sb.append("\nHeight = " + changeCommaToDot(df.format(a)) + " " + sMetricLong);
            sb.append("\n");
            Height_d[0] = sb.toString();
        }

        // Parimeter
        {
            // The sum of the three sides, for example 3 + 4 + 5 = 12.
            Parimeter_d = new String[1];
            StringBuilder sb = new StringBuilder();
            sb.append("Parimeter = a + b + c");
            sb.append("\nParimeter = " + changeCommaToDot(df.format(a))
                    + " + " + changeCommaToDot(df.format(b))
                    + " + " + changeCommaToDot(df.format(c)));

            sb.append("\nParimeter = " + changeCommaToDot(df.format(a + b + c)) + " " + sMetricLong);
            sb.append("\n");
            Parimeter_d[0] = sb.toString();
        }
    }

    /**
     * Shows the next method for A. The counter is incremented first and wrapped when it reaches
     * the length built for the current case, so these limits must stay in step with
     * non_right_Detail and right_Detail.
     */
    public void ibAngleA() {
        // Incrementing before the check means that reaching the limit shows entry 0 again.
        iA++;

        // Second solution shown: only one entry is cycled, so the index always returns to 0.
        if (iDetailAmbiguousCase == 1) {   // angle discloses that it is an ambiguous case
            if (iA == 1) {
                iA = 0;
            }
        } else {  //  Check in Saved Data whether it is an ambiguous case

            if (sharedpreferences.getString("Ambiguous Case", "0").equals("1") && input_a == 0) {  // only if side a is the output not input

                // Two entries in this case, so the index alternates between 0 and 1.
                if (iA == 2) {
                    iA = 0;
                }

            } else {
                // The full set cycles from 0 to 4 and back. right_Detail also builds five A
                // entries.
                if (iA == 5) {
                    iA = 0;
                }
            }
        }  // iDetailAmbiguousCase

        // Shows the worked text for the new index. The formula dialog reads the same index.
        tvAngleA_Detail.setText(A_d[iA]);
    }

    /**
     * Same cycling for B, with the ambiguity test on input_b.
     */
    public void ibAngleB() {

        // Advance first, then wrap.
        iB++;

        // One entry while the second solution is shown.
        if (iDetailAmbiguousCase == 1) {   // angle discloses that it is an ambiguous case
            if (iB == 1) {
                iB = 0;
            }
        } else {   //  Check in Saved Data whether it is an ambiguous case

            if (sharedpreferences.getString("Ambiguous Case", "0").equals("1") && input_b == 0) {  // only if side b is the output not input

                // Two entries when b was not an input.
                if (iB == 2) {
                    iB = 0;
                }

            } else {
                // Five entries otherwise.
                if (iB == 5) {
                    iB = 0;
                }
            }
        }  // iDetailAmbiguousCase

        // Updates the text for B.
        tvAngleB_Detail.setText(B_d[iB]);
    }

    /**
     * C also checks the mode, because a right triangle has only the single 90° entry.
     */
    public void ibAngleC() {

        // Advance first, then wrap.
        iC++;

        // The mode is read from preferences at each click.
        String s = sharedpreferences.getString("non-right", "0");

        if (s.equals("1")) {  // non right triangle

            // One entry while the second solution is shown.
            if (iDetailAmbiguousCase == 1) {   // angle discloses that it is an ambiguous case
                if (iC == 1) {
                    iC = 0;
                }
            } else {   //  Check in Saved Data whether it is an ambiguous case

                if (sharedpreferences.getString("Ambiguous Case", "0").equals("1") && input_c == 0) {  // only if side c is the output not input

                    // Two entries when c was not an input.
                    if (iC == 2) {
                        iC = 0;
                    }
                } else {
                    // Five entries otherwise.
                    if (iC == 5) {
                        iC = 0;
                    }
                }
            }  // iDetailAmbiguousCase
        } else {  // right triangle

            // Right triangle: C_d has one entry.
            if (iC == 1) {
                iC = 0;
            }
        }

        // Updates the text for C.
        tvAngleC_Detail.setText(C_d[iC]);
    }

    /**
     * Side a wraps at 5 for a general triangle and at 7 for a right one, matching the a_d lengths.
     * The swap state does not change the side array lengths.
     */
    public void ibSide_a() {

        // Advance first, then wrap.
        ia++;

        // The mode is read from preferences at each click.
        String s = sharedpreferences.getString("non-right", "0");

        if (s.equals("1")) {  // non right triangle

            // Five general methods.
            if (ia == 5) {
                ia = 0;
            }

        } else {   // right triangle

            // Seven right-angle methods.
            if (ia == 7) {
                ia = 0;
            }

        }


        // Updates the text for side a.
        tvSide_a_Detail.setText(a_d[ia]);
    }

    /**
     * Side b wraps at 6 in the general mode, which adds the area-and-height method, and at 7 in
     * the right mode.
     */
    public void ibSide_b() {

        // Advance first, then wrap.
        ib++;

        // The mode is read from preferences at each click.
        String s = sharedpreferences.getString("non-right", "0");

        if (s.equals("1")) {  // non right triangle

            // Six general methods.
            if (ib == 6) {
                ib = 0;
            }

        } else {   // right triangle

            // Seven right-angle methods.
            if (ib == 7) {
                ib = 0;
            }
        }

        // Updates the text for side b.
        tvSide_b_Detail.setText(b_d[ib]);
    }

    /**
     * Side c wraps at 5 in the general mode and at 7 in the right mode.
     */
    public void ibSide_c() {

        // Advance first, then wrap.
        ic++;

        // The mode is read from preferences at each click.
        String s = sharedpreferences.getString("non-right", "0");

        if (s.equals("1")) {  // non right triangle

            // Five general methods.
            if (ic == 5) {
                ic = 0;
            }

        } else {   // right triangle

            // Seven right-angle methods.
            if (ic == 7) {
                ic = 0;
            }
        }

        // Updates the text for side c.
        tvSide_c_Detail.setText(c_d[ic]);
    }

    /**
     * Area wraps at 4 in the general mode and at 3 in the right mode, the lengths of Area_d in
     * each.
     */
    public void ibArea() {
        // Advance first, then wrap.
        iArea++;

        // The mode is read from preferences at each click.
        String s = sharedpreferences.getString("non-right", "0");

        if (s.equals("1")) {  // non right triangle

            // Four general methods.
            if (iArea == 4) {
                iArea = 0;
            }

        } else {   // right triangle

            // Three right-angle methods.
            if (iArea == 3) {
                iArea = 0;
            }
        }

        // Updates the text for the area.
        tvArea_Detail.setText(Area_d[iArea]);
    }

    /**
     * Height wraps at 6 in the general mode and at 1 in the right mode, where the height is simply
     * side a.
     */
    public void ibHeight() {

        // Advance first, then wrap.
        iHeight++;

        // The mode is read from preferences at each click.
        String s = sharedpreferences.getString("non-right", "0");

        if (s.equals("1")) {  // non right triangle

            // Six general methods.
            if (iHeight == 6) {
                iHeight = 0;
            }

        } else {   // right triangle

            // One right-angle method.
            if (iHeight == 1) {
                iHeight = 0;
            }

        }


        // Updates the text for the height.
        tvHeight_Detail.setText(Height_d[iHeight]);
    }

    /**
     * Both modes build one perimeter entry, so the index always returns to 0.
     */
    public void ibParimeter() {

        // Advance first, then wrap.
        iParimeter++;

        // One entry only.
        if (iParimeter == 1) {
            iParimeter = 0;
        }


        // Updates the text for the perimeter.
        tvParimeter_Detail.setText(Parimeter_d[iParimeter]);
    }

    /**
     * Opens MainActivity through an explicit intent. It is shared by the top button and the back
     * key.
     */
    public void detail_to_main() {
        // An explicit intent naming the main activity class.
        Intent intent = new Intent(this, MainActivity.class);
        // Launches the main screen.
        startActivity(intent);
    }

    /**
     * Attaches the result rows of values that were not inputs, in the fixed order A, B, C, a, b,
     * c, area, height, perimeter.
     */
    public void llDetail() {

        // Clearing first prevents adding a row twice, because addView throws IllegalStateException
        // for a child that already has a parent.
        llDetail.removeAllViews();  //reset

        // Angle rows come first.
        if (input_A == 0) {
            llDetail.addView(rlAngleA_Parent);
        }
        if (input_B == 0) {
            llDetail.addView(rlAngleB_Parent);
        }
        if (input_C == 0) {
            llDetail.addView(rlAngleC_Parent);
        }


        // Then the side rows.
        if (input_a == 0) {
            llDetail.addView(rlSide_a_Parent);
        }
        if (input_b == 0) {
            llDetail.addView(rlSide_b_Parent);
        }
        if (input_c == 0) {
            llDetail.addView(rlSide_c_Parent);
        }

        // Then area, height and perimeter.
        if (input_Area == 0) {
            llDetail.addView(rlArea_Parent);
        }

        if (input_Height == 0) {
            llDetail.addView(rlHeight_Parent);
        }

        if (input_Parimeter == 0) {
            llDetail.addView(rlParimeter_Parent);
        }


    }

    /**
     * Counterpart of llDetail: attaches an input row for each value flagged 1, so each value
     * appears in exactly one of the two panels.
     */
    public void llInput() {

        // Cleared for the same reason as in llDetail.
        llInput.removeAllViews();  //reset

        // Same order as the detail rows: angles, sides, area, height, perimeter.
        if (input_A == 1) {
            llInput.addView(rlInput_A);
        }

        if (input_B == 1) {
            llInput.addView(rlInput_B);
        }

        if (input_C == 1) {
            llInput.addView(rlInput_C);
        }

        if (input_a == 1) {
            llInput.addView(rlInput_a);
        }

        if (input_b == 1) {
            llInput.addView(rlInput_b);
        }

        if (input_c == 1) {
            llInput.addView(rlInput_c);
        }

        if (input_Area == 1) {
            llInput.addView(rlInput_Area);
        }

        if (input_Height == 1) {
            llInput.addView(rlInput_Height);
        }

        if (input_Parimeter == 1) {
            llInput.addView(rlInput_Parimeter);
        }


    }

    /**
     * Opens a dialog with the formula derivation for the value whose button was pressed. The text
     * comes from that value's *_f array at its current counter, so it matches the worked text on
     * screen.
     */
    public void onClickFormula(View view) {

        // Buttons are told apart by id. Each branch differs only in the array and counter it uses.
        if (view.getId() == btFormulaAngleA.getId()) {

            // The inflater comes from this activity's context.
            LayoutInflater li = LayoutInflater.from(this);
            // The layout is inflated without a parent, because the dialog supplies one when it is
            // shown.
            View promptsView = li.inflate(R.layout.pro_version_dialog, null);

            // The builder attaches the inflated view as the dialog content.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setView(promptsView);

            // Looks up the text view inside the inflated dialog layout, not in the activity.
            final TextView tvDialog = (TextView) promptsView.findViewById(R.id.tvDialog);
            // An entry that was never assigned is null, which the TextView shows as empty text.
            tvDialog.setText(A_f[iA]);

            // Stored in the field, replacing the previous dialog reference.
            alertDialog = alertDialogBuilder.create();
            // Shown at once, with no buttons added.
            alertDialog.show();

        } else if (view.getId() == btFormulaAngleB.getId()) {


            LayoutInflater li = LayoutInflater.from(this);
            View promptsView = li.inflate(R.layout.pro_version_dialog, null);

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setView(promptsView);

            final TextView tvDialog = (TextView) promptsView.findViewById(R.id.tvDialog);
            tvDialog.setText(B_f[iB]);

            alertDialog = alertDialogBuilder.create();
            alertDialog.show();

        } else if (view.getId() == btFormulaAngleC.getId()) {


            LayoutInflater li = LayoutInflater.from(this);
            View promptsView = li.inflate(R.layout.pro_version_dialog, null);

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setView(promptsView);

            final TextView tvDialog = (TextView) promptsView.findViewById(R.id.tvDialog);
            tvDialog.setText(C_f[iC]);

            alertDialog = alertDialogBuilder.create();
            alertDialog.show();

        } else if (view.getId() == btFormulaSide_a.getId()) {


            LayoutInflater li = LayoutInflater.from(this);
            View promptsView = li.inflate(R.layout.pro_version_dialog, null);

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setView(promptsView);

            final TextView tvDialog = (TextView) promptsView.findViewById(R.id.tvDialog);
            tvDialog.setText(a_f[ia]);

            alertDialog = alertDialogBuilder.create();
            alertDialog.show();

        } else if (view.getId() == btFormulaSide_b.getId()) {


            LayoutInflater li = LayoutInflater.from(this);
            View promptsView = li.inflate(R.layout.pro_version_dialog, null);

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setView(promptsView);

            final TextView tvDialog = (TextView) promptsView.findViewById(R.id.tvDialog);
            tvDialog.setText(b_f[ib]);

            alertDialog = alertDialogBuilder.create();
            alertDialog.show();

        } else if (view.getId() == btFormulaSide_c.getId()) {


            LayoutInflater li = LayoutInflater.from(this);
            View promptsView = li.inflate(R.layout.pro_version_dialog, null);

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setView(promptsView);

            final TextView tvDialog = (TextView) promptsView.findViewById(R.id.tvDialog);
            tvDialog.setText(c_f[ic]);

            alertDialog = alertDialogBuilder.create();
            alertDialog.show();

        }

    }

    /**
     * Returns s with every comma replaced by a dot, so "36,8699" becomes "36.8699", and returns
     * text without a comma unchanged. This is needed because DecimalFormat follows the device
     * locale while Double.valueOf accepts only a dot. A null s throws NullPointerException, and an
     * empty s comes back empty.
     */
    private static String changeCommaToDot(String s) {
        // The result is built up only when a comma is found.
        String r = "";  // result
        // Records whether the first pass found a comma.
        int commaExist = 0;

        // The first pass only detects a comma.
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == ',') {
                commaExist = 1;
                // Pushing i past the end stops the loop after the first comma.
                i = s.length() + 1;  // prevent from keep searching
            }
        }

        if (commaExist == 1) {
            // The second pass copies every character and turns each comma into a dot, so "1,5"
            // becomes "1.5".
            for (int i = 0; i < s.length(); i++) {
                if (s.charAt(i) == ',') {
                    r = r + ".";  // change from comma to dot
                } else {
                    r = r + s.charAt(i);
                }
            }
        }

        // No comma: the input string itself is returned.
        if (commaExist != 1) {  // just use the original number if comma is not found
            r = s;
        }

        // The result is either the converted copy or the original string.
        return r;
    }  // changeCommaToDot(String s)

}
