package sands9.trigonometrycalculator_pro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageSwitcher;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Screen state for the calculator, kept in fields: view references, per-unit text and int values,
 * and preference names.
 */
public class MainActivity extends Activity {
	TextView tvSymbol_a, tvSymbol_b, tvSymbol_c, tvSymbol_A, tvSymbol_B, tvSymbol_C, 
			tvSymbol_Area, tvSymbol_Height, tvSymbol_Parimeter;
	EditText etA, etB, etC, etParimeter, etArea, etHeight;
	EditText et_a, et_b, et_c;
	EditText et_A_DMS_1, et_A_DMS_2, et_A_DMS_3, et_B_DMS_1, et_B_DMS_2,
			et_B_DMS_3, et_C_DMS_1, et_C_DMS_2, et_C_DMS_3;
	Button btArea, btHeight, btParimeter;
	Button bt_a, bt_b, bt_c;
	Button btA, btB, btC;
	Button btAmbiguousCase;
	Button btA_DMS, btB_DMS, btC_DMS;
	Button btSolve, btClear;
	Button btDetail;
	RelativeLayout rlArea, rlHeight, rlParimeter;
	RelativeLayout rl_a, rl_b, rl_c;
	RelativeLayout rlA, rlB, rlC;
	RelativeLayout rlA_DMS, rlB_DMS, rlC_DMS;

	LinearLayout llParent_Main;

	/**
	 * Java starts these int fields at 0 until code assigns them, so 0 is also their value before
	 * any input.
	 */
	int ambiguous_case, dmsA, dmsB, dmsC;
	int viewAmbiguousCase;
	String A_deg, B_deg, C_deg, A_grad, B_grad, C_grad, A_rad, B_rad,
			C_rad;
	int i_A_deg, i_B_deg, i_C_deg, i_A_grad, i_B_grad, i_C_grad, i_A_rad,
			i_B_rad, i_C_rad,i_A_DMS, i_B_DMS, i_C_DMS;

	// Metric units
	String a_cm, b_cm, c_cm, L_cm, 
		h_cm, p_cm;
	int i_a_cm, i_b_cm, i_c_cm, 
		i_L_cm, i_h_cm, i_p_cm;

	String a_mm, b_mm, c_mm, L_mm, h_mm, 
		p_mm;
	int i_a_mm, i_b_mm, i_c_mm, 
		i_L_mm, i_h_mm, i_p_mm;

	String a_m, b_m, c_m, L_m, h_m, p_m;
	
	int i_a_m, i_b_m, i_c_m, i_L_m,
		i_h_m, i_p_m;

	// Customary units
	String a_in, b_in, c_in, L_in, h_in, 
		p_in;
	int i_a_in, i_b_in, i_c_in, i_L_in, 
		i_h_in, i_p_in;

	String a_ft, b_ft, c_ft, L_ft, h_ft, p_ft;
	int i_a_ft, i_b_ft, i_c_ft, i_L_ft, 
		i_h_ft, i_p_ft;

	int input_a, input_b, input_c, input_A, input_B, input_C, input_abc, 
		input_ABC, input_h, input_L, input_p;

	int next, prev;
	ImageButton ibImageNext, ibImagePrev, ibSettings;
	ImageSwitcher isMain;
	DecimalFormat df;
	AlertDialog alertDialog;

	/**
	 * Fixed strings that name stored preferences; changing a value no longer matches text saved
	 * under the old one.
	 */
	public static final String mypreference = "mypref";
	public static final String right_Metric = "right_Metric";
	public static final String right_Data = "right_Data";
	public static final String right_DMS = "right_DMS";
	public static final String non_right_Metric = "non_right_Metric";
	public static final String non_right_Data = "non_right_Data";
	public static final String non_right_DMS = "non_right_DMS";
	public static final String non_right_Metric_2 = "non_right_Metric_2";
	public static final String non_right_Data_2 = "non_right_Data_2";
	public static final String non_right_DMS_2 = "non_right_DMS";
	public static final String SInputdecimal = "4";
	SharedPreferences sharedpreferences;
	/**
	 * The elements are boxed Double, so each slot starts as null rather than 0.0 and needs a check
	 * before unboxing.
	 */
	Double data1[], data2[];
	String Sdecimal = "4";
	/**
	 * Stays null until assigned, unlike Sdecimal, which starts with a value.
	 */
	String dformat;

	String bannerAdSale = "";		
}
