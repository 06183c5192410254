/*
 * Drives the detail screen the way a user reaches it: tests fill the main screen with the helpers
 * imported from MainScreenTest, press Solve, then openDetail starts DetailActivity from the intent
 * the Detail button produced. The helpers here read back what DetailActivity shows: the drawable a
 * view was built from, whether a section is still attached to its parent, and the last line of a
 * description. Most checks compare that last line, which holds a description's result, against
 * values worked by hand from the inputs and the chosen units.
 */
package sands9.trigonometrycalculator_pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sands9.trigonometrycalculator_pro.MainScreenTest.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DetailScreenTest {

    /**
     * Takes the very intent the main screen started, so the extras reach DetailActivity as they
     * would on a device; getNextStartedActivity also removes that intent from the queue.
     */
    static DetailActivity openDetail(MainActivity main) {
        click(main, R.id.btDetail);
        return Robolectric.buildActivity(DetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Robolectric's drawable shadow records the resource id the drawable was created from, so
     * pictures and icons can be compared by id.
     */
    static int picture(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * The fold tests expect a folded body to be removed from its parent, so this compares the
     * parent itself rather than visibility.
     */
    static boolean shows(ViewGroup parent, View child) {
        return child.getParent() == parent;
    }

    /**
     * A description holds its formula lines first and its result last, so the final piece after
     * splitting on newlines is the result, e.g. "A = 36.87°"; text without a newline comes back
     * whole.
     */
    static String lastLine(TextView view) {
        String[] lines = view.getText().toString().split("\n");
        return lines[lines.length - 1];
    }

    @Test
    public void showsANonRightTriangleInTheStoredUnits() {
        MainActivity main = startMain();
        // Every angle and length button gets a unit before solving, so each value on the detail
        // screen must carry that unit's symbol.
        for (int button : new int[] {R.id.btA, R.id.btB, R.id.btC}) {
            pick(main, button, "Grad");
        }
        for (int button : new int[] {R.id.bt_a, R.id.bt_b, R.id.bt_c, R.id.btHeight, R.id.btParimeter}) {
            pick(main, button, "Millimeter");
        }
        pick(main, R.id.btArea, "Millimeter²");
        // 3000, 4000 and 5000 mm is the 3-4-5 triangle: A = 36.8699° × 400 / 360 = 40.9666ᵍ and
        // area = 3000 × 4000 / 2 = 6000000 mm².
        solveSides(main, "3000", "4000", "5000");
        DetailActivity detail = openDetail(main);

        assertEquals(R.mipmap.non_right_angled_triangle, picture(detail.findViewById(R.id.ivTriangle)));
        ViewGroup inputs = detail.findViewById(R.id.llInput);
        // Only the three typed sides are listed as inputs.
        assertEquals(3, inputs.getChildCount());
        assertEquals("Side a = 3000 mm", detail.tvInput_a.getText().toString().trim());
        assertEquals(6, ((ViewGroup) detail.findViewById(R.id.llDetail)).getChildCount());
        assertEquals("A = 40.9666ᵍ", lastLine(detail.tvAngleA_Detail));
        assertEquals("Area = 6000000 mm²", lastLine(detail.tvArea_Detail));
    }

    @Test
    public void showsARightTriangleInTheStoredUnits() {
        MainActivity main = startMain();
        // Next switches the main screen to the right triangle, where C is fixed at 90.
        click(main, R.id.ibImageNext);
        for (int button : new int[] {R.id.btA, R.id.btB, R.id.btC}) {
            pick(main, button, "Radian");
        }
        for (int button : new int[] {R.id.bt_a, R.id.bt_b, R.id.bt_c, R.id.btHeight, R.id.btParimeter}) {
            pick(main, button, "Foot");
        }
        pick(main, R.id.btArea, "Foot²");
        // Other fields are emptied so only legs 6 and 8 ft are given: c = √(36 + 64) = 10 ft and A
        // = atan(6 / 8) = 0.6435 rad.
        for (int id : new int[] {R.id.etA, R.id.etB, R.id.etArea, R.id.etParimeter, R.id.et_c}) {
            type(main, id, "");
        }
        type(main, R.id.et_a, "6");
        type(main, R.id.et_b, "8");
        click(main, R.id.btSolve);
        DetailActivity detail = openDetail(main);

        assertEquals(R.mipmap.right_angled_triangle, picture(detail.findViewById(R.id.ivTriangle)));
        assertEquals("Side b = 8 ft", detail.tvInput_b.getText().toString().trim());
        assertEquals("A = 0.6435rad", lastLine(detail.tvAngleA_Detail));
        assertEquals("c = 10 ft", lastLine(detail.tvSide_c_Detail));
    }

    @Test
    public void rightTriangleTangentFormulasMatchTheirDivision() {
        MainActivity main = startMain();
        click(main, R.id.ibImageNext);
        // The right triangle is solved from A = 30 and hypotenuse c = 2 alone.
        for (int id : new int[] {R.id.etB, R.id.etArea, R.id.etParimeter, R.id.et_a, R.id.et_b}) {
            type(main, id, "");
        }
        type(main, R.id.etA, "30");
        type(main, R.id.et_c, "2");
        click(main, R.id.btSolve);
        DetailActivity detail = openDetail(main);
        // Four clicks move side a to its fifth description, the one using Tan B; the formula
        // dialog must open with the base identity and end with the form rearranged for a.
        for (int i = 0; i < 4; i++) {
            click(detail, R.id.ibSide_a);
        }
        click(detail, R.id.btFormulaSide_a);
        // getLatestAlertDialog returns the dialog the formula button just showed, and tvDialog is
        // its text.
        TextView formula = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tvDialog);
        assertTrue(formula.getText().toString().startsWith("Tan B = b / a"));
        assertEquals("a = b / Tan B", lastLine(formula));
        // Two clicks bring side b to its description using Tan A.
        click(detail, R.id.ibSide_b);
        click(detail, R.id.ibSide_b);
        click(detail, R.id.btFormulaSide_b);
        formula = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tvDialog);
        assertTrue(formula.getText().toString().startsWith("Tan A = a / b"));
        assertEquals("b = a / Tan A", lastLine(formula));
    }

    @Test
    public void valueButtonsStepThroughTheirDescriptions() {
        MainActivity main = startMain();
        solveSides(main, "3", "4", "5");
        DetailActivity detail = openDetail(main);
        String first = detail.tvAngleA_Detail.getText().toString();
        // The first description of A uses B and b; one click switches to the form using C and c.
        assertTrue(first.startsWith("A = arc Sin ( (a × Sin B) / b )"));
        click(detail, R.id.ibAngleA);
        assertTrue(detail.tvAngleA_Detail.getText().toString().startsWith("A = arc Sin ( (a × Sin C) / c )"));
        // Four more clicks, five in all, bring back the first text, so A's descriptions form a
        // cycle of five.
        for (int i = 0; i < 4; i++) {
            click(detail, R.id.ibAngleA);
        }
        assertEquals(first, detail.tvAngleA_Detail.getText().toString());
    }

    @Test
    public void formulaButtonShowsTheFormulaOfTheShownDescription() {
        MainActivity main = startMain();
        // Only c = 2 is kept, then A = 30 and B = 60 are typed and Solve pressed again, so C = 90;
        // the area-based description for a is expected to show 0.9999, not 1.
        solveSides(main, "", "", "2");
        type(main, R.id.etA, "30");
        type(main, R.id.etB, "60");
        click(main, R.id.btSolve);
        DetailActivity detail = openDetail(main);
        // Two clicks bring side a to its area description, and the formula button must then show
        // the formula matching that description rather than the first one.
        click(detail, R.id.ibSide_a);
        click(detail, R.id.ibSide_a);
        assertTrue(detail.tvSide_a_Detail.getText().toString().startsWith("a = (2 × Area) / (b × Sin C)"));
        assertEquals("a = 0.9999 m", lastLine(detail.tvSide_a_Detail));
        click(detail, R.id.btFormulaSide_a);
        TextView formula = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tvDialog);
        assertTrue(formula.getText().toString().startsWith("Area = (1 / 2) × a × b × Sin C"));
        assertEquals("a = (2 × Area) / (b × Sin C)", lastLine(formula));
    }

    @Test
    public void sectionHeadersFoldAndUnfoldTheirSections() {
        MainActivity main = startMain();
        solveSides(main, "3", "4", "5");
        DetailActivity detail = openDetail(main);
        ViewGroup sections = detail.findViewById(R.id.rlDetail_Parent);
        // Each pair is a header icon and the section it folds; the icon is drop-up while the
        // section shows and flips on each click.
        int[][] headers = {{R.id.ibTriangleName, R.id.rlTriangle}, {R.id.ibInputName, R.id.svInput},
                {R.id.ibDetailName, R.id.svDetail}};
        for (int[] header : headers) {
            ImageView icon = detail.findViewById(header[0]);
            View body = detail.findViewById(header[1]);
            assertEquals(R.drawable.ic_drop_up, picture(icon));
            icon.performClick();
            assertFalse(shows(sections, body));
            assertEquals(R.drawable.ic_drop_down, picture(icon));
            icon.performClick();
            assertTrue(shows(sections, body));
            assertEquals(R.drawable.ic_drop_up, picture(icon));
        }
    }

    @Test
    public void ambiguousCaseButtonSwitchesTheDetailsBetweenSolutions() {
        MainActivity main = startMain();
        // A = 30°, a = 3, b = 5: sin B = 5 × 0.5 / 3 ≈ 0.8333, so B = 56.4427° or 180 − 56.4427 =
        // 123.5573°, the second giving C = 180 − 30 − 123.5573 = 26.4427°.
        solveAmbiguous(main);
        DetailActivity detail = openDetail(main);
        // The detail screen's own ambiguous button must be enabled, start on solution 1 and switch
        // both ways like the main screen's.
        assertTrue(detail.btDetailAmbiguousCase.isEnabled());
        assertEquals("B = 56.4427°", lastLine(detail.tvAngleB_Detail));
        click(detail, R.id.btDetailAmbiguousCase);
        assertEquals(" 2 ", detail.btDetailAmbiguousCase.getText().toString());
        assertEquals("B = 123.5573°", lastLine(detail.tvAngleB_Detail));
        assertEquals("C = 26.4427°", lastLine(detail.tvAngleC_Detail));
        click(detail, R.id.btDetailAmbiguousCase);
        assertEquals(" 1 ", detail.btDetailAmbiguousCase.getText().toString());
        assertEquals("B = 56.4427°", lastLine(detail.tvAngleB_Detail));
    }

    @Test
    public void homeButtonAndBackLeadToTheMainScreen() {
        MainActivity main = startMain();
        solveSides(main, "3", "4", "5");
        DetailActivity detail = openDetail(main);
        click(detail, R.id.ibDetailToMain);
        // Each getNextStartedActivity call removes the intent it returns, so the second check sees
        // only the one started by back.
        assertEquals(MainActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        detail.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mixedLengthUnitsAreShownInMetersBesideTheTypedValue() {
        MainActivity main = startMain();
        pick(main, R.id.bt_a, "Foot");
        pick(main, R.id.bt_b, "Centimeter");
        // C = 90 is typed after the sides; a in feet and b in centimeters are shown with their
        // meter values: 10 × 0.3048 = 3.048 m and 300 / 100 = 3 m.
        solveSides(main, "10", "300", "");
        type(main, R.id.etC, "90");
        click(main, R.id.btSolve);
        DetailActivity detail = openDetail(main);
        assertEquals("Side a = 10 ft = 3.048 m", detail.tvInput_a.getText().toString().trim());
        assertEquals("Side b = 300 cm = 3 m", detail.tvInput_b.getText().toString().trim());
    }

    @Test
    public void valuesAreRoundedToTheStoredDecimalPlaces() {
        // Key "4" holds the decimal places and is written before the main screen starts, so
        // 36.8699 is expected as 36.87.
        prefs().edit().putString("4", "2").commit();
        MainActivity main = startMain();
        solveSides(main, "3", "4", "5");
        DetailActivity detail = openDetail(main);
        assertEquals("A = 36.87°", lastLine(detail.tvAngleA_Detail));
        assertEquals("Height = 3 m", lastLine(detail.tvHeight_Detail));
    }
}
