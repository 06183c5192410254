/*
 * Checks Formula's static helpers directly, with no screen: unit and angle conversions return
 * strings formatted by the pattern F, and the two solvers take and return nine values, A, B, C, a,
 * b, c, area, height and perimeter, in that order. The nonRight and right helpers run a solver
 * again and again on its own output, so a value found in one pass can feed the next. Asserts
 * compare whole arrays or single entries against triangles worked by hand.
 */
package sands9.trigonometrycalculator_pro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The rules the main screen's jobs rest on: unit conversions, DMS, grad and the two solvers. */
public class FormulaTest {
    /**
     * A pattern with up to four decimals and no trailing zeros, as expected strings such as
     * "0.254" show.
     */
    static final String F = "#.####";

    /** Feeds the results back in, as the Solve button does, until every value is known. */
    static Double[] nonRight(double A, double B, double C, double a, double b, double c, double L, double h, double p, int ambiguous) {
        Double[] d = {A, B, C, a, b, c, L, h, p};
        // Eighty-one passes, each fed the previous array; the ambiguous flag is passed unchanged
        // every time.
        for (int i = 0; i < 81; i++) {
            d = Formula.non_right_angled_triangle(F, d[0], d[1], d[2], d[3], d[4], d[5], d[6], d[7], d[8], ambiguous);
        }
        return d;
    }

    static Double[] right(double A, double B, double a, double b, double c, double L) {
        // C starts at 90 and height and perimeter at 0; for legs 3 and 4 the result keeps height
        // 0.
        Double[] d = {A, B, 90d, a, b, c, L, 0d, 0d};
        for (int i = 0; i < 81; i++) {
            d = Formula.right_angled_triangle(F, d[0], d[1], d[2], d[3], d[4], d[5], d[6], d[7], d[8]);
        }
        return d;
    }

    @Test
    public void lengthAndAreaUnitsConvertBothWays() {
        assertEquals("0.254", Formula.inch_to_meter(F, "10"));
        assertEquals("39.3701", Formula.meter_to_inch(F, "1"));
        assertEquals("3.048", Formula.feet_to_meter(F, "10"));
        assertEquals("3.2808", Formula.meter_to_feet(F, "1"));
        assertEquals("2.5", Formula.centimeter_to_meter(F, "250"));
        assertEquals("150", Formula.meter_to_centimeter(F, "1.5"));
        assertEquals("0.025", Formula.millimeter_to_meter(F, "25"));
        assertEquals("2500", Formula.meter_to_millimeter(F, "2.5"));

        // 10 in² = 10 × 0.00064516 = 0.0064516 m², shown as 0.0065.
        assertEquals("0.0065", Formula.inch2_to_meter2(F, "10"));
        assertEquals("1550.0031", Formula.meter2_to_inch2(F, "1"));
        assertEquals("0.929", Formula.feet2_to_meter2(F, "10"));
        assertEquals("10.7639", Formula.meter2_to_feet2(F, "1"));
        assertEquals("1.5", Formula.centimeter2_to_meter2(F, "15000"));
        assertEquals("10000", Formula.meter2_to_centimeter2(F, "1"));
        assertEquals("0.5", Formula.millimeter2_to_meter2(F, "500000"));
        assertEquals("1000000", Formula.meter2_to_millimeter2(F, "1"));
    }

    @Test
    public void degreesConvertToDmsAndGradAndBack() {
        assertArrayEquals(new String[] {"30", "30", "45"}, Formula.degree_to_DMS(F, "30.5125"));
        // 0.51° = 30.6′ = 30′ 36″, so −30.51 gives minutes 30 with the sign on degrees and
        // seconds.
        assertArrayEquals(new String[] {"-30", "30", "-36"}, Formula.degree_to_DMS(F, "-30.51"));
        assertEquals("30.5125", Formula.DMS_to_degree(F, new String[] {"30", "30", "45"}));
        // a negative angle keeps its sign both ways, also under one degree
        assertEquals("-30.51", Formula.DMS_to_degree(F, new String[] {"-30", "30", "-36"}));
        assertArrayEquals(new String[] {"0", "-30", "0"}, Formula.degree_to_DMS(F, "-0.5"));
        assertEquals("-0.5", Formula.DMS_to_degree(F, Formula.degree_to_DMS(F, "-0.5")));
        // Grad is degrees × 400 / 360, so 90 becomes 100.
        assertEquals("100", Formula.degree_to_grad("90", F));
        assertEquals("90", Formula.grad_to_degree("100", F));
    }

