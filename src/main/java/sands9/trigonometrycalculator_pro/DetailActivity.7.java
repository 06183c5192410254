package sands9.trigonometrycalculator_pro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DetailActivity extends Activity {

    TextView tvAngleA_Detail;
    TextView tvAngleB_Detail;
    TextView tvAngleC_Detail;
    TextView tvSide_a_Detail;
    TextView tvSide_b_Detail;
    TextView tvSide_c_Detail;
    TextView tvArea_Detail;
    TextView tvHeight_Detail;
    TextView tvParimeter_Detail;
    ImageButton ibAngleA;
    ImageButton ibAngleB;
    ImageButton ibAngleC;
    ImageButton ibSide_a;
    ImageButton ibSide_b;
    ImageButton ibSide_c;
    ImageButton ibArea;
    ImageButton ibHeight;
    ImageButton ibParimeter;
    LinearLayout llDetail;
    LinearLayout llInput;

    Button btFormulaAngleA;
    Button btFormulaAngleB;
    Button btFormulaAngleC;
    Button btFormulaSide_a;
    Button btFormulaSide_b;
    Button btFormulaSide_c;

    int iA;
    int iB;
    int iC;
    int iHeight;
    int iArea;
    int iParimeter;
    int iDetailAmbiguousCase;  // 1: angle discloses that it is an ambiguous case, 0: otherwise

    SharedPreferences sharedpreferences;  // get saved data

    RelativeLayout rlAngleA_Parent;
    RelativeLayout rlAngleB_Parent;
    RelativeLayout rlAngleC_Parent;
    RelativeLayout rlSide_a_Parent;
    RelativeLayout rlSide_b_Parent;
    RelativeLayout rlSide_c_Parent;
    RelativeLayout rlArea_Parent;
    RelativeLayout rlHeight_Parent;
    RelativeLayout rlParimeter_Parent;
    RelativeLayout rlInput_A;
    RelativeLayout rlInput_B;
    RelativeLayout rlInput_C;
    RelativeLayout rlInput_a;
    RelativeLayout rlInput_b;
    RelativeLayout rlInput_c;
    RelativeLayout rlInput_Area;
    RelativeLayout rlInput_Height;
    RelativeLayout rlInput_Parimeter;

    String A_d[];
    String A_f[];

    String B_d[];
    String B_f[];

    String C_d[];
    String C_f[];

    String a_d[];
    String b_d[];
    String c_d[];

    String a_f[];
    String b_f[];
    String c_f[];
    int ia;
    int ib;
    int ic;

    String Area_d[];
    String Height_d[];
    String Parimeter_d[];

    AlertDialog alertDialog;

    int input_A;
    int input_B;
    int input_C;
    int input_a;
    int input_b;
    int input_c;
    int input_Area;
    int input_Height;
    int input_Parimeter;

    /**
     * Each tap advances iA and wraps it, cycling tvAngleA_Detail through A_d. The limit depends on
     * the case: 1 entry when iDetailAmbiguousCase is 1, 2 when the saved ambiguous flag is set and
     * side a is an output, otherwise 5. A_d must hold at least that many entries.
     */
    public void ibAngleA() {
        // The increment comes before the wrap check, so the first tap from 0 shows A_d[1], and
        // with a limit of 1 the index stays at 0.
        iA++;

        if (iDetailAmbiguousCase == 1) {   // angle discloses that it is an ambiguous case
            if (iA == 1) {
                iA = 0;
            }
        } else {  //  Check in Saved Data whether it is an ambiguous case

            // The wrap tests only for equality, so iA must already be below the limit chosen here.
            // A missing "Ambiguous Case" preference reads as "0", which gives the 5-entry cycle.
            if (sharedpreferences.getString("Ambiguous Case", "0").equals("1") && input_a == 0) {  // only if side a is the output not input

                if (iA == 2) {
                    iA = 0;
                }

            } else {
                if (iA == 5) {
                    iA = 0;
                }
            }
        }  // iDetailAmbiguousCase

        tvAngleA_Detail.setText(A_d[iA]);
    }

    /**
     * Same cycling as ibAngleA, for B_d. The 2-entry cycle applies only when side b is an output.
     */
    public void ibAngleB() {

        iB++;

        if (iDetailAmbiguousCase == 1) {   // angle discloses that it is an ambiguous case
            if (iB == 1) {
                iB = 0;
            }
        } else {   //  Check in Saved Data whether it is an ambiguous case

            if (sharedpreferences.getString("Ambiguous Case", "0").equals("1") && input_b == 0) {  // only if side b is the output not input

                if (iB == 2) {
                    iB = 0;
                }

            } else {
                if (iB == 5) {
                    iB = 0;
                }
            }
        }  // iDetailAmbiguousCase

        tvAngleB_Detail.setText(B_d[iB]);
    }

    public void ibAngleC() {

        iC++;

        // A missing "non-right" preference reads as "0" and is treated as a right triangle. Every
        // method below shares this default.
        String s = sharedpreferences.getString("non-right", "0");

        if (s.equals("1")) {  // non right triangle

            if (iDetailAmbiguousCase == 1) {   // angle discloses that it is an ambiguous case
                if (iC == 1) {
                    iC = 0;
                }
            } else {   //  Check in Saved Data whether it is an ambiguous case

                if (sharedpreferences.getString("Ambiguous Case", "0").equals("1") && input_c == 0) {  // only if side c is the output not input

                    if (iC == 2) {
                        iC = 0;
                    }
                } else {
                    if (iC == 5) {
                        iC = 0;
                    }
                }
            }  // iDetailAmbiguousCase
        } else {  // right triangle

            // For a right triangle C always shows C_d[0].
            if (iC == 1) {
                iC = 0;
            }
        }

        tvAngleC_Detail.setText(C_d[iC]);
    }

    /**
     * Cycle lengths: 5 for a non-right triangle and 7 for a right one. The b and c sides follow
     * the same pattern with their own lengths, 6 and 5 for non-right. Each array must hold the
     * larger length.
     */
    public void ibSide_a() {

        ia++;

        String s = sharedpreferences.getString("non-right", "0");

        if (s.equals("1")) {  // non right triangle

            if (ia == 5) {
                ia = 0;
            }

        } else {   // right triangle

            if (ia == 7) {
                ia = 0;
            }

        }


        tvSide_a_Detail.setText(a_d[ia]);
    }

    public void ibSide_b() {

        ib++;

        String s = sharedpreferences.getString("non-right", "0");

        if (s.equals("1")) {  // non right triangle

            if (ib == 6) {
                ib = 0;
            }

        } else {   // right triangle

            if (ib == 7) {
                ib = 0;
            }
        }

        tvSide_b_Detail.setText(b_d[ib]);
    }

    public void ibSide_c() {

        ic++;

        String s = sharedpreferences.getString("non-right", "0");

        if (s.equals("1")) {  // non right triangle

            if (ic == 5) {
                ic = 0;
            }

        } else {   // right triangle

            if (ic == 7) {
                ic = 0;
            }
        }

        tvSide_c_Detail.setText(c_d[ic]);
    }

    /**
     * Area cycles through 4 entries for a non-right triangle and 3 for a right one.
     */
    public void ibArea() {
        iArea++;

        String s = sharedpreferences.getString("non-right", "0");

        if (s.equals("1")) {  // non right triangle

            if (iArea == 4) {
                iArea = 0;
            }

        } else {   // right triangle

            if (iArea == 3) {
                iArea = 0;
            }
        }

        tvArea_Detail.setText(Area_d[iArea]);
    }

    public void ibHeight() {

        iHeight++;

        String s = sharedpreferences.getString("non-right", "0");

        if (s.equals("1")) {  // non right triangle

            if (iHeight == 6) {
                iHeight = 0;
            }

        } else {   // right triangle

            // A right triangle has a single height entry, so the index stays at 0.
            if (iHeight == 1) {
                iHeight = 0;
            }

        }


        tvHeight_Detail.setText(Height_d[iHeight]);
    }

    /**
     * The perimeter always shows Parimeter_d[0]. The increment and reset keep the same shape as
     * the other handlers.
     */
    public void ibParimeter() {

        iParimeter++;

        if (iParimeter == 1) {
            iParimeter = 0;
        }


        tvParimeter_Detail.setText(Parimeter_d[iParimeter]);
    }

    /**
     * Starts a new MainActivity without finishing this one, so this screen stays on the back
     * stack.
     */
    public void detail_to_main() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Lists every quantity whose input flag is 0, meaning it was computed rather than entered. The
     * order of the addView calls sets the display order.
     */
    public void llDetail() {

        // Clearing first matters: re-adding a view that still has a parent throws
        // IllegalStateException.
        llDetail.removeAllViews();  //reset

        if (input_A == 0) {
            llDetail.addView(rlAngleA_Parent);
        }
        if (input_B == 0) {
            llDetail.addView(rlAngleB_Parent);
        }
        if (input_C == 0) {
            llDetail.addView(rlAngleC_Parent);
        }


        if (input_a == 0) {
            llDetail.addView(rlSide_a_Parent);
        }
        if (input_b == 0) {
            llDetail.addView(rlSide_b_Parent);
        }
        if (input_c == 0) {
            llDetail.addView(rlSide_c_Parent);
        }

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
     * Mirror of llDetail: shows the entered quantities, whose flag is 1. A flag other than 0 or 1
     * leaves a row out of both lists.
     */
    public void llInput() {

        llInput.removeAllViews();  //reset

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
     * Shows the formula matching the detail currently displayed, so each *_f array is indexed by
     * the same counter as its *_d array and needs at least as many entries. Only the last dialog
     * is kept in alertDialog.
     */
    public void onClickFormula(View view) {

        if (view.getId() == btFormulaAngleA.getId()) {

            LayoutInflater li = LayoutInflater.from(this);
            View promptsView = li.inflate(R.layout.pro_version_dialog, null);

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setView(promptsView);

            final TextView tvDialog = (TextView) promptsView.findViewById(R.id.tvDialog);
            tvDialog.setText(A_f[iA]);

            alertDialog = alertDialogBuilder.create();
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
     * Replaces every comma with a dot, e.g. "3,5" becomes "3.5". A string without a comma,
     * including "", comes back unchanged. A null string throws at s.length().
     */
    private static String changeCommaToDot(String s) {
        String r = "";  // result
        int commaExist = 0;

        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == ',') {
                commaExist = 1;
                // Pushing i past the end stops the scan at the first comma found.
                i = s.length() + 1;  // prevent from keep searching
            }
        }

        if (commaExist == 1) {
            for (int i = 0; i < s.length(); i++) {
                if (s.charAt(i) == ',') {
                    r = r + ".";  // change from comma to dot
                } else {
                    r = r + s.charAt(i);
                }
            }
        }

        if (commaExist != 1) {  // just use the original number if comma is not found
            r = s;
        }

        return r;
    }  // changeCommaToDot(String s)

}
