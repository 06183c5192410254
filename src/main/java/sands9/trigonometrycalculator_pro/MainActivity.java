/*
 * Runs the main screen of a triangle calculator that solves either a general or a right-angled
 * triangle from entered angles A, B, C, sides a, b, c, area, height and perimeter. Each quantity
 * has a unit button whose popup rewrites the field in the new unit, through inputABC for angles
 * (including a degree-minute-second form) or abchp for lengths and areas. Both keep one text per
 * unit and a one-hot flag for the unit last typed. solve converts every field to degrees and
 * meters, runs Formula's solver repeatedly until all nine values are filled, looks for a second
 * (ambiguous) solution and shows the result through view_solved. Inputs, results, unit labels and
 * DMS states live in SharedPreferences under separate keys for the general view, its second
 * solution and the right-angled view. prev and next save one view and rebuild the other with
 * fill_non_right or fill_right, and the detail screen opens only while the fields still match the
 * last stored solution.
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
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;
import java.text.DecimalFormat;



/**
 * All screen state lives in instance fields that the click listeners set up in onCreate and that
 * the methods below read and write. Nothing passes between the methods except through these fields
 * and the SharedPreferences file named by mypreference. Which triangle is shown is decided by prev
 * and next, and whether an angle row is plain or DMS by its dms flag. Every listener runs on the
 * UI thread, so the fields are only touched from there.
 */
public class MainActivity extends Activity {
	/**
	 * Unit symbols shown beside each field, such as "°", "rad", "g", "in" or "m²". inputABC, abchp
	 * and both fill methods rewrite them whenever a unit button changes or a view is restored, so
	 * each symbol follows the text of the button next to it.
	 */
	TextView tvSymbol_a, tvSymbol_b, tvSymbol_c, tvSymbol_A, tvSymbol_B, tvSymbol_C, 
			tvSymbol_Area, tvSymbol_Height, tvSymbol_Parimeter;
	/**
	 * Plain value fields for the three angles and for perimeter, area and height. Their text is
	 * read in the unit named on the matching button and parsed with Double.valueOf, so it must use
	 * a dot as decimal separator. That is why every number this class writes into them first
	 * passes through changeCommaToDot.
	 */
	EditText etA, etB, etC, etParimeter, etArea, etHeight;
	/**
	 * Side fields, read like the others in the unit shown on bt_a, bt_b and bt_c and converted to
	 * meters before solving.
	 */
	EditText et_a, et_b, et_c;
	/**
	 * Three part fields per angle for the DMS form. They are passed as dms[0], dms[1] and dms[2]
	 * to Formula.DMS_to_degree and are filled from Formula.degree_to_DMS in the same order. Only
	 * the set whose row is shown, as told by dmsA, dmsB or dmsC, is read by solve and getData.
	 */
	EditText et_A_DMS_1, et_A_DMS_2, et_A_DMS_3, et_B_DMS_1, et_B_DMS_2,
			et_B_DMS_3, et_C_DMS_1, et_C_DMS_2, et_C_DMS_3;
	/**
	 * Unit buttons. The text of each button is the unit its field is in, and every conversion
	 * below matches that text exactly, for example "Meter" or "Centimeter²". A new menu title
	 * would need a branch in each comparison chain, or the value it labels is left at 0 or
	 * unchanged.
	 */
	Button btArea, btHeight, btParimeter;
	Button bt_a, bt_b, bt_c;
	Button btA, btB, btC;
	/**
	 * Switches between the two solutions of an ambiguous general triangle. Its text " 1 " or " 2 "
	 * is compared in saveMetric, next and main_to_detail to pick the preference keys, so the
	 * spaces are part of the value.
	 */
	Button btAmbiguousCase;
	Button btA_DMS, btB_DMS, btC_DMS;
	Button btSolve, btClear;
	Button btDetail;
	/**
	 * Rows of the form. llParent_Main is emptied and refilled with one row per angle, plain or
	 * DMS, followed by the six rows for sides, area, height and perimeter, in that order every
	 * time it is rebuilt.
	 */
	RelativeLayout rlArea, rlHeight, rlParimeter;
	RelativeLayout rl_a, rl_b, rl_c;
	RelativeLayout rlA, rlB, rlC;
	RelativeLayout rlA_DMS, rlB_DMS, rlC_DMS;

	/**
	 * Container whose children are removed and re-added by inputABC and the fill methods; each row
	 * view is added to it once per rebuild.
	 */
	LinearLayout llParent_Main;

	/**
	 * ambiguous_case becomes 1 when solve finds a second triangle and is then handed to Formula's
	 * solver. dmsA, dmsB and dmsC are 1 while that angle's row shows the DMS fields and 0 while it
	 * shows the plain field.
	 */
	int ambiguous_case, dmsA, dmsB, dmsC;
	/**
	 * 0 while the first solution of an ambiguous case is shown and 1 for the second;
	 * ambiguous_case() flips it together with the button text, and fill_non_right sets it back to
	 * 0.
	 */
	int viewAmbiguousCase;
	/**
	 * Each angle kept as text in degree, grad and radian. Only the one marked by its flag below
	 * holds what was typed; inputABC fills the others by conversion. "0" is the reset value set in
	 * onCreate and clear.
	 */
	String A_deg, B_deg, C_deg, A_grad, B_grad, C_grad, A_rad, B_rad,
			C_rad;
	/**
	 * One-hot flags telling which unit an angle was last entered in, with i_A_DMS standing for the
	 * DMS fields. A popup listener sets one of them to 1 and the rest to 0 before inputABC
	 * converts from that unit.
	 */
	int i_A_deg, i_B_deg, i_C_deg, i_A_grad, i_B_grad, i_C_grad, i_A_rad,
			i_B_rad, i_C_rad,i_A_DMS, i_B_DMS, i_C_DMS;

	// Metric units
	String a_cm, b_cm, c_cm, L_cm, 
		h_cm, p_cm;
	/**
	 * Same scheme for lengths and area: one string per unit for each of a, b, c, area L, height h
	 * and perimeter p, plus a flag that is 1 for the unit the value was last typed in. abchp
	 * converts from the flagged string into all the others.
	 */
	int i_a_cm, i_b_cm, i_c_cm, 
		i_L_cm, i_h_cm, i_p_cm;

	String a_mm, b_mm, c_mm, L_mm, h_mm, 
		p_mm;
	int i_a_mm, i_b_mm, i_c_mm, 
		i_L_mm, i_h_mm, i_p_mm;

	/**
	 * The meter strings are the hub of every length conversion in abchp. A value typed in feet,
	 * inches, centimeters or millimeters is first turned into the meter string, and all other
	 * units are derived from that meter string.
	 */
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

	/**
	 * Each is 1 when the matching value was nonzero at the last solve. input_abc is 3 when all
	 * three sides were given and input_ABC is 1 when exactly one angle was. solve sets them,
	 * mirrors them into preference keys, and clear resets the single-quantity ones.
	 */
	int input_a, input_b, input_c, input_A, input_B, input_C, input_abc, 
		input_ABC, input_h, input_L, input_p;

	/**
	 * Which triangle is shown: prev is 1 for the general triangle and next is 1 for the
	 * right-angled one. prev() and next() always set them to opposite values. solve, saveMetric
	 * and main_to_detail branch on prev, while clear uses both.
	 */
	int next, prev;
	ImageButton ibImageNext, ibImagePrev, ibSettings;
	/**
	 * Shows the picture of the current triangle type; prev() and next() swap its image resource.
	 */
	ImageSwitcher isMain;
	/**
	 * Formatter built from dformat in onCreate. Every number shown or stored through it is then
	 * passed to changeCommaToDot, because its separator follows the device locale.
	 */
	DecimalFormat df;
	AlertDialog alertDialog;

	/**
	 * Name of the preference file that holds every key read and written in this class.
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
	public static final String non_right_DMS_2 = "non_right_DMS_2";
	/**
	 * Serves as the preference key under which onCreate looks up the number of decimal places.
	 */
	public static final String SInputdecimal = "4";
	SharedPreferences sharedpreferences;
	/**
	 * Nine values of the first and second solution, in the order A, B, C, a, b, c, area, height,
	 * perimeter, with angles in degrees and lengths in meters. solve fills them and
	 * ambiguous_case() reloads them from preferences.
	 */
	Double data1[], data2[];
	/**
	 * Number of decimal places as text. It stays "4" unless the preference exists, and it must
	 * parse as an int because onCreate loops Integer.valueOf(Sdecimal) times.
	 */
	String Sdecimal = "4";
	/**
	 * DecimalFormat pattern such as "#.####", built in onCreate and passed along with the values
	 * to each Formula call.
	 */
	String dformat;

	String bannerAdSale = "";		

