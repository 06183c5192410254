package sands9.trigonometrycalculator_pro;

import android.app.Activity;

import java.text.DecimalFormat;

// This excerpt holds the part of DetailActivity that builds the detail texts and formula
// lists for the right-triangle view: the descriptions and formulas for each angle and side,
// the area, the height and the perimeter. It uses the helper below, which is declared in
// another part of the class.
//   private static String changeCommaToDot(String s)
public class DetailActivity extends Activity {

    /**
     * df formats every number shown in these texts, and DecimalFormat follows the default locale's
     * decimal separator. Each df.format result therefore passes through changeCommaToDot before it
     * is appended. dformat is a separate value handed to the Formula calls.
     */
    DecimalFormat df;

    String[] A_d;
    String[] A_f;
    String[] B_d;
    String[] B_f;
    String[] C_d;
    String[] C_f;
    String[] a_d;
    String[] a_f;
    String[] b_d;
    String[] b_f;
    String[] c_d;
    String[] c_f;
    String[] Height_d;
    String[] Parimeter_d;
    String[] Area_d;
    String dformat;

    /**
     * These are boxed values, and they must all be non-null before right_Detail runs. Arithmetic
     * on a null one throws NullPointerException, and df.format of a null throws
     * IllegalArgumentException.
     */
    Double A;
    Double B;
    Double C;
    Double a;
    Double b;
    Double c;

    /**
     * sMetricAngle is appended right after a value with no space. sMetricLong and sMetricArea are
     * appended after a single space.
     */
    String sMetricLong;
    String sMetricAngle;
    String sMetricArea;

    String s180;
    Double d180;

    Double Area;

