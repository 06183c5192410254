package sands9.trigonometrycalculator_pro;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Screen of the calculator. Each angle A, B, C can be shown as DMS, degrees, radians or grads, and
 * switching the unit of one angle rebuilds the whole row list.
 */
public class MainActivity extends Activity {


    /**
     * Each field shows its angle in the unit named by its button; the matching tvSymbol view holds
     * the unit sign beside it.
     */
    EditText etA, etB, etC;
    TextView tvSymbol_A, tvSymbol_B, tvSymbol_C;


    /**
     * Rows used when an angle is in DMS form; they take the place of rlA, rlB and rlC in the list.
     */
    RelativeLayout rlA_DMS, rlB_DMS, rlC_DMS;
    /**
     * Three fields per angle, filled and read in the order of the dms array.
     */
    EditText et_A_DMS_1, et_A_DMS_2, et_A_DMS_3;
    EditText et_B_DMS_1, et_B_DMS_2, et_B_DMS_3;
    EditText et_C_DMS_1, et_C_DMS_2, et_C_DMS_3;


    /**
     * Rows for degree, radian or grad form, each with a unit button whose text is the current
     * mode.
     */
    RelativeLayout rlA, rlB, rlC;
    Button btA, btB, btC;

    LinearLayout llParent_Main;
    RelativeLayout rl_a, rl_b, rl_c;
    RelativeLayout rlArea, rlHeight, rlParimeter;

    /**
     * Formats every value written to a field or kept in the string fields. Its output follows the
     * default locale's decimal separator, while Double.valueOf only accepts a dot. That is why
     * results pass through changeCommaToDot before being stored or parsed again.
     */
    DecimalFormat df;

    /**
     * Each angle is kept as text in all three units. After any conversion branch the three agree,
     * all derived through degrees.
     */
    String A_rad, B_rad, C_rad;
    String A_deg, B_deg, C_deg;
    String A_grad, B_grad, C_grad;
    /**
     * Passed unchanged to every Formula call.
     */
    String dformat;

    /**
     * A value of 1 marks the unit a conversion starts from. This method reads these flags but
     * never changes them.
     */
    int i_A_rad, i_B_rad, i_C_rad;
    int i_A_deg, i_B_deg, i_C_deg;
    int i_A_grad, i_B_grad, i_C_grad;
    int i_A_DMS, i_B_DMS, i_C_DMS;

    // 0 = plain angle layout, 1 = DMS layout
    int dmsA, dmsB, dmsC;