    /**
     * Binds the views, applies the saved colour, builds df from the saved decimal count, sets
     * every stored unit string to "0" and wires every button. It finishes by restoring the
     * general-triangle view through fill_non_right. The listeners only act later, so the field
     * text they read is whatever is present at click time.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below, which would return null
        // without it.
        setContentView(R.layout.activity_main);

        // Keeps the soft keyboard closed when the screen opens, applied on Lollipop and later
        // only.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        // Opened before the colour block because every colour and stored default below is read
        // from it.
        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);

        RelativeLayout rlParent_Main = (RelativeLayout) findViewById(R.id.rlParentMain);
        ibImagePrev = (ImageButton) findViewById(R.id.ibImagePrev);
        ibImageNext = (ImageButton) findViewById(R.id.ibImageNext);
        RelativeLayout rlHeader = (RelativeLayout) findViewById(R.id.rlHeader);
        ibSettings = (ImageButton) findViewById(R.id.ibSettings);
        btA = (Button) findViewById(R.id.btA);
        btB = (Button) findViewById(R.id.btB);
        btC = (Button) findViewById(R.id.btC);
        btA_DMS = (Button) findViewById(R.id.btA_DMS);
        btB_DMS = (Button) findViewById(R.id.btB_DMS);
        btC_DMS = (Button) findViewById(R.id.btC_DMS);
        bt_a = (Button) findViewById(R.id.bt_a);
        bt_b = (Button) findViewById(R.id.bt_b);
        bt_c = (Button) findViewById(R.id.bt_c);
        btArea = (Button) findViewById(R.id.btArea);
        btHeight = (Button) findViewById(R.id.btHeight);
        btParimeter = (Button) findViewById(R.id.btParimeter);
        ibSettings = (ImageButton) findViewById(R.id.ibSettings);
        btSolve = (Button) findViewById(R.id.btSolve);
        btClear = (Button) findViewById(R.id.btClear);
        btDetail = (Button) findViewById(R.id.btDetail);

        // A saved colour is applied to the header, every unit button and the action buttons.
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, so only
        // parsable colour strings may be stored under "Colour".
        if (sharedpreferences.contains("Colour")) {
            rlHeader.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));

            btA.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            btB.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            btC.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            btA_DMS.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            btB_DMS.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            btC_DMS.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            bt_a.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            bt_b.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            bt_c.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            btArea.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            btHeight.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            btParimeter.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            ibSettings.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            btSolve.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            btClear.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            btDetail.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));


            // The status bar colour only takes effect once the window draws the system bar
            // backgrounds, so the flag is added first. Both calls exist from Lollipop on, hence
            // the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            }
        } else {
            // Without a saved colour the same set of views gets the literal that serves as
            // fallback everywhere else in this class.
            rlHeader.setBackgroundColor(Color.parseColor("#00574B"));

            btA.setBackgroundColor(Color.parseColor("#00574B"));
            btB.setBackgroundColor(Color.parseColor("#00574B"));
            btC.setBackgroundColor(Color.parseColor("#00574B"));
            btA_DMS.setBackgroundColor(Color.parseColor("#00574B"));
            btB_DMS.setBackgroundColor(Color.parseColor("#00574B"));
            btC_DMS.setBackgroundColor(Color.parseColor("#00574B"));
            bt_a.setBackgroundColor(Color.parseColor("#00574B"));
            bt_b.setBackgroundColor(Color.parseColor("#00574B"));
            bt_c.setBackgroundColor(Color.parseColor("#00574B"));
            btArea.setBackgroundColor(Color.parseColor("#00574B"));
            btHeight.setBackgroundColor(Color.parseColor("#00574B"));
            btParimeter.setBackgroundColor(Color.parseColor("#00574B"));
            ibSettings.setBackgroundColor(Color.parseColor("#00574B"));
            btSolve.setBackgroundColor(Color.parseColor("#00574B"));
            btClear.setBackgroundColor(Color.parseColor("#00574B"));
            btDetail.setBackgroundColor(Color.parseColor("#00574B"));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#00574B"));
            }
        }

        // The decimal count is only replaced when its key exists; otherwise Sdecimal keeps its
        // "4".
        if (sharedpreferences.contains(SInputdecimal)) {
            Sdecimal = sharedpreferences.getString(SInputdecimal, "0");
        }
        // Builds the pattern as "#." followed by one '#' per decimal place. Sdecimal "4" gives
        // "#.####", which formats 3.14159 as "3.1416", 2.5 as "2.5" and 90.0 as "90", because
        // trailing zeros are dropped.
        dformat = "#.";
        for (int i = 0; i < Integer.valueOf(Sdecimal); i++)
            dformat = dformat + "#";
        df = new DecimalFormat(dformat);

        // Nine slots each, matching the order of the arrays Formula's solvers return.
        data1 = new Double[9];
        data2 = new Double[9];

        // The row views are looked up once here and then moved in and out of llParent_Main by the
        // rebuilds.
        llParent_Main = (LinearLayout) findViewById(R.id.llParent_Main);
        rlA = (RelativeLayout) findViewById(R.id.rlA);
        rlB = (RelativeLayout) findViewById(R.id.rlB);
        rlC = (RelativeLayout) findViewById(R.id.rlC);
        rlA_DMS = (RelativeLayout) findViewById(R.id.rlA_DMS);
        rlB_DMS = (RelativeLayout) findViewById(R.id.rlB_DMS);
        rlC_DMS = (RelativeLayout) findViewById(R.id.rlC_DMS);
        rl_a = (RelativeLayout) findViewById(R.id.rl_a);
        rl_b = (RelativeLayout) findViewById(R.id.rl_b);
        rl_c = (RelativeLayout) findViewById(R.id.rl_c);
        rlArea = (RelativeLayout) findViewById(R.id.rlArea);
        rlHeight = (RelativeLayout) findViewById(R.id.rlHeight);
        rlParimeter = (RelativeLayout) findViewById(R.id.rlParimeter);

        tvSymbol_A = (TextView) findViewById(R.id.tvSymbol_A);
        tvSymbol_B = (TextView) findViewById(R.id.tvSymbol_B);
        tvSymbol_C = (TextView) findViewById(R.id.tvSymbol_C);
        tvSymbol_a = (TextView) findViewById(R.id.tvSymbol_a);
        tvSymbol_b = (TextView) findViewById(R.id.tvSymbol_b);
        tvSymbol_c = (TextView) findViewById(R.id.tvSymbol_c);
        tvSymbol_Area = (TextView) findViewById(R.id.tvSymbol_Area);
        tvSymbol_Height = (TextView) findViewById(R.id.tvSymbol_Height);
        tvSymbol_Parimeter = (TextView) findViewById(R.id.tvSymbol_Parimeter);

        etA = (EditText) findViewById(R.id.etA);
        et_A_DMS_1 = (EditText) findViewById(R.id.et_A_DMS_1);
        et_A_DMS_2 = (EditText) findViewById(R.id.et_A_DMS_2);
        et_A_DMS_3 = (EditText) findViewById(R.id.et_A_DMS_3);
        etB = (EditText) findViewById(R.id.etB);
        et_B_DMS_1 = (EditText) findViewById(R.id.et_B_DMS_1);
        et_B_DMS_2 = (EditText) findViewById(R.id.et_B_DMS_2);
        et_B_DMS_3 = (EditText) findViewById(R.id.et_B_DMS_3);
        etC = (EditText) findViewById(R.id.etC);
        et_C_DMS_1 = (EditText) findViewById(R.id.et_C_DMS_1);
        et_C_DMS_2 = (EditText) findViewById(R.id.et_C_DMS_2);
        et_C_DMS_3 = (EditText) findViewById(R.id.et_C_DMS_3);
        et_a = (EditText) findViewById(R.id.et_a);
        et_b = (EditText) findViewById(R.id.et_b);
        et_c = (EditText) findViewById(R.id.et_c);
        etArea = (EditText) findViewById(R.id.etArea);
        etHeight = (EditText) findViewById(R.id.etHeight);
        etParimeter = (EditText) findViewById(R.id.etParimeter);

        // Every stored unit string starts as "0" and every flag as 0. The conversion methods
        // therefore find no entered unit until a popup listener records one.
        dmsA = 0;
        dmsB = 0;
        dmsC = 0;
        A_deg = "0";
        A_rad = "0";
        A_grad = "0";
        B_deg = "0";
        B_rad = "0";
        B_grad = "0";
        C_deg = "0";
        C_rad = "0";
        C_grad = "0";
        i_A_deg = 0;
        i_A_rad = 0;
        i_A_grad = 0;
        i_A_DMS = 0;
        i_B_deg = 0;
        i_B_rad = 0;
        i_B_grad = 0;
        i_B_DMS = 0;
        i_C_deg = 0;
        i_C_rad = 0;
        i_C_grad = 0;
        i_C_DMS = 0;
        a_in = "0";
        a_ft = "0";
        a_m = "0";
        a_cm = "0";
        a_mm = "0";
        b_in = "0";
        b_ft = "0";
        b_m = "0";
        b_cm = "0";
        b_mm = "0";
        c_in = "0";
        c_ft = "0";
        c_m = "0";
        c_cm = "0";
        c_mm = "0";
        L_in = "0";
        L_ft = "0";
        L_m = "0";
        L_cm = "0";
        L_mm = "0";
        h_in = "0";
        h_ft = "0";
        h_m = "0";
        h_cm = "0";
        h_mm = "0";
        p_in = "0";
        p_ft = "0";
        p_m = "0";
        p_cm = "0";
        p_mm = "0";
        i_a_in = 0;
        i_a_ft = 0;
        i_a_m = 0;
        i_a_cm = 0;
        i_a_mm = 0;
        i_b_in = 0;
        i_b_ft = 0;
        i_b_m = 0;
        i_b_cm = 0;
        i_b_mm = 0;
        i_c_in = 0;
        i_c_ft = 0;
        i_c_m = 0;
        i_c_cm = 0;
        i_c_mm = 0;
        i_L_in = 0;
        i_L_ft = 0;
        i_L_m = 0;
        i_L_cm = 0;
        i_L_mm = 0;
        i_h_in = 0;
        i_h_ft = 0;
        i_h_m = 0;
        i_h_cm = 0;
        i_h_mm = 0;
        i_p_in = 0;
        i_p_ft = 0;
        i_p_m = 0;
        i_p_cm = 0;
        i_p_mm = 0;

        // The first solution is the one shown when the screen opens.
        viewAmbiguousCase = 0;

        // The listener is attached even while the button is disabled, so it only runs after solve
        // or a restored state enables the button.
        btAmbiguousCase = (Button) findViewById(R.id.btAmbiguousCase);
        btAmbiguousCase.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                ambiguous_case();
            }
        });

        // Restores the state of the last general solve. The button is enabled and highlighted only
        // when the stored "Ambiguous Case" flag is "1".
        if (sharedpreferences.getString("Ambiguous Case", "0").equals("1")) {
            btAmbiguousCase.setEnabled(true);
            btAmbiguousCase.setBackgroundColor(Color.parseColor("#00FF00"));

        } else {
            btAmbiguousCase.setEnabled(false);
            if (sharedpreferences.contains("Colour"))
                btAmbiguousCase.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            else
                btAmbiguousCase.setBackgroundColor(Color.parseColor("#00574B"));
        }
        // The text is compared with " 1 " elsewhere to choose between first- and second-solution
        // keys, so the screen starts on the first.
        btAmbiguousCase.setText(" 1 ");

        // Each image change slides the new picture in from the left and the old one out to the
        // right.
        isMain = (ImageSwitcher) findViewById(R.id.isMain);
        isMain.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left));
        isMain.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right));
        // The factory creates the ImageView the switcher displays, sized to its content.
        isMain.setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
                // create new ImageView    
                ImageView myView = new ImageView(getApplicationContext());

                // set image options    
                myView.setLayoutParams(new ImageSwitcher.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                // return copy of view 
                return myView;
            }
        });
        // Starts on the general-triangle picture, matching prev = 1 below.
        isMain.setImageResource(R.mipmap.non_right_angled_triangle);

        // prev = 1 selects the general triangle, and next keeps its default 0, so the two are
        // opposite from the start.
        prev = 1;
        // fieldsAreNumbers runs first because prev() parses the shown fields with Double.valueOf
        // while saving them, and text such as "." alone would throw there.
        ibImagePrev.setOnClickListener(new ImageButton.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fieldsAreNumbers()) prev();
            }
        });

        // Same guard before next(), which also parses every shown field when saving the general
        // view.
        ibImageNext.setOnClickListener(new ImageButton.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fieldsAreNumbers()) next();
            }
        });

        // Each angle unit button opens the angle menu. The listener reads the button's text before
        // replacing it, so the typed value is stored under the old unit and inputABC can convert
        // it into the chosen one.
        btA.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(MainActivity.this, btA);
                popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // Returning true closes the menu without changing anything when the field
                        // holds text that is not a number.
                        if (!isNumber(etA)) return true;
                        // With an empty field nothing is recorded, and the flags and strings from
                        // an earlier entry stay as they were for inputABC to use.
                        if (!etA.getText().toString().isEmpty()) {
                            i_A_deg = 0;
                            i_A_rad = 0;
                            i_A_grad = 0;
                            i_A_DMS = 0;
                            A_deg = "0";
                            A_rad = "0";
                            A_grad = "0";
                            // The button still shows the old unit here. Example: etA "90" under
                            // Degree stores A_deg = "90" and sets i_A_deg = 1; choosing Radian
                            // then makes inputABC compute A_rad = "1.5708" with df "#.####".
                            if (btA.getText().toString().equals("Degree")) {
                                A_deg = String.valueOf(etA.getText().toString());
                                i_A_deg = 1;
                                i_A_rad = 0;
                                i_A_grad = 0;
                                i_A_DMS = 0;
                            } else if (btA.getText().toString().equals("Radian")) {
                                A_rad = String.valueOf(etA.getText().toString());
                                i_A_deg = 0;
                                i_A_rad = 1;
                                i_A_grad = 0;
                                i_A_DMS = 0;
                            }
                            if (btA.getText().toString().equals("Grad")) {
                                A_grad = String.valueOf(etA.getText().toString());
                                i_A_deg = 0;
                                i_A_rad = 0;
                                i_A_grad = 1;
                                i_A_DMS = 0;
                            }
                        }
                        // The new title is set before inputABC, which sets it again for the plain
                        // modes; for the "DMS" title this is where btA receives that text.
                        btA.setText(item.getTitle());
                        // 0, 1 and 2 select angle A, B or C inside inputABC.
                        inputABC(item.getTitle().toString(), 0);
                        // Stores the new label under the keys of the shown view, so a later fill
                        // call restores it.
                        saveMetric();
                        return true;
                    }
                });
                popup.show();
            }
        });

        // Same flow as angle A, with etB, the B strings and index 1.
        btB.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(MainActivity.this, btB);
                popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // Leaves everything unchanged when etB does not parse.
                        if (!isNumber(etB)) return true;
                        if (!etB.getText().toString().isEmpty()) {
                            i_B_deg = 0;
                            i_B_rad = 0;
                            i_B_grad = 0;
                            i_B_DMS = 0;
                            B_deg = "0";
                            B_rad = "0";
                            B_grad = "0";
                            if (btB.getText().toString().equals("Degree")) {
                                B_deg = String.valueOf(etB.getText().toString());
                                i_B_deg = 1;
                                i_B_rad = 0;
                                i_B_grad = 0;
                                i_B_DMS = 0;
                            } else if (btB.getText().toString().equals("Radian")) {
                                B_rad = String.valueOf(etB.getText().toString());
                                i_B_deg = 0;
                                i_B_rad = 1;
                                i_B_grad = 0;
                                i_B_DMS = 0;
                            } else if (btB.getText().toString().equals("Grad")) {
                                B_grad = String.valueOf(etB.getText().toString());
                                i_B_deg = 0;
                                i_B_rad = 0;
                                i_B_grad = 1;
                                i_B_DMS = 0;
                            }
                        }
                        btB.setText(item.getTitle());
                        inputABC(item.getTitle().toString(), 1);
                        saveMetric();
                        return true;
                    }
                });
                popup.show();
            }
        });

        // Same flow for angle C with index 2. In the right-angled view etC is disabled for typing,
        // but its unit can still be changed here.
        btC.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(MainActivity.this, btC);
                popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        if (!isNumber(etC)) return true;
                        if (!etC.getText().toString().isEmpty()) {
                            i_C_deg = 0;
                            i_C_rad = 0;
                            i_C_grad = 0;
                            i_C_DMS = 0;
                            C_deg = "0";
                            C_rad = "0";
                            C_grad = "0";
                            if (btC.getText().toString().equals("Degree")) {
                                C_deg = String.valueOf(etC.getText().toString());
                                i_C_deg = 1;
                                i_C_rad = 0;
                                i_C_grad = 0;
                                i_C_DMS = 0;
                            } else if (btC.getText().toString().equals("Radian")) {
                                C_rad = String.valueOf(etC.getText().toString());
                                i_C_deg = 0;
                                i_C_rad = 1;
                                i_C_grad = 0;
                                i_C_DMS = 0;
                            } else if (btC.getText().toString().equals("Grad")) {
                                C_grad = String.valueOf(etC.getText().toString());
                                i_C_deg = 0;
                                i_C_rad = 0;
                                i_C_grad = 1;
                                i_C_DMS = 0;
                            }
                        }
                        btC.setText(item.getTitle());
                        inputABC(item.getTitle().toString(), 2);
                        saveMetric();
                        return true;
                    }
                });
                popup.show();
            }
        });

        // The DMS row's button opens the same menu as btA, so an angle can leave the DMS form for
        // any plain unit offered there.
        btA_DMS.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(MainActivity.this, btA_DMS);
                popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // All three DMS parts must parse; each empty part is accepted.
                        if (!isNumber(et_A_DMS_1, et_A_DMS_2, et_A_DMS_3)) return true;
                        // Only the flag is set: the DMS text stays in the fields, and inputABC
                        // reads the parts back through Formula.DMS_to_degree when the target is a
                        // plain unit. The deg, rad and grad strings are not reset here.
                        if (!et_A_DMS_1.getText().toString().isEmpty()) {
                            i_A_deg = 0;
                            i_A_rad = 0;
                            i_A_grad = 0;
                            i_A_DMS = 1;
                        }
                        // The title picked decides the target. btA_DMS keeps its text, and a plain
                        // target makes inputABC set dmsA to 0 and show rlA again.
                        inputABC(item.getTitle().toString(), 0);
                        saveMetric();
                        return true;
                    }
                });
                popup.show();
            }
        });

        // Same DMS flow for angle B, index 1.
        btB_DMS.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(MainActivity.this, btB_DMS);
                popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        if (!isNumber(et_B_DMS_1, et_B_DMS_2, et_B_DMS_3)) return true;
                        if (!et_B_DMS_1.getText().toString().isEmpty()) {
                            i_B_deg = 0;
                            i_B_rad = 0;
                            i_B_grad = 0;
                            i_B_DMS = 1;
                        }
                        inputABC(item.getTitle().toString(), 1);
                        saveMetric();
                        return true;
                    }
                });
                popup.show();
            }
        });

        // Same DMS flow for angle C, index 2.
        btC_DMS.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(MainActivity.this, btC_DMS);
                popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        if (!isNumber(et_C_DMS_1, et_C_DMS_2, et_C_DMS_3)) return true;
                        if (!et_C_DMS_1.getText().toString().isEmpty()) {
                            i_C_deg = 0;
                            i_C_rad = 0;
                            i_C_grad = 0;
                            i_C_DMS = 1;
                        }
                        inputABC(item.getTitle().toString(), 2);
                        saveMetric();
                        return true;
                    }
                });
                popup.show();
            }
        });

        // Side unit buttons open the length menu. The typed value is stored under the unit the
        // button showed before the choice, then abchp converts it and relabels the symbol.
        bt_a.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(MainActivity.this, bt_a);
                popup.getMenuInflater().inflate(R.menu.popup_menu_2, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // The menu closes without effect when et_a holds text that is not a
                        // number.
                        if (!isNumber(et_a)) return true;
                        // All five strings are reset to "0" before the typed text is kept, so
                        // abchp cannot pick up a value left from another unit.
                        if (!et_a.getText().toString().isEmpty()) {
                            i_a_in = 0;
                            i_a_ft = 0;
                            i_a_m = 0;
                            i_a_cm = 0;
                            i_a_mm = 0;
                            a_in = "0";
                            a_ft = "0";
                            a_m = "0";
                            a_cm = "0";
                            a_mm = "0";
                            // Example: et_a "2" under Meter stores a_m = "2" with i_a_m = 1;
                            // picking Centimeter then makes abchp take its meter branch and show
                            // a_cm.
                            if (bt_a.getText().toString().equals("Inch")) {
                                a_in = String.valueOf(et_a.getText().toString());
                                i_a_in = 1;
                                i_a_ft = 0;
                                i_a_m = 0;
                                i_a_cm = 0;
                                i_a_mm = 0;
                            } else if (bt_a.getText().toString().equals("Foot")) {
                                a_ft = String.valueOf(et_a.getText().toString());
                                i_a_in = 0;
                                i_a_ft = 1;
                                i_a_m = 0;
                                i_a_cm = 0;
                                i_a_mm = 0;
                            } else if (bt_a.getText().toString().equals("Meter")) {
                                a_m = String.valueOf(et_a.getText().toString());
                                i_a_in = 0;
                                i_a_ft = 0;
                                i_a_m = 1;
                                i_a_cm = 0;
                                i_a_mm = 0;
                            } else if (bt_a.getText().toString().equals("Centimeter")) {
                                a_cm = String.valueOf(et_a.getText().toString());
                                i_a_in = 0;
                                i_a_ft = 0;
                                i_a_m = 0;
                                i_a_cm = 1;
                                i_a_mm = 0;
                            } else if (bt_a.getText().toString().equals("Millimeter")) {
                                a_mm = String.valueOf(et_a.getText().toString());
                                i_a_in = 0;
                                i_a_ft = 0;
                                i_a_m = 0;
                                i_a_cm = 0;
                                i_a_mm = 1;
                            }
                        }
                        // The button gets the new unit before abchp, so saveMetric below stores
                        // it.
                        bt_a.setText(item.getTitle());
                        // 'a' tells abchp which quantity's strings to convert; tvSymbol_a receives
                        // the short unit label.
                        abchp(tvSymbol_a, item.getTitle().toString(), 'a');
                        saveMetric();
                        return true;
                    }
                });
                popup.show();
            }
        });

        // Same flow for side b with the b strings.
        bt_b.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(MainActivity.this, bt_b);
                popup.getMenuInflater().inflate(R.menu.popup_menu_2, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        if (!isNumber(et_b)) return true;
                        if (!et_b.getText().toString().isEmpty()) {
                            i_b_in = 0;
                            i_b_ft = 0;
                            i_b_m = 0;
                            i_b_cm = 0;
                            i_b_mm = 0;
                            b_in = "0";
                            b_ft = "0";
                            b_m = "0";
                            b_cm = "0";
                            b_mm = "0";
                            if (bt_b.getText().toString().equals("Inch")) {
                                b_in = String.valueOf(et_b.getText().toString());
                                i_b_in = 1;
                                i_b_ft = 0;
                                i_b_m = 0;
                                i_b_cm = 0;
                                i_b_mm = 0;
                            } else if (bt_b.getText().toString().equals("Foot")) {
                                b_ft = String.valueOf(et_b.getText().toString());
                                i_b_in = 0;
                                i_b_ft = 1;
                                i_b_m = 0;
                                i_b_cm = 0;
                                i_b_mm = 0;
                            } else if (bt_b.getText().toString().equals("Meter")) {
                                b_m = String.valueOf(et_b.getText().toString());
                                i_b_in = 0;
                                i_b_ft = 0;
                                i_b_m = 1;
                                i_b_cm = 0;
                                i_b_mm = 0;
                            } else if (bt_b.getText().toString().equals("Centimeter")) {
                                b_cm = String.valueOf(et_b.getText().toString());
                                i_b_in = 0;
                                i_b_ft = 0;
                                i_b_m = 0;
                                i_b_cm = 1;
                                i_b_mm = 0;
                            } else if (bt_b.getText().toString().equals("Millimeter")) {
                                b_mm = String.valueOf(et_b.getText().toString());
                                i_b_in = 0;
                                i_b_ft = 0;
                                i_b_m = 0;
                                i_b_cm = 0;
                                i_b_mm = 1;
                            }
                        }
                        bt_b.setText(item.getTitle());
                        abchp(tvSymbol_b, item.getTitle().toString(), 'b');
                        saveMetric();
                        return true;
                    }
                });
                popup.show();
            }
        });

        // Same flow for side c with the c strings.
        bt_c.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(MainActivity.this, bt_c);
                popup.getMenuInflater().inflate(R.menu.popup_menu_2, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        if (!isNumber(et_c)) return true;
                        if (!et_c.getText().toString().isEmpty()) {
                            i_c_in = 0;
                            i_c_ft = 0;
                            i_c_m = 0;
                            i_c_cm = 0;
                            i_c_mm = 0;
                            c_in = "0";
                            c_ft = "0";
                            c_m = "0";
                            c_cm = "0";
                            c_mm = "0";
                            if (bt_c.getText().toString().equals("Inch")) {
                                c_in = String.valueOf(et_c.getText().toString());
                                i_c_in = 1;
                                i_c_ft = 0;
                                i_c_m = 0;
                                i_c_cm = 0;
                                i_c_mm = 0;
                            } else if (bt_c.getText().toString().equals("Foot")) {
                                c_ft = String.valueOf(et_c.getText().toString());
                                i_c_in = 0;
                                i_c_ft = 1;
                                i_c_m = 0;
                                i_c_cm = 0;
                                i_c_mm = 0;
                            } else if (bt_c.getText().toString().equals("Meter")) {
                                c_m = String.valueOf(et_c.getText().toString());
                                i_c_in = 0;
                                i_c_ft = 0;
                                i_c_m = 1;
                                i_c_cm = 0;
                                i_c_mm = 0;
                            } else if (bt_c.getText().toString().equals("Centimeter")) {
                                c_cm = String.valueOf(et_c.getText().toString());
                                i_c_in = 0;
                                i_c_ft = 0;
                                i_c_m = 0;
                                i_c_cm = 1;
                                i_c_mm = 0;
                            } else if (bt_c.getText().toString().equals("Millimeter")) {
                                c_mm = String.valueOf(et_c.getText().toString());
                                i_c_in = 0;
                                i_c_ft = 0;
                                i_c_m = 0;
                                i_c_cm = 0;
                                i_c_mm = 1;
                            }
                        }
                        bt_c.setText(item.getTitle());
                        abchp(tvSymbol_c, item.getTitle().toString(), 'c');
                        saveMetric();
                        return true;
                    }
                });
                popup.show();
            }
        });

        // The area uses its own menu with squared units. Its labels carry the "²" sign, which the
        // comparisons here and in abchp must match exactly.
        btArea.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(MainActivity.this, btArea);
                popup.getMenuInflater().inflate(R.menu.popup_menu_3, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        if (!isNumber(etArea)) return true;
                        if (!etArea.getText().toString().isEmpty()) {
                            i_L_in = 0;
                            i_L_ft = 0;
                            i_L_m = 0;
                            i_L_cm = 0;
                            i_L_mm = 0;
                            L_in = "0";
                            L_ft = "0";
                            L_m = "0";
                            L_cm = "0";
                            L_mm = "0";
                            if (btArea.getText().toString().equals("Inch\u00B2")) {
                                L_in = String.valueOf(etArea.getText().toString());
                                i_L_in = 1;
                                i_L_ft = 0;
                                i_L_m = 0;
                                i_L_cm = 0;
                                i_L_mm = 0;
                            } else if (btArea.getText().toString().equals("Foot\u00B2")) {
                                L_ft = String.valueOf(etArea.getText().toString());
                                i_L_in = 0;
                                i_L_ft = 1;
                                i_L_m = 0;
                                i_L_cm = 0;
                                i_L_mm = 0;
                            } else if (btArea.getText().toString().equals("Meter\u00B2")) {
                                L_m = String.valueOf(etArea.getText().toString());
                                i_L_in = 0;
                                i_L_ft = 0;
                                i_L_m = 1;
                                i_L_cm = 0;
                                i_L_mm = 0;
                            } else if (btArea.getText().toString().equals("Centimeter\u00B2")) {
                                L_cm = String.valueOf(etArea.getText().toString());
                                i_L_in = 0;
                                i_L_ft = 0;
                                i_L_m = 0;
                                i_L_cm = 1;
                                i_L_mm = 0;
                            } else if (btArea.getText().toString().equals("Millimeter\u00B2")) {
                                L_mm = String.valueOf(etArea.getText().toString());
                                i_L_in = 0;
                                i_L_ft = 0;
                                i_L_m = 0;
                                i_L_cm = 0;
                                i_L_mm = 1;
                            }
                        }
                        btArea.setText(item.getTitle());
                        // 'L' selects the area strings, which abchp handles in a separate chain
                        // because only squared titles reach it.
                        abchp(tvSymbol_Area, item.getTitle().toString(), 'L');
                        saveMetric();
                        return true;
                    }
                });
                popup.show();
            }
        });

        // Height uses the length menu and the h strings. In the right-angled view etHeight is
        // disabled for typing, but its unit can still change.
        btHeight.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(MainActivity.this, btHeight);
                popup.getMenuInflater().inflate(R.menu.popup_menu_2, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        if (!isNumber(etHeight)) return true;
                        if (!etHeight.getText().toString().isEmpty()) {
                            i_h_in = 0;
                            i_h_ft = 0;
                            i_h_m = 0;
                            i_h_cm = 0;
                            i_h_mm = 0;
                            h_in = "0";
                            h_ft = "0";
                            h_m = "0";
                            h_cm = "0";
                            h_mm = "0";
                            if (btHeight.getText().toString().equals("Inch")) {
                                h_in = String.valueOf(etHeight.getText().toString());
                                i_h_in = 1;
                                i_h_ft = 0;
                                i_h_m = 0;
                                i_h_cm = 0;
                                i_h_mm = 0;
                            } else if (btHeight.getText().toString().equals("Foot")) {
                                h_ft = String.valueOf(etHeight.getText().toString());
                                i_h_in = 0;
                                i_h_ft = 1;
                                i_h_m = 0;
                                i_h_cm = 0;
                                i_h_mm = 0;
                            } else if (btHeight.getText().toString().equals("Meter")) {
                                h_m = String.valueOf(etHeight.getText().toString());
                                i_h_in = 0;
                                i_h_ft = 0;
                                i_h_m = 1;
                                i_h_cm = 0;
                                i_h_mm = 0;
                            } else if (btHeight.getText().toString().equals("Centimeter")) {
                                h_cm = String.valueOf(etHeight.getText().toString());
                                i_h_in = 0;
                                i_h_ft = 0;
                                i_h_m = 0;
                                i_h_cm = 1;
                                i_h_mm = 0;
                            } else if (btHeight.getText().toString().equals("Millimeter")) {
                                h_mm = String.valueOf(etHeight.getText().toString());
                                i_h_in = 0;
                                i_h_ft = 0;
                                i_h_m = 0;
                                i_h_cm = 0;
                                i_h_mm = 1;
                            }
                        }
                        btHeight.setText(item.getTitle());
                        abchp(tvSymbol_Height, item.getTitle().toString(), 'h');
                        saveMetric();
                        return true;
                    }
                });
                popup.show();
            }
        });

        // Perimeter follows the same flow with the p strings.
        btParimeter.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(MainActivity.this, btParimeter);
                popup.getMenuInflater().inflate(R.menu.popup_menu_2, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        if (!isNumber(etParimeter)) return true;
                        if (!etParimeter.getText().toString().isEmpty()) {
                            i_p_in = 0;
                            i_p_ft = 0;
                            i_p_m = 0;
                            i_p_cm = 0;
                            i_p_mm = 0;
                            p_in = "0";
                            p_ft = "0";
                            p_m = "0";
                            p_cm = "0";
                            p_mm = "0";
                            if (btParimeter.getText().toString().equals("Inch")) {
                                p_in = String.valueOf(etParimeter.getText().toString());
                                i_p_in = 1;
                                i_p_ft = 0;
                                i_p_m = 0;
                                i_p_cm = 0;
                                i_p_mm = 0;
                            } else if (btParimeter.getText().toString().equals("Foot")) {
                                p_ft = String.valueOf(etParimeter.getText().toString());
                                i_p_in = 0;
                                i_p_ft = 1;
                                i_p_m = 0;
                                i_p_cm = 0;
                                i_p_mm = 0;
                            } else if (btParimeter.getText().toString().equals("Meter")) {
                                p_m = String.valueOf(etParimeter.getText().toString());
                                i_p_in = 0;
                                i_p_ft = 0;
                                i_p_m = 1;
                                i_p_cm = 0;
                                i_p_mm = 0;
                            } else if (btParimeter.getText().toString().equals("Centimeter")) {
                                p_cm = String.valueOf(etParimeter.getText().toString());
                                i_p_in = 0;
                                i_p_ft = 0;
                                i_p_m = 0;
                                i_p_cm = 1;
                                i_p_mm = 0;
                            } else if (btParimeter.getText().toString().equals("Millimeter")) {
                                p_mm = String.valueOf(etParimeter.getText().toString());
                                i_p_in = 0;
                                i_p_ft = 0;
                                i_p_m = 0;
                                i_p_cm = 0;
                                i_p_mm = 1;
                            }
                        }
                        btParimeter.setText(item.getTitle());
                        abchp(tvSymbol_Parimeter, item.getTitle().toString(), 'p');
                        saveMetric();
                        return true;
                    }
                });
                popup.show();
            }
        });

        ibSettings.setOnClickListener(new ImageButton.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickMaintoSettings();
            }
        });

        // Solve only runs when every field getData reads parses, since solve parses them again
        // without catching errors.
        btSolve.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fieldsAreNumbers()) solve();
            }
        });

        // Clear needs no check because it only writes fields and preferences.
        btClear.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                clear();
            }
        });

        // The detail check parses the fields through getData as well, so the same guard applies.
        btDetail.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fieldsAreNumbers()) main_to_detail();
            }
        });

        // prev was set to 1 above, so this always restores the general view on start;
        // fill_non_right loads the units and values saved for it.
        if (prev == 1) {
            fill_non_right();
        } else {
            fill_right();
        }
    }

    /**
     * Ends every activity of the task and then the process. The next start runs onCreate again and
     * reloads everything from preferences.
     */
    @Override
    public void onBackPressed() {
        finishAffinity();
        System.exit(0);
    }


