/*
 * Converts numbers given as strings: it computes trigonometric functions and their inverses,
 * converts area, length and angle units, and solves general and right-angled triangles. Each
 * public method parses its input with Double.valueOf and computes in double. It then formats the
 * result with a DecimalFormat built from the caller's pattern dformat, and changeCommaToDot turns
 * that text into dot-decimal form. The grad routes of the trig methods call degree_to_grad and
 * grad_to_degree, so their intermediate values are rounded by that same pattern. The two triangle
 * solvers treat zero as unknown and fill each quantity from whichever formulas have all of their
 * inputs nonzero.
 */
package sands9.trigonometrycalculator_pro;

import java.text.DecimalFormat;

public class Formula {
	public static String asin (String dformat, String format, String x)
	{	DecimalFormat df;
		// y stays 0 when format matches none of the three unit strings, so an unknown unit returns
		// a formatted 0 instead of throwing.
		Double y = 0d;
		if (format.equals("\u00B0")) y = Math.toDegrees(Math.asin(Double.valueOf(x)));
		else if (format.equals("rad")) y = Math.asin(Double.valueOf(x));
		else if (format.equals("\u1D4D")) y = Double.valueOf(degree_to_grad((String.valueOf(Math.toDegrees(Math.asin(Double.valueOf(x))))), dformat));
		df = new DecimalFormat(dformat);
		return changeCommaToDot(df.format(y));
	}
	/**
	 * Uses the same unit dispatch as asin. Math.acos returns 0 to 180 degrees, so an input of -1
	 * in degrees gives 180.
	 */
	public static String acos (String dformat, String format, String x)
	{	DecimalFormat df;
		Double y = 0d;
		if (format.equals("\u00B0")) y = Math.toDegrees(Math.acos(Double.valueOf(x)));
		else if (format.equals("rad")) y = Math.acos(Double.valueOf(x));
		else if (format.equals("\u1D4D")) y = Double.valueOf(degree_to_grad((String.valueOf(Math.toDegrees(Math.acos(Double.valueOf(x))))), dformat));
		df = new DecimalFormat(dformat);
		return changeCommaToDot(df.format(y));
	}
	/**
	 * atan accepts any real x, and its results lie strictly between -90 and 90 degrees; an input
	 * of 1 in degrees gives 45.
	 */
	public static String atan (String dformat, String format, String x)
	{	DecimalFormat df;
		Double y = 0d;
		if (format.equals("\u00B0")) y = Math.toDegrees(Math.atan(Double.valueOf(x)));
		else if (format.equals("rad")) y = Math.atan(Double.valueOf(x));
		else if (format.equals("\u1D4D")) y = Double.valueOf(degree_to_grad((String.valueOf(Math.toDegrees(Math.atan(Double.valueOf(x))))), dformat));
		df = new DecimalFormat(dformat);
		return changeCommaToDot(df.format(y));
	}
	/**
	 * Here format names the unit of the input angle, not of the result; the result is always a
	 * plain ratio.
	 */
	public static String sin (String dformat, String format, String x)
	{	DecimalFormat df;
		Double y = 0d;
		if (format.equals("\u00B0")) y = Math.sin(Math.toRadians(Double.valueOf(x)));
		else if (format.equals("rad")) y = Math.sin(Double.valueOf(x));
		else if (format.equals("\u1D4D")) y = Math.sin(Math.toRadians(Double.valueOf(grad_to_degree(x, dformat))));
		df = new DecimalFormat(dformat);
		return changeCommaToDot(df.format(y));
	}
	public static String cos (String dformat, String format, String x)
	{	DecimalFormat df;
		Double y = 0d;
		if (format.equals("\u00B0")) y = Math.cos(Math.toRadians(Double.valueOf(x)));
		else if (format.equals("rad")) y = Math.cos(Double.valueOf(x));
		else if (format.equals("\u1D4D")) y = Math.cos(Math.toRadians(Double.valueOf(grad_to_degree(x, dformat))));
		df = new DecimalFormat(dformat);
		return changeCommaToDot(df.format(y));
	}
	/**
	 * Math.toRadians(90) is not exactly pi/2, so tan of 90 degrees comes out as a very large
	 * finite number rather than infinity.
	 */
	public static String tan (String dformat, String format, String x)
	{	DecimalFormat df;
		Double y = 0d;
		if (format.equals("\u00B0")) y = Math.tan(Math.toRadians(Double.valueOf(x)));
		else if (format.equals("rad")) y = Math.tan(Double.valueOf(x));
		else if (format.equals("\u1D4D")) y = Math.tan(Math.toRadians(Double.valueOf(grad_to_degree(x, dformat))));
		df = new DecimalFormat(dformat);
		return changeCommaToDot(df.format(y));
	}
	
