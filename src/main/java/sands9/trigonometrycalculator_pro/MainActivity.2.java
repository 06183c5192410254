package sands9.trigonometrycalculator_pro;

import android.app.Activity;
import android.content.Context;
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
import android.widget.ViewSwitcher;

import java.text.DecimalFormat;

/**
 * Main calculator screen. Each angle (A, B, C), side (a, b, c), area, height and perimeter field
 * has a unit button. Picking a new unit first records the number under the old unit, then relabels
 * and converts.
 */
public class MainActivity extends Activity {

    LinearLayout llParent_Main;
    ImageSwitcher isMain;
    ImageButton ibImagePrev, ibImageNext;
    ImageButton ibSettings;
    EditText etA, et_A_DMS_1, et_A_DMS_2, et_A_DMS_3;
    EditText etB, et_B_DMS_1, et_B_DMS_2, et_B_DMS_3;
    EditText etC, et_C_DMS_1, et_C_DMS_2, et_C_DMS_3;
    EditText et_a, et_b, et_c;
    EditText etArea, etHeight, etParimeter;
    TextView tvSymbol_A, tvSymbol_B, tvSymbol_C;
    TextView tvSymbol_a, tvSymbol_b, tvSymbol_c;
    TextView tvSymbol_Area, tvSymbol_Height, tvSymbol_Parimeter;
    RelativeLayout rlA, rlB, rlC;
    RelativeLayout rlA_DMS, rlB_DMS, rlC_DMS;
    RelativeLayout rl_a, rl_b, rl_c;
    RelativeLayout rlArea, rlHeight, rlParimeter;
    Button btA, btB, btC;
    Button btA_DMS, btB_DMS, btC_DMS;
    Button bt_a, bt_b, bt_c;
    Button btArea, btHeight, btParimeter;
    /**
     * Per-angle DMS state, all 0 at start.
     */
    int dmsA, dmsB, dmsC;
    String A_deg, A_rad, A_grad;
    String B_deg, B_rad, B_grad;
    String C_deg, C_rad, C_grad;
    /**
     * One flag per unit; after a capture at most one of each group is 1. It marks which of the
     * matching strings holds the value the user typed.
     */
    int i_A_deg, i_A_rad, i_A_grad, i_A_DMS;
    int i_B_deg, i_B_rad, i_B_grad, i_B_DMS;
    int i_C_deg, i_C_rad, i_C_grad, i_C_DMS;
    /**
     * Typed text stored per unit; a slot holds "0" unless its flag is 1.
     */
    String a_in, a_ft, a_m, a_cm, a_mm;
    String b_in, b_ft, b_m, b_cm, b_mm;
    String c_in, c_ft, c_m, c_cm, c_mm;
    /**
     * L_ strings hold the area value, filled from the btArea picker under the squared unit labels.
     */
    String L_in, L_ft, L_m, L_cm, L_mm;
    String h_in, h_ft, h_m, h_cm, h_mm;
    String p_in, p_ft, p_m, p_cm, p_mm;
    int i_a_in, i_a_ft, i_a_m, i_a_cm, i_a_mm;
    int i_b_in, i_b_ft, i_b_m, i_b_cm, i_b_mm;
    int i_c_in, i_c_ft, i_c_m, i_c_cm, i_c_mm;
    int i_L_in, i_L_ft, i_L_m, i_L_cm, i_L_mm;
    int i_h_in, i_h_ft, i_h_m, i_h_cm, i_h_mm;
    int i_p_in, i_p_ft, i_p_m, i_p_cm, i_p_mm;
    Button btAmbiguousCase;
    int ambiguous_case;
    Button btSolve, btDetail, btClear;
    int viewAmbiguousCase;
    int prev, next; // prev: 1 - non right angled triangle, otherwise right triangle
    SharedPreferences sharedpreferences;
    /**
     * Number of decimal places used when a stored preference is absent.
     */
    String Sdecimal = "4";
    DecimalFormat df;
    String dformat;
    Double[] data1;
    Double[] data2;