    /**
     * Converts the chosen angle into the new mode and redraws the rows. The angle's stored strings
     * are completed from the one its i_ flag marks (degree and radian with Math, grad through
     * Formula), the DMS fields are refreshed from the degree text, and the plain field shows the
     * value in the new unit. Each stored string passes through df and changeCommaToDot so
     * Double.valueOf can read it back. Only the angle named by buttonSelected changes; the others
     * keep their rows.
     */
    public void inputABC(String mode, int buttonSelected) {

        // 각도(DMS, degree, radian, grad) 설정 함수
        // button을 클릭할 때마다 A, B, C 변경

        RelativeLayout.LayoutParams pa = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Receives the three DMS parts, either from Formula.degree_to_DMS or from the part fields.
        String[] dms = new String[3];


        // The DMS branch shows three part fields for the selected angle; every other mode shows
        // the plain field with a unit symbol.
        if (mode.equals("DMS")) {
            // The rows are removed first and re-added below in the fixed order, with rlA swapped
            // for rlA_DMS where the flag says so.
            llParent_Main.removeAllViews();

            /** 각도 DMS 형식으로 설정 **/

            if (buttonSelected == 0)       // 꼭지각 A 변경
            {
                // Marks the row as DMS, so it is rebuilt with rlA_DMS and read from the part
                // fields by solve and getData.
                dmsA = 1;

                // The branch is chosen by whichever of i_A_deg, i_A_rad and i_A_grad is 1.
                // degree_to_DMS needs the degree text, so radian and grad inputs are first turned
                // into A_deg.
                if (!A_deg.equals(0) && i_A_deg == 1)               // 꼭지각 A degree -> DMS
                {
                    A_rad = changeCommaToDot(df.format(Math.toRadians(Double.valueOf(A_deg))));
                    new Formula();
                    A_grad = Formula.degree_to_grad(A_deg, dformat);
                } else if (!A_rad.equals(0) && i_A_rad == 1)        // 꼭지각 A rad -> DMS
                {
                    A_deg = changeCommaToDot(df.format(Math.toDegrees(Double.valueOf(A_rad))));
                    new Formula();
                    A_grad = Formula.degree_to_grad(A_deg, dformat);
                } else if (!A_grad.equals(0) && i_A_grad == 1)     // 꼭지각 A grad -> DMS
                {
                    new Formula();
                    A_deg = Formula.grad_to_degree(A_grad, dformat);
                    A_rad = changeCommaToDot(df.format(Math.toRadians(Double.valueOf(A_deg))));
                }

                // Runs for every source. With a DMS source none of the branches above runs, and
                // A_deg keeps the value it last held.
                new Formula();
                dms = Formula.degree_to_DMS(dformat, String.valueOf(A_deg));
                et_A_DMS_1.setText(changeCommaToDot(df.format(Double.valueOf(dms[0]))));
                et_A_DMS_2.setText(changeCommaToDot(df.format(Double.valueOf(dms[1]))));
                et_A_DMS_3.setText(changeCommaToDot(df.format(Double.valueOf(dms[2]))));
            }

            // Each angle row is added according to its own flag, so changing A leaves B and C in
            // their current form.
            if (dmsA == 0)
                llParent_Main.addView(rlA);
            else if (dmsA == 1)
                llParent_Main.addView(rlA_DMS);


            // Same DMS conversion for angle B, keyed on the B flags.
            if (buttonSelected == 1)        // 꼭지각 B 변경
            {

                dmsB = 1;


                // Example: i_B_deg = 1 with B_deg "30" gives B_rad = "0.5236" with df "#.####"
                // before the DMS parts are taken from "30".
                if (!B_deg.equals(0) && i_B_deg == 1)               // 꼭지각 B degree -> DMS
                {
                    B_rad = changeCommaToDot(df.format(Math.toRadians(Double.valueOf(B_deg))));
                    new Formula();
                    B_grad = Formula.degree_to_grad(B_deg, dformat);
                } else if (!B_rad.equals(0) && i_B_rad == 1)        // 꼭지각 B rad -> DMS
                {
                    B_deg = changeCommaToDot(df.format(Math.toDegrees(Double.valueOf(B_rad))));
                    new Formula();
                    B_grad = Formula.degree_to_grad(B_deg, dformat);
                } else if (!B_grad.equals(0) && i_B_grad == 1)     // 꼭지각 B grad -> DMS
                {
                    new Formula();
                    B_deg = Formula.grad_to_degree(B_grad, dformat);
                    B_rad = changeCommaToDot(df.format(Math.toRadians(Double.valueOf(B_deg))));
                }

                new Formula();
                dms = Formula.degree_to_DMS(dformat, String.valueOf(B_deg));
                et_B_DMS_1.setText(changeCommaToDot(df.format(Double.valueOf(dms[0]))));
                et_B_DMS_2.setText(changeCommaToDot(df.format(Double.valueOf(dms[1]))));
                et_B_DMS_3.setText(changeCommaToDot(df.format(Double.valueOf(dms[2]))));
            }

            if (dmsB == 0)
                llParent_Main.addView(rlB);
            else if (dmsB == 1)
                llParent_Main.addView(rlB_DMS);


            // Same DMS conversion for angle C.
            if (buttonSelected == 2)       // 꼭지각 C 변경
            {
                dmsC = 1;


                if (!C_deg.equals(0) && i_C_deg == 1)               // 꼭지각 C degree -> DMS
                {
                    C_rad = changeCommaToDot(df.format(Math.toRadians(Double.valueOf(C_deg))));
                    new Formula();
                    C_grad = Formula.degree_to_grad(C_deg, dformat);
                } else if (!C_rad.equals(0) && i_C_rad == 1)        // 꼭지각 C rad -> DMS
                {
                    C_deg = changeCommaToDot(df.format(Math.toDegrees(Double.valueOf(C_rad))));
                    new Formula();
                    C_grad = Formula.degree_to_grad(C_deg, dformat);
                } else if (!C_grad.equals(0) && i_C_grad == 1)     // 꼭지각 C grad -> DMS
                {
                    new Formula();
                    C_deg = Formula.grad_to_degree(C_grad, dformat);
                    C_rad = changeCommaToDot(df.format(Math.toRadians(Double.valueOf(C_deg))));
                }

                new Formula();
                dms = Formula.degree_to_DMS(dformat, String.valueOf(C_deg));
                et_C_DMS_1.setText(changeCommaToDot(df.format(Double.valueOf(dms[0]))));
                et_C_DMS_2.setText(changeCommaToDot(df.format(Double.valueOf(dms[1]))));
                et_C_DMS_3.setText(changeCommaToDot(df.format(Double.valueOf(dms[2]))));
            }

            if (dmsC == 0)
                llParent_Main.addView(rlC);
            else if (dmsC == 1)
                llParent_Main.addView(rlC_DMS);

            // The side, area, height and perimeter rows follow the angles unchanged.
            llParent_Main.addView(rl_a);
            llParent_Main.addView(rl_b);
            llParent_Main.addView(rl_c);
            llParent_Main.addView(rlArea);
            llParent_Main.addView(rlHeight);
            llParent_Main.addView(rlParimeter);
        } else {
            /** 각도 Degree 로 설정 **/
            if (mode.equals("Degree")) {

                // Degree and Grad place the symbol at the top of the row, Radian at the bottom;
                // the LEFT_OF rule for the matching button is added per angle below.
                pa.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                if (buttonSelected == 0)       // 꼭지각 A 변경
                {
                    dmsA = 0;

                    // No degree-source branch is needed: when i_A_deg is 1, A_deg already holds
                    // the typed text. Example: i_A_rad = 1 with A_rad "1" gives A_deg "57.2958"
                    // with df "#.####".
                    if (!A_rad.equals(0) && i_A_rad == 1)               // 꼭지각 A radian -> degree
                    {
                        A_deg = changeCommaToDot(df.format(Math.toDegrees(Double.valueOf(A_rad))));
                        new Formula();
                        A_grad = Formula.degree_to_grad(A_deg, dformat);

                        new Formula();
                        dms = Formula.degree_to_DMS(dformat, A_deg);
                        et_A_DMS_1.setText(changeCommaToDot(df.format(Double.valueOf(dms[0]))));
                        et_A_DMS_2.setText(changeCommaToDot(df.format(Double.valueOf(dms[1]))));
                        et_A_DMS_3.setText(changeCommaToDot(df.format(Double.valueOf(dms[2]))));
                    } else if (!A_grad.equals(0) && i_A_grad == 1)      // 꼭지각 A grad -> degree
                    {
                        new Formula();
                        A_deg = Formula.grad_to_degree(A_grad, dformat);
                        A_rad = changeCommaToDot(df.format(Math.toRadians(Double.valueOf(A_deg))));

                        new Formula();
                        dms = Formula.degree_to_DMS(dformat, A_deg);
                        et_A_DMS_1.setText(changeCommaToDot(df.format(Double.valueOf(dms[0]))));
                        et_A_DMS_2.setText(changeCommaToDot(df.format(Double.valueOf(dms[1]))));
                        et_A_DMS_3.setText(changeCommaToDot(df.format(Double.valueOf(dms[2]))));
                    } else if (!et_A_DMS_1.getText().toString().isEmpty() && i_A_DMS == 1)  //꼭지각 DMS -> degree
                    {
                        dms[0] = String.valueOf(et_A_DMS_1.getText().toString());
                        dms[1] = String.valueOf(et_A_DMS_2.getText().toString());
                        dms[2] = String.valueOf(et_A_DMS_3.getText().toString());

                        new Formula();
                        A_deg = Formula.DMS_to_degree(dformat, dms);
                        A_rad = changeCommaToDot(df.format(Math.toRadians(Double.valueOf(A_deg))));
                        new Formula();
                        A_grad = Formula.degree_to_grad(A_deg, dformat);
                    }

                    // The field shows the degree text reformatted through df, so "90" stays "90"
                    // and "57.29577" becomes "57.2958".
                    etA.setText(changeCommaToDot(df.format(Double.valueOf(A_deg))));
                    btA.setText(mode);
                    tvSymbol_A.setText("°");
                    // pa already carries ALIGN_PARENT_TOP; this rule keeps the symbol just left of
                    // btA.
                    pa.addRule(RelativeLayout.LEFT_OF, R.id.btA);
                    tvSymbol_A.setLayoutParams(pa);

                } else if (buttonSelected == 1)       // 꼭지각 B 변경
                {
                    // The row becomes plain again, so the rebuild below shows rlB instead of
                    // rlB_DMS.
                    dmsB = 0;

                    if (!B_rad.equals(0) && i_B_rad == 1)               // 꼭지각 B radian -> degree
                    {
                        B_deg = changeCommaToDot(df.format(Math.toDegrees(Double.valueOf(B_rad))));
                        new Formula();
                        B_grad = Formula.degree_to_grad(B_deg, dformat);

                        new Formula();
                        dms = Formula.degree_to_DMS(dformat, B_deg);
                        et_B_DMS_1.setText(changeCommaToDot(df.format(Double.valueOf(dms[0]))));
                        et_B_DMS_2.setText(changeCommaToDot(df.format(Double.valueOf(dms[1]))));
                        et_B_DMS_3.setText(changeCommaToDot(df.format(Double.valueOf(dms[2]))));
                    } else if (!B_grad.equals(0) && i_B_grad == 1)      // 꼭지각 B grad -> degree
                    {
                        new Formula();
                        B_deg = Formula.grad_to_degree(B_grad, dformat);
                        B_rad = changeCommaToDot(df.format(Math.toRadians(Double.valueOf(B_deg))));

                        new Formula();
                        dms = Formula.degree_to_DMS(dformat, B_deg);
                        et_B_DMS_1.setText(changeCommaToDot(df.format(Double.valueOf(dms[0]))));
                        et_B_DMS_2.setText(changeCommaToDot(df.format(Double.valueOf(dms[1]))));
                        et_B_DMS_3.setText(changeCommaToDot(df.format(Double.valueOf(dms[2]))));
                    } else if (!et_B_DMS_1.getText().toString().isEmpty() && i_B_DMS == 1)  // 꼭지각 DMS -> degree
                    {

                        dms[0] = String.valueOf(et_B_DMS_1.getText().toString());
                        dms[1] = String.valueOf(et_B_DMS_2.getText().toString());
                        dms[2] = String.valueOf(et_B_DMS_3.getText().toString());

                        new Formula();
                        B_deg = Formula.DMS_to_degree(dformat, dms);
                        B_rad = changeCommaToDot(df.format(Math.toRadians(Double.valueOf(B_deg))));
                        new Formula();
                        B_grad = Formula.degree_to_grad(B_deg, dformat);
                    }

                    etB.setText(changeCommaToDot(df.format(Double.valueOf(B_deg))));
                    btB.setText(mode);
                    tvSymbol_B.setText("°");
                    pa.addRule(RelativeLayout.LEFT_OF, R.id.btB);
                    tvSymbol_B.setLayoutParams(pa);

                } else if (buttonSelected == 2)       // 꼭지각 C 변경
                {
                    // Same conversion to degrees for angle C; in the right-angled view this runs
                    // even though etC cannot be typed in.
                    dmsC = 0;

                    if (!C_rad.equals(0) && i_C_rad == 1)               // 꼭지각 C radian -> degree
                    {
                        C_deg = changeCommaToDot(df.format(Math.toDegrees(Double.valueOf(C_rad))));
                        new Formula();
                        C_grad = Formula.degree_to_grad(C_deg, dformat);

                        new Formula();
                        dms = Formula.degree_to_DMS(dformat, C_deg);
                        et_C_DMS_1.setText(changeCommaToDot(df.format(Double.valueOf(dms[0]))));
                        et_C_DMS_2.setText(changeCommaToDot(df.format(Double.valueOf(dms[1]))));
                        et_C_DMS_3.setText(changeCommaToDot(df.format(Double.valueOf(dms[2]))));

                    } else if (!C_grad.equals(0) && i_C_grad == 1)        // 꼭지각 C grad -> degree
                    {
                        new Formula();
                        C_deg = Formula.grad_to_degree(C_grad, dformat);
                        C_rad = changeCommaToDot(df.format(Math.toRadians(Double.valueOf(C_deg))));

                        new Formula();
                        dms = Formula.degree_to_DMS(dformat, C_deg);
                        et_C_DMS_1.setText(changeCommaToDot(df.format(Double.valueOf(dms[0]))));
                        et_C_DMS_2.setText(changeCommaToDot(df.format(Double.valueOf(dms[1]))));
                        et_C_DMS_3.setText(changeCommaToDot(df.format(Double.valueOf(dms[2]))));
                    } else if (!et_C_DMS_1.getText().toString().isEmpty() && i_C_DMS == 1)  // 꼭지각 DMS -> degree
                    {
                        dms[0] = String.valueOf(et_C_DMS_1.getText().toString());
                        dms[1] = String.valueOf(et_C_DMS_2.getText().toString());
                        dms[2] = String.valueOf(et_C_DMS_3.getText().toString());

                        new Formula();
                        C_deg = Formula.DMS_to_degree(dformat, dms);
                        C_rad = changeCommaToDot(df.format(Math.toRadians(Double.valueOf(C_deg))));
                        new Formula();
                        C_grad = Formula.degree_to_grad(C_deg, dformat);
                    }
                    etC.setText(changeCommaToDot(df.format(Double.valueOf(C_deg))));
                    btC.setText(mode);
                    tvSymbol_C.setText("°");
                    pa.addRule(RelativeLayout.LEFT_OF, R.id.btC);
                    tvSymbol_C.setLayoutParams(pa);
                }
            } else if (mode.equals("Radian")) {
                // Radian places the symbol at the bottom of its row.
                pa.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                if (buttonSelected == 0)        // 꼭지각 A 변경
                {
                    dmsA = 0;

                    // No radian-source branch is needed because A_rad already holds the typed
                    // text. Example: A_deg "30" gives A_rad "0.5236" with df "#.####".
                    if (!A_deg.equals(0) && i_A_deg == 1)        // 꼭지각 A degree -> radian
                    {
                        A_rad = changeCommaToDot(df.format(Math.toRadians(Double.valueOf(A_deg))));
                        new Formula();
                        A_grad = Formula.degree_to_grad(A_deg, dformat);

                        new Formula();
                        dms = Formula.degree_to_DMS(dformat, A_deg);
                        et_A_DMS_1.setText(changeCommaToDot(df.format(Double.valueOf(dms[0]))));
                        et_A_DMS_2.setText(changeCommaToDot(df.format(Double.valueOf(dms[1]))));
                        et_A_DMS_3.setText(changeCommaToDot(df.format(Double.valueOf(dms[2]))));
                    } else if (!A_grad.equals(0) && i_A_grad == 1)   // 꼭지각 A grad -> radian
                    {
                        new Formula();
                        A_deg = Formula.grad_to_degree(A_grad, dformat);
                        A_rad = changeCommaToDot(df.format(Math.toRadians(Double.valueOf(A_deg))));

                        new Formula();
                        dms = Formula.degree_to_DMS(dformat, A_deg);
                        et_A_DMS_1.setText(changeCommaToDot(df.format(Double.valueOf(dms[0]))));
                        et_A_DMS_2.setText(changeCommaToDot(df.format(Double.valueOf(dms[1]))));
                        et_A_DMS_3.setText(changeCommaToDot(df.format(Double.valueOf(dms[2]))));
                    } else if (!et_A_DMS_1.getText().toString().isEmpty() && i_A_DMS == 1)  // 꼭지각 DMS -> radian
                    {
                        dms[0] = String.valueOf(et_A_DMS_1.getText().toString());
                        dms[1] = String.valueOf(et_A_DMS_2.getText().toString());
                        dms[2] = String.valueOf(et_A_DMS_3.getText().toString());

                        new Formula();
                        A_deg = Formula.DMS_to_degree(dformat, dms);
                        A_rad = changeCommaToDot(df.format(Math.toRadians(Double.valueOf(A_deg))));
                        new Formula();
                        A_grad = Formula.degree_to_grad(A_deg, dformat);
                    }

                    // Shows the radian text through df. With a DMS source the value comes from
                    // DMS_to_degree followed by Math.toRadians.
                    etA.setText(changeCommaToDot(df.format(Double.valueOf(A_rad))));
                    btA.setText(mode);
                    tvSymbol_A.setText("rad");
                    pa.addRule(RelativeLayout.LEFT_OF, R.id.btA);
                    tvSymbol_A.setLayoutParams(pa);

                } else if (buttonSelected == 1)        // 꼭지각 B 변경
                {
                    // Same conversion to radians for angle B.
                    dmsB = 0;

                    if (!B_deg.equals(0) && i_B_deg == 1)       // 꼭지각 B degree -> radian
                    {
                        B_rad = changeCommaToDot(df.format(Math.toRadians(Double.valueOf(B_deg))));
                        new Formula();
                        B_grad = Formula.degree_to_grad(B_deg, dformat);

                        new Formula();
                        dms = Formula.degree_to_DMS(dformat, B_deg);
                        et_B_DMS_1.setText(changeCommaToDot(df.format(Double.valueOf(dms[0]))));
                        et_B_DMS_2.setText(changeCommaToDot(df.format(Double.valueOf(dms[1]))));
                        et_B_DMS_3.setText(changeCommaToDot(df.format(Double.valueOf(dms[2]))));
                    } else if (!B_grad.equals(0) && i_B_grad == 1)  // 꼭지각 B grad -> radian
                    {
                        new Formula();
                        B_deg = Formula.grad_to_degree(B_grad, dformat);
                        B_rad = changeCommaToDot(df.format(Math.toRadians(Double.valueOf(B_deg))));

                        new Formula();
                        dms = Formula.degree_to_DMS(dformat, B_deg);
                        et_B_DMS_1.setText(changeCommaToDot(df.format(Double.valueOf(dms[0]))));
                        et_B_DMS_2.setText(changeCommaToDot(df.format(Double.valueOf(dms[1]))));
                        et_B_DMS_3.setText(changeCommaToDot(df.format(Double.valueOf(dms[2]))));
                    } else if (!et_B_DMS_1.getText().toString().isEmpty() && i_B_DMS == 1)  // 꼭지각 DMS -> radian
                    {
                        dms[0] = String.valueOf(et_B_DMS_1.getText().toString());
                        dms[1] = String.valueOf(et_B_DMS_2.getText().toString());
                        dms[2] = String.valueOf(et_B_DMS_3.getText().toString());

                        new Formula();
                        B_deg = Formula.DMS_to_degree(dformat, dms);
                        B_rad = changeCommaToDot(df.format(Math.toRadians(Double.valueOf(B_deg))));
                        new Formula();
                        B_grad = Formula.degree_to_grad(B_deg, dformat);
                    }
                    etB.setText(changeCommaToDot(df.format(Double.valueOf(B_rad))));
                    btB.setText(mode);
                    tvSymbol_B.setText("rad");
                    pa.addRule(RelativeLayout.LEFT_OF, R.id.btB);
                    tvSymbol_B.setLayoutParams(pa);

                } else if (buttonSelected == 2)        // 꼭지각 C 변경
                {
                    // Same conversion to radians for angle C.
                    dmsC = 0;

                    if (!C_deg.equals(0) && i_C_deg == 1)           // 꼭지각 C degree -> radian
                    {
                        C_rad = changeCommaToDot(df.format(Math.toRadians(Double.valueOf(C_deg))));
                        new Formula();
                        C_grad = Formula.degree_to_grad(C_deg, dformat);

                        new Formula();
                        dms = Formula.degree_to_DMS(dformat, C_deg);
                        et_C_DMS_1.setText(changeCommaToDot(df.format(Double.valueOf(dms[0]))));
                        et_C_DMS_2.setText(changeCommaToDot(df.format(Double.valueOf(dms[1]))));
                        et_C_DMS_3.setText(changeCommaToDot(df.format(Double.valueOf(dms[2]))));

                    } else if (!C_grad.equals(0) && i_C_grad == 1)  // 꼭지각 C grad -> radian
                    {
                        new Formula();
                        C_deg = Formula.grad_to_degree(C_grad, dformat);
                        C_rad = changeCommaToDot(df.format(Math.toRadians(Double.valueOf(C_deg))));

                        new Formula();
                        dms = Formula.degree_to_DMS(dformat, C_deg);
                        et_C_DMS_1.setText(changeCommaToDot(df.format(Double.valueOf(dms[0]))));
                        et_C_DMS_2.setText(changeCommaToDot(df.format(Double.valueOf(dms[1]))));
                        et_C_DMS_3.setText(changeCommaToDot(df.format(Double.valueOf(dms[2]))));

                    } else if (!et_C_DMS_1.getText().toString().isEmpty() && i_C_DMS == 1)   // 꼭지각 DMS -> radian
                    {
                        dms[0] = String.valueOf(et_C_DMS_1.getText().toString());
                        dms[1] = String.valueOf(et_C_DMS_2.getText().toString());
                        dms[2] = String.valueOf(et_C_DMS_3.getText().toString());

                        new Formula();
                        C_deg = Formula.DMS_to_degree(dformat, dms);
                        C_rad = changeCommaToDot(df.format(Math.toRadians(Double.valueOf(C_deg))));
                        new Formula();
                        C_grad = Formula.degree_to_grad(C_deg, dformat);
                    }
                    etC.setText(changeCommaToDot(df.format(Double.valueOf(C_rad))));
                    btC.setText(mode);
                    tvSymbol_C.setText("rad");
                    pa.addRule(RelativeLayout.LEFT_OF, R.id.btC);
                    tvSymbol_C.setLayoutParams(pa);
                }
            } else if (mode.equals("Grad")) {
                // Grad places the symbol at the top, like Degree.
                pa.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                if (buttonSelected == 0)        // 꼭지각 A 변경
                {
                    // No grad-source branch: A_grad already holds the typed text when i_A_grad is
                    // 1. Radian input is turned into degrees first and then into grad, so every
                    // grad value computed here comes from the degree text.
                    if (!A_deg.equals(0) && i_A_deg == 1)               // 꼭지각 A degree -> grad
                    {
                        new Formula();
                        A_grad = Formula.degree_to_grad(A_deg, dformat);
                        A_rad = changeCommaToDot(df.format(Math.toRadians(Double.valueOf(A_deg))));

                        new Formula();
                        dms = Formula.degree_to_DMS(dformat, A_deg);
                        et_A_DMS_1.setText(changeCommaToDot(df.format(Double.valueOf(dms[0]))));
                        et_A_DMS_2.setText(changeCommaToDot(df.format(Double.valueOf(dms[1]))));
                        et_A_DMS_3.setText(changeCommaToDot(df.format(Double.valueOf(dms[2]))));

                    } else if (!A_rad.equals(0) && i_A_rad == 1)        // 꼭지각 A radian -> grad
                    {
                        A_deg = changeCommaToDot(df.format(Math.toDegrees(Double.valueOf(A_rad))));
                        new Formula();
                        A_grad = Formula.degree_to_grad(A_deg, dformat);

                        new Formula();
                        dms = Formula.degree_to_DMS(dformat, A_deg);
                        et_A_DMS_1.setText(changeCommaToDot(df.format(Double.valueOf(dms[0]))));
                        et_A_DMS_2.setText(changeCommaToDot(df.format(Double.valueOf(dms[1]))));
                        et_A_DMS_3.setText(changeCommaToDot(df.format(Double.valueOf(dms[2]))));

                    } else if (!et_A_DMS_1.getText().toString().isEmpty() && i_A_DMS == 1)   // 꼭지각 DMS -> grad
                    {
                        dms[0] = String.valueOf(et_A_DMS_1.getText().toString());
                        dms[1] = String.valueOf(et_A_DMS_2.getText().toString());
                        dms[2] = String.valueOf(et_A_DMS_3.getText().toString());

                        new Formula();
                        A_deg = Formula.DMS_to_degree(dformat, dms);
                        A_rad = changeCommaToDot(df.format(Math.toRadians(Double.valueOf(A_deg))));
                        new Formula();
                        A_grad = Formula.degree_to_grad(A_deg, dformat);
                    }

                    // The flag is cleared here for A; for B and C it is cleared before converting,
                    // which gives the same result because nothing in between reads it.
                    dmsA = 0;
                    etA.setText(changeCommaToDot(df.format(Double.valueOf(A_grad))));
                    btA.setText(mode);
                    tvSymbol_A.setText("g");
                    pa.addRule(RelativeLayout.LEFT_OF, R.id.btA);
                    tvSymbol_A.setLayoutParams(pa);
                } else if (buttonSelected == 1)   // 꼭지각 B 변경
                {
                    // Same conversion to grad for angle B.
                    dmsB = 0;

                    if (!B_deg.equals(0) && i_B_deg == 1)               // 꼭지각 B degree -> grad
                    {
                        new Formula();
                        B_grad = Formula.degree_to_grad(B_deg, dformat);
                        B_rad = changeCommaToDot(df.format(Math.toRadians(Double.valueOf(B_deg))));

                        new Formula();
                        dms = Formula.degree_to_DMS(dformat, B_deg);
                        et_B_DMS_1.setText(changeCommaToDot(df.format(Double.valueOf(dms[0]))));
                        et_B_DMS_2.setText(changeCommaToDot(df.format(Double.valueOf(dms[1]))));
                        et_B_DMS_3.setText(changeCommaToDot(df.format(Double.valueOf(dms[2]))));
                    } else if (!B_rad.equals(0) && i_B_rad == 1)        // 꼭지각 B radian -> grad
                    {
                        B_deg = changeCommaToDot(df.format(Math.toDegrees(Double.valueOf(B_rad))));
                        new Formula();
                        B_grad = Formula.degree_to_grad(B_deg, dformat);

                        new Formula();
                        dms = Formula.degree_to_DMS(dformat, B_deg);
                        et_B_DMS_1.setText(changeCommaToDot(df.format(Double.valueOf(dms[0]))));
                        et_B_DMS_2.setText(changeCommaToDot(df.format(Double.valueOf(dms[1]))));
                        et_B_DMS_3.setText(changeCommaToDot(df.format(Double.valueOf(dms[2]))));

                    } else if (!et_B_DMS_1.getText().toString().isEmpty() && i_B_DMS == 1)  // 꼭지각 DMS -> grad
                    {
                        dms[0] = String.valueOf(et_B_DMS_1.getText().toString());
                        dms[1] = String.valueOf(et_B_DMS_2.getText().toString());
                        dms[2] = String.valueOf(et_B_DMS_3.getText().toString());

                        new Formula();
                        B_deg = Formula.DMS_to_degree(dformat, dms);
                        B_rad = changeCommaToDot(df.format(Math.toRadians(Double.valueOf(B_deg))));
                        new Formula();
                        B_grad = Formula.degree_to_grad(B_deg, dformat);
                    }

                    etB.setText(changeCommaToDot(df.format(Double.valueOf(B_grad))));
                    btB.setText(mode);
                    tvSymbol_B.setText("g");
                    pa.addRule(RelativeLayout.LEFT_OF, R.id.btB);
                    tvSymbol_B.setLayoutParams(pa);

                } else if (buttonSelected == 2)   // 꼭지각 C 변경
                {
                    // Same conversion to grad for angle C.
                    dmsC = 0;

                    if (!C_deg.equals(0) && i_C_deg == 1)               // 꼭지각 C degree -> grad
                    {
                        new Formula();
                        C_grad = Formula.degree_to_grad(C_deg, dformat);
                        C_rad = changeCommaToDot(df.format(Math.toRadians(Double.valueOf(C_deg))));

                        new Formula();
                        dms = Formula.degree_to_DMS(dformat, C_deg);
                        et_C_DMS_1.setText(changeCommaToDot(df.format(Double.valueOf(dms[0]))));
                        et_C_DMS_2.setText(changeCommaToDot(df.format(Double.valueOf(dms[1]))));
                        et_C_DMS_3.setText(changeCommaToDot(df.format(Double.valueOf(dms[2]))));
                    } else if (!C_rad.equals(0) && i_C_rad == 1)        // 꼭지각 C radian -> grad
                    {
                        C_deg = changeCommaToDot(df.format(Math.toDegrees(Double.valueOf(C_rad))));
                        new Formula();
                        C_grad = Formula.degree_to_grad(C_deg, dformat);

                        new Formula();
                        dms = Formula.degree_to_DMS(dformat, C_deg);
                        et_C_DMS_1.setText(changeCommaToDot(df.format(Double.valueOf(dms[0]))));
                        et_C_DMS_2.setText(changeCommaToDot(df.format(Double.valueOf(dms[1]))));
                        et_C_DMS_3.setText(changeCommaToDot(df.format(Double.valueOf(dms[2]))));

                    } else if (!et_C_DMS_1.getText().toString().isEmpty() && i_C_DMS == 1)   // 꼭지각 DMS -> grad
                    {
                        dms[0] = String.valueOf(et_C_DMS_1.getText().toString());
                        dms[1] = String.valueOf(et_C_DMS_2.getText().toString());
                        dms[2] = String.valueOf(et_C_DMS_3.getText().toString());

                        new Formula();
                        C_deg = Formula.DMS_to_degree(dformat, dms);
                        C_rad = changeCommaToDot(df.format(Math.toRadians(Double.valueOf(C_deg))));
                        new Formula();
                        C_grad = Formula.degree_to_grad(C_deg, dformat);
                    }
                    etC.setText(changeCommaToDot(df.format(Double.valueOf(C_grad))));
                    btC.setText(mode);
                    tvSymbol_C.setText("g");
                    pa.addRule(RelativeLayout.LEFT_OF, R.id.btC);
                    tvSymbol_C.setLayoutParams(pa);
                }
            }


            // Rebuilds the rows for the plain modes in the same order as the DMS branch. A mode
            // text that matches none of the three leaves the strings alone and only rebuilds the
            // rows.
            llParent_Main.removeAllViews();
            if (dmsA == 0)
                llParent_Main.addView(rlA);
            else if (dmsA == 1)
                llParent_Main.addView(rlA_DMS);

            if (dmsB == 0)
                llParent_Main.addView(rlB);
            else if (dmsB == 1)
                llParent_Main.addView(rlB_DMS);

            if (dmsC == 0)
                llParent_Main.addView(rlC);
            else if (dmsC == 1)
                llParent_Main.addView(rlC_DMS);

            llParent_Main.addView(rl_a);
            llParent_Main.addView(rl_b);
            llParent_Main.addView(rl_c);
            llParent_Main.addView(rlArea);
            llParent_Main.addView(rlHeight);
            llParent_Main.addView(rlParimeter);
        }

    }