	public static String inch2_to_meter2(String dformat, String inch2)
				{	DecimalFormat df;
					// 0.00064516 is 0.0254 squared, the square metres in one square inch; 100
					// square inches give 0.064516 square metres.
					Double meter2 = Double.valueOf(inch2) * 0.00064516d;
					df = new DecimalFormat(dformat);
					return changeCommaToDot(df.format(meter2));
				}
	public static String meter2_to_inch2(String dformat, String meter2)
			{	DecimalFormat df;
				Double inch2 = Double.valueOf(meter2) / 0.00064516d;
				df = new DecimalFormat(dformat);
				return changeCommaToDot(df.format(inch2));
			}
	public static String meter2_to_feet2(String dformat, String meter2)
			{	DecimalFormat df;
				// 0.09290304 is 0.3048 squared; 1 square metre gives about 10.7639 square feet.
				Double feet2 = Double.valueOf(meter2) / 0.09290304d;
				df = new DecimalFormat(dformat);
				return changeCommaToDot(df.format(feet2));
			}
	public static String feet2_to_meter2(String dformat, String feet2)
			{	DecimalFormat df;
				Double meter2 = Double.valueOf(feet2) * 0.09290304d;
				df = new DecimalFormat(dformat);
				return changeCommaToDot(df.format(meter2));
			}
	public static String meter2_to_centimeter2(String dformat, String meter2)
			{	DecimalFormat df;
				// A square metre is 100 by 100 square centimetres, hence 10000.
				Double centimeter2 = Double.valueOf(meter2) * 10000d;
				df = new DecimalFormat(dformat);
				return changeCommaToDot(df.format(centimeter2));
			}
	public static String centimeter2_to_meter2(String dformat, String centimeter2)
			{	DecimalFormat df;
				Double meter2 = Double.valueOf(centimeter2) / 10000d;
				df = new DecimalFormat(dformat);
				return changeCommaToDot(df.format(meter2));
			}
	public static String meter2_to_millimeter2(String dformat, String meter2)
			{	DecimalFormat df;
				// A square metre is 1000 by 1000 square millimetres, hence 1000000.
				Double millimeter2 = Double.valueOf(meter2) * 1000000d;
				df = new DecimalFormat(dformat);
				return changeCommaToDot(df.format(millimeter2));
			}
	public static String millimeter2_to_meter2(String dformat, String millimeter2)
			{	DecimalFormat df;
				Double meter2 = Double.valueOf(millimeter2) / 1000000d;
				df = new DecimalFormat(dformat);
				return changeCommaToDot(df.format(meter2));
			}
	
	//Length
	public static String inch_to_meter(String dformat, String inch)
	{	DecimalFormat df;
		// There are 0.0254 metres per inch, so 12 inches give 0.3048 metres, the same value
		// feet_to_meter returns for 1 foot.
		Double meter = Double.valueOf(inch) * 0.0254d;
		df = new DecimalFormat(dformat);
		return changeCommaToDot(df.format(meter));
	}
	public static String meter_to_inch(String dformat, String meter)
	{	DecimalFormat df;
		Double inch = Double.valueOf(meter) / 0.0254d;
		df = new DecimalFormat(dformat);
		return changeCommaToDot(df.format(inch));
	}
	public static String meter_to_feet(String dformat, String meter)
	{	DecimalFormat df;
		// There are 0.3048 metres per foot, so 1 metre gives about 3.28084 feet.
		Double feet = Double.valueOf(meter) / 0.3048d;
		df = new DecimalFormat(dformat);
		return changeCommaToDot(df.format(feet));
	}
	public static String feet_to_meter(String dformat, String feet)
	{	DecimalFormat df;
		Double meter = Double.valueOf(feet) * 0.3048d;
		df = new DecimalFormat(dformat);
		return changeCommaToDot(df.format(meter));
	}
	public static String meter_to_centimeter(String dformat, String meter)
	{	DecimalFormat df;
		Double centimeter = Double.valueOf(meter) * 100d;
		df = new DecimalFormat(dformat);
		return changeCommaToDot(df.format(centimeter));
	}
	public static String centimeter_to_meter(String dformat, String centimeter)
	{	DecimalFormat df;
		Double meter = Double.valueOf(centimeter) / 100d;
		df = new DecimalFormat(dformat);
		return changeCommaToDot(df.format(meter));
	}
	public static String meter_to_millimeter(String dformat, String meter)
	{	DecimalFormat df;
		Double millimeter = Double.valueOf(meter) * 1000d;
		df = new DecimalFormat(dformat);
		return changeCommaToDot(df.format(millimeter));
	}
	public static String millimeter_to_meter(String dformat, String millimeter)
	{	DecimalFormat df;
		Double meter = Double.valueOf(millimeter) / 1000d;
		df = new DecimalFormat(dformat);
		return changeCommaToDot(df.format(meter));
	}
	