    /**
     * buttonSelected picks the angle: 0 is A, 1 is B, 2 is C. Any other value converts nothing,
     * but the list is still rebuilt. mode names the unit the angle is switched to.
     */
    public void inputABC(String mode, int buttonSelected) {

        // 각도(DMS, degree, radian, grad) 설정 함수
        // button을 클릭할 때마다 A, B, C 변경

        RelativeLayout.LayoutParams pa = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Holds the three DMS parts, in the same order as the fields _DMS_1 to _DMS_3.
        String[] dms = new String[3];


        // mode is matched case-sensitively against "DMS", "Degree", "Radian" and "Grad". Any other
        // string converts nothing, yet the list is still rebuilt below.
        if (mode.equals("DMS")) {
            // The list is emptied first because Android refuses to add a view that still has a
            // parent. Every row is then re-added in a fixed order: A, B, C, the three sides, area,
            // height, perimeter.
            llParent_Main.removeAllViews();

            /** 각도 DMS 형식으로 설정 **/

            if (buttonSelected == 0)       // 꼭지각 A 변경
            {
                dmsA = 1;

                // The source unit is the first flag found equal to 1, checked in the order degree,
                // radian, grad. If none is set, the stored A_deg is used as it stands. All three
                // strings must be non-null here, since equals is called on each one reached.
                if (!A_deg.equals(0) && i_A_deg == 1)               // 꼭지각 A degree -> DMS
                {
                    // Degrees are the pivot unit. Radians come straight from the degree string,
                    // and grads are always derived from degrees, never from radians. For example,
                    // "90" gives Math.toRadians = 1.5707963..., which df then rounds.
                    A_rad = changeCommaToDot(df.format(Math.toRadians(Double.valueOf(A_deg))));
                    new Formula();
                    A_grad = Formula.degree_to_grad(A_deg, dformat);
                } else if (!A_rad.equals(0) && i_A_rad == 1)        // 꼭지각 A rad -> DMS
                {
                    // Degrees must be computed before grads, because degree_to_grad reads the new
                    // A_deg. For example, A_rad "3.14159" gives about 179.99985 degrees before df
                    // rounds it.
                    A_deg = changeCommaToDot(df.format(Math.toDegrees(Double.valueOf(A_rad))));
                    new Formula();
                    A_grad = Formula.degree_to_grad(A_deg, dformat);
                } else if (!A_grad.equals(0) && i_A_grad == 1)     // 꼭지각 A grad -> DMS
                {
                    new Formula();
                    A_deg = Formula.grad_to_degree(A_grad, dformat);
                    A_rad = changeCommaToDot(df.format(Math.toRadians(Double.valueOf(A_deg))));
                }

                new Formula();
                // There is no DMS-source branch in this mode, so the three DMS fields are always
                // refilled from A_deg, replacing their contents.
                dms = Formula.degree_to_DMS(dformat, String.valueOf(A_deg));
                // Each part is parsed with Double.valueOf and reformatted, so every dms entry must
                // be a number with a dot separator. An empty or comma value throws
                // NumberFormatException.
                et_A_DMS_1.setText(changeCommaToDot(df.format(Double.valueOf(dms[0]))));
                et_A_DMS_2.setText(changeCommaToDot(df.format(Double.valueOf(dms[1]))));
                et_A_DMS_3.setText(changeCommaToDot(df.format(Double.valueOf(dms[2]))));
            }

            // Only the pressed row changes layout; the other two keep the dmsB and dmsC values
            // from earlier calls. A value other than 0 or 1 leaves the row out of the list.
            if (dmsA == 0)
                llParent_Main.addView(rlA);
            else if (dmsA == 1)
                llParent_Main.addView(rlA_DMS);


            if (buttonSelected == 1)        // 꼭지각 B 변경
            {

                dmsB = 1;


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

            llParent_Main.addView(rl_a);
            llParent_Main.addView(rl_b);
            llParent_Main.addView(rl_c);
            llParent_Main.addView(rlArea);
            llParent_Main.addView(rlHeight);
            llParent_Main.addView(rlParimeter);
        } else {
            /** 각도 Degree 로 설정 **/
            if (mode.equals("Degree")) {

                // Degree and grad symbols are aligned to the top of the row; the Radian branch
                // aligns its symbol to the bottom instead.
                pa.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                if (buttonSelected == 0)       // 꼭지각 A 변경
                {
                    dmsA = 0;

                    if (!A_rad.equals(0) && i_A_rad == 1)               // 꼭지각 A radian -> degree
                    {
                        A_deg = changeCommaToDot(df.format(Math.toDegrees(Double.valueOf(A_rad))));
                        new Formula();
                        A_grad = Formula.degree_to_grad(A_deg, dformat);

                        // Refreshing the DMS fields keeps them in step with the new degree value,
                        // so a later conversion that starts from DMS reads current numbers.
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
                        // Only the first DMS field is checked for empty; the second and third are
                        // passed to DMS_to_degree as they are.
                        dms[0] = String.valueOf(et_A_DMS_1.getText().toString());
                        dms[1] = String.valueOf(et_A_DMS_2.getText().toString());
                        dms[2] = String.valueOf(et_A_DMS_3.getText().toString());

                        new Formula();
                        A_deg = Formula.DMS_to_degree(dformat, dms);
                        A_rad = changeCommaToDot(df.format(Math.toRadians(Double.valueOf(A_deg))));
                        new Formula();
                        A_grad = Formula.degree_to_grad(A_deg, dformat);
                    }

                    // The displayed value is parsed back from A_deg, so A_deg must hold a
                    // dot-separated number by this point.
                    etA.setText(changeCommaToDot(df.format(Double.valueOf(A_deg))));
                    // The button label becomes the mode string itself.
                    btA.setText(mode);
                    tvSymbol_A.setText("°");
                    pa.addRule(RelativeLayout.LEFT_OF, R.id.btA);
                    tvSymbol_A.setLayoutParams(pa);

                } else if (buttonSelected == 1)       // 꼭지각 B 변경
                {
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
                // Radian puts its symbol at the bottom of the row, unlike degree and grad.
                pa.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                if (buttonSelected == 0)        // 꼭지각 A 변경
                {
                    dmsA = 0;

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

                    // The field shows A_rad, so every source branch above must have set A_rad
                    // before this line.
                    etA.setText(changeCommaToDot(df.format(Double.valueOf(A_rad))));
                    btA.setText(mode);
                    tvSymbol_A.setText("rad");
                    pa.addRule(RelativeLayout.LEFT_OF, R.id.btA);
                    tvSymbol_A.setLayoutParams(pa);

                } else if (buttonSelected == 1)        // 꼭지각 B 변경
                {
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
                pa.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                if (buttonSelected == 0)        // 꼭지각 A 변경
                {
                    // Grads and radians are both computed from the same A_deg, so their order does
                    // not matter here.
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

                    // dmsA is cleared after the conversion here, unlike for B and C. Nothing in
                    // between reads it, so the order has no effect.
                    dmsA = 0;
                    etA.setText(changeCommaToDot(df.format(Double.valueOf(A_grad))));
                    btA.setText(mode);
                    tvSymbol_A.setText("g");
                    pa.addRule(RelativeLayout.LEFT_OF, R.id.btA);
                    tvSymbol_A.setLayoutParams(pa);
                } else if (buttonSelected == 1)   // 꼭지각 B 변경
                {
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


            // Same rebuild as in DMS mode: the list is cleared before any row is re-added, and the
            // row order stays the same.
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

}