    /**
     * Order matters: theme colours, then the number format, then view lookups and a state reset,
     * then listeners, and finally the initial field fill for the chosen triangle type.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Keeps the soft keyboard from opening when the screen first appears; this hint is applied
        // only on API 21 and up.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        // Private preferences file read here under the keys "Colour", "4" and "Ambiguous Case".
        sharedpreferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);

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

        // Every themed view takes the saved "Colour" value. Color.parseColor throws
        // IllegalArgumentException if the stored string is not a colour it recognises, which would
        // stop onCreate here.
        if (sharedpreferences.contains("Colour")) {
            // Because contains() was checked, the "#00574B" fallback is never used in this branch;
            // the stored colour always wins.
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


            // setStatusBarColor exists only from API 21. The status bar colour takes effect only
            // while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so the flag is added first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor(sharedpreferences.getString("Colour", "#00574B")));
            }
        } else {
            // With no saved colour, the same default is hard-coded for every themed view, so both
            // branches paint the same set of views.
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

        // Key "4" holds the decimal-place count as a string. The "0" fallback is never used here
        // because contains() was checked first, so without the key Sdecimal stays at "4".
        if (sharedpreferences.contains("4")) {
            Sdecimal = sharedpreferences.getString("4", "0");
        }
        // Builds the display pattern from the stored count of decimal places: "#." followed by
        // that many '#'. With the default "4" this gives "#.####", so 3.14159265 is shown as
        // 3.1416.
        dformat = "#.";
        // Sdecimal must hold a whole number string, because Integer.valueOf throws
        // NumberFormatException on anything else. The count is read back on every pass, but it
        // does not change inside the loop.
        for (int i = 0; i < Integer.valueOf(Sdecimal); i++)
            dformat = dformat + "" + "#";
        df = new DecimalFormat(dformat);

        // Two arrays with nine slots each. Every slot is null until assigned, so reading one
        // before it is filled gives null rather than 0.
        data1 = new Double[9];
        data2 = new Double[9];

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

        // Start state: no DMS input, every unit string "0" and every "entered in this unit" flag
        // 0, so nothing counts as typed until a unit picker captures a value.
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

        // Ambiguous-case view state starts at 0 on each launch.
        viewAmbiguousCase = 0;

        btAmbiguousCase = (Button) findViewById(R.id.btAmbiguousCase);
        // The listener is attached whatever the preference says; while the button is disabled it
        // receives no clicks.
        btAmbiguousCase.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                ambiguous_case();
            }
        });

        // The ambiguous-case button is usable only when the preference holds exactly "1". It then
        // turns green; any other value or a missing key disables it and gives it the theme colour.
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
        // The label is set after the enabled state, so it reads " 1 " in both states.
        btAmbiguousCase.setText(" 1 ");

        isMain = (ImageSwitcher) findViewById(R.id.isMain);
        // Images slide in from the left and the old image slides out to the right.
        isMain.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left));
        isMain.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right));
        // The factory must be installed before the first setImageResource call. ImageSwitcher
        // builds its two ImageViews from it and shows the image in the next one, so without a
        // factory there would be no view to draw into.
        isMain.setFactory(new ViewSwitcher.ViewFactory() {

            // Called by the switcher for each of its two children; each image view wraps its
            // content.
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
        // The first image is the non-right-angled triangle, which matches prev = 1 below and the
        // fill_non_right() call at the end of onCreate.
        isMain.setImageResource(R.mipmap.non_right_angled_triangle);

        // prev starts at 1 to match the non-right-angled image just set. The prev() and next()
        // handlers run only on taps, so the check at the end of onCreate sees this value.
        prev = 1;
        ibImagePrev.setOnClickListener(new ImageButton.OnClickListener() {
            @Override
            public void onClick(View v) {
                prev();
            }
        });

        ibImageNext.setOnClickListener(new ImageButton.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });

        btA.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(MainActivity.this, btA);
                popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // With an empty field nothing is captured, so the strings and flags from
                        // the last capture stay as they were and the unit switch only changes the
                        // label.
                        if (!etA.getText().toString().isEmpty()) {
                            // Clear every unit slot before storing, so at most one flag is 1 and
                            // every other unit string reads "0". If the label matches no known
                            // unit, all flags stay 0.
                            i_A_deg = 0;
                            i_A_rad = 0;
                            i_A_grad = 0;
                            i_A_DMS = 0;
                            A_deg = "0";
                            A_rad = "0";
                            A_grad = "0";
                            // Checked against the button's current label, which still names the
                            // unit the number was typed in, because the label only changes to the
                            // picked unit further down. Moving the capture below setText would
                            // file the number under the new unit.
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
                            // Labels are mutually exclusive, so this plain if picks the same
                            // single unit as the chain above.
                            if (btA.getText().toString().equals("Grad")) {
                                A_grad = String.valueOf(etA.getText().toString());
                                i_A_deg = 0;
                                i_A_rad = 0;
                                i_A_grad = 1;
                                i_A_DMS = 0;
                            }
                        }
                        // Relabel only after the old value has been captured above, then let
                        // inputABC convert for index 0. Indices 0, 1 and 2 stand for angles A, B
                        // and C.
                        btA.setText(item.getTitle());
                        // inputABC receives the new unit title and the angle index.
                        inputABC(item.getTitle().toString(), 0);
                        // saveMetric runs after every unit change, including ones where nothing
                        // was captured.
                        saveMetric();
                        return true;
                    }
                });
                popup.show();
            }
        });

        btB.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(MainActivity.this, btB);
                popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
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

        btC.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(MainActivity.this, btC);
                popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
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

        btA_DMS.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(MainActivity.this, btA_DMS);
                popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // Only the first DMS field is checked, so text in the second or third
                        // field alone does not switch the angle to DMS. Unlike the plain unit
                        // buttons, this leaves the A strings untouched and does not relabel
                        // btA_DMS.
                        if (!et_A_DMS_1.getText().toString().isEmpty()) {
                            i_A_deg = 0;
                            i_A_rad = 0;
                            i_A_grad = 0;
                            i_A_DMS = 1;
                        }
                        // Index 0 is shared with btA, so the DMS and plain pickers for angle A go
                        // through the same inputABC slot.
                        inputABC(item.getTitle().toString(), 0);
                        saveMetric();
                        return true;
                    }
                });
                popup.show();
            }
        });

        btB_DMS.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(MainActivity.this, btB_DMS);
                popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        if (!et_B_DMS_1.getText().toString().isEmpty()) {
                            i_B_deg = 0;
                            i_B_rad = 0;
                            i_B_grad = 0;
                            i_B_DMS = 1;
                        }
                        // Index 1 is shared with btB, so both pickers for angle B feed the same
                        // inputABC slot.
                        inputABC(item.getTitle().toString(), 1);
                        saveMetric();
                        return true;
                    }
                });
                popup.show();
            }
        });

        btC_DMS.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(MainActivity.this, btC_DMS);
                popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        if (!et_C_DMS_1.getText().toString().isEmpty()) {
                            i_C_deg = 0;
                            i_C_rad = 0;
                            i_C_grad = 0;
                            i_C_DMS = 1;
                        }
                        // Index 2 is shared with btC, so both pickers for angle C feed the same
                        // inputABC slot.
                        inputABC(item.getTitle().toString(), 2);
                        saveMetric();
                        return true;
                    }
                });
                popup.show();
            }
        });

        // Side pickers use the length menu; the captured value goes into the a_ strings and flags.
        bt_a.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(MainActivity.this, bt_a);
                popup.getMenuInflater().inflate(R.menu.popup_menu_2, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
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
                            // Length labels are compared as exact strings: "Inch", "Foot",
                            // "Meter", "Centimeter", "Millimeter".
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
                        bt_a.setText(item.getTitle());
                        // abchp gets the symbol view, the new unit title and the key 'a'. The keys
                        // 'b', 'c', 'L', 'h' and 'p' are used the same way by the other pickers.
                        abchp(tvSymbol_a, item.getTitle().toString(), 'a');
                        saveMetric();
                        return true;
                    }
                });
                popup.show();
            }
        });

        bt_b.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(MainActivity.this, bt_b);
                popup.getMenuInflater().inflate(R.menu.popup_menu_2, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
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

        bt_c.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(MainActivity.this, bt_c);
                popup.getMenuInflater().inflate(R.menu.popup_menu_2, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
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

        // Area uses its own menu, whose titles carry the superscript-two suffix checked below.
        btArea.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(MainActivity.this, btArea);
                popup.getMenuInflater().inflate(R.menu.popup_menu_3, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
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
                        abchp(tvSymbol_Area, item.getTitle().toString(), 'L');
                        saveMetric();
                        return true;
                    }
                });
                popup.show();
            }
        });

        // Height shares the length menu with the sides, and its value is stored in the h_ strings
        // and flags.
        btHeight.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(MainActivity.this, btHeight);
                popup.getMenuInflater().inflate(R.menu.popup_menu_2, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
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

        // Perimeter shares the length menu too, and its value is stored in the p_ strings and
        // flags.
        btParimeter.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(MainActivity.this, btParimeter);
                popup.getMenuInflater().inflate(R.menu.popup_menu_2, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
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

        btSolve.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                solve();
            }
        });

        btClear.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                clear();
            }
        });

        btDetail.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                main_to_detail();
            }
        });

        // The input layout follows the triangle type in prev. Because prev is set to 1 above,
        // onCreate always opens with the non-right-angled fields.
        if (prev == 1) {
            fill_non_right();
        } else {
            fill_right();
        }
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes every activity in this task, and System.exit(0) then ends the
        // process, so Back from this screen always quits the app instead of returning to an
        // earlier screen.
        finishAffinity();
        System.exit(0);
    }

}