	//Angle
	public static String[] degree_to_DMS(String dformat, String degree)
	{	DecimalFormat df;
		// Splits a decimal angle into whole degrees, whole minutes and fractional seconds. For
		// 30.5125, Id is 30, Dm is 30.75, Im is 30 and Ds is (30.5125 - 30 - 0.5) × 3600 = 45.
		// intValue truncates toward zero, so -30.5125 first gives -30, -30 and -45.
		Double[] DMS = new Double[3];
		Double dDegree = Double.valueOf(degree);
		Integer Id = dDegree.intValue();
		Double Dm = (dDegree - Id) * 60d;
		Integer Im = Dm.intValue();
		// Seconds keep their fraction rather than being truncated; tiny binary errors such as
		// 44.9999… are left for dformat to round.
		Double Ds = (dDegree - Id - Im / 60d) * 3600d;
		Integer Is = Ds.intValue();
		if (Im < 0 && Id != 0) Im = Im * -1;
		if (Is < 0) Is = Is * -1;
		
		DMS[0] = (double)(Id);
		// Minutes lose their sign only where the degrees hold it, so -0.5 gives 0, -30 and 0. A
		// negative angle's sign is held by the degrees or the minutes and by nonzero seconds.
		DMS[1] = (double)(Im);
		DMS[2] = Ds;
		
		df = new DecimalFormat(dformat);
		// Each part is formatted with the same pattern, so a pattern with decimals also puts
		// decimals on the whole degrees and minutes.
		String[] sDMS = {changeCommaToDot(df.format(DMS[0])), changeCommaToDot(df.format(DMS[1])), changeCommaToDot(df.format(DMS[2]))};
		return sDMS;
	}
	public static String DMS_to_degree(String dformat, String[] dms)
	{	DecimalFormat df;
		// dms must hold at least three entries: degrees, minutes, seconds. For example, 30, 30, 45
		// gives 30.5125. A minus sign on any part makes the whole angle negative, so -30, 30, -36
		// gives -30.51. An empty part counts as 0.
		for (int i = 0; i < 3; i++) if (dms[i].isEmpty()) dms[i] = "0";
		// Magnitudes are added before any sign is applied so that parts of opposite sign don't
		// cancel; signed, -30 and 30 would give -29.5 instead of -30.5.
		Double degree = Math.abs(Double.valueOf(dms[0])) + Math.abs(Double.valueOf(dms[1]))/ 60d + Math.abs(Double.valueOf(dms[2]))/ 3600d;
		if (Double.valueOf(dms[0]) < 0 || Double.valueOf(dms[1]) < 0 || Double.valueOf(dms[2]) < 0) degree = -degree;
		df = new DecimalFormat(dformat);
		return changeCommaToDot(df.format(degree));
	}
	/**
	 * The value comes first and the pattern second, the reverse of the other converters.
	 */
	public static String degree_to_grad(String degree, String dformat)
	{	
		Double dDegree;
		DecimalFormat df;
		
		dDegree = Double.valueOf(degree);
		df = new DecimalFormat(dformat);
		// 1.1111111111111 is 10/9 to thirteen places (360 degrees to 400 grad), so 90 gives
		// 99.999999999999, which any pattern with fewer than twelve decimals shows as 100.
		dDegree = dDegree * 1.1111111111111d;
		return changeCommaToDot(df.format(dDegree));
	}
	public static String grad_to_degree(String grad, String dformat)
	{	
		Double dGrad;
		DecimalFormat df;
		
		dGrad = Double.valueOf(grad);
		df = new DecimalFormat(dformat);
		// 0.9 is 360/400, so 100 grad gives 90 degrees.
		dGrad = dGrad * 0.9d;
		return changeCommaToDot(df.format(dGrad));
	}
	