	// Recomputes side a, b, c, height h, perimeter p or area L from the unit it
	// was entered in, shows it in the chosen unit and sets the unit label.
	public void abchp(TextView tv, String new_unit, char a_b_c_h_p) {
		// Each unit block first fills the missing strings from the one flagged as entered, going
		// through the meter string, and then shows the string for the new unit. The unit equal to
		// new_unit has no source branch because its string already holds the typed text.
		if (new_unit.equals("Inch")) {
			// The character picks whose strings are used; 'L' has no branch in this length chain.
			if (a_b_c_h_p == 'a') {
				// Example: i_a_ft = 1 with a_ft "3" fills a_m from feet_to_meter, then a_in, a_cm
				// and a_mm from a_m, so every unit string is derived from the same meter value.
				if (!a_ft.equals(0) && i_a_ft == 1) {
					new Formula();
					a_m = Formula.feet_to_meter(dformat, a_ft);
					new Formula();
					a_in = Formula.meter_to_inch(dformat, a_m);
					new Formula();
					a_cm = Formula.meter_to_centimeter(dformat, a_m);
					new Formula();
					a_mm = Formula.meter_to_millimeter(dformat, a_m);
				} else if (!a_m.equals(0) && i_a_m == 1) {
					new Formula();
					a_in = Formula.meter_to_inch(dformat, a_m);
					new Formula();
					a_ft = Formula.meter_to_feet(dformat, a_m);
					new Formula();
					a_cm = Formula.meter_to_centimeter(dformat, a_m);
					new Formula();
					a_mm = Formula.meter_to_millimeter(dformat, a_m);
				} else if (!a_cm.equals(0) && i_a_cm == 1) {
					new Formula();
					a_m = Formula.centimeter_to_meter(dformat, a_cm);
					new Formula();
					a_in = Formula.meter_to_inch(dformat, a_m);
					new Formula();
					a_ft = Formula.meter_to_feet(dformat, a_m);
					new Formula();
					a_mm = Formula.meter_to_millimeter(dformat, a_m);
				} else if (!a_mm.equals(0) && i_a_mm == 1) {
					new Formula();
					a_m = Formula.millimeter_to_meter(dformat, a_mm);
					new Formula();
					a_in = Formula.meter_to_inch(dformat, a_m);
					new Formula();
					a_ft = Formula.meter_to_feet(dformat, a_m);
					new Formula();
					a_cm = Formula.meter_to_centimeter(dformat, a_m);
				}
				// Shows the inch string as Formula returned it, without df. If no flag is set, no
				// branch ran and the field shows a_in as stored, which is "0" after onCreate or
				// clear.
				et_a.setText(a_in);
			} else if (a_b_c_h_p == 'b') {
				if (!b_ft.equals(0) && i_b_ft == 1) {
					new Formula();
					b_m = Formula.feet_to_meter(dformat, b_ft);
					new Formula();
					b_in = Formula.meter_to_inch(dformat, b_m);
					new Formula();
					b_cm = Formula.meter_to_centimeter(dformat, b_m);
					new Formula();
					b_mm = Formula.meter_to_millimeter(dformat, b_m);
				} else if (!b_m.equals(0) && i_b_m == 1) {
					new Formula();
					b_in = Formula.meter_to_inch(dformat, b_m);
					new Formula();
					b_ft = Formula.meter_to_feet(dformat, b_m);
					new Formula();
					b_cm = Formula.meter_to_centimeter(dformat, b_m);
					new Formula();
					b_mm = Formula.meter_to_millimeter(dformat, b_m);
				} else if (!b_cm.equals(0) && i_b_cm == 1) {
					new Formula();
					b_m = Formula.centimeter_to_meter(dformat, b_cm);
					new Formula();
					b_in = Formula.meter_to_inch(dformat, b_m);
					new Formula();
					b_ft = Formula.meter_to_feet(dformat, b_m);
					new Formula();
					b_mm = Formula.meter_to_millimeter(dformat, b_m);
				} else if (!b_mm.equals(0) && i_b_mm == 1) {
					new Formula();
					b_m = Formula.millimeter_to_meter(dformat, b_mm);
					new Formula();
					b_in = Formula.meter_to_inch(dformat, b_m);
					new Formula();
					b_ft = Formula.meter_to_feet(dformat, b_m);
					new Formula();
					b_cm = Formula.meter_to_centimeter(dformat, b_m);
				}
				// Same for side b: the inch string is shown as produced, or as stored when no flag
				// is set.
				et_b.setText(b_in.toString());
			} else if (a_b_c_h_p == 'c') {
				if (!c_ft.equals(0) && i_c_ft == 1) {
					new Formula();
					c_m = Formula.feet_to_meter(dformat, c_ft);
					new Formula();
					c_in = Formula.meter_to_inch(dformat, c_m);
					new Formula();
					c_cm = Formula.meter_to_centimeter(dformat, c_m);
					new Formula();
					c_mm = Formula.meter_to_millimeter(dformat, c_m);
				} else if (!c_m.equals(0) && i_c_m == 1) {
					new Formula();
					c_in = Formula.meter_to_inch(dformat, c_m);
					new Formula();
					c_ft = Formula.meter_to_feet(dformat, c_m);
					new Formula();
					c_cm = Formula.meter_to_centimeter(dformat, c_m);
					new Formula();
					c_mm = Formula.meter_to_millimeter(dformat, c_m);
				} else if (!c_cm.equals(0) && i_c_cm == 1) {
					new Formula();
					c_m = Formula.centimeter_to_meter(dformat, c_cm);
					new Formula();
					c_in = Formula.meter_to_inch(dformat, c_m);
					new Formula();
					c_ft = Formula.meter_to_feet(dformat, c_m);
					new Formula();
					c_mm = Formula.meter_to_millimeter(dformat, c_m);
				} else if (!c_mm.equals(0) && i_c_mm == 1) {
					new Formula();
					c_m = Formula.millimeter_to_meter(dformat, c_mm);
					new Formula();
					c_in = Formula.meter_to_inch(dformat, c_m);
					new Formula();
					c_ft = Formula.meter_to_feet(dformat, c_m);
					new Formula();
					c_cm = Formula.meter_to_centimeter(dformat, c_m);
				}
				et_c.setText(c_in.toString());
			} else if (a_b_c_h_p == 'h') {
				if (!h_ft.equals(0) && i_h_ft == 1) {
					new Formula();
					h_m = Formula.feet_to_meter(dformat, h_ft);
					new Formula();
					h_in = Formula.meter_to_inch(dformat, h_m);
					new Formula();
					h_cm = Formula.meter_to_centimeter(dformat, h_m);
					new Formula();
					h_mm = Formula.meter_to_millimeter(dformat, h_m);
				} else if (!h_m.equals(0) && i_h_m == 1) {
					new Formula();
					h_in = Formula.meter_to_inch(dformat, h_m);
					new Formula();
					h_ft = Formula.meter_to_feet(dformat, h_m);
					new Formula();
					h_cm = Formula.meter_to_centimeter(dformat, h_m);
					new Formula();
					h_mm = Formula.meter_to_millimeter(dformat, h_m);
				} else if (!h_cm.equals(0) && i_h_cm == 1) {
					new Formula();
					h_m = Formula.centimeter_to_meter(dformat, h_cm);
					new Formula();
					h_in = Formula.meter_to_inch(dformat, h_m);
					new Formula();
					h_ft = Formula.meter_to_feet(dformat, h_m);
					new Formula();
					h_mm = Formula.meter_to_millimeter(dformat, h_m);
				} else if (!h_mm.equals(0) && i_h_mm == 1) {
					new Formula();
					h_m = Formula.millimeter_to_meter(dformat, h_mm);
					new Formula();
					h_in = Formula.meter_to_inch(dformat, h_m);
					new Formula();
					h_ft = Formula.meter_to_feet(dformat, h_m);
					new Formula();
					h_cm = Formula.meter_to_centimeter(dformat, h_m);
				}

				// Height shows its inch string the same way.
				etHeight.setText(h_in.toString());
			} else if (a_b_c_h_p == 'p') {
				if (!p_ft.equals(0) && i_p_ft == 1) {
					new Formula();
					p_m = Formula.feet_to_meter(dformat, p_ft);
					new Formula();
					p_in = Formula.meter_to_inch(dformat, p_m);
					new Formula();
					p_cm = Formula.meter_to_centimeter(dformat, p_m);
					new Formula();
					p_mm = Formula.meter_to_millimeter(dformat, p_m);
				} else if (!p_m.equals(0) && i_p_m == 1) {
					new Formula();
					p_in = Formula.meter_to_inch(dformat, p_m);
					new Formula();
					p_ft = Formula.meter_to_feet(dformat, p_m);
					new Formula();
					p_cm = Formula.meter_to_centimeter(dformat, p_m);
					new Formula();
					p_mm = Formula.meter_to_millimeter(dformat, p_m);
				} else if (!p_cm.equals(0) && i_p_cm == 1) {
					new Formula();
					p_m = Formula.centimeter_to_meter(dformat, p_cm);
					new Formula();
					p_in = Formula.meter_to_inch(dformat, p_m);
					new Formula();
					p_ft = Formula.meter_to_feet(dformat, p_m);
					new Formula();
					p_mm = Formula.meter_to_millimeter(dformat, p_m);
				} else if (!p_mm.equals(0) && i_p_mm == 1) {
					new Formula();
					p_m = Formula.millimeter_to_meter(dformat, p_mm);
					new Formula();
					p_in = Formula.meter_to_inch(dformat, p_m);
					new Formula();
					p_ft = Formula.meter_to_feet(dformat, p_m);
					new Formula();
					p_cm = Formula.meter_to_centimeter(dformat, p_m);
				}

				etParimeter.setText(p_in.toString());
			}
			// The symbol is set for every quantity once the value is shown.
			tv.setText("in");
		} else if (new_unit.equals("Foot")) {
			// Feet block: the same four sources minus feet, each routed through the meter string.
			if (a_b_c_h_p == 'a') {
				if (!a_in.equals(0) && i_a_in == 1) {
					new Formula();
					a_m = Formula.inch_to_meter(dformat, a_in);
					new Formula();
					a_ft = Formula.meter_to_feet(dformat, a_m);
					new Formula();
					a_cm = Formula.meter_to_centimeter(dformat, a_m);
					new Formula();
					a_mm = Formula.meter_to_millimeter(dformat, a_m);
				} else if (!a_m.equals(0) && i_a_m == 1) {
					new Formula();
					a_in = Formula.meter_to_inch(dformat, a_m);
					new Formula();
					a_ft = Formula.meter_to_feet(dformat, a_m);
					new Formula();
					a_cm = Formula.meter_to_centimeter(dformat, a_m);
					new Formula();
					a_mm = Formula.meter_to_millimeter(dformat, a_m);
				} else if (!a_cm.equals(0) && i_a_cm == 1) {
					new Formula();
					a_m = Formula.centimeter_to_meter(dformat, a_cm);
					new Formula();
					a_in = Formula.meter_to_inch(dformat, a_m);
					new Formula();
					a_ft = Formula.meter_to_feet(dformat, a_m);
					new Formula();
					a_mm = Formula.meter_to_millimeter(dformat, a_m);
				} else if (!a_mm.equals(0) && i_a_mm == 1) {
					new Formula();
					a_m = Formula.millimeter_to_meter(dformat, a_mm);
					new Formula();
					a_in = Formula.meter_to_inch(dformat, a_m);
					new Formula();
					a_ft = Formula.meter_to_feet(dformat, a_m);
					new Formula();
					a_cm = Formula.meter_to_centimeter(dformat, a_m);
				}
				et_a.setText(a_ft.toString());
			} else if (a_b_c_h_p == 'b') {
				// Example: i_b_in = 1 with b_in "12" fills b_m by inch_to_meter and derives b_ft,
				// b_cm and b_mm from it.
				if (!b_in.equals(0) && i_b_in == 1) {
					new Formula();
					b_m = Formula.inch_to_meter(dformat, b_in);
					new Formula();
					b_ft = Formula.meter_to_feet(dformat, b_m);
					new Formula();
					b_cm = Formula.meter_to_centimeter(dformat, b_m);
					new Formula();
					b_mm = Formula.meter_to_millimeter(dformat, b_m);
				} else if (!b_m.equals(0) && i_b_m == 1) {
					new Formula();
					b_in = Formula.meter_to_inch(dformat, b_m);
					new Formula();
					b_ft = Formula.meter_to_feet(dformat, b_m);
					new Formula();
					b_cm = Formula.meter_to_centimeter(dformat, b_m);
					new Formula();
					b_mm = Formula.meter_to_millimeter(dformat, b_m);
				} else if (!b_cm.equals(0) && i_b_cm == 1) {
					new Formula();
					b_m = Formula.centimeter_to_meter(dformat, b_cm);
					new Formula();
					b_in = Formula.meter_to_inch(dformat, b_m);
					new Formula();
					b_ft = Formula.meter_to_feet(dformat, b_m);
					new Formula();
					b_mm = Formula.meter_to_millimeter(dformat, b_m);
				} else if (!b_mm.equals(0) && i_b_mm == 1) {
					new Formula();
					b_m = Formula.millimeter_to_meter(dformat, b_mm);
					new Formula();
					b_in = Formula.meter_to_inch(dformat, b_m);
					new Formula();
					b_ft = Formula.meter_to_feet(dformat, b_m);
					new Formula();
					b_cm = Formula.meter_to_centimeter(dformat, b_m);
				}
				et_b.setText(b_ft.toString());
			} else if (a_b_c_h_p == 'c') {
				if (!c_in.equals(0) && i_c_in == 1) {
					new Formula();
					c_m = Formula.inch_to_meter(dformat, c_in);
					new Formula();
					c_ft = Formula.meter_to_feet(dformat, c_m);
					new Formula();
					c_cm = Formula.meter_to_centimeter(dformat, c_m);
					new Formula();
					c_mm = Formula.meter_to_millimeter(dformat, c_m);
				} else if (!c_m.equals(0) && i_c_m == 1) {
					new Formula();
					c_in = Formula.meter_to_inch(dformat, c_m);
					new Formula();
					c_ft = Formula.meter_to_feet(dformat, c_m);
					new Formula();
					c_cm = Formula.meter_to_centimeter(dformat, c_m);
					new Formula();
					c_mm = Formula.meter_to_millimeter(dformat, c_m);
				} else if (!c_cm.equals(0) && i_c_cm == 1) {
					new Formula();
					c_m = Formula.centimeter_to_meter(dformat, c_cm);
					new Formula();
					c_in = Formula.meter_to_inch(dformat, c_m);
					new Formula();
					c_ft = Formula.meter_to_feet(dformat, c_m);
					new Formula();
					c_mm = Formula.meter_to_millimeter(dformat, c_m);
				} else if (!c_mm.equals(0) && i_c_mm == 1) {
					new Formula();
					c_m = Formula.millimeter_to_meter(dformat, c_mm);
					new Formula();
					c_in = Formula.meter_to_inch(dformat, c_m);
					new Formula();
					c_ft = Formula.meter_to_feet(dformat, c_m);
					new Formula();
					c_cm = Formula.meter_to_centimeter(dformat, c_m);
				}
				et_c.setText(c_ft.toString());
			} else if (a_b_c_h_p == 'h') {
				if (!h_in.equals(0) && i_h_in == 1) {
					new Formula();
					h_m = Formula.inch_to_meter(dformat, h_in);
					new Formula();
					h_ft = Formula.meter_to_feet(dformat, h_m);
					new Formula();
					h_cm = Formula.meter_to_centimeter(dformat, h_m);
					new Formula();
					h_mm = Formula.meter_to_millimeter(dformat, h_m);
				} else if (!h_m.equals(0) && i_h_m == 1) {
					new Formula();
					h_in = Formula.meter_to_inch(dformat, h_m);
					new Formula();
					h_ft = Formula.meter_to_feet(dformat, h_m);
					new Formula();
					h_cm = Formula.meter_to_centimeter(dformat, h_m);
					new Formula();
					h_mm = Formula.meter_to_millimeter(dformat, h_m);
				} else if (!h_cm.equals(0) && i_h_cm == 1) {
					new Formula();
					h_m = Formula.centimeter_to_meter(dformat, h_cm);
					new Formula();
					h_in = Formula.meter_to_inch(dformat, h_m);
					new Formula();
					h_ft = Formula.meter_to_feet(dformat, h_m);
					new Formula();
					h_mm = Formula.meter_to_millimeter(dformat, h_m);
				} else if (!h_mm.equals(0) && i_h_mm == 1) {
					new Formula();
					h_m = Formula.millimeter_to_meter(dformat, h_mm);
					new Formula();
					h_in = Formula.meter_to_inch(dformat, h_m);
					new Formula();
					h_ft = Formula.meter_to_feet(dformat, h_m);
					new Formula();
					h_cm = Formula.meter_to_centimeter(dformat, h_m);
				}

				etHeight.setText(h_ft.toString());
			} else if (a_b_c_h_p == 'p') {
				if (!p_in.equals(0) && i_p_in == 1) {
					new Formula();
					p_m = Formula.inch_to_meter(dformat, p_in);
					new Formula();
					p_ft = Formula.meter_to_feet(dformat, p_m);
					new Formula();
					p_cm = Formula.meter_to_centimeter(dformat, p_m);
					new Formula();
					p_mm = Formula.meter_to_millimeter(dformat, p_m);
				} else if (!p_m.equals(0) && i_p_m == 1) {
					new Formula();
					p_in = Formula.meter_to_inch(dformat, p_m);
					new Formula();
					p_ft = Formula.meter_to_feet(dformat, p_m);
					new Formula();
					p_cm = Formula.meter_to_centimeter(dformat, p_m);
					new Formula();
					p_mm = Formula.meter_to_millimeter(dformat, p_m);
				} else if (!p_cm.equals(0) && i_p_cm == 1) {
					new Formula();
					p_m = Formula.centimeter_to_meter(dformat, p_cm);
					new Formula();
					p_in = Formula.meter_to_inch(dformat, p_m);
					new Formula();
					p_ft = Formula.meter_to_feet(dformat, p_m);
					new Formula();
					p_mm = Formula.meter_to_millimeter(dformat, p_m);
				} else if (!p_mm.equals(0) && i_p_mm == 1) {
					new Formula();
					p_m = Formula.millimeter_to_meter(dformat, p_mm);
					new Formula();
					p_in = Formula.meter_to_inch(dformat, p_m);
					new Formula();
					p_ft = Formula.meter_to_feet(dformat, p_m);
					new Formula();
					p_cm = Formula.meter_to_centimeter(dformat, p_m);
				}

				etParimeter.setText(p_ft.toString());
			}
			// Short label for feet, written to whichever symbol view was passed in.
			tv.setText("ft");
		} else if (new_unit.equals("Meter")) {
			// Meter block: the meter string is the target, so the other sources fill a_m directly
			// and the remaining units from it.
			if (a_b_c_h_p == 'a') {
				if (!a_in.equals(0) && i_a_in == 1) {
					new Formula();
					a_m = Formula.inch_to_meter(dformat, a_in);
					new Formula();
					a_ft = Formula.meter_to_feet(dformat, a_m);
					new Formula();
					a_cm = Formula.meter_to_centimeter(dformat, a_m);
					new Formula();
					a_mm = Formula.meter_to_millimeter(dformat, a_m);
				} else if (!a_ft.equals(0) && i_a_ft == 1) {
					new Formula();
					a_m = Formula.feet_to_meter(dformat, a_ft);
					new Formula();
					a_in = Formula.meter_to_inch(dformat, a_m);
					new Formula();
					a_cm = Formula.meter_to_centimeter(dformat, a_m);
					new Formula();
					a_mm = Formula.meter_to_millimeter(dformat, a_m);
				} else if (!a_cm.equals(0) && i_a_cm == 1) {
					new Formula();
					a_m = Formula.centimeter_to_meter(dformat, a_cm);
					new Formula();
					a_in = Formula.meter_to_inch(dformat, a_m);
					new Formula();
					a_ft = Formula.meter_to_feet(dformat, a_m);
					new Formula();
					a_mm = Formula.meter_to_millimeter(dformat, a_m);
				} else if (!a_mm.equals(0) && i_a_mm == 1) {
					new Formula();
					a_m = Formula.millimeter_to_meter(dformat, a_mm);
					new Formula();
					a_in = Formula.meter_to_inch(dformat, a_m);
					new Formula();
					a_ft = Formula.meter_to_feet(dformat, a_m);
					new Formula();
					a_cm = Formula.meter_to_centimeter(dformat, a_m);
				}
				et_a.setText(a_m.toString());
			} else if (a_b_c_h_p == 'b') {
				if (!b_in.equals(0) && i_b_in == 1) {
					new Formula();
					b_m = Formula.inch_to_meter(dformat, b_in);
					new Formula();
					b_ft = Formula.meter_to_feet(dformat, b_m);
					new Formula();
					b_cm = Formula.meter_to_centimeter(dformat, b_m);
					new Formula();
					b_mm = Formula.meter_to_millimeter(dformat, b_m);
				} else if (!b_ft.equals(0) && i_b_ft == 1) {
					new Formula();
					b_m = Formula.feet_to_meter(dformat, b_ft);
					new Formula();
					b_in = Formula.meter_to_inch(dformat, b_m);
					new Formula();
					b_cm = Formula.meter_to_centimeter(dformat, b_m);
					new Formula();
					b_mm = Formula.meter_to_millimeter(dformat, b_m);
				} else if (!b_cm.equals(0) && i_b_cm == 1) {
					new Formula();
					b_m = Formula.centimeter_to_meter(dformat, b_cm);
					new Formula();
					b_in = Formula.meter_to_inch(dformat, b_m);
					new Formula();
					b_ft = Formula.meter_to_feet(dformat, b_m);
					new Formula();
					b_mm = Formula.meter_to_millimeter(dformat, b_m);
				} else if (!b_mm.equals(0) && i_b_mm == 1) {
					new Formula();
					b_m = Formula.millimeter_to_meter(dformat, b_mm);
					new Formula();
					b_in = Formula.meter_to_inch(dformat, b_m);
					new Formula();
					b_ft = Formula.meter_to_feet(dformat, b_m);
					new Formula();
					b_cm = Formula.meter_to_centimeter(dformat, b_m);
				}
				et_b.setText(b_m.toString());
			} else if (a_b_c_h_p == 'c') {
				if (!c_in.equals(0) && i_c_in == 1) {
					new Formula();
					c_m = Formula.inch_to_meter(dformat, c_in);
					new Formula();
					c_ft = Formula.meter_to_feet(dformat, c_m);
					new Formula();
					c_cm = Formula.meter_to_centimeter(dformat, c_m);
					new Formula();
					c_mm = Formula.meter_to_millimeter(dformat, c_m);
				} else if (!c_ft.equals(0) && i_c_ft == 1) {
					new Formula();
					c_m = Formula.feet_to_meter(dformat, c_ft);
					new Formula();
					c_in = Formula.meter_to_inch(dformat, c_m);
					new Formula();
					c_cm = Formula.meter_to_centimeter(dformat, c_m);
					new Formula();
					c_mm = Formula.meter_to_millimeter(dformat, c_m);
				} else if (!c_cm.equals(0) && i_c_cm == 1) {
					new Formula();
					c_m = Formula.centimeter_to_meter(dformat, c_cm);
					new Formula();
					c_in = Formula.meter_to_inch(dformat, c_m);
					new Formula();
					c_ft = Formula.meter_to_feet(dformat, c_m);
					new Formula();
					c_mm = Formula.meter_to_millimeter(dformat, c_m);
				} else if (!c_mm.equals(0) && i_c_mm == 1) {
					new Formula();
					c_m = Formula.millimeter_to_meter(dformat, c_mm);
					new Formula();
					c_in = Formula.meter_to_inch(dformat, c_m);
					new Formula();
					c_ft = Formula.meter_to_feet(dformat, c_m);
					new Formula();
					c_cm = Formula.meter_to_centimeter(dformat, c_m);
				}
				et_c.setText(c_m.toString());
			} else if (a_b_c_h_p == 'h') {
				if (!h_in.equals(0) && i_h_in == 1) {
					new Formula();
					h_m = Formula.inch_to_meter(dformat, h_in);
					new Formula();
					h_ft = Formula.meter_to_feet(dformat, h_m);
					new Formula();
					h_cm = Formula.meter_to_centimeter(dformat, h_m);
					new Formula();
					h_mm = Formula.meter_to_millimeter(dformat, h_m);
				} else if (!h_ft.equals(0) && i_h_ft == 1) {
					new Formula();
					h_m = Formula.feet_to_meter(dformat, h_ft);
					new Formula();
					h_in = Formula.meter_to_inch(dformat, h_m);
					new Formula();
					h_cm = Formula.meter_to_centimeter(dformat, h_m);
					new Formula();
					h_mm = Formula.meter_to_millimeter(dformat, h_m);
				} else if (!h_cm.equals(0) && i_h_cm == 1) {
					new Formula();
					h_m = Formula.centimeter_to_meter(dformat, h_cm);
					new Formula();
					h_in = Formula.meter_to_inch(dformat, h_m);
					new Formula();
					h_ft = Formula.meter_to_feet(dformat, h_m);
					new Formula();
					h_mm = Formula.meter_to_millimeter(dformat, h_m);
				} else if (!h_mm.equals(0) && i_h_mm == 1) {
					new Formula();
					h_m = Formula.millimeter_to_meter(dformat, h_mm);
					new Formula();
					h_in = Formula.meter_to_inch(dformat, h_m);
					new Formula();
					h_ft = Formula.meter_to_feet(dformat, h_m);
					new Formula();
					h_cm = Formula.meter_to_centimeter(dformat, h_m);
				}

				etHeight.setText(h_m.toString());
			} else if (a_b_c_h_p == 'p') {
				if (!p_in.equals(0) && i_p_in == 1) {
					new Formula();
					p_m = Formula.inch_to_meter(dformat, p_in);
					new Formula();
					p_ft = Formula.meter_to_feet(dformat, p_m);
					new Formula();
					p_cm = Formula.meter_to_centimeter(dformat, p_m);
					new Formula();
					p_mm = Formula.meter_to_millimeter(dformat, p_m);
				} else if (!p_ft.equals(0) && i_p_ft == 1) {
					new Formula();
					p_m = Formula.feet_to_meter(dformat, p_ft);
					new Formula();
					p_in = Formula.meter_to_inch(dformat, p_m);
					new Formula();
					p_cm = Formula.meter_to_centimeter(dformat, p_m);
					new Formula();
					p_mm = Formula.meter_to_millimeter(dformat, p_m);
				} else if (!p_cm.equals(0) && i_p_cm == 1) {
					new Formula();
					p_m = Formula.centimeter_to_meter(dformat, p_cm);
					new Formula();
					p_in = Formula.meter_to_inch(dformat, p_m);
					new Formula();
					p_ft = Formula.meter_to_feet(dformat, p_m);
					new Formula();
					p_mm = Formula.meter_to_millimeter(dformat, p_m);
				} else if (!p_mm.equals(0) && i_p_mm == 1) {
					new Formula();
					p_m = Formula.millimeter_to_meter(dformat, p_mm);
					new Formula();
					p_in = Formula.meter_to_inch(dformat, p_m);
					new Formula();
					p_ft = Formula.meter_to_feet(dformat, p_m);
					new Formula();
					p_cm = Formula.meter_to_centimeter(dformat, p_m);
				}

				etParimeter.setText(p_m.toString());
			}
			// Short label for meters.
			tv.setText("m");
		} else if (new_unit.equals("Centimeter")) {
			// Centimeter block: a_cm is recomputed from a_m for every source other than
			// centimeters.
			if (a_b_c_h_p == 'a') {
				if (!a_in.equals(0) && i_a_in == 1) {
					new Formula();
					a_m = Formula.inch_to_meter(dformat, a_in);
					new Formula();
					a_ft = Formula.meter_to_feet(dformat, a_m);
					new Formula();
					a_cm = Formula.meter_to_centimeter(dformat, a_m);
					new Formula();
					a_mm = Formula.meter_to_millimeter(dformat, a_m);
				} else if (!a_ft.equals(0) && i_a_ft == 1) {
					new Formula();
					a_m = Formula.feet_to_meter(dformat, a_ft);
					new Formula();
					a_in = Formula.meter_to_inch(dformat, a_m);
					new Formula();
					a_cm = Formula.meter_to_centimeter(dformat, a_m);
					new Formula();
					a_mm = Formula.meter_to_millimeter(dformat, a_m);
				} else if (!a_m.equals(0) && i_a_m == 1) {
					new Formula();
					a_in = Formula.meter_to_inch(dformat, a_m);
					new Formula();
					a_ft = Formula.meter_to_feet(dformat, a_m);
					new Formula();
					a_cm = Formula.meter_to_centimeter(dformat, a_m);
					new Formula();
					a_mm = Formula.meter_to_millimeter(dformat, a_m);
				} else if (!a_mm.equals(0) && i_a_mm == 1) {
					new Formula();
					a_m = Formula.millimeter_to_meter(dformat, a_mm);
					new Formula();
					a_in = Formula.meter_to_inch(dformat, a_m);
					new Formula();
					a_ft = Formula.meter_to_feet(dformat, a_m);
					new Formula();
					a_cm = Formula.meter_to_centimeter(dformat, a_m);
				}
				et_a.setText(a_cm.toString());
			} else if (a_b_c_h_p == 'b') {
				if (!b_in.equals(0) && i_b_in == 1) {
					new Formula();
					b_m = Formula.inch_to_meter(dformat, b_in);
					new Formula();
					b_ft = Formula.meter_to_feet(dformat, b_m);
					new Formula();
					b_cm = Formula.meter_to_centimeter(dformat, b_m);
					new Formula();
					b_mm = Formula.meter_to_millimeter(dformat, b_m);
				} else if (!b_ft.equals(0) && i_b_ft == 1) {
					new Formula();
					b_m = Formula.feet_to_meter(dformat, b_ft);
					new Formula();
					b_in = Formula.meter_to_inch(dformat, b_m);
					new Formula();
					b_cm = Formula.meter_to_centimeter(dformat, b_m);
					new Formula();
					b_mm = Formula.meter_to_millimeter(dformat, b_m);
				} else if (!b_m.equals(0) && i_b_m == 1) {
					new Formula();
					b_in = Formula.meter_to_inch(dformat, b_m);
					new Formula();
					b_ft = Formula.meter_to_feet(dformat, b_m);
					new Formula();
					b_cm = Formula.meter_to_centimeter(dformat, b_m);
					new Formula();
					b_mm = Formula.meter_to_millimeter(dformat, b_m);
				} else if (!b_mm.equals(0) && i_b_mm == 1) {
					new Formula();
					b_m = Formula.millimeter_to_meter(dformat, b_mm);
					new Formula();
					b_in = Formula.meter_to_inch(dformat, b_m);
					new Formula();
					b_ft = Formula.meter_to_feet(dformat, b_m);
					new Formula();
					b_cm = Formula.meter_to_centimeter(dformat, b_m);
				}
				et_b.setText(b_cm.toString());
			} else if (a_b_c_h_p == 'c') {
				if (!c_in.equals(0) && i_c_in == 1) {
					new Formula();
					c_m = Formula.inch_to_meter(dformat, c_in);
					new Formula();
					c_ft = Formula.meter_to_feet(dformat, c_m);
					new Formula();
					c_cm = Formula.meter_to_centimeter(dformat, c_m);
					new Formula();
					c_mm = Formula.meter_to_millimeter(dformat, c_m);
				} else if (!c_ft.equals(0) && i_c_ft == 1) {
					new Formula();
					c_m = Formula.feet_to_meter(dformat, c_ft);
					new Formula();
					c_in = Formula.meter_to_inch(dformat, c_m);
					new Formula();
					c_cm = Formula.meter_to_centimeter(dformat, c_m);
					new Formula();
					c_mm = Formula.meter_to_millimeter(dformat, c_m);
				} else if (!c_m.equals(0) && i_c_m == 1) {
					new Formula();
					c_in = Formula.meter_to_inch(dformat, c_m);
					new Formula();
					c_ft = Formula.meter_to_feet(dformat, c_m);
					new Formula();
					c_cm = Formula.meter_to_centimeter(dformat, c_m);
					new Formula();
					c_mm = Formula.meter_to_millimeter(dformat, c_m);
				} else if (!c_mm.equals(0) && i_c_mm == 1) {
					new Formula();
					c_m = Formula.millimeter_to_meter(dformat, c_mm);
					new Formula();
					c_in = Formula.meter_to_inch(dformat, c_m);
					new Formula();
					c_ft = Formula.meter_to_feet(dformat, c_m);
					new Formula();
					c_cm = Formula.meter_to_centimeter(dformat, c_m);
				}
				et_c.setText(c_cm.toString());
			} else if (a_b_c_h_p == 'h') {
				if (!h_in.equals(0) && i_h_in == 1) {
					new Formula();
					h_m = Formula.inch_to_meter(dformat, h_in);
					new Formula();
					h_ft = Formula.meter_to_feet(dformat, h_m);
					new Formula();
					h_cm = Formula.meter_to_centimeter(dformat, h_m);
					new Formula();
					h_mm = Formula.meter_to_millimeter(dformat, h_m);
				} else if (!h_ft.equals(0) && i_h_ft == 1) {
					new Formula();
					h_m = Formula.feet_to_meter(dformat, h_ft);
					new Formula();
					h_in = Formula.meter_to_inch(dformat, h_m);
					new Formula();
					h_cm = Formula.meter_to_centimeter(dformat, h_m);
					new Formula();
					h_mm = Formula.meter_to_millimeter(dformat, h_m);
				} else if (!h_m.equals(0) && i_h_m == 1) {
					new Formula();
					h_in = Formula.meter_to_inch(dformat, h_m);
					new Formula();
					h_ft = Formula.meter_to_feet(dformat, h_m);
					new Formula();
					h_cm = Formula.meter_to_centimeter(dformat, h_m);
					new Formula();
					h_mm = Formula.meter_to_millimeter(dformat, h_m);
				} else if (!h_mm.equals(0) && i_h_mm == 1) {
					new Formula();
					h_m = Formula.millimeter_to_meter(dformat, h_mm);
					new Formula();
					h_in = Formula.meter_to_inch(dformat, h_m);
					new Formula();
					h_ft = Formula.meter_to_feet(dformat, h_m);
					new Formula();
					h_cm = Formula.meter_to_centimeter(dformat, h_m);
				}

				etHeight.setText(h_cm.toString());
			} else if (a_b_c_h_p == 'p') {
				if (!p_in.equals(0) && i_p_in == 1) {
					new Formula();
					p_m = Formula.inch_to_meter(dformat, p_in);
					new Formula();
					p_ft = Formula.meter_to_feet(dformat, p_m);
					new Formula();
					p_cm = Formula.meter_to_centimeter(dformat, p_m);
					new Formula();
					p_mm = Formula.meter_to_millimeter(dformat, p_m);
				} else if (!p_ft.equals(0) && i_p_ft == 1) {
					new Formula();
					p_m = Formula.feet_to_meter(dformat, p_ft);
					new Formula();
					p_in = Formula.meter_to_inch(dformat, p_m);
					new Formula();
					p_cm = Formula.meter_to_centimeter(dformat, p_m);
					new Formula();
					p_mm = Formula.meter_to_millimeter(dformat, p_m);
				} else if (!p_m.equals(0) && i_p_m == 1) {
					new Formula();
					p_in = Formula.meter_to_inch(dformat, p_m);
					new Formula();
					p_ft = Formula.meter_to_feet(dformat, p_m);
					new Formula();
					p_cm = Formula.meter_to_centimeter(dformat, p_m);
					new Formula();
					p_mm = Formula.meter_to_millimeter(dformat, p_m);
				} else if (!p_mm.equals(0) && i_p_mm == 1) {
					new Formula();
					p_m = Formula.millimeter_to_meter(dformat, p_mm);
					new Formula();
					p_in = Formula.meter_to_inch(dformat, p_m);
					new Formula();
					p_ft = Formula.meter_to_feet(dformat, p_m);
					new Formula();
					p_cm = Formula.meter_to_centimeter(dformat, p_m);
				}

				etParimeter.setText(p_cm.toString());
			}
			tv.setText("cm");
		} else if (new_unit.equals("Millimeter")) {
			// Millimeter block: mirrors the others with millimeters as target.
			if (a_b_c_h_p == 'a') {
				if (!a_in.equals(0) && i_a_in == 1) {
					new Formula();
					a_m = Formula.inch_to_meter(dformat, a_in);
					new Formula();
					a_ft = Formula.meter_to_feet(dformat, a_m);
					new Formula();
					a_cm = Formula.meter_to_centimeter(dformat, a_m);
					new Formula();
					a_mm = Formula.meter_to_millimeter(dformat, a_m);
				} else if (!a_ft.equals(0) && i_a_ft == 1) {
					new Formula();
					a_m = Formula.feet_to_meter(dformat, a_ft);
					new Formula();
					a_in = Formula.meter_to_inch(dformat, a_m);
					new Formula();
					a_cm = Formula.meter_to_centimeter(dformat, a_m);
					new Formula();
					a_mm = Formula.meter_to_millimeter(dformat, a_m);
				} else if (!a_m.equals(0) && i_a_m == 1) {
					new Formula();
					a_in = Formula.meter_to_inch(dformat, a_m);
					new Formula();
					a_ft = Formula.meter_to_feet(dformat, a_m);
					new Formula();
					a_cm = Formula.meter_to_centimeter(dformat, a_m);
					new Formula();
					a_mm = Formula.meter_to_millimeter(dformat, a_m);
				} else if (!a_cm.equals(0) && i_a_cm == 1) {
					new Formula();
					a_m = Formula.centimeter_to_meter(dformat, a_cm);
					new Formula();
					a_in = Formula.meter_to_inch(dformat, a_m);
					new Formula();
					a_ft = Formula.meter_to_feet(dformat, a_m);
					new Formula();
					a_mm = Formula.meter_to_millimeter(dformat, a_m);
				}
				et_a.setText(a_mm.toString());
			} else if (a_b_c_h_p == 'b') {
				if (!b_in.equals(0) && i_b_in == 1) {
					new Formula();
					b_m = Formula.inch_to_meter(dformat, b_in);
					new Formula();
					b_ft = Formula.meter_to_feet(dformat, b_m);
					new Formula();
					b_cm = Formula.meter_to_centimeter(dformat, b_m);
					new Formula();
					b_mm = Formula.meter_to_millimeter(dformat, b_m);
				} else if (!b_ft.equals(0) && i_b_ft == 1) {
					new Formula();
					b_m = Formula.feet_to_meter(dformat, b_ft);
					new Formula();
					b_in = Formula.meter_to_inch(dformat, b_m);
					new Formula();
					b_cm = Formula.meter_to_centimeter(dformat, b_m);
					new Formula();
					b_mm = Formula.meter_to_millimeter(dformat, b_m);
				} else if (!b_m.equals(0) && i_b_m == 1) {
					new Formula();
					b_in = Formula.meter_to_inch(dformat, b_m);
					new Formula();
					b_ft = Formula.meter_to_feet(dformat, b_m);
					new Formula();
					b_cm = Formula.meter_to_centimeter(dformat, b_m);
					new Formula();
					b_mm = Formula.meter_to_millimeter(dformat, b_m);
				} else if (!b_cm.equals(0) && i_b_cm == 1) {
					new Formula();
					b_m = Formula.centimeter_to_meter(dformat, b_cm);
					new Formula();
					b_in = Formula.meter_to_inch(dformat, b_m);
					new Formula();
					b_ft = Formula.meter_to_feet(dformat, b_m);
					new Formula();
					b_mm = Formula.meter_to_millimeter(dformat, b_m);
				}
				et_b.setText(b_mm.toString());
			} else if (a_b_c_h_p == 'c') {
				if (!c_in.equals(0) && i_c_in == 1) {
					new Formula();
					c_m = Formula.inch_to_meter(dformat, c_in);
					new Formula();
					c_ft = Formula.meter_to_feet(dformat, c_m);
					new Formula();
					c_cm = Formula.meter_to_centimeter(dformat, c_m);
					new Formula();
					c_mm = Formula.meter_to_millimeter(dformat, c_m);
				} else if (!c_ft.equals(0) && i_c_ft == 1) {
					new Formula();
					c_m = Formula.feet_to_meter(dformat, c_ft);
					new Formula();
					c_in = Formula.meter_to_inch(dformat, c_m);
					new Formula();
					c_cm = Formula.meter_to_centimeter(dformat, c_m);
					new Formula();
					c_mm = Formula.meter_to_millimeter(dformat, c_m);
				} else if (!c_m.equals(0) && i_c_m == 1) {
					new Formula();
					c_in = Formula.meter_to_inch(dformat, c_m);
					new Formula();
					c_ft = Formula.meter_to_feet(dformat, c_m);
					new Formula();
					c_cm = Formula.meter_to_centimeter(dformat, c_m);
					new Formula();
					c_mm = Formula.meter_to_millimeter(dformat, c_m);
				} else if (!c_cm.equals(0) && i_c_cm == 1) {
					new Formula();
					c_m = Formula.centimeter_to_meter(dformat, c_cm);
					new Formula();
					c_in = Formula.meter_to_inch(dformat, c_m);
					new Formula();
					c_ft = Formula.meter_to_feet(dformat, c_m);
					new Formula();
					c_mm = Formula.meter_to_millimeter(dformat, c_m);
				}
				et_c.setText(c_mm.toString());
			} else if (a_b_c_h_p == 'h') {
				if (!h_in.equals(0) && i_h_in == 1) {
					new Formula();
					h_m = Formula.inch_to_meter(dformat, h_in);
					new Formula();
					h_ft = Formula.meter_to_feet(dformat, h_m);
					new Formula();
					h_cm = Formula.meter_to_centimeter(dformat, h_m);
					new Formula();
					h_mm = Formula.meter_to_millimeter(dformat, h_m);
				} else if (!h_ft.equals(0) && i_h_ft == 1) {
					new Formula();
					h_m = Formula.feet_to_meter(dformat, h_ft);
					new Formula();
					h_in = Formula.meter_to_inch(dformat, h_m);
					new Formula();
					h_cm = Formula.meter_to_centimeter(dformat, h_m);
					new Formula();
					h_mm = Formula.meter_to_millimeter(dformat, h_m);
				} else if (!h_m.equals(0) && i_h_m == 1) {
					new Formula();
					h_in = Formula.meter_to_inch(dformat, h_m);
					new Formula();
					h_ft = Formula.meter_to_feet(dformat, h_m);
					new Formula();
					h_cm = Formula.meter_to_centimeter(dformat, h_m);
					new Formula();
					h_mm = Formula.meter_to_millimeter(dformat, h_m);
				} else if (!h_cm.equals(0) && i_h_cm == 1) {
					new Formula();
					h_m = Formula.centimeter_to_meter(dformat, h_cm);
					new Formula();
					h_in = Formula.meter_to_inch(dformat, h_m);
					new Formula();
					h_ft = Formula.meter_to_feet(dformat, h_m);
					new Formula();
					h_mm = Formula.meter_to_millimeter(dformat, h_m);
				}

				etHeight.setText(h_mm.toString());
			} else if (a_b_c_h_p == 'p') {
				if (!p_in.equals(0) && i_p_in == 1) {
					new Formula();
					p_m = Formula.inch_to_meter(dformat, p_in);
					new Formula();
					p_ft = Formula.meter_to_feet(dformat, p_m);
					new Formula();
					p_cm = Formula.meter_to_centimeter(dformat, p_m);
					new Formula();
					p_mm = Formula.meter_to_millimeter(dformat, p_m);
				} else if (!p_ft.equals(0) && i_p_ft == 1) {
					new Formula();
					p_m = Formula.feet_to_meter(dformat, p_ft);
					new Formula();
					p_in = Formula.meter_to_inch(dformat, p_m);
					new Formula();
					p_cm = Formula.meter_to_centimeter(dformat, p_m);
					new Formula();
					p_mm = Formula.meter_to_millimeter(dformat, p_m);
				} else if (!p_m.equals(0) && i_p_m == 1) {
					new Formula();
					p_in = Formula.meter_to_inch(dformat, p_m);
					new Formula();
					p_ft = Formula.meter_to_feet(dformat, p_m);
					new Formula();
					p_cm = Formula.meter_to_centimeter(dformat, p_m);
					new Formula();
					p_mm = Formula.meter_to_millimeter(dformat, p_m);
				} else if (!p_cm.equals(0) && i_p_cm == 1) {
					new Formula();
					p_m = Formula.centimeter_to_meter(dformat, p_cm);
					new Formula();
					p_in = Formula.meter_to_inch(dformat, p_m);
					new Formula();
					p_ft = Formula.meter_to_feet(dformat, p_m);
					new Formula();
					p_mm = Formula.meter_to_millimeter(dformat, p_m);
				}

				etParimeter.setText(p_mm.toString());
			}
			tv.setText("mm");
		}
		// Area units end in "²", so this second chain is entered from the area button. Its
		// conversions use the squared Formula methods through the square-meter string L_m.
		if (new_unit.equals("Inch²")) {
			// Only the area character converts here; any other character just gets the squared
			// symbol text.
			if (a_b_c_h_p == 'L') {
				if (!L_ft.equals(0) && i_L_ft == 1) {
					new Formula();
					L_m = Formula.feet2_to_meter2(dformat, L_ft);
					new Formula();
					L_in = Formula.meter2_to_inch2(dformat, L_m);
					new Formula();
					L_cm = Formula.meter2_to_centimeter2(dformat, L_m);
					new Formula();
					L_mm = Formula.meter2_to_millimeter2(dformat, L_m);
				} else if (!L_m.equals(0) && i_L_m == 1) {
					new Formula();
					L_in = Formula.meter2_to_inch2(dformat, L_m);
					new Formula();
					L_ft = Formula.meter2_to_feet2(dformat, L_m);
					new Formula();
					L_cm = Formula.meter2_to_centimeter2(dformat, L_m);
					new Formula();
					L_mm = Formula.meter2_to_millimeter2(dformat, L_m);
				} else if (!L_cm.equals(0) && i_L_cm == 1) {
					new Formula();
					L_m = Formula.centimeter2_to_meter2(dformat, L_cm);
					new Formula();
					L_in = Formula.meter2_to_inch2(dformat, L_m);
					new Formula();
					L_ft = Formula.meter2_to_feet2(dformat, L_m);
					new Formula();
					L_mm = Formula.meter2_to_millimeter2(dformat, L_m);
				} else if (!L_mm.equals(0) && i_L_mm == 1) {
					new Formula();
					L_m = Formula.millimeter2_to_meter2(dformat, L_mm);
					new Formula();
					L_in = Formula.meter2_to_inch2(dformat, L_m);
					new Formula();
					L_ft = Formula.meter2_to_feet2(dformat, L_m);
					new Formula();
					L_cm = Formula.meter2_to_centimeter2(dformat, L_m);
				}
				// Shows the square-inch string as Formula returned it, or the stored one when no
				// area flag is set.
				etArea.setText(L_in.toString());
			}
			tv.setText("in²");
		} else if (new_unit.equals("Foot²")) {
			// Square-foot block: the same four sources minus square feet, each through L_m.
			if (a_b_c_h_p == 'L') {
				if (!L_in.equals(0) && i_L_in == 1) {
					new Formula();
					L_m = Formula.inch2_to_meter2(dformat, L_in);
					new Formula();
					L_ft = Formula.meter2_to_feet2(dformat, L_m);
					new Formula();
					L_cm = Formula.meter2_to_centimeter2(dformat, L_m);
					new Formula();
					L_mm = Formula.meter2_to_millimeter2(dformat, L_m);
				} else if (!L_m.equals(0) && i_L_m == 1) {
					new Formula();
					L_in = Formula.meter2_to_inch2(dformat, L_m);
					new Formula();
					L_ft = Formula.meter2_to_feet2(dformat, L_m);
					new Formula();
					L_cm = Formula.meter2_to_centimeter2(dformat, L_m);
					new Formula();
					L_mm = Formula.meter2_to_millimeter2(dformat, L_m);
				} else if (!L_cm.equals(0) && i_L_cm == 1) {
					new Formula();
					L_m = Formula.centimeter2_to_meter2(dformat, L_cm);
					new Formula();
					L_in = Formula.meter2_to_inch2(dformat, L_m);
					new Formula();
					L_ft = Formula.meter2_to_feet2(dformat, L_m);
					new Formula();
					L_mm = Formula.meter2_to_millimeter2(dformat, L_m);
				} else if (!L_mm.equals(0) && i_L_mm == 1) {
					new Formula();
					L_m = Formula.millimeter2_to_meter2(dformat, L_mm);
					new Formula();
					L_in = Formula.meter2_to_inch2(dformat, L_m);
					new Formula();
					L_ft = Formula.meter2_to_feet2(dformat, L_m);
					new Formula();
					L_cm = Formula.meter2_to_centimeter2(dformat, L_m);
				}
				etArea.setText(L_ft.toString());
			}
			tv.setText("ft²");
		} else if (new_unit.equals("Meter²")) {
			// Square-meter block: every other source fills L_m directly.
			if (a_b_c_h_p == 'L') {
				if (!L_in.equals(0) && i_L_in == 1) {
					new Formula();
					L_m = Formula.inch2_to_meter2(dformat, L_in);
					new Formula();
					L_ft = Formula.meter2_to_feet2(dformat, L_m);
					new Formula();
					L_cm = Formula.meter2_to_centimeter2(dformat, L_m);
					new Formula();
					L_mm = Formula.meter2_to_millimeter2(dformat, L_m);
				} else if (!L_ft.equals(0) && i_L_ft == 1) {
					new Formula();
					L_m = Formula.feet2_to_meter2(dformat, L_ft);
					new Formula();
					L_in = Formula.meter2_to_inch2(dformat, L_m);
					new Formula();
					L_cm = Formula.meter2_to_centimeter2(dformat, L_m);
					new Formula();
					L_mm = Formula.meter2_to_millimeter2(dformat, L_m);
				} else if (!L_cm.equals(0) && i_L_cm == 1) {
					new Formula();
					L_m = Formula.centimeter2_to_meter2(dformat, L_cm);
					new Formula();
					L_in = Formula.meter2_to_inch2(dformat, L_m);
					new Formula();
					L_ft = Formula.meter2_to_feet2(dformat, L_m);
					new Formula();
					L_mm = Formula.meter2_to_millimeter2(dformat, L_m);
				} else if (!L_mm.equals(0) && i_L_mm == 1) {
					new Formula();
					L_m = Formula.millimeter2_to_meter2(dformat, L_mm);
					new Formula();
					L_in = Formula.meter2_to_inch2(dformat, L_m);
					new Formula();
					L_ft = Formula.meter2_to_feet2(dformat, L_m);
					new Formula();
					L_cm = Formula.meter2_to_centimeter2(dformat, L_m);
				}
				etArea.setText(L_m.toString());
			}
			tv.setText("m²");
		} else if (new_unit.equals("Centimeter²")) {
			// Square-centimeter block: L_cm is recomputed from L_m for every other source.
			if (a_b_c_h_p == 'L') {
				if (!L_in.equals(0) && i_L_in == 1) {
					new Formula();
					L_m = Formula.inch2_to_meter2(dformat, L_in);
					new Formula();
					L_ft = Formula.meter2_to_feet2(dformat, L_m);
					new Formula();
					L_cm = Formula.meter2_to_centimeter2(dformat, L_m);
					new Formula();
					L_mm = Formula.meter2_to_millimeter2(dformat, L_m);
				} else if (!L_ft.equals(0) && i_L_ft == 1) {
					new Formula();
					L_m = Formula.feet2_to_meter2(dformat, L_ft);
					new Formula();
					L_in = Formula.meter2_to_inch2(dformat, L_m);
					new Formula();
					L_cm = Formula.meter2_to_centimeter2(dformat, L_m);
					new Formula();
					L_mm = Formula.meter2_to_millimeter2(dformat, L_m);
				} else if (!L_m.equals(0) && i_L_m == 1) {
					new Formula();
					L_in = Formula.meter2_to_inch2(dformat, L_m);
					new Formula();
					L_ft = Formula.meter2_to_feet2(dformat, L_m);
					new Formula();
					L_cm = Formula.meter2_to_centimeter2(dformat, L_m);
					new Formula();
					L_mm = Formula.meter2_to_millimeter2(dformat, L_m);
				} else if (!L_mm.equals(0) && i_L_mm == 1) {
					new Formula();
					L_m = Formula.millimeter2_to_meter2(dformat, L_mm);
					new Formula();
					L_in = Formula.meter2_to_inch2(dformat, L_m);
					new Formula();
					L_ft = Formula.meter2_to_feet2(dformat, L_m);
					new Formula();
					L_cm = Formula.meter2_to_centimeter2(dformat, L_m);
				}
				etArea.setText(L_cm.toString());
			}
			tv.setText("cm²");
		} else if (new_unit.equals("Millimeter²")) {
			// Square-millimeter block: L_mm is recomputed from L_m for every other source.
			if (a_b_c_h_p == 'L') {
				if (!L_in.equals(0) && i_L_in == 1) {
					new Formula();
					L_m = Formula.inch2_to_meter2(dformat, L_in);
					new Formula();
					L_ft = Formula.meter2_to_feet2(dformat, L_m);
					new Formula();
					L_cm = Formula.meter2_to_centimeter2(dformat, L_m);
					new Formula();
					L_mm = Formula.meter2_to_millimeter2(dformat, L_m);
				} else if (!L_ft.equals(0) && i_L_ft == 1) {
					new Formula();
					L_m = Formula.feet2_to_meter2(dformat, L_ft);
					new Formula();
					L_in = Formula.meter2_to_inch2(dformat, L_m);
					new Formula();
					L_cm = Formula.meter2_to_centimeter2(dformat, L_m);
					new Formula();
					L_mm = Formula.meter2_to_millimeter2(dformat, L_m);
				} else if (!L_m.equals(0) && i_L_m == 1) {
					new Formula();
					L_in = Formula.meter2_to_inch2(dformat, L_m);
					new Formula();
					L_ft = Formula.meter2_to_feet2(dformat, L_m);
					new Formula();
					L_cm = Formula.meter2_to_centimeter2(dformat, L_m);
					new Formula();
					L_mm = Formula.meter2_to_millimeter2(dformat, L_m);
				} else if (!L_cm.equals(0) && i_L_cm == 1) {
					new Formula();
					L_m = Formula.centimeter2_to_meter2(dformat, L_cm);
					new Formula();
					L_in = Formula.meter2_to_inch2(dformat, L_m);
					new Formula();
					L_ft = Formula.meter2_to_feet2(dformat, L_m);
					new Formula();
					L_mm = Formula.meter2_to_millimeter2(dformat, L_m);
				}
				etArea.setText(L_mm.toString());
			}
			tv.setText("mm²");
		}
	}

