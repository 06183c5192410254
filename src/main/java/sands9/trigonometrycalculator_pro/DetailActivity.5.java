package sands9.trigonometrycalculator_pro;

import android.app.Activity;
import android.content.SharedPreferences;

import java.text.DecimalFormat;

/**
 * Activity for viewing detailed solution of the triangle
 * <p>
 * Use these methods to write descriptive texts and formula texts (family of sin() and cos()
 * methods are used to help calculate and out put results)
 * </p>
 */
public class DetailActivity extends Activity {


    //DETAIL
    /* these string arrays hold the descriptive text of detail */
    String[] a_d;
    String[] b_d;
    String[] c_d;
    String[] A_d;
    String[] B_d;
    String[] C_d;
    String[] Area_d;
    String[] Height_d;
    String[] Parimeter_d;
    /* these string arrays hold the formula of detail */
    String[] a_f;
    String[] b_f;
    String[] c_f;
    String[] A_f;
    String[] B_f;
    String[] C_f;
    /* input flags of the sides */
    int input_a, input_b, input_c;
    /* values of each side, angle, area and height */
    Double a, b, c;
    Double A, B, C;
    Double Area, Height;
    /* metric units */
    String sMetricLong, sMetricAngle, sMetricArea;
    /* 180 degrees */
    Double d180;
    /**
     * Text form of the straight angle used in the shown steps, while d180 is used in the
     * arithmetic. Both must describe the same angle in the sMetricAngle unit, or the printed
     * subtraction will not match its result.
     */
    String s180;
    /**
     * A value of 1 switches the angle lists from the full set of methods to the preference-driven
     * branches. Any other value builds the full lists.
     */
    int iDetailAmbiguousCase;
    /**
     * Formats every computed number shown in the steps. Each result then passes through
     * changeCommaToDot. Values returned by Formula are concatenated as returned.
     */
    DecimalFormat df;
    /**
     * Passed unchanged to every Formula call, along with sMetricAngle, so that trigonometric
     * values shown and used match one setting.
     */
    String dformat;
    /**
     * Every key read here is compared as a string ("0", "1", "2"), with "0" as the default when
     * absent. Flags stored as integers or booleans would not match.
     */
    SharedPreferences sharedpreferences;