	//Non right-angled
	public static Double[] non_right_angled_triangle (String dformat, Double A , double B , double C , double a , double b , double c , double L , double h , double p, int ambiguous_case)
	{
		//Data:
		Double data[] = new Double[9];
		
		
		//a
		if (b != 0d && A != 0d && B != 0d)
		{
			// Takes angles A, B, C in degrees, sides a, b, c, area L, height h (with L = b·h/2)
			// and perimeter p; zero marks an unknown. The blocks run once, top to bottom. A later
			// block whose inputs are all nonzero overwrites an earlier result, so order sets
			// priority. A value derived above feeds the blocks below it, but one derived below is
			// not seen by the blocks above. This block is the law of sines.
			a = ( (Math.sin(Math.toRadians(A))*b) / Math.sin(Math.toRadians(B)) );
		}
		if (c != 0d && A != 0 && C != 0d)
		{
			a = ( (Math.sin(Math.toRadians(A))*c) / Math.sin(Math.toRadians(C)) );
		}
		if (b != 0d && c != 0d && A != 0d)
		{
			// The law of cosines follows both sine-law forms, so when b, c and A are all known it
			// replaces their result.
			a = Math.sqrt( ( (Math.pow(b, 2)) + (Math.pow(c, 2)) ) - 2*b*c*Math.cos(Math.toRadians(A)) );
		}
		if (L != 0d && b != 0d && C != 0d)
		{
			// Comes from L = a·b·sin C / 2; when L is known, these area forms win over every side
			// formula above.
			a = ( (2*L) / ( b*Math.sin(Math.toRadians(C)) ) );
		}
		if (L != 0d && c != 0d && B != 0d)
		{
			a = ( (2*L) / ( c*Math.sin(Math.toRadians(B)) ) );
		}
		
		//b
		if (a != 0d && B != 0d && A != 0d)
		{
			b = ( (Math.sin(Math.toRadians(B))*a) / Math.sin(Math.toRadians(A)) );
		}
		if (c != 0d && B != 0d && C != 0d)
		{
			b = ( (Math.sin(Math.toRadians(B))*c) / Math.sin(Math.toRadians(C)) );
		}
		if (L != 0d && h != 0d)
		{
			// Since L = b·h/2, b comes directly from the area and its own height.
			b = (2*L) / h;
		}
		if (L != 0 && c != 0 && A != 0)
		{
			b = (2*L) / ( Math.sin(Math.toRadians(A))*c );
		}
		if (L != 0 && a != 0 && C != 0)
		{
			b = (2*L) / ( Math.sin(Math.toRadians(C))*a );
		}
		if (a != 0 && c != 0 && B != 0)
		{
			b = Math.sqrt( ( (Math.pow(a, 2)) + (Math.pow(c, 2)) ) - 2*a*c*Math.cos(Math.toRadians(B)) );
		}
		
		//c
		if (b != 0 && C != 0 && B != 0)
		{
			c = ( (Math.sin(Math.toRadians(C))*b) / Math.sin(Math.toRadians(B)) );
		}
		if (a != 0 && C != 0 && A != 0)
		{
			c = ( (Math.sin(Math.toRadians(C))*a) / Math.sin(Math.toRadians(A)) );
		}
		if (L != 0 && b != 0 && A != 0)
		{
			c = (2*L) / ( Math.sin(Math.toRadians(A))*b );
		}
		if (L != 0 && a != 0 && B != 0)
		{
			c = (2*L) / ( Math.sin(Math.toRadians(B))*a );
		}
		if (a != 0 && b != 0 && C != 0)
		{
			c = Math.sqrt( ( (Math.pow(a, 2)) + (Math.pow(b, 2)) ) - 2*a*b*Math.cos(Math.toRadians(C)) );
		}
		
		//Ambiguous case
		if (ambiguous_case == 0)
		{
		//A
		if (a != 0 && B != 0 && b != 0)
		{
			// ambiguous_case 0 lets the angles come from the sides. Math.asin returns -90 to 90
			// degrees, so the sine-law and area forms never give an angle above 90. When all three
			// sides are known, the acos form at the end of the block overrides them and can return
			// an obtuse angle.
			A = Math.toDegrees( Math.asin( ( (Math.sin(Math.toRadians(B))*a) / b ) ) );
		}
		if (a != 0 && C != 0 && c != 0)
		{
			A = Math.toDegrees( Math.asin( ( (Math.sin(Math.toRadians(C))*a) / c ) ) );
		}
		if (L != 0 && b != 0 && c != 0)
		{
			// Comes from L = b·c·sin A / 2.
			A = Math.toDegrees( Math.asin( (2*L) / (b*c) ) );
		}
		if (a != 0 && b != 0 && c != 0)
		{
			// The law of cosines solved for A. With a = 5, b = 3 and c = 4, (25 - 9 - 16)/(-24) =
			// 0, so A = 90.
			A = Math.toDegrees( Math.acos( ( Math.pow(a, 2) - Math.pow(b, 2) - Math.pow(c, 2) ) / (-2*b*c) ) );
		}
		}
		if (B != 0 && C != 0)
		{
			// The angle sum sits outside the ambiguous_case check and runs after it, so when B and
			// C are known it replaces any A found from the sides. It is the only angle rule used
			// when ambiguous_case is nonzero.
			A = 180 - B - C;
		}
		
		//B
		if (ambiguous_case == 0)
		{
		if (b != 0 && A != 0 && a != 0)
		{
			B = Math.toDegrees( Math.asin( ( (Math.sin(Math.toRadians(A))*b) / a ) ) );
		}
		if (b != 0 && C != 0 && c != 0)
		{
			B = Math.toDegrees( Math.asin( ( (Math.sin(Math.toRadians(C))*b) / c ) ) );
		}
		if (L != 0 && a != 0 && c != 0)
		{
			B = Math.toDegrees( Math.asin( (2*L) / (a*c) ) );
		}
		if (b != 0 && a != 0 && c != 0)
		{
			B = Math.toDegrees( Math.acos( ( Math.pow(b, 2) - Math.pow(a, 2) - Math.pow(c, 2) ) / (-2*a*c) ) );
		}
		}
		if (A != 0 && C != 0)
		{
			B = 180 - A - C;
		}
		
		//C
		if (ambiguous_case == 0)
		{
		if (c != 0 && B != 0 && b != 0)
		{
			C = Math.toDegrees( Math.asin( ( (Math.sin(Math.toRadians(B))*c) / b ) ) );
		}
		if (c != 0 && A != 0 && a != 0)
		{
			C = Math.toDegrees( Math.asin( ( (Math.sin(Math.toRadians(A))*c) / a ) ) );
		}
		if (L != 0 && a != 0 && b != 0)
		{
			C = Math.toDegrees( Math.asin( (2*L) / (a*b) ) );
		}
		if (c != 0 && a != 0 && b != 0)
		{
			C = Math.toDegrees( Math.acos( ( Math.pow(c, 2) - Math.pow(a, 2) - Math.pow(b, 2) ) / (-2*a*b) ) );
		}
		}
		if (A != 0 && B != 0)
		{
			C = 180 - A - B;
		}
        
		//L
		if (b != 0 && h != 0)
		{
			// Area from base b and height h; the side-angle forms below replace it when they
			// apply, and the last matching form wins.
			L = 0.5*b*h;
		}
		if (b != 0 && c != 0 && A != 0)
		{
			L = 0.5*b*c*Math.sin(Math.toRadians(A));
		}
		if (a != 0 && b != 0 && C != 0)
		{
			L = 0.5*a*b*Math.sin(Math.toRadians(C));
		}
		if (a != 0 && c != 0 && B != 0)
		{
			L = 0.5*a*c*Math.sin(Math.toRadians(B));
		}
        
		//h
		h = (L != 0 && b != 0) ? (2*L) / b : h;
		// Each h form overwrites the previous one when its inputs are nonzero. c·sin A, a·sin C,
		// a·c·sin B/b and the two forms from L all give the height onto side b.
		h = (c != 0 && A != 0) ? c*Math.sin(Math.toRadians(A)) : h;
		h = (a != 0 && C != 0) ? a*Math.sin(Math.toRadians(C)) : h;
		h = (a != 0 && b != 0 && c != 0 && B != 0) ? (a*c*Math.sin(Math.toRadians(B))) / b : h;
		h = (L != 0 && A != 0 && a != 0 && B != 0) ? (2*L*Math.sin(Math.toRadians(A))) / (Math.sin(Math.toRadians(B))*a) : h;
		h = (L != 0 && C != 0 && c != 0 && B != 0) ? (2*L*Math.sin(Math.toRadians(C))) / (Math.sin(Math.toRadians(B))*c) : h;
		
		//p
		p = (a != 0 && b != 0 && c != 0) ? a + b + c : p;
		
		// Each value is rounded through the pattern and parsed back; changeCommaToDot is what lets
		// Double.valueOf read it when the locale writes a decimal comma. The order is A, B, C, a,
		// b, c, L, h, p.
		DecimalFormat df = new DecimalFormat(dformat);
		data[0] = Double.valueOf(changeCommaToDot(df.format(A)));
		data[1] = Double.valueOf(changeCommaToDot(df.format(B)));
		data[2] = Double.valueOf(changeCommaToDot(df.format(C)));
		data[3] = Double.valueOf(changeCommaToDot(df.format(a)));
		data[4] = Double.valueOf(changeCommaToDot(df.format(b)));
		data[5] = Double.valueOf(changeCommaToDot(df.format(c)));
		data[6] = Double.valueOf(changeCommaToDot(df.format(L)));
		data[7] = Double.valueOf(changeCommaToDot(df.format(h)));
		data[8] = Double.valueOf(changeCommaToDot(df.format(p)));
		
		return data;
	}
	