    /**
     * Reads the inputs, converts them to degrees and meters, stores the input state in the
     * preferences, then solves the triangle and shows the result.
     */
    public void solve() {
        // Holds each input converted to degrees, meters or square meters, or 0 for an empty field.
        double dataA, dataB, dataC, dataa, datab, datac, dataL, datah, datap;
        String[] dms = new String[3]; // DMS value Array

        // At the start of every solve the ambiguous-case button goes back to the saved colour, or
        // "#00574B" when none is saved. That way the green highlight set below only shows for a
        // solve that finds a second triangle.
        if (sharedpreferences.contains("Colour")) {
            btAmbiguousCase.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
        } else
            btAmbiguousCase.setBackgroundColor(Color.parseColor("#00574B"));

        // Stores the current unit labels and DMS flags before reading, so a later restore and the
        // detail check see the units the values were solved in.
        saveMetric();
        dataA = 0f;
        dataB = 0f;
        dataC = 0f;
        dataa = 0f;
        datab = 0f;
        datac = 0f;
        dataL = 0f;
        datah = 0f;
        datap = 0f;

        // One editor collects all writes of this method; each commit below writes everything put
        // since the previous one.
        SharedPreferences.Editor editor = sharedpreferences.edit();

        // A DMS row is read from its three part fields, an empty part counting as "0"; parts "30",
        // "" and "" are passed as "30", "0", "0".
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

            // The DMS text comes back as a decimal degree string and is parsed; the row form is
            // stored under "dmsA".
            dataA = Double.valueOf(f.DMS_to_degree(dformat, dms));
            editor.putString("dmsA", "1");
        } else {
            // An empty plain field counts as 0, which the counting below treats as not given.
            if (!etA.getText().toString().isEmpty()) {
                if (btA.getText().toString().equals("Degree")) {
                    // Non-empty text that is not a number, such as "." alone, makes Double.valueOf
                    // throw NumberFormatException, so the Solve button calls this only after
                    // fieldsAreNumbers. The same holds for every field read this way.
                    dataA = Double.valueOf(etA.getText().toString());
                    editor.putString("symbol_A", "Degree");
                } else if (btA.getText().toString().equals("Radian")) {
                    // Radian text is converted with Math.toDegrees, so "1" becomes
                    // 57.29577951308232 without rounding.
                    dataA = Math.toDegrees(Double.valueOf(etA.getText().toString()));
                    editor.putString("symbol_A", "Radian");
                } else if (btA.getText().toString().equals("Grad")) {
                    Formula f;
                    f = new Formula();

                    // Grad text goes through Formula, whose string result is parsed back into
                    // degrees.
                    dataA = Double.valueOf(f.grad_to_degree(String.valueOf(etA.getText().toString()), dformat));
                    editor.putString("symbol_A", "Grad");
                }
            } else
                dataA = Double.valueOf(0);
            // Written for every plain row, also when the field is empty.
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

        // Lengths are converted to meters according to the button text, and the unit label is
        // stored under a symbol key only when the field has text. For example "150" under
        // Centimeter becomes the parsed result of centimeter_to_meter on "150".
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
                // Meter text is parsed directly with no conversion.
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

        // The area uses the squared conversions and lands in square meters.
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

        // Height follows the same five length branches as the sides.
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

        // Perimeter follows the same five length branches.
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

        // Working copies. The loops below overwrite them with solver output, and the second set
        // holds the other triangle of an ambiguous case.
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

        // All second-triangle values start at 0, which the loop below treats as still missing.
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

        // Counts nonzero sides; input_abc becomes 3 only with all three, which triggers the
        // triangle-inequality check. Any nonzero number counts, a negative one included.
        int jlhInputABC = 0;
        if (a != 0) jlhInputABC++;
        if (b != 0) jlhInputABC++;
        if (c != 0) jlhInputABC++;
        if (jlhInputABC == 3)
            input_abc = 3;
        // Then nonzero angles: input_ABC is 1 for exactly one angle, such as A = 30 with B and C
        // empty.
        jlhInputABC = 0;
        if (A != 0) jlhInputABC++;
        if (B != 0) jlhInputABC++;
        if (C != 0) jlhInputABC++;
        if (jlhInputABC == 1)
            input_ABC = 1;

        // input_abc2 is 2 for exactly two sides; together with exactly one angle this is the setup
        // checked for a second triangle.
        jlhInputABC = 0;
        if (a != 0) jlhInputABC++;
        if (b != 0) jlhInputABC++;
        if (c != 0) jlhInputABC++;
        if (jlhInputABC == 2)
            input_abc2 = 2;

        // The input keys of the shown view are set to "0" and committed before marking, so a
        // quantity left empty now reads "0" rather than a "1" from an earlier solve.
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
        editor.commit();
        // Marks each given quantity. In the general view the exact-count flags are stored too; in
        // the right-angled view the keys carry the suffix 2.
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

        // The checks run only when all three sides or some angle are given; with two sides and no
        // angle, valid stays true.
        if (input_abc == 3 || A != 0 || B != 0 || C != 0) {
            if (input_abc == 3) {
                // Triangle inequality with strict >: sides 1, 2, 4 fail because 1 + 2 is not
                // greater than 4, and so do 1, 2, 3; then nothing is solved or shown.
                if (!(a + b > c && a + c > b && b + c > a))
                    valid = false;
            }
            // The angle bound is checked whenever an angle is given, so angles that add up to
            // more than 180 are not solved. The bound is < 181, so a value of exactly 180 passes,
            // e.g. A = 180 with B = C = 0.
            if (A != 0 || B != 0 || C != 0) {
                if (!(A + B + C < 181 && A < 181 && B < 181 && C < 181 && (A + B) < 181 && (A + C) < 181 && (C + B) < 181))
                    valid = false;
            }
        }

        // An invalid input leaves the fields and the stored results untouched.
        if (valid == true) {
            Double data[];

            // The general triangle goes through Formula.non_right_angled_triangle, the
            // right-angled one through right_angled_triangle.
            if (prev == 1) {
                Formula f;
                f = new Formula();

                data = f.non_right_angled_triangle(dformat, A, B, C, a, b, c, L, h, p, ambiguous_case);

                // Feeds the solver its own output up to 81 times. Each pass can fill values from
                // those filled before, and once all nine are nonzero the body is skipped. If some
                // value stays 0, all 81 passes run and data keeps the last result.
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

                // Kept in memory as the first solution; view_solved shows this copy because data
                // may be replaced below.
                data1[0] = data[0]; // A
                data1[1] = data[1]; // B
                data1[2] = data[2]; // C
                data1[3] = data[3]; // a
                data1[4] = data[4]; // b
                data1[5] = data[5]; // c
                data1[6] = data[6]; // Area
                data1[7] = data[7]; // Height
                data1[8] = data[8]; // Parimeter

                // Results are stored through df and changeCommaToDot, so main_to_detail and
                // ambiguous_case() later parse rounded values. "Ambiguous Case" is written as "0"
                // here and becomes "1" only when a second triangle is found.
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

                // A second triangle is only looked for with exactly one angle and exactly two
                // sides. The test uses the input flags set before solving and the values solved
                // above.
                if (input_ABC == 1 && input_abc2 == 2) {
                    if (input_A == 1) {
                        if (input_a == 1 && input_b == 1) {
                            // The test reduces to A < B with B as solved. Example: A = 30, a = 5,
                            // b = 8 gives B of about 53.13, and 180 - 53.13 + 30 = 156.87 < 180,
                            // so B2 = 126.87. With a = 10, B is about 23.58 and 186.42 is not
                            // below 180.
                            if ((180 - B + A) < 180) {
                                ambiguous_case = 1;
                                a2 = a;
                                b2 = b;
                                A2 = A;
                                // The other angle is replaced by its supplement; the values not
                                // copied stay 0 for the second loop to fill.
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
                        // Same test for angle B with the sides b and c, flipping C.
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
                        // Same test for angle C, flipping A or B depending on the second side
                        // given.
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

                // The button is enabled and highlighted only for a found second solution.
                if (ambiguous_case == 1) {
                    btAmbiguousCase.setEnabled(true);
                    btAmbiguousCase.setBackgroundColor(Color.parseColor("#00FF00"));

                    // Same repeated solving for the second triangle, starting from the two sides,
                    // the given angle and the supplementary angle.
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

                    // The second solution stays in data2 and in the _2 keys; ambiguous_case()
                    // reads those keys when the button is pressed.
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
                // No second solution is looked for in the right-angled view.
                Formula f;
                f = new Formula();

                data = f.right_angled_triangle(dformat, A, B, C, a, b, c, L, h, p);

                // Same 81-pass filling as for the general triangle.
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

                // Stored under the right_Data keys, which fill_right and main_to_detail read back.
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
            // second triangle written by the ambiguous-case loop above, while data1 keeps the first
            // solution.
            if (prev == 1)
                view_solved(data1);
            else
                view_solved(data);
        }
    }

			// Writes solved values (angles in degrees, lengths in meters) into the fields,
			// converted to the unit currently shown on each unit button.
			public void view_solved (Double[] data){
				
			// Each angle is shown in DMS parts when its row is in DMS form, otherwise in the unit
			// on its button; lengths and area follow their buttons. A label that matches none
			// leaves its field unchanged.
			String dms[];
			
			// data[0] is in degrees, so degree_to_DMS takes it directly as text, for example
			// "30.5".
			if(dmsA==1){
				Formula formula = new Formula();
			dms = formula.degree_to_DMS(dformat, String.valueOf(data[0]));
			et_A_DMS_1.setText(changeCommaToDot(df.format(Double.valueOf(dms[0]))));
			et_A_DMS_2.setText(changeCommaToDot(df.format(Double.valueOf(dms[1]))));
			et_A_DMS_3.setText(changeCommaToDot(df.format(Double.valueOf(dms[2]))));
			}
			else if (btA.getText().toString().equals("Degree")){		
			etA.setText (changeCommaToDot(df.format(data[0])));
			}
			else if (btA.getText().toString().equals("Radian")){		
			// Radian is the only angle unit converted with Math rather than Formula; the result is
			// formatted through df.
			etA.setText (changeCommaToDot(df.format(Math.toRadians(data[0]))));
			}
			else if (btA.getText().toString().equals("Grad")){		
			Formula formula = new Formula();
			// Grad text is shown as Formula returns it, without changeCommaToDot.
			etA.setText (formula.degree_to_grad(String.valueOf(data[0]),dformat).toString());
			}
				
			if(dmsB==1){
			Formula formula = new Formula();	
			dms = formula.degree_to_DMS(dformat, String.valueOf(data[1]));
			et_B_DMS_1.setText(changeCommaToDot(df.format(Double.valueOf(dms[0]))));
			et_B_DMS_2.setText(changeCommaToDot(df.format(Double.valueOf(dms[1]))));
			et_B_DMS_3.setText(changeCommaToDot(df.format(Double.valueOf(dms[2]))));
			}
			else if (btB.getText().toString().equals("Degree")){		
			etB.setText (changeCommaToDot(df.format(data[1])));
			}
			else if (btB.getText().toString().equals("Radian")){		
			etB.setText (changeCommaToDot(df.format(Math.toRadians(data[1]))));
			}
			else if (btB.getText().toString().equals("Grad")){		
			Formula formula = new Formula();
			etB.setText (formula.degree_to_grad(String.valueOf(data[1]),dformat).toString());
			}
			
			if(dmsC==1){
				Formula formula = new Formula();
				dms = formula.degree_to_DMS(dformat, String.valueOf(data[2]));
				et_C_DMS_1.setText(changeCommaToDot(df.format(Double.valueOf(dms[0]))));
				et_C_DMS_2.setText(changeCommaToDot(df.format(Double.valueOf(dms[1]))));
				et_C_DMS_3.setText(changeCommaToDot(df.format(Double.valueOf(dms[2]))));
				}
				else if (btC.getText().toString().equals("Degree")){		
				etC.setText (changeCommaToDot(df.format(data[2])));
				}
				else if (btC.getText().toString().equals("Radian")){		
				etC.setText (changeCommaToDot(df.format(Math.toRadians(data[2]))));
				}
				else if (btC.getText().toString().equals("Grad")){		
				Formula formula = new Formula();
				etC.setText (formula.degree_to_grad(String.valueOf(data[2]),dformat).toString());
				}
				
			// Lengths in data are meters: Meter shows them through df, the other units through
			// Formula with dformat.
			if(bt_a.getText().toString().equals("Inch")){		
			Formula formula = new Formula();
			et_a.setText (formula.meter_to_inch(dformat, String.valueOf(data[3])).toString());
			}
			else if (bt_a.getText().toString().equals("Foot")){		
			Formula formula = new Formula();
			et_a.setText (formula.meter_to_feet(dformat, String.valueOf(data[3])).toString());
			}
			else if (bt_a.getText().toString().equals("Meter")){		
			// Example: 5.00004 with df "#.####" shows as "5".
			et_a.setText (changeCommaToDot(df.format(data[3])));
			}
			else if (bt_a.getText().toString().equals("Centimeter")){		
			Formula formula = new Formula();
			et_a.setText (formula.meter_to_centimeter(dformat, String.valueOf(data[3])).toString());
			}
			else if (bt_a.getText().toString().equals("Millimeter")){		
			Formula formula = new Formula();
			et_a.setText (formula.meter_to_millimeter(dformat, String.valueOf(data[3])).toString());
			}
			
			if(bt_b.getText().toString().equals("Inch")){		
			Formula formula = new Formula();
			et_b.setText (formula.meter_to_inch(dformat, String.valueOf(data[4])).toString());
			}
			else if (bt_b.getText().toString().equals("Foot")){		
			Formula formula = new Formula();
			et_b.setText (formula.meter_to_feet(dformat, String.valueOf(data[4])).toString());
			}
			else if (bt_b.getText().toString().equals("Meter")){		
			et_b.setText (changeCommaToDot(df.format(data[4])));
			}
			else if (bt_b.getText().toString().equals("Centimeter")){		
			Formula formula = new Formula();
			et_b.setText (formula.meter_to_centimeter(dformat, String.valueOf(data[4])).toString());
			}
			else if (bt_b.getText().toString().equals("Millimeter")){		
			Formula formula = new Formula();
			et_b.setText (formula.meter_to_millimeter(dformat, String.valueOf(data[4])).toString());
			}
			
			if(bt_c.getText().toString().equals("Inch")){		
			Formula formula = new Formula();
			et_c.setText (formula.meter_to_inch(dformat, String.valueOf(data[5])).toString());
			}
			else if (bt_c.getText().toString().equals("Foot")){		
			Formula formula = new Formula();
			et_c.setText (formula.meter_to_feet(dformat, String.valueOf(data[5])).toString());
			}
			else if (bt_c.getText().toString().equals("Meter")){		
			et_c.setText (changeCommaToDot(df.format(data[5])));
			}
			else if (bt_c.getText().toString().equals("Centimeter")){		
			Formula formula = new Formula();
			et_c.setText (formula.meter_to_centimeter(dformat, String.valueOf(data[5])).toString());
			}
			else if (bt_c.getText().toString().equals("Millimeter")){		
			Formula formula = new Formula();
			et_c.setText (formula.meter_to_millimeter(dformat, String.valueOf(data[5])).toString());
			}
			
			if(btArea.getText().toString().equals("Inch\u00b2")){		
			Formula formula = new Formula();
			etArea.setText (formula.meter2_to_inch2(dformat, String.valueOf(data[6])).toString());
			}
			else if (btArea.getText().toString().equals("Foot\u00b2")){		
			Formula formula = new Formula();
			etArea.setText (formula.meter2_to_feet2(dformat, String.valueOf(data[6])).toString());
			}
			else if (btArea.getText().toString().equals("Meter\u00b2")){		
			etArea.setText (changeCommaToDot(df.format(data[6])));
			}
			else if (btArea.getText().toString().equals("Centimeter\u00b2")){		
			Formula formula = new Formula();
			etArea.setText (formula.meter2_to_centimeter2(dformat, String.valueOf(data[6])).toString());
			}
			else if (btArea.getText().toString().equals("Millimeter\u00b2")){		
			Formula formula = new Formula();
			etArea.setText (formula.meter2_to_millimeter2(dformat, String.valueOf(data[6])).toString());
			}
			
			// Height and perimeter use the same five length branches as the sides.
			if(btHeight.getText().toString().equals("Inch")){		
			Formula formula = new Formula();
			etHeight.setText (formula.meter_to_inch(dformat, String.valueOf(data[7])).toString());
			}
			else if (btHeight.getText().toString().equals("Foot")){		
			Formula formula = new Formula();
			etHeight.setText (formula.meter_to_feet(dformat, String.valueOf(data[7])).toString());
			}
			else if (btHeight.getText().toString().equals("Meter")){		
			etHeight.setText (changeCommaToDot(df.format(data[7])));
			}
			else if (btHeight.getText().toString().equals("Centimeter")){		
			Formula formula = new Formula();
			etHeight.setText (formula.meter_to_centimeter(dformat, String.valueOf(data[7])).toString());
			}
			else if (btHeight.getText().toString().equals("Millimeter")){		
			Formula formula = new Formula();
			etHeight.setText (formula.meter_to_millimeter(dformat, String.valueOf(data[7])).toString());
			}
			
			if(btParimeter.getText().toString().equals("Inch")){		
			Formula formula = new Formula();
			etParimeter.setText (formula.meter_to_inch(dformat, String.valueOf(data[8])).toString());
			}
			else if (btParimeter.getText().toString().equals("Foot")){		
			Formula formula = new Formula();
			etParimeter.setText (formula.meter_to_feet(dformat, String.valueOf(data[8])).toString());
			}
			else if (btParimeter.getText().toString().equals("Meter")){		
			etParimeter.setText (changeCommaToDot(df.format(data[8])));
			}
			else if (btParimeter.getText().toString().equals("Centimeter")){		
			Formula formula = new Formula();
			etParimeter.setText (formula.meter_to_centimeter(dformat, String.valueOf(data[8])).toString());
			}
			else if (btParimeter.getText().toString().equals("Millimeter")){		
			Formula formula = new Formula();
			etParimeter.setText (formula.meter_to_millimeter(dformat, String.valueOf(data[8])).toString());
			}
			
			}

			// Switches between the two stored solutions of the ambiguous case,
			// saving the current unit labels for the solution being left.
			public void ambiguous_case(){
			
			// Re-read so the values solve or next() committed are seen.
			sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedpreferences.edit();
			
			// 0 means the first solution is shown, so the second is loaded and shown now.
			if (viewAmbiguousCase==0){		
			// The values come from the preference strings last written by solve or next(), which
			// carry their rounding, such as "53.1301", and not from the in-memory copy solve
			// filled.
			data2[0] = Double.valueOf(sharedpreferences.getString("non_right_Data_20", "0"));
			data2[1] = Double.valueOf(sharedpreferences.getString("non_right_Data_21", "0"));
			data2[2] = Double.valueOf(sharedpreferences.getString("non_right_Data_22", "0"));
			data2[3] = Double.valueOf(sharedpreferences.getString("non_right_Data_23", "0"));
			data2[4] = Double.valueOf(sharedpreferences.getString("non_right_Data_24", "0"));
			data2[5] = Double.valueOf(sharedpreferences.getString("non_right_Data_25", "0"));
			data2[6] = Double.valueOf(sharedpreferences.getString("non_right_Data_26", "0"));
			data2[7] = Double.valueOf(sharedpreferences.getString("non_right_Data_27", "0"));
			data2[8] = Double.valueOf(sharedpreferences.getString("non_right_Data_28", "0"));
			
			
			editor.putString("non_right_Metric0", btA.getText().toString());
			editor.putString("non_right_Metric1", btB.getText().toString());
			editor.putString("non_right_Metric2", btC.getText().toString());
			editor.putString("non_right_Metric3", bt_a.getText().toString());
			editor.putString("non_right_Metric4", bt_b.getText().toString());
			editor.putString("non_right_Metric5", bt_c.getText().toString());
			editor.putString("non_right_Metric6", btArea.getText().toString());
			editor.putString("non_right_Metric7", btHeight.getText().toString());
			editor.putString("non_right_Metric8", btParimeter.getText().toString());
			
			
			// view_solved converts into the units on the buttons, which stay as they are; the
			// label flip below makes saveMetric and main_to_detail use the second-solution keys.
			view_solved(data2);
			viewAmbiguousCase=1;
			btAmbiguousCase.setText(" 2 ");
			}
		
			else{		
			// Toggling back reloads the first solution the same way.
			data1[0] = Double.valueOf(sharedpreferences.getString("non_right_Data0", "0"));
			data1[1] = Double.valueOf(sharedpreferences.getString("non_right_Data1", "0"));
			data1[2] = Double.valueOf(sharedpreferences.getString("non_right_Data2", "0"));
			data1[3] = Double.valueOf(sharedpreferences.getString("non_right_Data3", "0"));
			data1[4] = Double.valueOf(sharedpreferences.getString("non_right_Data4", "0"));
			data1[5] = Double.valueOf(sharedpreferences.getString("non_right_Data5", "0"));
			data1[6] = Double.valueOf(sharedpreferences.getString("non_right_Data6", "0"));
			data1[7] = Double.valueOf(sharedpreferences.getString("non_right_Data7", "0"));
			data1[8] = Double.valueOf(sharedpreferences.getString("non_right_Data8", "0"));
			
			
			editor.putString("non_right_Metric_20", btA.getText().toString());
			editor.putString("non_right_Metric_21", btB.getText().toString());
			editor.putString("non_right_Metric_22", btC.getText().toString());
			editor.putString("non_right_Metric_23", bt_a.getText().toString());
			editor.putString("non_right_Metric_24", bt_b.getText().toString());
			editor.putString("non_right_Metric_25", bt_c.getText().toString());
			editor.putString("non_right_Metric_26", btArea.getText().toString());
			editor.putString("non_right_Metric_27", btHeight.getText().toString());
			editor.putString("non_right_Metric_28", btParimeter.getText().toString());
			
			
			view_solved(data1);
			viewAmbiguousCase=0;
			btAmbiguousCase.setText(" 1 ");
			}
				// One commit covers the labels written in either branch.
				editor.commit();

	}

    /**
     * Empties the fields and the stored results of the shown view only; the other view's keys, the
     * saved unit labels and the DMS flags stay as they are.
     */
    public void clear() {
        sharedpreferences = getSharedPreferences(mypreference, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();

        // In the general view both solutions are reset to "0", and the ambiguous button returns to
        // " 1 ", disabled and in the saved colour.
        if (prev == 1) {
            editor.putString("Ambiguous Case", "0");
            btAmbiguousCase.setText(" 1 ");
            btAmbiguousCase.setEnabled(false);
            if (sharedpreferences.contains("Colour"))
                btAmbiguousCase.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            else
                btAmbiguousCase.setBackgroundColor(Color.parseColor("#00574B"));
            editor.putString("non_right_Data0", "0");
            editor.putString("non_right_Data1", "0");
            editor.putString("non_right_Data2", "0");
            editor.putString("non_right_Data3", "0");
            editor.putString("non_right_Data4", "0");
            editor.putString("non_right_Data5", "0");
            editor.putString("non_right_Data6", "0");
            editor.putString("non_right_Data7", "0");
            editor.putString("non_right_Data8", "0");
            editor.putString("non_right_Data_20", "0");
            editor.putString("non_right_Data_21", "0");
            editor.putString("non_right_Data_22", "0");
            editor.putString("non_right_Data_23", "0");
            editor.putString("non_right_Data_24", "0");
            editor.putString("non_right_Data_25", "0");
            editor.putString("non_right_Data_26", "0");
            editor.putString("non_right_Data_27", "0");
            editor.putString("non_right_Data_28", "0");
            editor.commit();
        } else {
            // The right-angled results keep C at "90", so fill_right still shows the right angle.
            editor.putString("right_Data0", "0");
            editor.putString("right_Data1", "0");
            editor.putString("right_Data2", "90");
            editor.putString("right_Data3", "0");
            editor.putString("right_Data4", "0");
            editor.putString("right_Data5", "0");
            editor.putString("right_Data6", "0");
            editor.putString("right_Data7", "0");
            editor.putString("right_Data8", "0");
            editor.commit();
        }

        // The angle strings go back to "0"; the i_ flags are not changed here.
        et_A_DMS_1.setText("");
        et_A_DMS_2.setText("");
        et_A_DMS_3.setText("");
        etA.setText("");
        A_deg = "0";
        A_rad = "0";
        A_grad = "0";

        et_B_DMS_1.setText("");
        et_B_DMS_2.setText("");
        et_B_DMS_3.setText("");
        etB.setText("");
        B_deg = "0";
        B_rad = "0";
        B_grad = "0";

        // In the right-angled view C is refilled with a right angle in the unit of its button and
        // its fields are locked. Radian shows "1.5708" with df "#.####".
        if (next == 1) {
            if (btC.getText().toString().equals("Degree")) {
                etC.setText("90");
            } else if (btC.getText().toString().equals("Radian")) {
                etC.setText(changeCommaToDot(df.format(1.5707963267948966)));
            } else if (btC.getText().toString().equals("Grad")) {
                etC.setText(changeCommaToDot(df.format(99.999999999999)));
            }
            // The three strings hold the same right angle, so inputABC finds a matching value
            // whichever unit it converts from. C_deg becomes "90.0".
            C_deg = String.valueOf(90.0);
            C_rad = String.valueOf(1.5707963267948966);
            C_grad = String.valueOf(99.999999999999);
            et_C_DMS_1.setText("90");
            et_C_DMS_2.setText("");
            et_C_DMS_3.setText("");
            // Locked because the angle is fixed in this view; fill_non_right and the other branch
            // unlock them.
            etC.setEnabled(false);
            et_C_DMS_1.setEnabled(false);
            et_C_DMS_2.setEnabled(false);
            et_C_DMS_3.setEnabled(false);
        } else {
            etC.setText("");
            C_deg = "0";
            C_rad = "0";
            C_grad = "0";
            et_C_DMS_1.setText("");
            et_C_DMS_2.setText("");
            et_C_DMS_3.setText("");
            etC.setEnabled(true);
            et_C_DMS_1.setEnabled(true);
            et_C_DMS_2.setEnabled(true);
            et_C_DMS_3.setEnabled(true);
        }

        et_a.setText("");
        a_in = "0";
        a_ft = "0";
        a_m = "0";
        a_cm = "0";
        a_mm = "0";

        et_b.setText("");
        b_in = "0";
        b_ft = "0";
        b_m = "0";
        b_cm = "0";
        b_mm = "0";

        et_c.setText("");
        c_in = "0";
        c_ft = "0";
        c_m = "0";
        c_cm = "0";
        c_mm = "0";

        etArea.setText("");
        // Height cannot be typed in the right-angled view.
        if (next == 1) {
            etHeight.setEnabled(false);
        } else {
            etHeight.setEnabled(true);
        }
        etHeight.setText("");
        h_in = "0";
        h_ft = "0";
        h_m = "0";
        h_cm = "0";
        h_mm = "0";

        etParimeter.setText("");
        p_in = "0";
        p_ft = "0";
        p_m = "0";
        p_cm = "0";
        p_mm = "0";

        // The single-quantity input flags are reset; the counts input_abc and input_ABC are set
        // again by the next solve.
        input_A = 0;
        input_B = 0;
        input_C = 0;
        input_a = 0;
        input_b = 0;
        input_c = 0;
        input_L = 0;
        input_h = 0;
        input_p = 0;
    }

    /**
     * Switches from the right-angled to the general view. It saves the right-angled fields as
     * degrees and meters under right_ keys, with their labels and DMS flags, then restores the
     * general view.
     */
    public void prev() {
        // Does nothing while the general view is already shown.
        if (prev == 0) {
            isMain.setImageResource(R.mipmap.non_right_angled_triangle);
            prev = 1;
            next = 0;
            btAmbiguousCase.setText(" 1 ");

            // The ambiguous button returns to the state the last general solve stored.
            if (sharedpreferences.getString("Ambiguous Case", "0").equals("1")) {
                btAmbiguousCase.setEnabled(true);
                btAmbiguousCase.setBackgroundColor(Color.parseColor("#00FF00"));
            } else {
                btAmbiguousCase.setEnabled(false);
                if (sharedpreferences.contains("Colour"))
                    btAmbiguousCase.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
                else
                    btAmbiguousCase.setBackgroundColor(Color.parseColor("#00574B"));
            }

            // Re-read so the editor below writes into the current preference object.
            sharedpreferences = getSharedPreferences(mypreference, MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedpreferences.edit();

            String[] dms = new String[3];
            // DMS parts go to DMS_to_degree as typed; unlike solve and getData, empty parts are
            // not replaced by "0" here.
            if (dmsA == 1) {
                dms[0] = String.valueOf((et_A_DMS_1.getText().toString()));
                dms[1] = String.valueOf((et_A_DMS_2.getText().toString()));
                dms[2] = String.valueOf((et_A_DMS_3.getText().toString()));
                Formula formula = new Formula();
                editor.putString("right_Data0", formula.DMS_to_degree(dformat, dms).toString());
            } else if (btA.getText().toString().equals("Degree") || etA.getText().toString().isEmpty()) {
                // Degree text, and an empty field in any unit, is stored unchanged. If the button
                // label matches none of the branches, the key is not written and keeps its earlier
                // stored value.
                editor.putString("right_Data0", etA.getText().toString());
            } else if (btA.getText().toString().equals("Radian")) {
                // The text must parse as a double. Double.valueOf throws NumberFormatException on
                // non-numeric input.
                editor.putString("right_Data0", String.valueOf(Math.toDegrees(Double.valueOf(etA.getText().toString()))));
            } else if (btA.getText().toString().equals("Grad")) {
                Formula formula = new Formula();
                editor.putString("right_Data0", formula.grad_to_degree(String.valueOf(etA.getText().toString()), dformat).toString());
            }

            // Angle B is saved by the same rules as A.
            if (dmsB == 1) {
                dms[0] = String.valueOf((et_B_DMS_1.getText().toString()));
                dms[1] = String.valueOf((et_B_DMS_2.getText().toString()));
                dms[2] = String.valueOf((et_B_DMS_3.getText().toString()));
                Formula formula = new Formula();
                editor.putString("right_Data1", formula.DMS_to_degree(dformat, dms).toString());
            } else if (btB.getText().toString().equals("Degree") || etB.getText().toString().isEmpty()) {
                editor.putString("right_Data1", etB.getText().toString());
            } else if (btB.getText().toString().equals("Radian")) {
                editor.putString("right_Data1", String.valueOf(Math.toDegrees(Double.valueOf(etB.getText().toString()))));
            } else if (btB.getText().toString().equals("Grad")) {
                Formula formula = new Formula();
                editor.putString("right_Data1", formula.grad_to_degree(String.valueOf(etB.getText().toString()), dformat).toString());
            }

            // Angle C is saved by the same rules, whatever the locked field currently shows.
            if (dmsC == 1) {
                dms[0] = String.valueOf((et_C_DMS_1.getText().toString()));
                dms[1] = String.valueOf((et_C_DMS_2.getText().toString()));
                dms[2] = String.valueOf((et_C_DMS_3.getText().toString()));
                Formula formula = new Formula();
                editor.putString("right_Data2", formula.DMS_to_degree(dformat, dms).toString());
            } else if (btC.getText().toString().equals("Degree") || etC.getText().toString().isEmpty()) {
                editor.putString("right_Data2", etC.getText().toString());
            } else if (btC.getText().toString().equals("Radian")) {
                editor.putString("right_Data2", String.valueOf(Math.toDegrees(Double.valueOf(etC.getText().toString()))));
            } else if (btC.getText().toString().equals("Grad")) {
                Formula formula = new Formula();
                editor.putString("right_Data2", formula.grad_to_degree(String.valueOf(etC.getText().toString()), dformat).toString());
            }

            // Every length is stored in meters, and Meter text and an empty field are stored as
            // typed. For example, 100 in Centimeter mode is stored as the result of
            // centimeter_to_meter on "100". The area is stored in square meters.
            if (et_a.getText().toString().isEmpty()) {
                editor.putString("right_Data3", "");
            } else if (bt_a.getText().toString().equals("Inch")) {
                Formula formula = new Formula();
                editor.putString("right_Data3", formula.inch_to_meter(dformat, String.valueOf(et_a.getText().toString())).toString());
            } else if (bt_a.getText().toString().equals("Foot")) {
                Formula formula = new Formula();
                editor.putString("right_Data3", formula.feet_to_meter(dformat, String.valueOf(et_a.getText().toString())).toString());
            } else if (bt_a.getText().toString().equals("Meter")) {
                editor.putString("right_Data3", et_a.getText().toString());
            } else if (bt_a.getText().toString().equals("Centimeter")) {
                Formula formula = new Formula();
                editor.putString("right_Data3", formula.centimeter_to_meter(dformat, String.valueOf(et_a.getText().toString())).toString());
            } else if (bt_a.getText().toString().equals("Millimeter")) {
                Formula formula = new Formula();
                editor.putString("right_Data3", formula.millimeter_to_meter(dformat, String.valueOf(et_a.getText().toString())).toString());
            }

            if (et_b.getText().toString().isEmpty()) {
                editor.putString("right_Data4", "");
            } else if (bt_b.getText().toString().equals("Inch")) {
                Formula formula = new Formula();
                editor.putString("right_Data4", formula.inch_to_meter(dformat, String.valueOf(et_b.getText().toString())).toString());
            } else if (bt_b.getText().toString().equals("Foot")) {
                Formula formula = new Formula();
                editor.putString("right_Data4", formula.feet_to_meter(dformat, String.valueOf(et_b.getText().toString())).toString());
            } else if (bt_b.getText().toString().equals("Meter")) {
                editor.putString("right_Data4", et_b.getText().toString());
            } else if (bt_b.getText().toString().equals("Centimeter")) {
                Formula formula = new Formula();
                editor.putString("right_Data4", formula.centimeter_to_meter(dformat, String.valueOf(et_b.getText().toString())).toString());
            } else if (bt_b.getText().toString().equals("Millimeter")) {
                Formula formula = new Formula();
                editor.putString("right_Data4", formula.millimeter_to_meter(dformat, String.valueOf(et_b.getText().toString())).toString());
            }

            if (et_c.getText().toString().isEmpty()) {
                editor.putString("right_Data5", "");
            } else if (bt_c.getText().toString().equals("Inch")) {
                Formula formula = new Formula();
                editor.putString("right_Data5", formula.inch_to_meter(dformat, String.valueOf(et_c.getText().toString())).toString());
            } else if (bt_c.getText().toString().equals("Foot")) {
                Formula formula = new Formula();
                editor.putString("right_Data5", formula.feet_to_meter(dformat, String.valueOf(et_c.getText().toString())).toString());
            } else if (bt_c.getText().toString().equals("Meter")) {
                editor.putString("right_Data5", et_c.getText().toString());
            } else if (bt_c.getText().toString().equals("Centimeter")) {
                Formula formula = new Formula();
                editor.putString("right_Data5", formula.centimeter_to_meter(dformat, String.valueOf(et_c.getText().toString())).toString());
            } else if (bt_c.getText().toString().equals("Millimeter")) {
                Formula formula = new Formula();
                editor.putString("right_Data5", formula.millimeter_to_meter(dformat, String.valueOf(et_c.getText().toString())).toString());
            }

            if (etArea.getText().toString().isEmpty()) {
                editor.putString("right_Data6", "");
            } else if (btArea.getText().toString().equals("Inch²")) {
                Formula formula = new Formula();
                editor.putString("right_Data6", formula.inch2_to_meter2(dformat, String.valueOf(etArea.getText().toString())).toString());
            } else if (btArea.getText().toString().equals("Foot²")) {
                Formula formula = new Formula();
                editor.putString("right_Data6", formula.feet2_to_meter2(dformat, String.valueOf(etArea.getText().toString())).toString());
            } else if (btArea.getText().toString().equals("Meter²")) {
                editor.putString("right_Data6", etArea.getText().toString());
            } else if (btArea.getText().toString().equals("Centimeter²")) {
                Formula formula = new Formula();
                editor.putString("right_Data6", formula.centimeter2_to_meter2(dformat, String.valueOf(etArea.getText().toString())).toString());
            } else if (btArea.getText().toString().equals("Millimeter²")) {
                Formula formula = new Formula();
                editor.putString("right_Data6", formula.millimeter2_to_meter2(dformat, String.valueOf(etArea.getText().toString())).toString());
            }

            if (etHeight.getText().toString().isEmpty()) {
                editor.putString("right_Data7", "");
            } else if (btHeight.getText().toString().equals("Inch")) {
                Formula formula = new Formula();
                editor.putString("right_Data7", formula.inch_to_meter(dformat, String.valueOf(etHeight.getText().toString())).toString());
            } else if (btHeight.getText().toString().equals("Foot")) {
                Formula formula = new Formula();
                editor.putString("right_Data7", formula.feet_to_meter(dformat, String.valueOf(etHeight.getText().toString())).toString());
            } else if (btHeight.getText().toString().equals("Meter")) {
                editor.putString("right_Data7", etHeight.getText().toString());
            } else if (btHeight.getText().toString().equals("Centimeter")) {
                Formula formula = new Formula();
                editor.putString("right_Data7", formula.centimeter_to_meter(dformat, String.valueOf(etHeight.getText().toString())).toString());
            } else if (btHeight.getText().toString().equals("Millimeter")) {
                Formula formula = new Formula();
                editor.putString("right_Data7", formula.millimeter_to_meter(dformat, String.valueOf(etHeight.getText().toString())).toString());
            }

            if (etParimeter.getText().toString().isEmpty()) {
                editor.putString("right_Data8", "");
            } else if (btParimeter.getText().toString().equals("Inch")) {
                Formula formula = new Formula();
                editor.putString("right_Data8", formula.inch_to_meter(dformat, String.valueOf(etParimeter.getText().toString())).toString());
            } else if (btParimeter.getText().toString().equals("Foot")) {
                Formula formula = new Formula();
                editor.putString("right_Data8", formula.feet_to_meter(dformat, String.valueOf(etParimeter.getText().toString())).toString());
            } else if (btParimeter.getText().toString().equals("Meter")) {
                editor.putString("right_Data8", etParimeter.getText().toString());
            } else if (btParimeter.getText().toString().equals("Centimeter")) {
                Formula formula = new Formula();
                editor.putString("right_Data8", formula.centimeter_to_meter(dformat, String.valueOf(etParimeter.getText().toString())).toString());
            } else if (btParimeter.getText().toString().equals("Millimeter")) {
                Formula formula = new Formula();
                editor.putString("right_Data8", formula.millimeter_to_meter(dformat, String.valueOf(etParimeter.getText().toString())).toString());
            }

            // Labels are stored as shown, so fill_right can restore a row's unit even when its
            // value is empty.
            editor.putString("right_Metric0", btA.getText().toString());
            editor.putString("right_Metric1", btB.getText().toString());
            editor.putString("right_Metric2", btC.getText().toString());
            editor.putString("right_Metric3", bt_a.getText().toString());
            editor.putString("right_Metric4", bt_b.getText().toString());
            editor.putString("right_Metric5", bt_c.getText().toString());
            editor.putString("right_Metric6", btArea.getText().toString());
            editor.putString("right_Metric7", btHeight.getText().toString());
            editor.putString("right_Metric8", btParimeter.getText().toString());

            // Stored so fill_right chooses between plain and DMS rows.
            editor.putString("right_DMS0", Integer.toString(dmsA));
            editor.putString("right_DMS1", Integer.toString(dmsB));
            editor.putString("right_DMS2", Integer.toString(dmsC));

            // Committed before fill_non_right, which overwrites dmsA, dmsB, dmsC, the button
            // labels and every field from the general-view keys.
            editor.commit();
            fill_non_right();
        }
    }

    /**
     * Switches from the general to the right-angled view. It saves the general fields under the
     * keys of the solution shown, then restores the right-angled view.
     */
    public void next() {
        // Does nothing while the right-angled view is already shown.
        if (next == 0 ) {
            isMain.setImageResource(R.mipmap.right_angled_triangle);
            next = 1;
            prev = 0;
            // The right-angled view has a single solution, so the button is disabled and set to
            // the saved colour.
            btAmbiguousCase.setEnabled(false);

            if (sharedpreferences.contains("Colour")) {
                btAmbiguousCase.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            } else {
                btAmbiguousCase.setBackgroundColor(Color.parseColor("#00574B"));
            }
            // Store the inputs, converted to degrees and meters, under the keys of the selected case
            sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            String dms_1[] = new String[3];
            // The label says which solution the fields hold: " 1 " writes the non_right_Data keys,
            // any other text the non_right_Data_2 keys.
            if (btAmbiguousCase.getText().toString().equals(" 1 ")) {
                if (dmsA == 1) {
                    dms_1[0] = String.valueOf(et_A_DMS_1.getText().toString());
                    dms_1[1] = String.valueOf(et_A_DMS_2.getText().toString());
                    dms_1[2] = String.valueOf(et_A_DMS_3.getText().toString());
                    editor.putString("non_right_Data0", new Formula().DMS_to_degree(dformat, dms_1).toString());
                } else {
                    if (btA.getText().toString().equals("Degree") || etA.getText().toString().isEmpty()) {
                        // An angle is written only when its unit label exactly matches "Degree",
                        // "Radian" or "Grad". With any other label the key is not touched and
                        // keeps whatever value it held before. Degree text, and an empty field in
                        // any unit, is stored as typed, without dformat formatting.
                        editor.putString("non_right_Data0", etA.getText().toString());
                    } else if (btA.getText().toString().equals("Radian")) {
                        // Double.valueOf throws NumberFormatException on non-numeric text,
                        // which aborts the method before commit() and saves nothing. The
                        // result is not passed through dformat, so "1" is stored as
                        // "57.29577951308232".
                        editor.putString("non_right_Data0", String.valueOf(Math.toDegrees(Double.valueOf(etA.getText().toString()))));
                    } else if (btA.getText().toString().equals("Grad")) {
                        // Grad text goes through Formula's grad_to_degree, whose string is stored
                        // as returned.
                        editor.putString("non_right_Data0", new Formula().grad_to_degree(String.valueOf(etA.getText().toString()), dformat).toString());
                    }
                }
                if (dmsB == 1) {
                    dms_1[0] = String.valueOf(et_B_DMS_1.getText().toString());
                    dms_1[1] = String.valueOf(et_B_DMS_2.getText().toString());
                    dms_1[2] = String.valueOf(et_B_DMS_3.getText().toString());
                    editor.putString("non_right_Data1", new Formula().DMS_to_degree(dformat, dms_1).toString());
                } else {
                    if (btB.getText().toString().equals("Degree") || etB.getText().toString().isEmpty()) {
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
                    if (btC.getText().toString().equals("Degree") || etC.getText().toString().isEmpty()) {
                        editor.putString("non_right_Data2", etC.getText().toString());
                    } else if (btC.getText().toString().equals("Radian")) {
                        editor.putString("non_right_Data2", String.valueOf(Math.toDegrees(Double.valueOf(etC.getText().toString()))));
                    } else if (btC.getText().toString().equals("Grad")) {
                        editor.putString("non_right_Data2", new Formula().grad_to_degree(String.valueOf(etC.getText().toString()), dformat).toString());
                    }
                }
                // An empty length is stored as "". For the first-solution keys this makes
                // fill_non_right call clear() instead of restoring, so a general view left with
                // any empty field comes back blank.
                if (et_a.getText().toString().isEmpty()) {
                    editor.putString("non_right_Data3", "");
                } else if (bt_a.getText().toString().equals("Inch")) {
                    editor.putString("non_right_Data3", new Formula().inch_to_meter(dformat, String.valueOf(et_a.getText().toString())).toString());
                } else if (bt_a.getText().toString().equals("Foot")) {
                    editor.putString("non_right_Data3", new Formula().feet_to_meter(dformat, String.valueOf(et_a.getText().toString())).toString());
                } else if (bt_a.getText().toString().equals("Meter")) {
                    editor.putString("non_right_Data3", et_a.getText().toString());
                } else if (bt_a.getText().toString().equals("Centimeter")) {
                    editor.putString("non_right_Data3", new Formula().centimeter_to_meter(dformat, String.valueOf(et_a.getText().toString())).toString());
                } else if (bt_a.getText().toString().equals("Millimeter")) {
                    editor.putString("non_right_Data3", new Formula().millimeter_to_meter(dformat, String.valueOf(et_a.getText().toString())).toString());
                }
                if (et_b.getText().toString().isEmpty()) {
                    editor.putString("non_right_Data4", "");
                } else if (bt_b.getText().toString().equals("Inch")) {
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
                if (et_c.getText().toString().isEmpty()) {
                    editor.putString("non_right_Data5", "");
                } else if (bt_c.getText().toString().equals("Inch")) {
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
                // Height and perimeter pass through the same five length branches as the sides,
                // keyed on their own unit buttons; the area through the five area branches.
                if (etArea.getText().toString().isEmpty()) {
                    editor.putString("non_right_Data6", "");
                } else if (btArea.getText().toString().equals("Inch²")) {
                    editor.putString("non_right_Data6", new Formula().inch2_to_meter2(dformat, String.valueOf(etArea.getText().toString())).toString());
                } else if (btArea.getText().toString().equals("Foot²")) {
                    editor.putString("non_right_Data6", new Formula().feet2_to_meter2(dformat, String.valueOf(etArea.getText().toString())).toString());
                } else if (btArea.getText().toString().equals("Meter²")) {
                    editor.putString("non_right_Data6", etArea.getText().toString());
                } else if (btArea.getText().toString().equals("Centimeter²")) {
                    editor.putString("non_right_Data6", new Formula().centimeter2_to_meter2(dformat, String.valueOf(etArea.getText().toString())).toString());
                } else if (btArea.getText().toString().equals("Millimeter²")) {
                    editor.putString("non_right_Data6", new Formula().millimeter2_to_meter2(dformat, String.valueOf(etArea.getText().toString())).toString());
                }
                if (etHeight.getText().toString().isEmpty()) {
                    editor.putString("non_right_Data7", "");
                } else if (btHeight.getText().toString().equals("Inch")) {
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
                if (etParimeter.getText().toString().isEmpty()) {
                    editor.putString("non_right_Data8", "");
                } else if (btParimeter.getText().toString().equals("Inch")) {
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
                // Unit labels of the first solution, which fill_non_right restores.
                editor.putString("non_right_Metric0", btA.getText().toString());
                editor.putString("non_right_Metric1", btB.getText().toString());
                editor.putString("non_right_Metric2", btC.getText().toString());
                editor.putString("non_right_Metric3", bt_a.getText().toString());
                editor.putString("non_right_Metric4", bt_b.getText().toString());
                editor.putString("non_right_Metric5", bt_c.getText().toString());
                editor.putString("non_right_Metric6", btArea.getText().toString());
                editor.putString("non_right_Metric7", btHeight.getText().toString());
                editor.putString("non_right_Metric8", btParimeter.getText().toString());
                // The DMS flags have a single set of keys shared by both solutions.
                editor.putString("non_right_DMS0", Integer.toString(dmsA));
                editor.putString("non_right_DMS1", Integer.toString(dmsB));
                editor.putString("non_right_DMS2", Integer.toString(dmsC));

            } else {
                // Second solution: the same conversions into the _2 keys.
                if (dmsA == 1) {
                    dms_1[0] = String.valueOf(et_A_DMS_1.getText().toString());
                    dms_1[1] = String.valueOf(et_A_DMS_2.getText().toString());
                    dms_1[2] = String.valueOf(et_A_DMS_3.getText().toString());
                    editor.putString("non_right_Data_20", new Formula().DMS_to_degree(dformat, dms_1).toString());
                } else {
                    if (btA.getText().toString().equals("Degree") || etA.getText().toString().isEmpty()) {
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
                    if (btB.getText().toString().equals("Degree") || etB.getText().toString().isEmpty()) {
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
                    if (btC.getText().toString().equals("Degree") || etC.getText().toString().isEmpty()) {
                        editor.putString("non_right_Data_22", etC.getText().toString());
                    } else if (btC.getText().toString().equals("Radian")) {
                        editor.putString("non_right_Data_22", String.valueOf(Math.toDegrees(Double.valueOf(etC.getText().toString()))));
                    } else if (btC.getText().toString().equals("Grad")) {
                        editor.putString("non_right_Data_22", new Formula().grad_to_degree(String.valueOf(etC.getText().toString()), dformat).toString());
                    }
                }
                if (et_a.getText().toString().isEmpty()) {
                    editor.putString("non_right_Data_23", "");
                } else if (bt_a.getText().toString().equals("Inch")) {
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
                if (et_b.getText().toString().isEmpty()) {
                    editor.putString("non_right_Data_24", "");
                } else if (bt_b.getText().toString().equals("Inch")) {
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
                if (et_c.getText().toString().isEmpty()) {
                    editor.putString("non_right_Data_25", "");
                } else if (bt_c.getText().toString().equals("Inch")) {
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
                if (etArea.getText().toString().isEmpty()) {
                    editor.putString("non_right_Data_26", "");
                } else if (btArea.getText().toString().equals("Inch²")) {
                    editor.putString("non_right_Data_26", new Formula().inch2_to_meter2(dformat, String.valueOf(etArea.getText().toString())).toString());
                } else if (btArea.getText().toString().equals("Foot²")) {
                    editor.putString("non_right_Data_26", new Formula().feet2_to_meter2(dformat, String.valueOf(etArea.getText().toString())).toString());
                } else if (btArea.getText().toString().equals("Meter²")) {
                    editor.putString("non_right_Data_26", etArea.getText().toString());
                } else if (btArea.getText().toString().equals("Centimeter²")) {
                    editor.putString("non_right_Data_26", new Formula().centimeter2_to_meter2(dformat, String.valueOf(etArea.getText().toString())).toString());
                } else if (btArea.getText().toString().equals("Millimeter²")) {
                    editor.putString("non_right_Data_26", new Formula().millimeter2_to_meter2(dformat, String.valueOf(etArea.getText().toString())).toString());
                }
                if (etHeight.getText().toString().isEmpty()) {
                    editor.putString("non_right_Data_27", "");
                } else if (btHeight.getText().toString().equals("Inch")) {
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
                if (etParimeter.getText().toString().isEmpty()) {
                    editor.putString("non_right_Data_28", "");
                } else if (btParimeter.getText().toString().equals("Inch")) {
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
                // fill_non_right reads only the first-solution labels; these are compared by
                // main_to_detail while " 2 " is shown.
                editor.putString("non_right_Metric_20", btA.getText().toString());
                editor.putString("non_right_Metric_21", btB.getText().toString());
                editor.putString("non_right_Metric_22", btC.getText().toString());
                editor.putString("non_right_Metric_23", bt_a.getText().toString());
                editor.putString("non_right_Metric_24", bt_b.getText().toString());
                editor.putString("non_right_Metric_25", bt_c.getText().toString());
                editor.putString("non_right_Metric_26", btArea.getText().toString());
                editor.putString("non_right_Metric_27", btHeight.getText().toString());
                editor.putString("non_right_Metric_28", btParimeter.getText().toString());
                editor.putString("non_right_DMS0", Integer.toString(dmsA));
                editor.putString("non_right_DMS1", Integer.toString(dmsB));
                editor.putString("non_right_DMS2", Integer.toString(dmsC));
            }
            // Committed before fill_right, which replaces dmsA, dmsB, dmsC, the labels and the
            // fields.
            editor.commit();
            fill_right();
        }
    }


    /*
     * Rebuilds the layout for a non-right triangle and restores its saved units and values.
     */
    public void fill_non_right() {

        // One LayoutParams per angle symbol, because each params object carries the rules of the
        // single view it is set on.
        RelativeLayout.LayoutParams rlp;
        RelativeLayout.LayoutParams rlp1;
        RelativeLayout.LayoutParams rlp2;

        rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

       // Emptied so the rows can be re-added in order, each in its stored plain or DMS form.
       llParent_Main.removeAllViews();

       // The flags are restored first because they choose between rlA and rlA_DMS; the default "0"
       // gives plain rows.
       dmsA = Integer.valueOf(sharedpreferences.getString("non_right_DMS0", "0"));
       dmsB = Integer.valueOf(sharedpreferences.getString("non_right_DMS1", "0"));
       dmsC = Integer.valueOf(sharedpreferences.getString("non_right_DMS2", "0"));

       if (dmsA == 0) {

           llParent_Main.addView(rlA);
           // A missing key falls back to Degree for angles; lengths fall back to Meter and the
           // area to Meter² below.
           btA.setText(sharedpreferences.getString("non_right_Metric0", "Degree"));

           // The symbol position mirrors inputABC: Degree and Grad at the top, Radian at the
           // bottom.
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


       llParent_Main.addView(rl_a);
        llParent_Main.addView(rl_b);
        llParent_Main.addView(rl_c);
        llParent_Main.addView(rlArea);
        llParent_Main.addView(rlHeight);
        llParent_Main.addView(rlParimeter);

        // Length and area labels are restored whether or not a value is stored for them.
        bt_a.setText(sharedpreferences.getString("non_right_Metric3", "Meter"));
        bt_b.setText(sharedpreferences.getString("non_right_Metric4", "Meter"));
        bt_c.setText(sharedpreferences.getString("non_right_Metric5", "Meter"));
        btArea.setText(sharedpreferences.getString("non_right_Metric6", "Meter²"));
        btHeight.setText(sharedpreferences.getString("non_right_Metric7", "Meter"));
        btParimeter.setText(sharedpreferences.getString("non_right_Metric8", "Meter"));

        // Short symbol for each length label; an unknown label leaves the previous symbol in
        // place.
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

        // fill_right and clear lock these in the right-angled view; the general view needs them
        // editable.
        etC.setEnabled(true);
        et_C_DMS_1.setEnabled(true);
        et_C_DMS_2.setEnabled(true);
        et_C_DMS_3.setEnabled(true);
        etHeight.setEnabled(true);

        // The first solution is what view_solved shows below, so the toggle state and label are
        // reset to match it.
        if (sharedpreferences.getString("Ambiguous Case", "0").equals("1")) {
            viewAmbiguousCase = 0;
            btAmbiguousCase.setText(" 1 ");
            btAmbiguousCase.setEnabled(true);
        } else btAmbiguousCase.setEnabled(false);


        Double[] data = new Double[9];
        // Restores only when all nine keys are non-empty. A missing key reads "0" and passes,
        // while "" stored by next() for an empty field fails and calls clear(). On a first start
        // every key is missing and the fields show "0".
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
        // Rows are rebuilt from the right-angled keys, in the same order as in the general view.
        llParent_Main.removeAllViews();

        // DMS flags of the right-angled view, "0" when never saved.
        dmsA = Integer.valueOf(sharedpreferences.getString("right_DMS0", "0"));
        dmsB = Integer.valueOf(sharedpreferences.getString("right_DMS1", "0"));
        dmsC = Integer.valueOf(sharedpreferences.getString("right_DMS2", "0"));

        if (dmsA == 0) {

            llParent_Main.addView(rlA);
            btA.setText(sharedpreferences.getString("right_Metric0", "Degree"));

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

            // C is preset to a right angle in its unit; view_solved below then writes data[2] from
            // right_Data2, which clear() stores as "90".
            if (btC.getText().toString().equals("Degree")) {
                etC.setText("90");
                tvSymbol_C.setText("\u00B0");
            } else if (btC.getText().toString().equals("Radian")) {
                // Math.PI / 2.0 formats as "1.5708" with df "#.####".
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

        // Defaults Meter and Meter² match those of fill_non_right.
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

        // Angle C and the height are locked in this view; fill_non_right unlocks them.
        etC.setEnabled(false);
        et_C_DMS_1.setEnabled(false);
        et_C_DMS_2.setEnabled(false);
        et_C_DMS_3.setEnabled(false);
        etHeight.setEnabled(false);

        Double[] data = new Double[9];

        for (int i = 0; i < 9; i++ ){
            if(sharedpreferences.getString("right_Data" + i, "0").isEmpty()) continue;
        }

        // Same rule as fill_non_right: all nine keys must be non-empty, otherwise clear() resets
        // the view.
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
            // Unlike the other keys, a missing C parses its default "90".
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

    /**
     * Compares the entered sides and angles with the saved values and opens the detail screen
     * when all nine of them match.
     */
    public void main_to_detail() {
        int detail = 0;

        // Counts how many of the nine current values match the stored ones; only 9 opens the
        // detail screen.
        int dataCorrect = 0;

        int metricDMS = 0;
        int metricDMS_A = 0;
        int metricDMS_B = 0;
        int metricDMS_C = 0;

        int metric = 0;

        // Current fields in degrees, meters and square meters; the caller has already checked that
        // they parse.
        Double[] data = getData ();

            // The stored set compared against depends on the view and, in the general view, on the
            // solution shown.
            if (prev == 1) {
                if (btAmbiguousCase.getText().toString().equals(" 1 ")) {
                    // Open interval of ±0.1 around the stored value, in degrees, meters or square
                    // meters. A stored "53.1301" accepts 53.2 but not 53.25. Stored strings are
                    // parsed with Double.valueOf, so they must hold a number.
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

                    if (String.valueOf(dmsA).equals(sharedpreferences.getString("non_right_DMS0", "0")))
                        metric++;

                    if (String.valueOf(dmsB).equals(sharedpreferences.getString("non_right_DMS1", "0")))
                        metric++;

                    if (String.valueOf(dmsC).equals(sharedpreferences.getString("non_right_DMS2", "0")))
                        metric++;

                    if (dmsA == 0 && btA.getText().toString().equals(sharedpreferences.getString("non_right_Metric0", "Degree")))
                        metricDMS_A = 1;

                    if (dmsB == 0 && btB.getText().toString().equals(sharedpreferences.getString("non_right_Metric1", "Degree")))
                        metricDMS_B = 1;

                    if (dmsC == 0 && btC.getText().toString().equals(sharedpreferences.getString("non_right_Metric2", "Degree")))
                        metricDMS_C = 1;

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

                    // The second solution is compared against the _2 keys with the same tolerance.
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
                // The right-angled view uses the right_ keys with the same tolerance.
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


            if (dataCorrect == 9) {
                detail = 1;
            }

            if (detail == 1) {
                //Remember which triangle view the detail screen is for
                SharedPreferences.Editor editor = sharedpreferences.edit();

                // The key "non-right" records the view being detailed: "1" for the general
                // triangle, "0" for the right-angled one.
                if ( prev ==  1 )
                    editor.putString("non-right", "1");
                else
                    editor.putString("non-right", "0");
                editor.commit();

                // Labels are saved again, so the stored units match the buttons at the moment the
                // detail screen starts.
                saveMetric (  );
                Intent intent = new Intent(this, DetailActivity.class);
                startActivity(intent);
            } else {
                // A mismatch means at least one value differs by 0.1 or more from the stored one.
                Toast.makeText(this, "Press Solve Button", Toast.LENGTH_SHORT).show();
            }
    }

    /**
     * Saves the current user-chosen metrics for the Degree vs Radian and Sizes vs Meter
     */
    public void saveMetric() {
        SharedPreferences.Editor editor = sharedpreferences.edit();

            // Keys are chosen as in main_to_detail: the view by prev, the solution by the
            // ambiguous button label.
            if ( prev ==  1 ) {
                if (btAmbiguousCase.getText().toString().equals(" 1 ")) {
                    // An angle label is written only for a plain row. While the row is in DMS form
                    // btA can read "DMS", and skipping it keeps the last plain unit that the fill
                    // methods restore.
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

                    // The DMS flags share one set of keys for both solutions.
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

                    editor.putString("non_right_DMS0", Integer.toString(dmsA));
                    editor.putString("non_right_DMS1", Integer.toString(dmsB));
                    editor.putString("non_right_DMS2", Integer.toString(dmsC));
                }
        }
        else {
                // The right-angled view has a single set of label keys.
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
        // commit writes synchronously, so a fill call right after reads these values.
        editor.commit();
    }



    /**
     * Reads every shown field into degrees, meters and square meters, in the order A, B, C, a, b,
     * c, area, height, perimeter, without touching preferences. It throws NumberFormatException
     * when a field it reads is not a number, which fieldsAreNumbers relies on.
     */
    public Double[] getData(){

        String [] dms= new String[3];
        // Each value stays 0 when its field is empty or its label matches no branch.
        double A=0,B=0,C=0,a=0,b=0,c=0,Area = 0,Height = 0,Parimeter = 0;

        // A DMS row ignores the plain field, and empty parts count as "0".
        if(dmsA==1) {//DMS is set
            if(!et_A_DMS_1.getText().toString().isEmpty())
                dms[0]=String.valueOf(et_A_DMS_1.getText().toString());
            else
                dms[0]="0";
            if(!et_A_DMS_2.getText().toString().isEmpty())
                dms[1]=String.valueOf(et_A_DMS_2.getText().toString());
            else
                dms[1]="0";
            if(!et_A_DMS_3.getText().toString().isEmpty())
                dms[2]=String.valueOf(et_A_DMS_3.getText().toString());
            else
                dms[2]="0";
            Formula formula = new Formula();
            A = Double.valueOf(formula.DMS_to_degree(dformat,dms));



        }
        else {// DMS not set
            // Radian text is converted with Math.toDegrees, so "1" gives 57.29577951308232 without
            // rounding; Grad goes through Formula.
            String unita = btA.getText().toString();
            if(!etA.getText().toString().isEmpty()){
                if( unita.equals("Degree"))
                    A = Double.valueOf(etA.getText().toString());
                else if( unita.equals("Radian"))
                    A = Math.toDegrees(Double.valueOf(etA.getText().toString()));
                else if( unita.equals("Grad")){
                    Formula formula = new Formula();
                    A = Double.valueOf(formula.grad_to_degree(String.valueOf(etA.getText().toString()),dformat));}
            }
            else
                A=0;
        }


        if(dmsB==1) {//DMS is set
            if(!et_B_DMS_1.getText().toString().isEmpty())
                dms[0]=String.valueOf(et_B_DMS_1.getText().toString());
            else
                dms[0]="0";
            if(!et_B_DMS_2.getText().toString().isEmpty())
                dms[1]=String.valueOf(et_B_DMS_2.getText().toString());
            else
                dms[1]="0";
            if(!et_B_DMS_3.getText().toString().isEmpty())
                dms[2]=String.valueOf(et_B_DMS_3.getText().toString());
            else
                dms[2]="0";
            Formula formula = new Formula();
            B = Double.valueOf(formula.DMS_to_degree(dformat,dms));



        }
        else {// DMS not set
            String unitb = btB.getText().toString();
            if(!etB.getText().toString().isEmpty()){
                if( unitb.equals("Degree"))
                    B = Double.valueOf(etB.getText().toString());
                else if( unitb.equals("Radian"))
                    B = Math.toDegrees(Double.valueOf(etB.getText().toString()));
                else if( unitb.equals("Grad")){
                    Formula formula = new Formula();
                    B = Double.valueOf(formula.grad_to_degree(String.valueOf(etB.getText().toString()),dformat));}
            }
            else
                B=0;
        }

        if(dmsC==1) {//DMS is set
            if(!et_C_DMS_1.getText().toString().isEmpty())
                dms[0]=String.valueOf(et_C_DMS_1.getText().toString());
            else
                dms[0]="0";
            if(!et_C_DMS_2.getText().toString().isEmpty())
                dms[1]=String.valueOf(et_C_DMS_2.getText().toString());
            else
                dms[1]="0";
            if(!et_C_DMS_3.getText().toString().isEmpty())
                dms[2]=String.valueOf(et_C_DMS_3.getText().toString());
            else
                dms[2]="0";
            Formula formula = new Formula();
            C = Double.valueOf(formula.DMS_to_degree(dformat,dms));
        }
        else {// DMS not set
            String unitc = btC.getText().toString();
            if(!etC.getText().toString().isEmpty()){
                if( unitc.equals("Degree"))
                    C = Double.valueOf(etC.getText().toString());
                else if( unitc.equals("Radian"))
                    C = Math.toDegrees(Double.valueOf(etC.getText().toString()));
                else if( unitc.equals("Grad")){
                    Formula formula = new Formula();
                    C = Double.valueOf(formula.grad_to_degree(String.valueOf(etC.getText().toString()),dformat));}
            }
            else
                C=0;
        }

        //------------------- a -----------------------
        if(!et_a.getText().toString().isEmpty()){
                // Lengths follow the same unit rules as in solve.
                if(bt_a.getText().toString().equals("Inch")){
                    Formula formula = new Formula();
                    a = Double.valueOf(formula.inch_to_meter(dformat,String.valueOf(et_a.getText().toString())));}
                else if(bt_a.getText().toString().equals("Foot")){
                    Formula formula = new Formula();
                    a = Double.valueOf(formula.feet_to_meter(dformat,String.valueOf(et_a.getText().toString())));}
                else if(bt_a.getText().toString().equals("Meter")){
                    a = Double.valueOf(String.valueOf(et_a.getText().toString()));}
                else if(bt_a.getText().toString().equals("Centimeter")){
                    Formula formula = new Formula();
                    a = Double.valueOf(formula.centimeter_to_meter(dformat,String.valueOf(et_a.getText().toString())));}
                else if(bt_a.getText().toString().equals("Millimeter")){
                    Formula formula = new Formula();
                    a = Double.valueOf(formula.millimeter_to_meter(dformat,String.valueOf(et_a.getText().toString())));}
            }
            else
                a=0;

        //------------------- b -----------------------
        if(!et_b.getText().toString().isEmpty()){
                if(bt_b.getText().toString().equals("Inch")){
                    Formula formula = new Formula();
                    b = Double.valueOf(formula.inch_to_meter(dformat,String.valueOf(et_b.getText().toString())));}
                else if(bt_b.getText().toString().equals("Foot")){
                    Formula formula = new Formula();
                    b = Double.valueOf(formula.feet_to_meter(dformat,String.valueOf(et_b.getText().toString())));}
                else if(bt_b.getText().toString().equals("Meter")){
                    b = Double.valueOf(String.valueOf(et_b.getText().toString()));}
                else if(bt_b.getText().toString().equals("Centimeter")){
                    Formula formula = new Formula();
                    b = Double.valueOf(formula.centimeter_to_meter(dformat,String.valueOf(et_b.getText().toString())));}
                else if(bt_b.getText().toString().equals("Millimeter")){
                    Formula formula = new Formula();
                    b = Double.valueOf(formula.millimeter_to_meter(dformat,String.valueOf(et_b.getText().toString())));}
            }
            else
                b=0;
        //-------------- c ---------------
        if(!et_c.getText().toString().isEmpty()){
                if(bt_c.getText().toString().equals("Inch")){
                    Formula formula = new Formula();
                    c = Double.valueOf(formula.inch_to_meter(dformat,String.valueOf(et_c.getText().toString())));}
                else if(bt_c.getText().toString().equals("Foot")){
                    Formula formula = new Formula();
                    c = Double.valueOf(formula.feet_to_meter(dformat,String.valueOf(et_c.getText().toString())));}
                else if(bt_c.getText().toString().equals("Meter")){
                    c = Double.valueOf(String.valueOf(et_c.getText().toString()));}
                else if(bt_c.getText().toString().equals("Centimeter")){
                    Formula formula = new Formula();
                    c = Double.valueOf(formula.centimeter_to_meter(dformat,String.valueOf(et_c.getText().toString())));}
                else if(bt_c.getText().toString().equals("Millimeter")){
                    Formula formula = new Formula();
                    c = Double.valueOf(formula.millimeter_to_meter(dformat,String.valueOf(et_c.getText().toString())));}
        }
        else
            c=0;
        //------------ Area --------------
        if(!etArea.getText().toString().isEmpty()){
                // The area is converted to square meters with the squared Formula methods.
                if(btArea.getText().toString().equals("Inch²")){
                    Formula formula = new Formula();
                    Area = Double.valueOf(formula.inch2_to_meter2(dformat,String.valueOf(etArea.getText().toString())));}
                else if(btArea.getText().toString().equals("Foot²")){
                    Formula formula = new Formula();
                    Area = Double.valueOf(formula.feet2_to_meter2(dformat,String.valueOf(etArea.getText().toString())));}
                else if(btArea.getText().toString().equals("Meter²")){
                    Area = Double.valueOf(String.valueOf(etArea.getText().toString()));}
                else if(btArea.getText().toString().equals("Centimeter²")){
                    Formula formula = new Formula();
                    Area = Double.valueOf(formula.centimeter2_to_meter2(dformat,String.valueOf(etArea.getText().toString())));}
                else if(btArea.getText().toString().equals("Millimeter²")){
                    Formula formula = new Formula();
                    Area = Double.valueOf(formula.millimeter2_to_meter2(dformat,String.valueOf(etArea.getText().toString())));}
            }
            else
                Area=0;
        //-------------- Height ---------------
        if(!etHeight.getText().toString().isEmpty()){
                if(btHeight.getText().toString().equals("Inch")){
                    Formula formula = new Formula();
                    Height = Double.valueOf(formula.inch_to_meter(dformat,String.valueOf(etHeight.getText().toString())));}
                else if(btHeight.getText().toString().equals("Foot")){
                    Formula formula = new Formula();
                    Height = Double.valueOf(formula.feet_to_meter(dformat,String.valueOf(etHeight.getText().toString())));}
                else if(btHeight.getText().toString().equals("Meter")){
                    Height = Double.valueOf(String.valueOf(etHeight.getText().toString()));}
                else if(btHeight.getText().toString().equals("Centimeter")){
                    Formula formula = new Formula();
                    Height = Double.valueOf(formula.centimeter_to_meter(dformat,String.valueOf(etHeight.getText().toString())));}
                else if(btHeight.getText().toString().equals("Millimeter")){
                    Formula formula = new Formula();
                    Height = Double.valueOf(formula.millimeter_to_meter(dformat,String.valueOf(etHeight.getText().toString())));}
            }
            else
                Height=0;
        //-------------- Parimeter ---------------
        if(!etParimeter.getText().toString().isEmpty()){
                if(btParimeter.getText().toString().equals("Inch")){
                    Formula formula = new Formula();
                    Parimeter = Double.valueOf(formula.inch_to_meter(dformat,String.valueOf(etParimeter.getText().toString())));}
                else if(btParimeter.getText().toString().equals("Foot")){
                    Formula formula = new Formula();
                    Parimeter = Double.valueOf(formula.feet_to_meter(dformat,String.valueOf(etParimeter.getText().toString())));}
                else if(btParimeter.getText().toString().equals("Meter")){
                    Parimeter = Double.valueOf(String.valueOf(etParimeter.getText().toString()));}
                else if(btParimeter.getText().toString().equals("Centimeter")){
                    Formula formula = new Formula();
                    Parimeter = Double.valueOf(formula.centimeter_to_meter(dformat,String.valueOf(etParimeter.getText().toString())));}
                else if(btParimeter.getText().toString().equals("Millimeter")){
                    Formula formula = new Formula();
                    Parimeter = Double.valueOf(formula.millimeter_to_meter(dformat,String.valueOf(etParimeter.getText().toString())));}
            }
            else
                Parimeter=0;
            // returns the output
            Double [] data =new Double[9];

            // Slots follow the same order as Formula's result arrays, so the array can be compared
            // index by index with stored results.
            data[0]=A;
            data[1]=B;
            data[2]=C;
            data[3]=a;
            data[4]=b;
            data[5]=c;
            data[6]=Area;
            data[7]=Height;
            data[8]=Parimeter;
            return data;
    }

    /** False when one of the fields holds text that is no number, such as "." or "-" alone. */
    public boolean isNumber(EditText... fields) {
        try {
            // Empty fields are skipped and count as valid; the parsed value is discarded, since
            // only the exception matters. "1e3" and " 2 " parse, while "1,5" and "12a" do not.
            for (EditText field : fields)
                if (!field.getText().toString().isEmpty()) Double.valueOf(field.getText().toString());
            return true;
        } catch (NumberFormatException e) {
            // Any one failing field makes the whole check false.
            return false;
        }
    }

    /** False when a field that getData reads holds text that is no number, so nothing is taken. */
    public boolean fieldsAreNumbers() {
        // Only the fields getData reads are checked: the plain angle field when its row is plain,
        // the three parts when it is DMS.
        try {
            getData();
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public void onClickMaintoSettings(){

            Intent intent = new Intent(MainActivity.this, Settings.class);
            startActivity(intent);
    }
    /**
     * This method change the comma type number to  dot type number
     * @param s : a string with comma
     * @return String
     */
    private static String changeCommaToDot(String s){

        // The result is built character by character only when a comma is present.
        String r="";

        // commaExist becomes 1 at the first comma found.
        int i,commaExist=0;
        // check for comma
        for(i=0;i<s.length();i++){
            if(s.charAt(i)==','){
                commaExist=1;
                // Setting i past the end stops the loop at the first comma.
                i=s.length()+1;
            }
        }
        //case one: if there is comma in the string
        // every comma is replaced by a dot
        if(commaExist==1)

            for(i=0;i<s.length();i++){
                // Example: "3,1416" becomes "3.1416". df's pattern has no grouping, so the only
                // comma it can produce is the decimal separator of locales that use one.
                if(s.charAt(i)==',')
                    r=r+".";
                else
                    r=r+s.charAt(i);
            }

        //second case: if there is no comma in the string
        // the number assign to the returned String
        if(commaExist!=1)
            r=s;

        // The returned text is in the form Double.valueOf accepts, which is why stored and shown
        // numbers pass through here.
        return r;
    }
}