    /**
     * Fills every *_d (worked numbers) and *_f (formula derivation) array from the current field
     * values. The fields a, b, c, A, B, C, Area, Height, df, dformat, the unit strings, d180, s180
     * and sharedpreferences must all be set first. Side, area, height and perimeter lists are
     * rebuilt on every call, whatever the ambiguous-case state. The lengths are fixed: a 5, b 6, c
     * 5, Area 4, Height 6, Parimeter 1. Angle lists have 5 entries, 2 entries in the reduced
     * ambiguous case, or 1 entry in the entered-values path. Division by a zero side or sine in
     * Double arithmetic gives Infinity or NaN rather than an exception, and that text is shown as
     * is.
     */
    public void non_right_Detail() {

        // Each angle block runs one of two paths. When iDetailAmbiguousCase is not 1, the full
        // list of methods is built. When it is 1, only the preference-driven path below can assign
        // A_d and A_f. If its "input_ABC"/"input_abc2" test also fails, both arrays keep whatever
        // an earlier call left, which is null on the first call. Callers must cope with that.
        if (iDetailAmbiguousCase != 1) {
            /* one entry per way of finding angle A */
            A_d = new String[5];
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
            // Worked example with a = 3, b = 4, B = 53.13°: sin B = 0.8, (3 × 0.8) / 4 = 0.6, and
            // arc Sin 0.6 = 36.87°. The sine is computed by Formula from String.valueOf(B) and
            // parsed back with Double.valueOf before multiplying.
            A_d[0] = "A = arc Sin ( (a × Sin B) / b )" + "\n" +
                    "A = arc Sin ( (" + changeCommaToDot(df.format(a)) + " × Sin " + changeCommaToDot(df.format(B)) + sMetricAngle + ") / " + changeCommaToDot(df.format(b)) + " )" + "\n" +
                    "A = arc Sin ( (" + changeCommaToDot(df.format(a)) + " × " + changeCommaToDot(df.format(Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + ") / " + changeCommaToDot(df.format(b)) + " )" + "\n" +
                    "A = arc Sin ( " + changeCommaToDot(df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + " / " + changeCommaToDot(df.format(b)) + " )" + "\n" +
                    "A = arc Sin " + changeCommaToDot(df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))) / b)) +
                    "\n" +
                    "A = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))) / b)) + sMetricAngle + "\n";
            A_f[1] = "a / Sin A = b / Sin B = c / Sin C\n" +
                    "\n" +
                    "       a / Sin A = c / Sin C\n" +
                    "              a / c = Sin A / Sin C\n" +
                    "Sin A / Sin C = a / c\n" +
                    "             Sin A = (a × Sin C) / c\n" +
                    "\n" +
                    "A = arc Sin ( (a × Sin C) / c )";
            // Same law of sines through C. With a = 3, c = 5, C = 90°: (3 × 1) / 5 = 0.6, giving A
            // = 36.87°.
            A_d[1] = "A = arc Sin ( (a × Sin C) / c )" + "\n" +
                    "A = arc Sin ( (" + changeCommaToDot(df.format(a)) + " × Sin " + changeCommaToDot(df.format(C)) + sMetricAngle + ") / " + changeCommaToDot(df.format(c)) + " )" + "\n" +
                    "A = arc Sin ( (" + changeCommaToDot(df.format(a)) + " × " + changeCommaToDot(df.format(Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))))) + ") / " + changeCommaToDot(df.format(c)) + " )" + "\n" +
                    "A = arc Sin ( " + changeCommaToDot(df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))))) + " / " + changeCommaToDot(df.format(c)) + " )" + "\n" +
                    "A = arc Sin " + changeCommaToDot(df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))) / c)) + "\n" +
                    "A = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))) / c)) + sMetricAngle + "\n";
            A_f[2] = "Area = ( 1 / 2 ) × b × c × Sin A\n\n" +
                    "( 2 × Area ) / ( b × c ) = Sin A\n" +
                    "Sin A = ( 2 × Area ) / ( b × c )\n\n" +
                    "A = arc Sin ( (2 × Area) / (b × c) )";
            // Rearranged from Area = ½ b c sin A. With Area = 6, b = 4, c = 5: 12 / 20 = 0.6, so A
            // = 36.87°. The ratio exceeds 1 if Area is too large for b and c.
            A_d[2] = "A = arc Sin ( (2 × Area) / (b × c) )" + "\n" +
                    "A = arc Sin ( (2 × " + changeCommaToDot(df.format(Area)) + ") / (" + changeCommaToDot(df.format(b)) + " × " + changeCommaToDot(df.format(c)) + ") )" + "\n" +
                    "A = arc Sin ( " + changeCommaToDot(df.format(2 * Area)) + " / " + changeCommaToDot(df.format(b * c)) + " )" + "\n" +
                    "A = arc Sin ( " + changeCommaToDot(df.format((2 * Area / (b * c)))) + " )" + "\n" +
                    "A = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(2 * Area / (b * c))) + sMetricAngle + "\n";
            A_f[3] = "A + B + C = 180°\n\n" +
                    "A = 180° - B - C";
            // Angle sum with d180 = 180, B = 53.13 and C = 90 gives A = 36.87.
            A_d[3] = "A = " + s180 + " - B - C" + "\n" +
                    "A = " + s180 + " - " + changeCommaToDot(df.format(B)) + sMetricAngle + " - " + changeCommaToDot(df.format(C)) + sMetricAngle + "\n" +
                    "A = " + changeCommaToDot(df.format(d180 - B - C)) + sMetricAngle + "\n";
            A_f[4] = "a² = b² + c² + (-2 × b × c × Cos A)\n\n" +
                    "a² - b² - c² =  (-2 × b × c) × Cos A\n" +
                    "(a² - b² - c²) / (-2 × b × c) =  Cos A\n" +
                    "Cos A =  (a² - b² - c²) / (-2 × b × c)\n" +
                    "\n" +
                    "A = arc Cos ( (a² - b² - c²) / (-2 × b × c) )";
            // Law of cosines. With a = 3, b = 4, c = 5: (9 − 16 − 25) / (−40) = 0.8, and arc Cos
            // 0.8 = 36.87°. The ratio falls outside −1..1 when the sides cannot close a triangle.
            A_d[4] = "A = arc Cos ( (a² - b² - c²) / (-2 × b × c) )" + "\n" +
                    "A = arc Cos ( (" + changeCommaToDot(df.format(a)) + "² - " + changeCommaToDot(df.format(b)) + "² - " + changeCommaToDot(df.format(c)) + "²) / (-2  × " + changeCommaToDot(df.format(b)) + " × " + changeCommaToDot(df.format(c)) + ") )" + "\n" +
                    "A = arc Cos ( " + changeCommaToDot(df.format(a * a)) + " - " + changeCommaToDot(df.format(b * b)) + " - " + changeCommaToDot(df.format(c * c)) + ") / " + changeCommaToDot(df.format(-2 * b * c)) + " )" + "\n" +
                    "A = arc Cos ( " + changeCommaToDot(df.format((a * a - b * b - c * c) / (-2 * b * c))) + " )" + "\n" +
                    "A = " + new Formula().acos(dformat, sMetricAngle, String.valueOf((a * a - b * b - c * c) / (-2 * b * c))) + sMetricAngle + "\n";

            // Only when the "Ambiguous Case" preference is the string "1" and side a was not an
            // input (input_a == 0) is the list cut down. A missing key reads as "0". The two kept
            // methods fix A uniquely. A sine ratio cannot, since sin x equals sin(180° − x), so
            // arc Sin can return the supplement of an obtuse angle.
            if (sharedpreferences.getString("Ambiguous Case", "0").equals("1")) {
                if (input_a == 0) {

                    // This replaces the 5-entry arrays just built, so the index layout changes.
                    // Here [0] is the angle sum and [1] is the law of cosines, while in the full
                    // list they are [3] and [4]. Readers of A_d and A_f must go by length, not by
                    // fixed positions.
                    A_d = new String[2];
                    A_f = new String[2];

                    /* Angle A Step # 2 ---------------------------------------------------- */
                    A_f[0] = "A + B + C = 180°\n\n" +
                            "A = 180° - B - C";
                    A_d[0] = "A = " + s180 + " - B - C" + "\n" +
                            "A = " + s180 + " - " + changeCommaToDot(df.format(B)) + sMetricAngle + " - " + changeCommaToDot(df.format(C)) + sMetricAngle + "\n" +
                            "A = " + changeCommaToDot(df.format(d180 - B - C)) + sMetricAngle + "\n";
                    A_f[1] = "a² =  b² + c² - 2 × b × c × Cos A\n\n" +
                            "a² - b² - c² = - 2 × b × c × Cos A\n" +
                            "a² - b² - c² = ( -2 × b × c ) × Cos A\n" +
                            "( -2 × b × c ) × Cos A = a² - b² - c²\n" +
                            "Cos A = ( a² - b² - c² ) / ( -2 × b × c )\n" +
                            "\n" +
                            "A = arc Cos ( (a² - b² - c²) / (-2 × b × c) )";
                    A_d[1] = "A = arc Cos ( (a² - b² - c²) / (-2 × b × c) )" + "\n" +
                            "A = arc Cos ( (" + changeCommaToDot(df.format(a)) + "² - " + changeCommaToDot(df.format(b)) + "² - " + changeCommaToDot(df.format(c)) + "²) / (-2  × " + changeCommaToDot(df.format(b)) + " × " + changeCommaToDot(df.format(c)) + ") )" + "\n" +
                            "A = arc Cos ( " + changeCommaToDot(df.format(a * a)) + " - " + changeCommaToDot(df.format(b * b)) + " - " + changeCommaToDot(df.format(c * c)) + ") / " + changeCommaToDot(df.format(-2 * b * c)) + " )" + "\n" +
                            "A = arc Cos ( " + changeCommaToDot(df.format((a * a - b * b - c * c) / (-2 * b * c))) + " )" + "\n" +
                            "A = " + new Formula().acos(dformat, sMetricAngle, String.valueOf((a * a - b * b - c * c) / (-2 * b * c))) + sMetricAngle + "\n";
                }

            }
        } else if (sharedpreferences.getString("input_ABC", "0").equals("1") &&
                sharedpreferences.getString("input_abc2", "0").equals("2")) {

            // "input_A" equal to "1" means A was entered, so its value is shown without a
            // derivation. A_f[0] stays null, and any screen that renders A_f must allow a null
            // entry.
            if (sharedpreferences.getString("input_A", "0").equals("1")) {
                A_d = new String[1];
                A_f = new String[1];

                A_d[0] = "A = " + changeCommaToDot(df.format(A)) + sMetricAngle + "\n";

            } else if (sharedpreferences.getString("input_B", "0").equals("1") ||
                    sharedpreferences.getString("input_C", "0").equals("1")) {
                // This branch needs side a entered together with b or c. The text shows A as s180
                // minus the supplement held in d180 − A. With d180 = 180 and A = 40, the middle
                // value is 140, and the final line prints A itself.
                if ((sharedpreferences.getString("input_b", "0").equals("1") || sharedpreferences.getString("input_c", "0").equals("1"))
                        && sharedpreferences.getString("input_a", "0").equals("1")
                        ) {
                    // Only a numeric result is given here. A_f[0] remains null.
                    A_d = new String[1];
                    A_f = new String[1];

                    A_d[0] = "A = " + s180 + " - " + changeCommaToDot(df.format(d180 - A)) + sMetricAngle + "\n" +
                            "A = " + changeCommaToDot(df.format(A)) + sMetricAngle + "\n";
                } else if (sharedpreferences.getString("input_b", "0").equals("1") &&
                        sharedpreferences.getString("input_c", "0").equals("1")
                        ) {
                    // Reached when b and c are both entered but a is not. A is shown through the
                    // angle sum, and the final line prints the stored A rather than recomputing
                    // d180 − B − C.
                    A_d = new String[1];
                    A_f = new String[1];

                    A_f[0] = "A + B + C = 180°\n\n" +
                            "A = 180° - B - C";
                    A_d[0] = "A = " + s180 + " - B - C" + "\n" +
                            "A = " + s180 + " - " + changeCommaToDot(df.format(B)) + sMetricAngle + " - " + changeCommaToDot(df.format(C)) + sMetricAngle + "\n" +
                            "A = " + changeCommaToDot(df.format(A)) + sMetricAngle + "\n";
                }
            }
        }
        // Same three-way structure as angle A, with B in place of A. In particular, B_d and B_f
        // are untouched when iDetailAmbiguousCase is 1 and the preference test fails.
        if (iDetailAmbiguousCase != 1) {

            /* Angle B Step # 1 ----------------------------------------------------- */
            B_d = new String[5];
            B_f = new String[5];
            B_f[0] = "a / Sin A = b / Sin B = c / Sin C\n" +
                    "\n" +
                    "       b / Sin B = a / Sin A\n" +
                    "              b / a = Sin B / Sin A\n" +
                    "Sin B / Sin A = b / a\n" +
                    "             Sin B = (b × Sin A) / a\n" +
                    "\n" +
                    "B = arc Sin ( (b × Sin A) / a )";
            // Full list for B in the same order as A: sines via A, sines via C, area, angle sum,
            // cosines. With b = 4, A = 36.87°, a = 3: 4 × 0.6 / 3 = 0.8, so B = 53.13°.
            B_d[0] = "B = arc Sin ( (b × Sin A) / a )" + "\n" +
                    "B = arc Sin ( (" + changeCommaToDot(df.format(b)) + " × Sin " + changeCommaToDot(df.format(A)) + sMetricAngle + ") / " + changeCommaToDot(df.format(a)) + " )" + "\n" +
                    "B = arc Sin ( (" + changeCommaToDot(df.format(b)) + " × " + changeCommaToDot(df.format(Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + ") / " + changeCommaToDot(df.format(a)) + " )" + "\n" +
                    "B = arc Sin ( " + changeCommaToDot(df.format(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + " / " + changeCommaToDot(df.format(a)) + " )" + "\n" +
                    "B = arc Sin " + changeCommaToDot(df.format(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))) / a)) + "\n" +
                    "B = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))) / a)) + sMetricAngle + "\n";
            B_f[1] = "a / Sin A = b / Sin B = c / Sin C\n" +
                    "\n" +
                    "       b / Sin B = c / Sin C\n" +
                    "              b / c = Sin B / Sin C\n" +
                    "Sin B / Sin C = b / c\n" +
                    "             Sin B = (b × Sin C) / c\n" +
                    "\n" +
                    "B = arc Sin ( (b × Sin C) / c )";
            B_d[1] = "B = arc Sin ( (b × Sin C) / c )" + "\n" +
                    "B = arc Sin ( (" + changeCommaToDot(df.format(b)) + " × Sin " + changeCommaToDot(df.format(C)) + sMetricAngle + ") / " + changeCommaToDot(df.format(c)) + " )" + "\n" +
                    "B = arc Sin ( (" + changeCommaToDot(df.format(b)) + " × " + changeCommaToDot(df.format(Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))))) + ") / " + changeCommaToDot(df.format(c)) + " )" + "\n" +
                    "B = arc Sin ( " + changeCommaToDot(df.format(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))))) + " / " + changeCommaToDot(df.format(c)) + " )" + "\n" +
                    "B = arc Sin " + changeCommaToDot(df.format(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))) / c)) + "\n" +
                    "B = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))) / c)) + sMetricAngle + "\n";
            B_f[2] = "Area = ( 1 / 2 ) × a × c × Sin B\n\n" +
                    "( 2 × Area ) / ( a × c ) = Sin B\n" +
                    "Sin B = ( 2 × Area ) / ( a × c )\n\n" +
                    "B = arc Sin ( (2 × Area) / (a × c) )";
            // With Area = 6, a = 3, c = 5: 12 / 15 = 0.8, so B = 53.13°.
            B_d[2] = "B = arc Sin ( (2 × Area) / (a × c) )" + "\n" +
                    "B = arc Sin ( (2 × " + changeCommaToDot(df.format(Area)) + ") / (" + changeCommaToDot(df.format(a)) + " × " + changeCommaToDot(df.format(c)) + ") )" + "\n" +
                    "B = arc Sin ( " + changeCommaToDot(df.format(2 * Area)) + " / " + changeCommaToDot(df.format(a * c)) + " )" + "\n" +
                    "B = arc Sin ( " + changeCommaToDot(df.format((2 * Area / (a * c)))) + " )" + "\n" +
                    "B = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(2 * Area / (a * c))) + sMetricAngle + "\n";
            B_f[3] = "A + B + C = 180°\n\n" +
                    "B = 180° - A - C";
            B_d[3] = "B = " + s180 + " - A - C" + "\n" +
                    "B = " + s180 + " - " + changeCommaToDot(df.format(A)) + sMetricAngle + " - " + changeCommaToDot(df.format(C)) + sMetricAngle + "\n" +
                    "B = " + changeCommaToDot(df.format(d180 - A - C)) + sMetricAngle + "\n";
            B_f[4] = "b² = a² + c² + (-2 × a × c × Cos B)\n\n" +
                    "b² - a² - c² =  (-2 × a × c) × Cos B\n" +
                    "(b² - a² - c²) / (-2 × a × c) =  Cos B\n" +
                    "Cos B =  (b² - a² - c²) / (-2 × a × c)\n" +
                    "\n" +
                    "B = arc Cos ( (b² - a² - c²) / (-2 × a × c) )";
            // With b = 4, a = 3, c = 5: (16 − 9 − 25) / (−30) = 0.6, so B = 53.13°.
            B_d[4] = "B = arc Cos ( (b² - a² - c²) / (-2 × a × c) )" + "\n" +
                    "B = arc Cos ( (" + changeCommaToDot(df.format(b)) + "² - " + changeCommaToDot(df.format(a)) + "² - " + changeCommaToDot(df.format(c)) + "²) / (-2  × " + changeCommaToDot(df.format(a)) + " × " + changeCommaToDot(df.format(c)) + ") )" + "\n" +
                    "B = arc Cos ( " + changeCommaToDot(df.format(b * b)) + " - " + changeCommaToDot(df.format(a * a)) + " - " + changeCommaToDot(df.format(c * c)) + " / " + changeCommaToDot(df.format(-2 * a * c)) + " )" + "\n" +
                    "B = arc Cos ( " + changeCommaToDot(df.format((b * b - a * a - c * c) / (-2 * a * c))) + " )" + "\n" +
                    "B = " + new Formula().acos(dformat, sMetricAngle, String.valueOf((b * b - a * a - c * c) / (-2 * a * c))) + sMetricAngle + "\n";

            if (sharedpreferences.getString("Ambiguous Case", "0").equals("1")) {
                if (input_b == 0) {

                    // As with angle A, this drops the 5-entry layout. [0] becomes the angle sum
                    // and [1] the law of cosines.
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

            // Mirrors the A branch: an entered B is shown without a derivation, and B_f[0] stays
            // null.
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

                    // B is printed as s180 minus (d180 − B), then as B. For example, with d180 =
                    // 180 and B = 53.13, the middle value is 126.87.
                    B_d[0] = "B = " + s180 + " - " + changeCommaToDot(df.format(d180 - B)) + sMetricAngle + "\n" +
                            "B = " + changeCommaToDot(df.format(B)) + sMetricAngle + "\n";
                } else if (sharedpreferences.getString("input_a", "0").equals("1") &&
                        sharedpreferences.getString("input_c", "0").equals("1")
                        ) {
                    // Reached when a and c are entered without b. The last line prints the stored
                    // B rather than d180 − A − C.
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
        // Same three-way structure as angles A and B, for C.
        if (iDetailAmbiguousCase != 1) {
            /* Angle C Step # 1 ----------------------------------------------------------------- */
            C_d = new String[5];
            C_f = new String[5];
            // Full list for C in the same order. With c = 5, B = 53.13°, b = 4: 5 × 0.8 / 4 = 1,
            // so C = 90°.
            C_f[0] = "a / Sin A = b / Sin B = c / Sin C\n" +
                    "\n" +
                    "       b / Sin B = c / Sin C\n" +
                    "Sin C / Sin B = c / b\n" +
                    "             Sin C = (c × Sin B) / b\n" +
                    "\n" +
                    "C = arc Sin ( (c × Sin B) / b )";
            C_d[0] = "C = arc Sin ( (c × Sin B) / b )" + "\n" +
                    "C = arc Sin ( (" + changeCommaToDot(df.format(c)) + " × Sin " + changeCommaToDot(df.format(B)) + sMetricAngle + ") / " + changeCommaToDot(df.format(b)) + " )" + "\n" +
                    "C = arc Sin ( (" + changeCommaToDot(df.format(c)) + " × " + changeCommaToDot(df.format(Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + ") / " + changeCommaToDot(df.format(b)) + " )" + "\n" +
                    "C = arc Sin ( " + changeCommaToDot(df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + " / " + changeCommaToDot(df.format(b)) + " )" + "\n" +
                    "C = arc Sin " + changeCommaToDot(df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))) / b)) + "\n" +
                    "C = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))) / b)) + sMetricAngle + "\n";
            C_f[1] = "a / Sin A = b / Sin B = c / Sin C\n" +
                    "\n" +
                    "       a / Sin A = c / Sin C\n" +
                    "Sin C / Sin A = c / a\n" +
                    "             Sin C = (c × Sin A) / a\n" +
                    "\n" +
                    "C = arc Sin ( (c × Sin A) / a )";
            C_d[1] = "C = arc Sin ( (c × Sin A) / a )" + "\n" +
                    "C = arc Sin ( (" + changeCommaToDot(df.format(c)) + " × Sin " + changeCommaToDot(df.format(A)) + sMetricAngle + ") / " + changeCommaToDot(df.format(a)) + " )" + "\n" +
                    "C = arc Sin ( (" + changeCommaToDot(df.format(c)) + " × " + changeCommaToDot(df.format(Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + ") / " + changeCommaToDot(df.format(a)) + " )" + "\n" +
                    "C = arc Sin ( " + changeCommaToDot(df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + " / " + changeCommaToDot(df.format(a)) + " )" + "\n" +
                    "C = arc Sin " + changeCommaToDot(df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))) / a)) + "\n" +
                    "C = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))) / a)) + sMetricAngle + "\n";
            C_f[2] = "Area = ( 1 / 2 ) × a × b × Sin C\n\n" +
                    "( 2 × Area ) / ( a × b ) = Sin C\n" +
                    "Sin C = ( 2 × Area ) / ( a × b )\n\n" +
                    "C = arc Sin ( (2 × Area) / (a × b) )";
            C_d[2] = "C = arc Sin ( (2 × Area) / (a × b) )" + "\n" +
                    "C = arc Sin ( (2 × " + changeCommaToDot(df.format(Area)) + ") / (" + changeCommaToDot(df.format(a)) + " × " + changeCommaToDot(df.format(b)) + ") )" + "\n" +
                    "C = arc Sin ( " + changeCommaToDot(df.format(2 * Area)) + " / " + changeCommaToDot(df.format(a * b)) + " )" + "\n" +
                    "C = arc Sin ( " + changeCommaToDot(df.format((2 * Area / (a * b)))) + " )" + "\n" +
                    "C = " + new Formula().asin(dformat, sMetricAngle, String.valueOf(2 * Area / (a * b))) + sMetricAngle + "\n";
            C_f[3] = "A + B + C = 180°\n\n" +
                    "C = 180° - A - B";
            C_d[3] = "C = " + s180 + " - A - B" + "\n" +
                    "C = " + s180 + " - " + changeCommaToDot(df.format(A)) + sMetricAngle + " - " + changeCommaToDot(df.format(B)) + sMetricAngle + "\n" +
                    "C = " + changeCommaToDot(df.format(d180 - A - B)) + sMetricAngle + "\n";
            C_f[4] = "c² = a² + b² + (-2 × a × b × Cos C)\n\n" +
                    "c² - a² - b² =  (-2 × a × b) × Cos C\n" +
                    "(c² - a² - b²) / (-2 × a × b) =  Cos C\n" +
                    "Cos C =  (c² - a² - b²) / (-2 × a × b)\n" +
                    "\n" +
                    "C = arc Cos ( (c² - a² - b²) / (-2 × a × b) )";
            // With c = 5, a = 3, b = 4: (25 − 9 − 16) / (−24) = 0, so C = 90°.
            C_d[4] = "C = arc Cos ( (c² - a² - b²) / (-2 × a × b) )" + "\n" +
                    "C = arc Cos ( (" + changeCommaToDot(df.format(c)) + "² - " + changeCommaToDot(df.format(a)) + "² - " + changeCommaToDot(df.format(b)) + "²) / (-2  × " + changeCommaToDot(df.format(a)) + " × " + changeCommaToDot(df.format(b)) + ") )" + "\n" +
                    "C = arc Cos ( " + changeCommaToDot(df.format(c * c)) + " - " + changeCommaToDot(df.format(a * a)) + " - " + changeCommaToDot(df.format(b * b)) + " / " + changeCommaToDot(df.format(-2 * a * b)) + " )" + "\n" +
                    "C = arc Cos ( " + changeCommaToDot(df.format((c * c - a * a - b * b) / (-2 * a * b))) + " )" + "\n" +
                    "C = " + new Formula().acos(dformat, sMetricAngle, String.valueOf((c * c - a * a - b * b) / (-2 * a * b))) + sMetricAngle + "\n";
            if (sharedpreferences.getString("Ambiguous Case", "0").equals("1")) {
                if (input_c == 0) {

                    // Reduced layout for C: [0] is the angle sum and [1] the law of cosines.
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

            // An entered C is shown alone, and C_f[0] stays null.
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

                    // Same shape as the A and B cases. With d180 = 180 and C = 90, the middle
                    // value is 90.
                    C_d[0] = "C = " + s180 + " - " + changeCommaToDot(df.format(d180 - C)) + sMetricAngle + "\n" +
                            "C = " + changeCommaToDot(df.format(C)) + sMetricAngle + "\n";
                } else if (sharedpreferences.getString("input_a", "0").equals("1") &&
                        sharedpreferences.getString("input_b", "0").equals("1")
                        ) {
                    // Reached when a and b are entered without c. The final line prints the stored
                    // C.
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
        // Side lists are built on every call, with no ambiguous-case branch. Order: sines via B,
        // sines via C, area with C, area with B, cosines.
        a_f = new String[5];

        /* Side A Step # 1 ---------------------------------------------------------------------------- */
        a_f[0] = "a / Sin A = b / Sin B = c / Sin C\n" +
                "\n" +
                "a / Sin A = b / Sin B\n" +
                "\n" +
                "a = (b × Sin A) / Sin B";
        // With b = 4, A = 36.87°, B = 53.13°: 4 × 0.6 / 0.8 = 3.
        a_d[0] = "a = (b × Sin A) / Sin B" + "\n" +
                "a = (" + changeCommaToDot(df.format(b)) + " × Sin " + changeCommaToDot(df.format(A)) + sMetricAngle + ") / Sin " + changeCommaToDot(df.format(B)) + sMetricAngle + "\n" +
                "a = (" + changeCommaToDot(df.format(b)) + " × " + changeCommaToDot(df.format(Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + ") / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + "\n" +
                "a = " + changeCommaToDot(df.format(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + " / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + "\n" +
                "a = " + changeCommaToDot(df.format(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))) / Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + " " + sMetricLong + "\n";
        a_f[1] = "a / Sin A = b / Sin B = c / Sin C\n" +
                "\n" +
                "a / Sin A = c / Sin C\n" +
                "\n" +
                "a = (c × Sin A) / Sin C";
        a_d[1] = "a = (c × Sin A) / Sin C" + "\n" +
                "a = (" + changeCommaToDot(df.format(c)) + " × Sin " + changeCommaToDot(df.format(A)) + sMetricAngle + ") / Sin " + changeCommaToDot(df.format(C)) + sMetricAngle + "\n" +
                "a = (" + changeCommaToDot(df.format(c)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + ") / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + "\n" +
                "a = " + changeCommaToDot(df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + " / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + "\n" +
                "a = " + changeCommaToDot(df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))) / Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))))) + " " + sMetricLong + "\n";
        a_f[2] = "Area = (1 / 2) × a × b × Sin C\n" +
                "\n" +
                "          2 × Area = a × b × Sin C\n" +
                "a × (b × Sin C) = (2 × Area)\n" +
                "\n" +
                "a = (2 × Area) / (b × Sin C)";
        // Rearranged from Area = ½ a b sin C. With Area = 6, b = 4, C = 90°: 12 / (4 × 1) = 3.
        a_d[2] = "a = (2 × Area) / (b × Sin C)" + "\n" +
                "a = (2 × " + changeCommaToDot(df.format(Area)) + ") / (" + changeCommaToDot(df.format(b)) + " × Sin " + changeCommaToDot(df.format(C)) + sMetricAngle + ")" + "\n" +
                "a = " + changeCommaToDot(df.format(2 * Area)) + " / (" + changeCommaToDot(df.format(b)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + ")" + "\n" +
                "a = " + changeCommaToDot(df.format(2 * Area)) + " / " + changeCommaToDot(df.format(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))))) + "\n" +
                "a = " + 2 * Area / (b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C)))) + " " + sMetricLong + "\n";
        a_f[3] = "Area = (1 / 2) × a × c × Sin B\n" +
                "\n" +
                "          2 × Area = a × c × Sin B\n" +
                "a × (c × Sin B) = (2 × Area)\n" +
                "\n" +
                "a = (2 × Area) / (c × Sin B)";
        a_d[3] = "a = (2 × Area) / (c × Sin B)" + "\n" +
                "a = (2 × " + changeCommaToDot(df.format(Area)) + ") / (" + changeCommaToDot(df.format(c)) + " × Sin " + changeCommaToDot(df.format(B)) + sMetricAngle + ")" + "\n" +
                "a = " + changeCommaToDot(df.format(2 * Area)) + " / (" + changeCommaToDot(df.format(c)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + ")" + "\n" +
                "a = " + changeCommaToDot(df.format(2 * Area)) + " / " + changeCommaToDot(df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + "\n" +
                "a = " + changeCommaToDot(df.format(2 * Area / (c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))))) + " " + sMetricLong + "\n";
        a_f[4] = "a² = b² + c² - (2 × b × c × Cos A)";
        // Law of cosines. With b = 4, c = 5, A = 36.87°: 16 + 25 − 40 × 0.8 = 9. The last two
        // lines print the stored a² and a, not a value worked out from the lines above.
        a_d[4] = "a² = b² + c² - (2 × b × c × Cos A)" + "\n" +
                "a² = " + changeCommaToDot(df.format(b)) + "² + " + changeCommaToDot(df.format(c)) + "² - (2 × " + changeCommaToDot(df.format(b)) + " × " + changeCommaToDot(df.format(c)) + " × Cos " + changeCommaToDot(df.format(A)) + sMetricAngle + ")" + "\n" +
                "a² = " + changeCommaToDot(df.format(b * b)) + " + " + changeCommaToDot(df.format(c * c)) + " - (" + changeCommaToDot(df.format(2 * b * c)) + " × " + new Formula().cos(dformat, sMetricAngle, String.valueOf(A)) + ")" + "\n" +
                "a² = " + changeCommaToDot(df.format(b * b + c * c)) + " - (" + changeCommaToDot(df.format(2 * b * c)) + " × " + new Formula().cos(dformat, sMetricAngle, String.valueOf(A)) + ")" + "\n" +
                "a² = " + changeCommaToDot(df.format(a * a)) + "\n" +
                "a = " + changeCommaToDot(df.format(a)) + " " + sMetricLong + "\n";

        /* ----------Side b---------- */
        b_d = new String[6];
        // Six entries, one more than sides a and c. Index 5 derives b from Area and Height, since
        // Height is measured to side b.
        b_f = new String[6];
        /* Side B Step # 1 ------------------------------------------------------------------------------------- */
        b_f[0] = "a / Sin A = b / Sin B = c / Sin C\n" +
                "\n" +
                "a / Sin A = b / Sin B\n" +
                "(a × Sin B) / Sin A = b\n" +
                "\n" +
                "b = (a × Sin B) / Sin A\n";
        b_d[0] = "b = (a × Sin B) / Sin A" + "\n" +
                "b = (" + changeCommaToDot(df.format(a)) + " × Sin " + changeCommaToDot(df.format(B)) + sMetricAngle + ") / Sin " + changeCommaToDot(df.format(A)) + sMetricAngle + "\n" +
                "b = (" + changeCommaToDot(df.format(a)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + ") / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + "\n" +
                "b = " + changeCommaToDot(df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + " / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + "\n" +
                "b = " + changeCommaToDot(df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))) / Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + " " + sMetricLong + "\n";
        b_f[1] = "a / Sin A = b / Sin B = c / Sin C\n" +
                "\n" +
                "b / Sin B = c / Sin C\n" +
                "\n" +
                "b = (c × Sin B) / Sin C";
        b_d[1] = "b = (c × Sin B) / Sin C" + "\n" +
                "b = (" + changeCommaToDot(df.format(c)) + " × Sin " + changeCommaToDot(df.format(B)) + sMetricAngle + ") / Sin " + changeCommaToDot(df.format(C)) + sMetricAngle + "\n" +
                "b = (" + changeCommaToDot(df.format(c)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + ") / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + "\n" +
                "b = " + changeCommaToDot(df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + " / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + "\n" +
                "b = " + changeCommaToDot(df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))) / Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))))) + " " + sMetricLong + "\n";
        b_f[2] = "Area = (1 / 2) × b × c × Sin A\n" +
                "\n" +
                "          2 × Area = b × c × Sin A\n" +
                "b × (c × Sin A) = (2 × Area)\n" +
                "\n" +
                "b = (2 × Area) / (c × Sin A)";
        b_d[2] = "b = (2 × Area) / (c × Sin A)" + "\n" +
                "b = (2 × " + changeCommaToDot(df.format(Area)) + ") / (" + changeCommaToDot(df.format(c)) + " × Sin " + changeCommaToDot(df.format(A)) + sMetricAngle + ")" + "\n" +
                "b = " + changeCommaToDot(df.format(2 * Area)) + " / (" + changeCommaToDot(df.format(c)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + ")" + "\n" +
                "b = " + changeCommaToDot(df.format(2 * Area)) + " / " + changeCommaToDot(df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + "\n" +
                "b = " + changeCommaToDot(df.format(2 * Area / (c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A)))))) + " " + sMetricLong + "\n";
        b_f[3] = "Area = (1 / 2) × b × a × Sin C\n" +
                "\n" +
                "          2 × Area = b × a × Sin C\n" +
                "b × (a × Sin C) = (2 × Area)\n" +
                "\n" +
                "b = (2 × Area) / (a × Sin C)";
        b_d[3] = "b = (2 × Area) / (a × Sin C)" + "\n" +
                "b = (2 × " + changeCommaToDot(df.format(Area)) + ") / (" + changeCommaToDot(df.format(a)) + " × Sin " + changeCommaToDot(df.format(C)) + sMetricAngle + ")" + "\n" +
                "b = " + changeCommaToDot(df.format(2 * Area)) + " / (" + changeCommaToDot(df.format(a)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + ")" + "\n" +
                "b = " + changeCommaToDot(df.format(2 * Area)) + " / " + changeCommaToDot(df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))))) + "\n" +
                "b = " + changeCommaToDot(df.format(2 * Area / (a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C)))))) + " " + sMetricLong + "\n";
        b_f[4] = "b² = a² + c² - (2 × a × c × Cos B)";
        b_d[4] = "b² = a² + c² - (2 × a × c × Cos B)" + "\n" +
                "b² = " + a + "² + " + changeCommaToDot(df.format(c)) + "² - (2 × " + changeCommaToDot(df.format(a)) + " × " + changeCommaToDot(df.format(c)) + " × Cos " + changeCommaToDot(df.format(B)) + sMetricAngle + ")" + "\n" +
                "b² = " + changeCommaToDot(df.format(a * a)) + " + " + changeCommaToDot(df.format(c * c)) + " - (" + changeCommaToDot(df.format(2 * a * c)) + " × " + new Formula().cos(dformat, sMetricAngle, String.valueOf(B)) + ")" + "\n" +
                "b² = " + changeCommaToDot(df.format(a * a + c * c)) + " - (" + changeCommaToDot(df.format(2 * a * c)) + " × " + new Formula().cos(dformat, sMetricAngle, String.valueOf(B)) + ")" + "\n" +
                "b² = " + changeCommaToDot(df.format(b * b)) + "\n" +
                "b = " + b + " " + sMetricLong + "\n";
        b_f[5] = "Area = (1 / 2) × b × Height\n" +
                "\n" +
                "                  2 × Area =  b × Height\n" +
                "(2 × Area) / Height = b\n" +
                "\n" +
                "b = (2 × Area) / Height";
        // With Area = 6 and Height = 3: 12 / 3 = 4. A zero Height gives Infinity.
        b_d[5] = "b = (2 × Area) / Height" + "\n" +
                "b = (2 × " + changeCommaToDot(df.format(Area)) + ") / " + changeCommaToDot(df.format(Height)) + "\n" +
                "b = " + changeCommaToDot(df.format(2 * Area)) + " / " + changeCommaToDot(df.format(Height)) + "\n" +
                "b = " + changeCommaToDot(df.format((2 * Area / Height))) + " " + sMetricLong + "\n";


        /* ----------Side c---------- */
        c_d = new String[5];
        // Same five-method order as side a.
        c_f = new String[5];
        /* Side C Step # 1 ------------------------------------------------------------------------------------------- */
        c_f[0] = "a / Sin A = b / Sin B = c / Sin C\n" +
                "\n" +
                "b / Sin B = c / Sin C\n" +
                "(b × Sin C) / Sin B = c\n" +
                "\n" +
                "c = (b × Sin C) / Sin B";
        // With b = 4, C = 90°, B = 53.13°: 4 × 1 / 0.8 = 5.
        c_d[0] = "c = (b × Sin C) / Sin B" + "\n" +
                "c = (" + changeCommaToDot(df.format(b)) + " × Sin " + changeCommaToDot(df.format(C)) + sMetricAngle + ") / Sin " + changeCommaToDot(df.format(B)) + sMetricAngle + "\n" +
                "c = (" + changeCommaToDot(df.format(b)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + ") / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + "\n" +
                "c = " + changeCommaToDot(df.format(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))))) + " / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + "\n" +
                "c = " + changeCommaToDot(df.format(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))) / Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + " " + sMetricLong + "\n";
        c_f[1] = "a / Sin A = b / Sin B = c / Sin C\n" +
                "\n" +
                "a / Sin A = c / Sin C\n" +
                "(a × Sin C) / Sin A = c\n" +
                "\n" +
                "c = (a × Sin C) / Sin A";
        c_d[1] = "c = (a × Sin C) / Sin A" + "\n" +
                "c = (" + changeCommaToDot(df.format(a)) + " × Sin " + changeCommaToDot(df.format(C)) + sMetricAngle + ") / Sin " + changeCommaToDot(df.format(A)) + sMetricAngle + "\n" +
                "c = (" + changeCommaToDot(df.format(a)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + ") / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + "\n" +
                "c = " + changeCommaToDot(df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))))) + " / " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + "\n" +
                "c = " + changeCommaToDot(df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))) / Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + " " + sMetricLong + "\n";
        c_f[2] = "Area = (1 / 2) × b × c × Sin A\n" +
                "\n" +
                "          2 × Area = c × b × Sin A\n" +
                "c × (b × Sin A) = (2 × Area)\n" +
                "\n" +
                "c = (2 × Area) / (b × Sin A)";
        c_d[2] = "c = (2 × Area) / (b × Sin A)" + "\n" +
                "c = (2 × " + changeCommaToDot(df.format(Area)) + ") / (" + changeCommaToDot(df.format(b)) + " × Sin " + changeCommaToDot(df.format(A)) + sMetricAngle + ")" + "\n" +
                "c = " + changeCommaToDot(df.format(2 * Area)) + " / (" + changeCommaToDot(df.format(b)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + ")" + "\n" +
                "c = " + changeCommaToDot(df.format(2 * Area)) + " / " + changeCommaToDot(df.format(b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + "\n" +
                "c = " + changeCommaToDot(df.format(2 * Area / (b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A)))))) + " " + sMetricLong + "\n";
        c_f[3] = "Area = (1 / 2) × a × c × Sin B\n" +
                "\n" +
                "          2 × Area = c × a × Sin B\n" +
                "c × (a × Sin B) = (2 × Area)\n" +
                "\n" +
                "c = (2 × Area) / (a × Sin B)";
        c_d[3] = "c = (2 × Area) / (a × Sin B)" + "\n" +
                "c = (2 × " + changeCommaToDot(df.format(Area)) + ") / (" + changeCommaToDot(df.format(a)) + " × Sin " + changeCommaToDot(df.format(B)) + sMetricAngle + ")" + "\n" +
                "c = " + changeCommaToDot(df.format(2 * Area)) + " / (" + changeCommaToDot(df.format(a)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + ")" + "\n" +
                "c = " + changeCommaToDot(df.format(2 * Area)) + " / " + changeCommaToDot(df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + "\n" +
                "c = " + changeCommaToDot(df.format(2 * Area / (a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))))) + " " + sMetricLong + "\n";
        c_f[4] = "c² = a² + b² - (2 × a × b × Cos C)";
        // With a = 3, b = 4, C = 90°: 9 + 16 − 24 × 0 = 25. The last two lines print the stored c²
        // and c.
        c_d[4] = "c² = a² + b² - (2 × a × b × Cos C)" + "\n" +
                "c² = " + changeCommaToDot(df.format(a)) + "² + " + changeCommaToDot(df.format(b)) + "² - (2 × " + changeCommaToDot(df.format(a)) + " × " + changeCommaToDot(df.format(b)) + " × Cos " + changeCommaToDot(df.format(C)) + sMetricAngle + ")" + "\n" +
                "c² = " + changeCommaToDot(df.format(a * a)) + " + " + changeCommaToDot(df.format(b * b)) + " - (" + changeCommaToDot(df.format(2 * a * b)) + " × " + new Formula().cos(dformat, sMetricAngle, String.valueOf(C)) + ")" + "\n" +
                "c² = " + changeCommaToDot(df.format(a * a + b * b)) + " - (" + changeCommaToDot(df.format(2 * a * b)) + " × " + new Formula().cos(dformat, sMetricAngle, String.valueOf(C)) + ")" + "\n" +
                "c² = " + changeCommaToDot(df.format(c * c)) + "\n" +
                "c = " + changeCommaToDot(df.format(c)) + " " + sMetricLong + "\n";

        /*--------------------------Area of a Triangle----------------------*/
        int the_0_position = 0;

        // Four ways to get the area. the_0_position must stay below the array length, so adding a
        // method means enlarging the array, or an ArrayIndexOutOfBoundsException follows.
        Area_d = new String[4];
        /* Find area of the triangle */
        Area_d[the_0_position] = "Area = ½ × b × Height" + "\n" +
                "Area = ½ × " + changeCommaToDot(df.format(b)) + " × " + changeCommaToDot(df.format(Height)) + "\n" +
                "Area = " + changeCommaToDot(df.format(0.5 * b * Height)) + " " + sMetricArea + "\n";
        // Advanced after each entry so that the entries fill 0..3 in order.
        the_0_position = the_0_position + 1;

        // With b = 4, c = 5, A = 36.87°: 10 × 0.6 = 6.
        Area_d[the_0_position] = "Area = ½ × b × c × Sin A" + "\n" +
                "Area = ½ × " + changeCommaToDot(df.format(b)) + " × " + changeCommaToDot(df.format(c)) + " × Sin " + changeCommaToDot(df.format(A)) + sMetricAngle + "\n" +
                "Area = " + changeCommaToDot(df.format(0.5 * b * c)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + "\n" +
                "Area = " + changeCommaToDot(df.format(0.5 * b * c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + " " + sMetricArea + "\n";
        the_0_position = the_0_position + 1;

        Area_d[the_0_position] = "Area = ½ × a × b × Sin C" + "\n" +
                "Area = ½ × " + changeCommaToDot(df.format(a)) + " × " + changeCommaToDot(df.format(b)) + " × Sin " + changeCommaToDot(df.format(C)) + sMetricAngle + "\n" +
                "Area = " + changeCommaToDot(df.format(0.5 * a * b)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + "\n" +
                "Area = " + changeCommaToDot(df.format(0.5 * a * b * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))))) + " " + sMetricArea + "\n";
        the_0_position = the_0_position + 1;

        Area_d[the_0_position] = "Area = ½ × a × c × Sin B" + "\n" +
                "Area = ½ × " + changeCommaToDot(df.format(a)) + " × " + changeCommaToDot(df.format(c)) + " × Sin " + changeCommaToDot(df.format(B)) + sMetricAngle + "\n" +
                "Area = " + changeCommaToDot(df.format(0.5 * a * c)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + "\n" +
                "Area = " + changeCommaToDot(df.format(0.5 * a * c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + " " + sMetricArea + "\n";

        /*--------------------------Height of the Triangle-------------------------*/

        the_0_position = 0;

        // Six height entries, all for the height onto side b. the_0_position is reset to 0 above
        // and must end at 5.
        Height_d = new String[6];

        // With Area = 6 and b = 4: 12 / 4 = 3.
        Height_d[the_0_position] = "Height = (2 × Area) / b" + "\n" +
                "Height = (2 × " + changeCommaToDot(df.format(Area)) + ") / " + changeCommaToDot(df.format(b)) + "\n" +
                "Height = " + changeCommaToDot(df.format(2 * Area)) + " / " + changeCommaToDot(df.format(b)) + "\n" +
                "Height = " + changeCommaToDot(df.format((2 * Area / b))) + " " + sMetricLong + "\n";
        the_0_position = the_0_position + 1;

        // The height from B onto b equals c sin A. With c = 5 and A = 36.87°: 5 × 0.6 = 3.
        Height_d[the_0_position] = "Height = c × Sin A" + "\n" +
                "Height = " + changeCommaToDot(df.format(c)) + " × Sin " + changeCommaToDot(df.format(A)) + sMetricAngle + "\n" +
                "Height = " + changeCommaToDot(df.format(c)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + "\n" +
                "Height = " + changeCommaToDot(df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + " " + sMetricLong + "\n";
        the_0_position = the_0_position + 1;

        Height_d[the_0_position] = "Height = a × Sin C" + "\n" +
                "Height = " + changeCommaToDot(df.format(a)) + " × Sin " + changeCommaToDot(df.format(C)) + sMetricAngle + "\n" +
                "Height = " + changeCommaToDot(df.format(a)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + "\n" +
                "Height = " + changeCommaToDot(df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))))) + " " + sMetricLong + "\n";
        the_0_position = the_0_position + 1;

        // Combines ½ a c sin B = ½ b Height. With a = 3, c = 5, B = 53.13°, b = 4: 15 × 0.8 / 4 =
        // 3.
        Height_d[the_0_position] = "Height = (a × c × Sin B) / b" + "\n" +
                "Height = (" + changeCommaToDot(df.format(a)) + " × " + changeCommaToDot(df.format(c)) + " × Sin " + changeCommaToDot(df.format(B)) + sMetricAngle + ") / " + b + "\n" +
                "Height = (" + changeCommaToDot(df.format(a * c)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + ") / " + b + "\n" +
                "Height = " + changeCommaToDot(df.format(a * c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + " / " + b + "\n" +
                "Height = " + changeCommaToDot(df.format(a * c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))) / b)) + " " + sMetricLong + "\n";
        the_0_position = the_0_position + 1;

        // Follows from Height = 2 Area / b with b = a sin B / sin A. With Area = 6, A = 36.87°, a
        // = 3, B = 53.13°: 7.2 / 2.4 = 3.
        Height_d[the_0_position] = "Height = (2 × Area × Sin A) / (a × Sin B)" + "\n" +
                "Height = (2 × " + changeCommaToDot(df.format(Area)) + " × Sin " + changeCommaToDot(df.format(A)) + sMetricAngle + ") / (" + changeCommaToDot(df.format(a)) + " × Sin " + changeCommaToDot(df.format(B)) + sMetricAngle + ")" + "\n" +
                "Height = (" + changeCommaToDot(df.format(2 * Area)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(A)) + ") / (" + changeCommaToDot(df.format(a)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + ")" + "\n" +
                "Height = " + changeCommaToDot(df.format(2 * Area * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A))))) + " / " + changeCommaToDot(df.format(a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + "\n" +
                "Height = " + changeCommaToDot(df.format((2 * Area * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(A)))) / (a * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))))) + " " + sMetricLong + "\n";
        the_0_position = the_0_position + 1;

        // Same substitution through c: b = c sin B / sin C. With Area = 6, C = 90°, c = 5, B =
        // 53.13°: 12 / 4 = 3.
        Height_d[the_0_position] = "Height = (2 × Area × Sin C) / (c × Sin B)" + "\n" +
                "Height = (2 × " + changeCommaToDot(df.format(Area)) + " × Sin " + changeCommaToDot(df.format(C)) + sMetricAngle + ") / (" + changeCommaToDot(df.format(c)) + " × Sin " + changeCommaToDot(df.format(B)) + sMetricAngle + ")" + "\n" +
                "Height = (" + changeCommaToDot(df.format(2 * Area)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(C)) + ") / (" + changeCommaToDot(df.format(c)) + " × " + new Formula().sin(dformat, sMetricAngle, String.valueOf(B)) + ")" + "\n" +
                "Height = " + changeCommaToDot(df.format(2 * Area * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C))))) + " / " + changeCommaToDot(df.format(c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B))))) + "\n" +
                "Height = " + changeCommaToDot(df.format((2 * Area * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(C)))) / (c * Double.valueOf(new Formula().sin(dformat, sMetricAngle, String.valueOf(B)))))) + " " + sMetricLong + "\n";

        /*-----------------------------------Parimeter (perimeter) of a Triangle--------------------------------*/
        int position_0 = 0;
        // A single entry. With sides 3, 4 and 5 the result is 12.
        Parimeter_d = new String[1];
        /* Find perimeter (parimeter) of the triangle */
        Parimeter_d[position_0] = "Parimeter = a + b + c" + "\n" +
                "Parimeter = " + changeCommaToDot(df.format(a)) + " + " + changeCommaToDot(df.format(b)) + " + " + changeCommaToDot(df.format(c)) + "\n" +
                "Parimeter = " + changeCommaToDot(df.format(a + b + c)) + " " + sMetricLong + "\n";
    }

}