	//Right-angle
		public static Double[] right_angled_triangle (String dformat, Double A , double B , double C , double a , double b , double c , double L , double h , double p)
		{
			//Data:
			Double data[] = new Double[9];
			
			//a
			if (c != 0 && b != 0)
			{
				// The formulas treat c as the hypotenuse, a as the side opposite A and b as the
				// side opposite B, with the right angle at C. C and h are never computed and come
				// back as given. The blocks run once in order, and later matches overwrite earlier
				// ones. If c² - b² is negative, Math.sqrt returns NaN.
				a = Math.sqrt( ( (Math.pow(c, 2)) - (Math.pow(b, 2)) ) );
			}
			if (c != 0 && A != 0)
			{
				a = c*Math.sin(Math.toRadians(A));
			}
			if (b != 0 && A != 0)
			{
				a = b*Math.tan(Math.toRadians(A));
			}
			if (c != 0 && B != 0)
			{
				a = c*Math.cos(Math.toRadians(B));
			}
			if (b != 0 && B != 0)
			{
				a = b/Math.tan(Math.toRadians(B));
			}
			if (L != 0 && b != 0)
			{
				// a and b are the legs, so the area is a·b/2.
				a = (2*L) / ( b );
			}
			if (L != 0 && c != 0 && B != 0)
			{
				a = (2*L) / ( Math.sin(Math.toRadians(B))*c );
			}
			
			//b
			if (c != 0 && a != 0)
			{
				b = Math.sqrt( ( (Math.pow(c, 2)) - (Math.pow(a, 2)) ) );
			}
			if (c != 0 && B != 0)
			{
				b = c*Math.sin(Math.toRadians(B));
			}
			if (a != 0 && B != 0)
			{
				b = a*Math.tan(Math.toRadians(B));
			}
			if (c != 0 && A != 0)
			{
				b = c*Math.cos(Math.toRadians(A));
			}
			if (a != 0 && A != 0)
			{
				b = a/Math.tan(Math.toRadians(A));
			}
			if (L != 0 && a != 0)
			{
				b = (2*L) / (a);
			}
			if (L != 0 && c != 0 && A != 0)
			{
				b = (2*L) / ( Math.sin(Math.toRadians(A))*c );
			}
			
			//c
			if (a != 0 && b != 0)
			{
				// With only a = 3 and b = 4, nothing above matches and c becomes 5. A then comes
				// out as 36.87 from the asin, acos and atan forms alike, B as 53.13, L as 6 and p
				// as 12.
				c = Math.sqrt( ( (Math.pow(a, 2)) + (Math.pow(b, 2)) ) );
			}
			if (b != 0 && B != 0)
			{
				c = b/Math.sin(Math.toRadians(B));
			}
			if (a != 0 && A != 0)
			{
				c = a/Math.sin(Math.toRadians(A));
			}
			if (b != 0 && A != 0)
			{
				c = b/Math.cos(Math.toRadians(A));
			}
			if (a != 0 && B != 0)
			{
				c = a/Math.cos(Math.toRadians(B));
			}
			if (L != 0 && b != 0 && A != 0)
			{
				c = (2*L) / ( Math.sin(Math.toRadians(A))*b );
			}
			if (L != 0 && a != 0 && B != 0)
			{
				c = (2*L) / ( Math.sin(Math.toRadians(B))*a );
			}
			
			//A
			if (B != 0 && C != 0)
			{
				// This needs C to be passed in, because C is not derived; with C = 90 and B = 60,
				// A is 30. Any two known sides override it below.
				A = 180 - B - C;
			}
			if (a != 0 && c != 0)
			{
				A = Math.toDegrees( Math.asin(a/c) );
			}
			if (b != 0 && c != 0)
			{
				A = Math.toDegrees( Math.acos(b/c) );
			}
			if (a != 0 && b != 0)
			{
				A = Math.toDegrees( Math.atan(a/b) );
			}
			if (L != 0 && b != 0 && c != 0)
			{
				// This is sin A = a/c rewritten with a = 2L/b.
				A = Math.toDegrees( Math.asin((2*L) / (b*c)) );
			}
			
			//B
			if (A != 0 && C != 0)
			{
				B = 180 - A - C;
			}
			if (b != 0 && c != 0)
			{
				B = Math.toDegrees( Math.asin(b/c) );
			}
			if (a != 0 && c != 0)
			{
				B = Math.toDegrees( Math.acos(a/c) );
			}
			if (b != 0 && a != 0)
			{
				B = Math.toDegrees( Math.atan(b/a) );
			}
			if (L != 0 && a != 0 && c != 0)
			{
				B = Math.toDegrees( Math.asin((2*L) / (a*c)) );
			}
			
			//L
			L = (b != 0 && a != 0) ? 0.5*b*a : L;
			// When an angle is known, the later forms replace the leg product; for the 3-4-5
			// triangle all three give 6.
			L = (b != 0 && c != 0 && A != 0) ? 0.5*b*c*Math.sin(Math.toRadians(A)) : L;
			L = (a != 0 && c != 0 && B != 0) ? 0.5*a*c*Math.sin(Math.toRadians(B)) : L;
			
			//p
			p = (a != 0 && b != 0 && c != 0) ? a + b + c : p;
			
			// Uses the same rounding and output order as the general solver.
			DecimalFormat df = new DecimalFormat(dformat);
			data[0] = Double.valueOf(changeCommaToDot(df.format(A)));
			data[1] = Double.valueOf(changeCommaToDot(df.format(B)));
			data[2] = Double.valueOf(changeCommaToDot(df.format(C)));
			data[3] = Double.valueOf(changeCommaToDot(df.format(a)));
			data[4] = Double.valueOf(changeCommaToDot(df.format(b)));
			data[5] = Double.valueOf(changeCommaToDot(df.format(c)));
			data[6] = Double.valueOf(changeCommaToDot(df.format(L)));
			data[7] = Double.valueOf(changeCommaToDot(df.format(h)));
			data[8] = Double.valueOf(changeCommaToDot(df.format(p)));
			
			return data;
		}
		
	
	/**
	 * A DecimalFormat built from a pattern uses the default locale's symbols, so its decimal mark
	 * may be a comma; every comma becomes a dot. The first loop only checks for a comma and stops
	 * by pushing i past the end. Without a comma, s is returned unchanged.
	 */
	private static String changeCommaToDot(String s)
	{
		boolean commaExist = false;
		String r ="";
		for (int i = 0; i < s.length(); i++)
		{
			if ( s.charAt(i) == ',')
			{
				commaExist = true;
				i = s.length() + 1;
			}
		}
		if (commaExist)
			for (int i = 0; i < s.length(); i++)
			{
				if ( s.charAt(i) == ',')
					r = r + ".";
				else
					r = r + s.charAt(i);
			}
		if (!commaExist) r = s;
		return r;
	}
}
