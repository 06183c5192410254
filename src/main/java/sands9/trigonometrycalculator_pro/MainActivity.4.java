package sands9.trigonometrycalculator_pro;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Activity holding six quantities, each kept as text in five units with one int flag per unit.
 * abchp converts a quantity from its flagged unit into the others and shows the requested unit in
 * that quantity's field.
 */
public class MainActivity extends Activity {
	/**
	 * Each quantity has five strings, one per unit. The L_ strings are converted with the
	 * squared-unit Formula calls and shown in etArea; the others are lengths.
	 */
	String L_cm;
	String L_ft;
	String L_in;
	String L_m;
	String L_mm;
	String a_cm;
	String a_ft;
	String a_in;
	String a_m;
	String a_mm;
	String b_cm;
	String b_ft;
	String b_in;
	String b_m;
	String b_mm;
	String c_cm;
	String c_ft;
	String c_in;
	String c_m;
	String c_mm;
	/**
	 * Handed unchanged to every Formula conversion in abchp.
	 */
	String dformat;
	/**
	 * Each field shows one quantity in the unit last passed to abchp for it. The value shown there
	 * is the string stored for that unit.
	 */
	EditText etArea;
	EditText etHeight;
	EditText etParimeter;
	EditText et_a;
	EditText et_b;
	EditText et_c;
	String h_cm;
	String h_ft;
	String h_in;
	String h_m;
	String h_mm;
	/**
	 * An i_ flag equal to 1 marks which of the five unit strings of a quantity is the source for
	 * conversions. abchp reads these flags but never changes them.
	 */
	int i_L_cm;
	int i_L_ft;
	int i_L_in;
	int i_L_m;
	int i_L_mm;
	int i_a_cm;
	int i_a_ft;
	int i_a_in;
	int i_a_m;
	int i_a_mm;
	int i_b_cm;
	int i_b_ft;
	int i_b_in;
	int i_b_m;
	int i_b_mm;
	int i_c_cm;
	int i_c_ft;
	int i_c_in;
	int i_c_m;
	int i_c_mm;
	int i_h_cm;
	int i_h_ft;
	int i_h_in;
	int i_h_m;
	int i_h_mm;
	int i_p_cm;
	int i_p_ft;
	int i_p_in;
	int i_p_m;
	int i_p_mm;
	String p_cm;
	String p_ft;
	String p_in;
	String p_m;
	String p_mm;

	// Recomputes side a, b, c, height h, perimeter p or area L from the unit it
	// was entered in, shows it in the chosen unit and sets the unit label.
	public void abchp(TextView tv, String new_unit, char a_b_c_h_p) {
		// Two chains run one after the other: the length units (Inch, Foot, Meter, Centimeter,
		// Millimeter) for 'a', 'b', 'c', 'h' and 'p', then the squared units for 'L'. new_unit can
		// equal at most one of the ten names, so at most one chain does any work. An unrecognised
		// name changes nothing, not even the label. The i_ flags are only read here and never
		// written. The source unit of a quantity therefore stays the same across repeated unit
		// switches, and each switch converts again from that source string rather than from the
		// result of an earlier switch.
		if (new_unit.equals("Inch")) {
			// Within each target unit the source branches are tried in the fixed order in, ft, m,
			// cm, mm, with the target unit itself left out. The first branch whose i_ flag is 1 is
			// used. If two flags of one quantity are 1, the unit earlier in that order is taken as
			// the source.
			if (a_b_c_h_p == 'a') {
				// Every string reached in a chain has equals called on it before its flag is
				// tested. Each such string must be non-null, or the call throws a
				// NullPointerException before the flag matters.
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
					// Here a_in is written even though inch is the target, because this branch
					// always derives all four units from the meter string.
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
					// Centimetre source: a_m is derived first, and the rest follow from it, as in
					// the feet branch.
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
				// No branch above treats inch as the source. If i_a_in is the flag that is set,
				// nothing is recomputed and the stored a_in is shown as it is. The target unit
				// works the same way in every block below. If no flag of the quantity is 1, the
				// field shows whatever the target string last held.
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
				// Calling toString needs b_in to be non-null; on a String it returns the same text
				// and converts nothing.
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
			// The label is set whatever the character is. A call with 'L' and a length unit
			// therefore changes only the unit label and leaves etArea as it is.
			tv.setText("in");
		} else if (new_unit.equals("Foot")) {
			if (a_b_c_h_p == 'a') {
				// Inch source. a_m comes first, since a_ft, a_cm and a_mm are all derived from it;
				// a_in keeps the entered text.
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
			tv.setText("ft");
		} else if (new_unit.equals("Meter")) {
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
			tv.setText("m");
		} else if (new_unit.equals("Centimeter")) {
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
		// This is a separate if, not an else-if. A length name matched above cannot also equal an
		// area name, so this chain only does work for the squared units. Only 'L' is handled here;
		// any other character gets just the label.
		if (new_unit.equals("Inch²")) {
			if (a_b_c_h_p == 'L') {
				// Area follows the same pattern as the lengths, but through square meters. L_m is
				// derived first with the squared conversions, the other three squared units come
				// from it, and the source string is left as entered.
				if (!L_ft.equals(0) && i_L_ft == 1) {
					new Formula();
					// As with the lengths, L_in, L_cm and L_mm are computed from the L_m string,
					// not from L_ft directly, so this line must stay first in the branch.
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
				// With i_L_in set, no branch above runs, and the stored L_in is shown unchanged.
				etArea.setText(L_in.toString());
			}
			// The squared label is written even when the character is not 'L'.
			tv.setText("in²");
		} else if (new_unit.equals("Foot²")) {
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
}