    /**
     * Fills every *_d and *_f array for a right triangle with the right angle at C, from the
     * current A, B, C, a, b, c and Area. Nothing here checks that these values agree with each
     * other: each text is worked out only from the fields it names. The arrays are rebuilt in the
     * order A, B, C, a, b, c, Area, Height, Parimeter. If a step throws, the arrays built before
     * it keep their partial entries, and the later ones keep what they held from the last call, or
     * stay null.
     */
    public void right_Detail() {

        // ******************************** Angle A *********************************************

        A_d = new String[5];
        // Each block below writes the same index into A_f and A_d. A_f[i] holds the derivation and
        // A_d[i] the same formula with the current numbers and the result, so entry i of one
        // matches entry i of the other.
        A_f = new String[5];

        // A
        {
            StringBuilder sb = new StringBuilder();
            sb.append("A + B + C = 180\u00b0");
            sb.append("\n\n");
            sb.append("A = 180\u00b0 - B - C");
            A_f[0] = sb.toString();

            // A new builder is needed here. Appending to the old one would put the formula text in
            // front of the worked text in A_d[0]. Every block below resets its builder in the same
            // way.
            sb = new StringBuilder();
            sb.append("A = " + s180 + " - B - C");
            sb.append("\n");
            sb.append("A = " + s180 + " - " + changeCommaToDot(df.format(B)) + sMetricAngle
                    + " - " + changeCommaToDot(df.format(C)) + sMetricAngle);
            sb.append("\n");

            // d180 is taken straight from B and C, so it has to be in the same angle unit they
            // use. s180 is only the text shown for it in the lines above. With B = 53.13 and C =
            // 90 this gives 36.87.
            sb.append("A = " + changeCommaToDot(df.format(d180 - B - C)) + sMetricAngle);
            sb.append("\n");
            A_d[0] = sb.toString();
        }

        // A
        {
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
            // String.valueOf gives the Double.toString form of the ratio. It always uses a dot and
            // turns to exponent form below 0.001, so 0.0005 becomes "5.0E-4", unlike df.format.
            // For a = 3 and c = 5 the ratio is "0.6", and its arc sine is about 36.87 degrees.
            sb.append("A = " + Formula.asin(dformat, sMetricAngle, String.valueOf(a/c)) + sMetricAngle);
            sb.append("\n");
            A_d[1] = sb.toString();
        }

        // A
        {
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
            sb.append("A = " + Formula.acos(dformat, sMetricAngle, String.valueOf(b/c)) + sMetricAngle);
            sb.append("\n");
            A_d[2] = sb.toString();
        }

        // A
        {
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
            sb.append("A = " + Formula.atan(dformat, sMetricAngle, String.valueOf(a/b)) + sMetricAngle);
            sb.append("\n");
            A_d[3] = sb.toString();
        }

        // A
        {
            StringBuilder sb = new StringBuilder();
            sb.append("Area = ( 1 / 2 ) \u00d7 b \u00d7 c \u00d7 Sin A");
            sb.append("\n\n");
            sb.append("( 2 \u00d7 Area ) / ( b \u00d7 c ) = Sin A");
            sb.append("\n");
            sb.append("Sin A = ( 2 \u00d7 Area ) / ( b \u00d7 c )");
            sb.append("\n\n");
            sb.append("A = arc Sin ( (2 \u00d7 Area) / (b \u00d7 c) )");
            A_f[4] = sb.toString();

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
            // For a 3-4-5 triangle Area is 6, so 2 × 6 / (4 × 5) = 0.6, the same ratio that a / c
            // gives in the arc sine block above. If b or c is zero, this Double division gives
            // Infinity or NaN and does not throw.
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
        B_f = new String[5];

        // B
        {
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
            sb.append("B = " + Formula.asin(dformat, sMetricAngle, String.valueOf(b/c)) + sMetricAngle);
            sb.append("\n");
            B_d[1] = sb.toString();
        }

        // B
        {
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
            // Here 2 × 6 / (3 × 5) = 0.8 for a 3-4-5 triangle, which matches b / c in B_d[1].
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
        // Only C_d[0] is written in this method, so C_f[0] stays null and anything that reads C_f
        // must allow a null entry.
        C_f = new String[1];

        // C
        {
            StringBuilder sb = new StringBuilder();

            // Angle C is fixed at 90° in this view. That is why every side formula below treats c
            // as the side opposite the right angle.
            sb.append("C = 90\u00b0");
            sb.append("\n");
            C_d[0] = sb.toString();
        }

        // ******************************** Side a **********************************************

        a_d = new String[7];
        a_f = new String[7];

        // a
        {
            StringBuilder sb = new StringBuilder();
            sb.append("c²" + " = "+ "a²" + " + " + "b²");
            sb.append("\n\n");
            sb.append("c²" + " - " + "b²" + " = "+ "a²");
            sb.append("\n\n");
            sb.append("a²" + " = " + "c²" + " - " + "b²");
            a_f[0] = sb.toString();

            sb = new StringBuilder();
            sb.append("a" + "² = " + "c" +"² - "+ "b" + "²");
            sb.append("\n");
            sb.append("a" + "² = " + changeCommaToDot(df.format(c)) + "² - "
                    + changeCommaToDot(df.format(b)) + "²");

            sb.append("\n");
            sb.append("a" + "² = " + changeCommaToDot(df.format(c * c)) + " - "
                    + changeCommaToDot(df.format(b * b)));
            sb.append("\n");

            // a² is shown from the stored a, not from c × c minus b × b, so the rounded figures on
            // the line above need not add up exactly. With c = 5 and b = 4 the lines read 25 - 16
            // and then 9.
            sb.append("a" + "² = " + changeCommaToDot(df.format(a * a)));
            sb.append("\n");

            sb.append("a = " + a + " " + sMetricLong);
            sb.append("\n");

            a_d[0] = sb.toString();
        }

        // a
        {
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

            // The string returned by Formula is appended as it is, without changeCommaToDot,
            // unlike the df.format values around it.
            sb.append("a = " + changeCommaToDot(df.format(c)) + " \u00d7 "
                    + Formula.sin(dformat, sMetricAngle, String.valueOf(A)));

            sb.append("\n");

            // The factor is parsed back with Double.valueOf from the exact string Formula.sin
            // returned for the line above. The result therefore uses the value that was shown, at
            // whatever precision Formula gave. If that string is not a plain Java number,
            // Double.valueOf throws NumberFormatException and the method stops here.
            sb.append("a = " + changeCommaToDot(df.format(c* Double.valueOf(Formula.sin(dformat, sMetricAngle, String.valueOf(A)))))
                    + " " + sMetricLong);
            sb.append("\n");

            a_d[1] = sb.toString();
        }

        // a
        {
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

            sb.append("a = " + changeCommaToDot(df.format(b * Double.valueOf(Formula.tan(dformat, sMetricAngle, String.valueOf(A)))))
                    + " " + sMetricLong);
            sb.append("\n");

            a_d[2] = sb.toString();
        }

        // a
        {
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

            sb.append("a = " + changeCommaToDot(df.format(c * Double.valueOf(Formula.cos(dformat, sMetricAngle, String.valueOf(B)))))
                    + " " + sMetricLong);
            sb.append("\n");

            a_d[3] = sb.toString();
        }

        // a
        {
            StringBuilder sb = new StringBuilder();
            sb.append("Tan B = a / b");
            sb.append("\n\n");
            sb.append("Tan B \u00d7 b = a");
            sb.append("\n\n");
            sb.append("a = b \u00d7 Tan B");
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

            sb.append("a = " + changeCommaToDot(df.format(b / Double.valueOf(Formula.tan(dformat, sMetricAngle, String.valueOf(B)))))
                    + " " + sMetricLong);
            sb.append("\n");

            a_d[4] = sb.toString();
        }

        // a
        {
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

            // For a 3-4-5 triangle this gives 2 × 6 / 4 = 3. If b is zero the result is Infinity,
            // shown by df in place of a number.
            sb.append("a = " + changeCommaToDot(df.format(2 * Area / b)) + " " + sMetricLong);
            sb.append("\n");

            a_d[5] = sb.toString();
        }

        // a
        {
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

            // The divisor uses the parsed Formula.sin string, the same factor shown two lines up.
            // For c = 5 and B about 53.13 degrees, the sine is about 0.8, so 2 × 6 / 4 = 3.
            sb.append("a = " + changeCommaToDot(df.format(2 * Area / (c* Double.valueOf(Formula.sin(dformat, sMetricAngle, String.valueOf(B))))))
                    + " " + sMetricLong);
            sb.append("\n");

            a_d[6] = sb.toString();
        }

        // ******************************** Side b **********************************************

        b_d = new String[7];
        b_f = new String[7];

        // b
        {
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

            // As with side a, b² comes from the stored b: with c = 5 and a = 3 the lines read 25 -
            // 9 and then 16.
            sb.append("b" + "² = " + changeCommaToDot(df.format(b * b)));
            sb.append("\n");

            sb.append("b = " + changeCommaToDot(df.format(b)) + " " + sMetricLong);
            sb.append("\n");
            b_d[0] = sb.toString();
        }

        // b
        {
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
            StringBuilder sb = new StringBuilder();
            sb.append("Tan A = b / a");
            sb.append("\n\n");
            sb.append("Tan A \u00d7 a = b");
            sb.append("\n\n");
            sb.append("b = a \u00d7 Tan A");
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

            // For a 3-4-5 triangle this gives 2 × 6 / 3 = 4.
            sb.append("b = " + changeCommaToDot(df.format(2 * Area / a)) + " " + sMetricLong);
            sb.append("\n");

            b_d[5] = sb.toString();
        }

        // b
        {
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

            // With c = 5 and A about 36.87 degrees, the sine is about 0.6, so the divisor is 3 and
            // b = 12 / 3 = 4.
            sb.append("b = " + changeCommaToDot(df.format(2 * Area / (c* Double.valueOf(Formula.sin(dformat, sMetricAngle, String.valueOf(A))))))
                    + " " + sMetricLong);
            sb.append("\n");

            b_d[6] = sb.toString();
        }

        // ******************************** Side c *********************************************

        c_d = new String[7];
        c_f = new String[7];

        // c
        {
            c_f[0] = "c² = a² + b²";

            StringBuilder sb = new StringBuilder();
            sb.append("c"+ "² = "+ "a" + "² + " + "b"+"²");

            sb.append("\nc" + "² = " + changeCommaToDot(df.format(a)) + "² + "
                    + changeCommaToDot(df.format(b)) + "²");

            sb.append("\nc" + "² = " + changeCommaToDot(df.format(a * a)) + " + "
                    + changeCommaToDot(df.format(b * b)));

            // c² is shown from the stored c, so for 3 and 4 the lines read 9 + 16 and then 25.
            sb.append("\nc" + "² = " + changeCommaToDot(df.format(c * c)));

            sb.append("\nc = " + changeCommaToDot(df.format(c)) + " " + sMetricLong);
            sb.append("\n");

            c_d[0] = sb.toString();
        }

        // c
        {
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

            // The divisor is the parsed sine of A. For a = 3 and a sine of 0.6 this gives 5. A
            // sine that parses to 0 gives Infinity rather than an exception.
            sb.append("c = " + changeCommaToDot(df.format(a / Double.valueOf(Formula.sin(dformat, sMetricAngle, String.valueOf(A)))))
                    + " " + sMetricLong);
            sb.append("\n");

            c_d[1] = sb.toString();
        }

        // c
        {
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

            // A cosine string that parses to 0 makes this Double division Infinity. It does not
            // throw.
            sb.append("c = " + changeCommaToDot(df.format(b / Double.valueOf(Formula.cos(dformat, sMetricAngle, String.valueOf(A)))))
                    + " " + sMetricLong);
            sb.append("\n");

            c_d[2] = sb.toString();
        }

        // c
        {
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

            // For b = 4 and a sine of A of 0.6, the divisor is 2.4 and c = 12 / 2.4 = 5.
            sb.append("c = " + changeCommaToDot(df.format(2 * Area / (b* Double.valueOf(Formula.sin(dformat, sMetricAngle, String.valueOf(A))))))
                    + " " + sMetricLong);
            sb.append("\n");
            c_d[5] = sb.toString();
        }

        // c
        {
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

            // For a = 3 and a sine of B of 0.8, the divisor is 2.4 and c = 12 / 2.4 = 5.
            sb.append("c = " + changeCommaToDot(df.format(2 * Area / (a* Double.valueOf(Formula.sin(dformat, sMetricAngle, String.valueOf(B))))))
                    + " " + sMetricLong);
            sb.append("\n");
            c_d[6] = sb.toString();
        }

        // ******************************** Area ************************************************
        Area_d = new String[3];

        // Area
        {
            StringBuilder sb = new StringBuilder();
            sb.append("Area = \u00bd \u00d7 b \u00d7 a");
            sb.append("\nArea = \u00bd \u00d7 "
                    + changeCommaToDot(df.format(b)) + " \u00d7 "
                    + changeCommaToDot(df.format(a)));
            // This value comes from a and b only; the Area field is not read in this block. For a
            // = 3 and b = 4 it is 0.5 × 4 × 3 = 6.
            double area = 0.5 * b * a;
            sb.append("\nArea = " + changeCommaToDot(df.format(area)) + " " + sMetricArea);
            sb.append("\n");
            Area_d[0] = sb.toString();
        }

        // Area
        {
            StringBuilder sb = new StringBuilder();
            sb.append("Area = \u00bd \u00d7 b \u00d7 c \u00d7 Sin A");
            sb.append("\nArea = \u00bd \u00d7 "
                    + changeCommaToDot(df.format(b)) + " \u00d7 "
                    + changeCommaToDot(df.format(c)) + " \u00d7 Sin "
                    + changeCommaToDot(df.format(A)) + sMetricAngle);

            // This shows half of b × c on its own. For b = 4 and c = 5 that is 10, which the next
            // line multiplies by the sine of A.
            sb.append("\nArea = " + changeCommaToDot(df.format(0.5 * b * c)) +
                    " \u00d7 " + Formula.sin(dformat, sMetricAngle, String.valueOf(A)));

            // As in the side blocks, the sine is parsed back from the Formula string, so 10 × 0.6
            // gives 6 for a 3-4-5 triangle.
            sb.append("\nArea = " + changeCommaToDot(df.format(0.5 * b *
                    c * Double.valueOf(Formula.sin(dformat, sMetricAngle, String.valueOf(A))))) + " " + sMetricArea);

            sb.append("\n");
            Area_d[1] = sb.toString();
        }

        // Area
        {
            StringBuilder sb = new StringBuilder();
            sb.append("Area = \u00bd \u00d7 a \u00d7 c \u00d7 Sin B");
            sb.append("\nArea = \u00bd \u00d7 "
                    + changeCommaToDot(df.format(a)) + " \u00d7 "
                    + changeCommaToDot(df.format(c)) + " \u00d7 Sin "
                    + changeCommaToDot(df.format(B)) + sMetricAngle);

            sb.append("\nArea = " + changeCommaToDot(df.format(0.5 * a * c)) +
                    " \u00d7 " + Formula.sin(dformat, sMetricAngle, String.valueOf(B)));

            // Half of 3 × 5 is 7.5, and 7.5 times a sine of B of 0.8 gives 6.
            sb.append("\nArea = " + changeCommaToDot(df.format(0.5 * a *
                    c * Double.valueOf(Formula.sin(dformat, sMetricAngle, String.valueOf(B))))) + " " + sMetricArea);

            sb.append("\n");
            Area_d[2] = sb.toString();
        }

        // Height
        {
            // Height_d, Parimeter_d and Area_d have no matching formula arrays. Each of their
            // entries carries its own formula as the first line.
            Height_d = new String[1];
            StringBuilder sb = new StringBuilder();
            sb.append("Height = a");
            // With the right angle at C, leg a stands at a right angle to leg b, so a serves as
            // the height on base b.
            sb.append("\nHeight = " + changeCommaToDot(df.format(a)) + " " + sMetricLong);
            sb.append("\n");
            Height_d[0] = sb.toString();
        }

        // Parimeter
        {
            Parimeter_d = new String[1];
            StringBuilder sb = new StringBuilder();
            sb.append("Parimeter = a + b + c");
            sb.append("\nParimeter = " + changeCommaToDot(df.format(a))
                    + " + " + changeCommaToDot(df.format(b))
                    + " + " + changeCommaToDot(df.format(c)));

            // For a 3-4-5 triangle this is 3 + 4 + 5 = 12, shown with sMetricLong.
            sb.append("\nParimeter = " + changeCommaToDot(df.format(a + b + c)) + " " + sMetricLong);
            sb.append("\n");
            Parimeter_d[0] = sb.toString();
        }
    }
}
