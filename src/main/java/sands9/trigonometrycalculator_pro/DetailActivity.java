package sands9.trigonometrycalculator_pro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.DecimalFormat;

public class DetailActivity extends Activity{


	/**
	 * These are compile-time constants, so other classes that reference them copy the value when
	 * they are built; changing a value means rebuilding those classes too.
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
	 * Holds the same text as the instance field Sdecimal, but is final and shared, so editing one
	 * does not change the other.
	 */
	public static final String SInputdecimal = "4";
	SharedPreferences sharedpreferences;

	//Create Input Screen
	LinearLayout llInput;
	ScrollView svInput;

	ScrollView svDetail;
	LinearLayout rlDetail_Parent;
	RelativeLayout rlTriangle;
	LinearLayout llDetail;

	/**
	 * Plain int fields here and below start at 0, never null.
	 */
	int view_input;
	int view_detail;
	int view_triangle;

	/**
	 * Unlike SInputdecimal, this can be reassigned and belongs to each instance.
	 */
	String Sdecimal = "4";
	/**
	 * Stays null until assigned, so formatting with it before then throws NullPointerException.
	 */
	DecimalFormat df;


	String s180;
	String dformat;
	/**
	 * The Double fields here and below are boxed and start as null, not 0.0; using one in
	 * arithmetic before it is set throws NullPointerException.
	 */
	Double d180;
	// sides
	Double a;
	Double b;
	Double c;
	String[] a_f;
	String[] b_f;
	String[] c_f;
	String[] a_d;
	String[] b_d;
	String[] c_d;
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
	Double Height;
	Double Area;
	Double Parimeter;
	// angles
	Double A;
	Double B;
	Double C;
	// metric length text
	String sMetricLong;
	// metric angle text
	String sMetricAngle;



	AlertDialog alertDialog;
	String sMetricArea;

	// all Triangle Name Button
	ImageButton ibTriangleName;
	RelativeLayout rlTriangleName;

	// all Input Layout
	RelativeLayout rlInputName;
	ImageButton ibInputName;
	RelativeLayout rlSide_a_Parent, rlSide_b_Parent, rlSide_c_Parent, rlAngleA_Parent, rlAngleB_Parent, rlAngleC_Parent;
	ImageButton ibSide_a, ibSide_b, ibSide_c, ibAngleA, ibAngleB, ibAngleC;
	TextView tvInput_a, tvInput_b, tvInput_c, tvInput_A, tvInput_B, tvInput_C;
	RelativeLayout rlInput_a, rlInput_b, rlInput_c, rlInput_A, rlInput_B, rlInput_C;
	int iA, iB, iC;
	int iHeight, iArea, iParimeter;
	RelativeLayout rlHeight_Parent, rlArea_Parent, rlParimeter_Parent;
	ImageButton ibHeight, ibArea, ibParimeter;
	TextView tvInput_Height, tvInput_Area, tvInput_Parimeter;
	RelativeLayout rlInput_Height, rlInput_Area, rlInput_Parimeter;

	// all Detail Layout
	RelativeLayout rlDetailName;
	ImageButton ibDetailName;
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
	

	int input_a, input_b, input_c, input_A, input_B, input_C, input_Area,
			input_Height, input_Parimeter;



}