    @Test
    public void trigonometryFollowsTheAngleUnit() {
        // The unit argument is the symbol shown beside a field; "grad" is not one of them, and sin
        // is expected to give "0" for it.
        assertEquals("0.5", Formula.sin(F, "°", "30"));
        assertEquals("1", Formula.sin(F, "rad", String.valueOf(Math.PI / 2)));
        assertEquals("0.7071", Formula.cos(F, "ᵍ", "50"));
        assertEquals("1", Formula.tan(F, "°", "45"));
        assertEquals("30", Formula.asin(F, "°", "0.5"));
        assertEquals("100", Formula.acos(F, "ᵍ", "0"));
        assertEquals("0.7854", Formula.atan(F, "rad", "1"));
        assertEquals("0", Formula.sin(F, "grad", "30"));
    }

    @Test
    public void nonRightSolverFindsTheTriangleFromSidesOrAnglesOrArea() {
        // three sides: law of cosines for the angles
        assertArrayEquals(new Double[] {36.8699, 53.1301, 90d, 3d, 4d, 5d, 6d, 3d, 12d},
                nonRight(0, 0, 0, 3, 4, 5, 0, 0, 0, 0));
        // two sides and the angle between them
        Double[] sas = nonRight(0, 0, 60, 2, 2, 0, 0, 0, 0, 0);
        // Two sides of 2 with 60° between them make an equilateral triangle: A = 60, c = 2 and
        // area = √3 = 1.7321.
        assertEquals(60d, sas[0], 0.001);
        assertEquals(2d, sas[5], 0.001);
        assertEquals(1.7321, sas[6], 0.001);
        // two angles and a side: law of sines
        Double[] asa = nonRight(30, 60, 0, 0, 0, 2, 0, 0, 0, 0);
        // Angles 30 and 60 with c = 2 give C = 90, a = 2 × sin 30 = 1 and b = 2 × sin 60 = 1.7321.
        assertEquals(90d, asa[2], 0);
        assertEquals(1d, asa[3], 0);
        assertEquals(1.7321, asa[4], 0);
        // two angles and the side opposite the first give side b in one pass
        assertEquals(1.7321, Formula.non_right_angled_triangle(F, 30d, 60, 0, 1, 0, 0, 0, 0, 0, 0)[4], 0);
        // area and height give side b
        assertEquals(4d, nonRight(0, 0, 90, 3, 0, 0, 6, 3, 0, 0)[4], 0);
    }

    @Test
    public void nonRightSolverKeepsTheSecondAngleOfAnAmbiguousCase() {
        // With flag 1 and B already the obtuse 123.5573, the solver keeps it: C = 26.4427 and c =
        // 3 × sin 26.4427 / sin 30 ≈ 2.6718.
        Double[] second = nonRight(30, 123.5573, 0, 3, 5, 0, 0, 0, 0, 1);
        assertEquals(123.5573, second[1], 0);
        assertEquals(26.4427, second[2], 0);
        assertEquals(2.6718, second[5], 0.0001);
    }

    @Test
    public void rightSolverUsesTheLegsTheHypotenuseOrTheArea() {
        assertArrayEquals(new Double[] {36.8699, 53.1301, 90d, 3d, 4d, 5d, 6d, 0d, 12d},
                right(0, 0, 3, 4, 0, 0));
        // Hypotenuse 2 with A = 30 gives a = 2 × sin 30 = 1 and B = 90 − 30 = 60.
        Double[] fromHypotenuse = right(30, 0, 0, 0, 2, 0);
        assertEquals(1d, fromHypotenuse[3], 0);
        assertEquals(60d, fromHypotenuse[1], 0);
        // Leg b = 4 and area 6 give a = 2 × 6 / 4 = 3.
        assertEquals(3d, right(0, 0, 0, 4, 0, 6)[3], 0);
    }
}
