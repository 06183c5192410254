package sands9.trigonometrycalculator_pro;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.EditText;

import java.text.DecimalFormat;

public class MainActivity extends Activity {

	SharedPreferences sharedpreferences;
	/**
	 * viewAmbiguousCase holds 0 or 1 and selects the solution shown, as set in ambiguous_case.
	 */
	int viewAmbiguousCase, ambiguous_case;
	
	EditText etA, etB, etC,et_A_DMS_1,et_A_DMS_2,et_A_DMS_3,
	et_B_DMS_1,et_B_DMS_2,et_B_DMS_3,et_C_DMS_1,et_C_DMS_2,et_C_DMS_3,
	et_a, et_b, et_c, etArea, etHeight, etParimeter; 
	
	Button btA, btB, btC, 
	bt_a, bt_b, bt_c, btArea, btHeight, btParimeter, btAmbiguousCase; 
	
/**
 * A value of 1 puts the matching angle in degree-minute-second mode, which view_solved checks
 * before the unit label.
 */
int dmsA, dmsB, dmsC;
/**
 * These hold the two ambiguous-case solutions in the index layout view_solved expects.
 */
Double[] data1, data2;
String dformat;
DecimalFormat df;

			// Writes solved values (angles in degrees, lengths in meters) into the fields,
			// converted to the unit currently shown on each unit button.
			public void view_solved (Double[] data){
				
			String dms[];
			
			// The degree-minute-second mode wins over the button label, so while dmsA is 1 the
			// single angle field is never written.
			if(dmsA==1){
				Formula formula = new Formula();
			dms = formula.degree_to_DMS(dformat, String.valueOf(data[0]));
			// df.format follows the default locale, which may use a comma as decimal separator, so
			// its output goes through changeCommaToDot before display.
			et_A_DMS_1.setText(changeCommaToDot(df.format(Double.valueOf(dms[0]))));
			et_A_DMS_2.setText(changeCommaToDot(df.format(Double.valueOf(dms[1]))));
			et_A_DMS_3.setText(changeCommaToDot(df.format(Double.valueOf(dms[2]))));
			}
			else if (btA.getText().toString().equals("Degree")){		
			etA.setText (changeCommaToDot(df.format(data[0])));
			}
			else if (btA.getText().toString().equals("Radian")){		
			// The stored angle is always in degrees, so radians are derived here, e.g. 90 becomes
			// about 1.5708.
			etA.setText (changeCommaToDot(df.format(Math.toRadians(data[0]))));
			}
			else if (btA.getText().toString().equals("Grad")){		
			Formula formula = new Formula();
			// The Grad result is shown as returned by Formula, without passing through df or
			// changeCommaToDot.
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
				
			// Labels are matched exactly, so renaming a unit button's text breaks this mapping.
			if(bt_a.getText().toString().equals("Inch")){		
			Formula formula = new Formula();
			et_a.setText (formula.meter_to_inch(dformat, String.valueOf(data[3])).toString());
			}
			else if (bt_a.getText().toString().equals("Foot")){		
			Formula formula = new Formula();
			et_a.setText (formula.meter_to_feet(dformat, String.valueOf(data[3])).toString());
			}
			else if (bt_a.getText().toString().equals("Meter")){		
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
			
			// The area labels carry a superscript two, unlike the length labels.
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
			
			// Both solutions are read as strings from "mypref". A missing key falls back to "0",
			// so that value shows as zero. A stored non-numeric string makes Double.valueOf throw
			// NumberFormatException.
			sharedpreferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedpreferences.edit();
			
			if (viewAmbiguousCase==0){		
			// Solution 2 uses the "_2" keys. data2 must already exist with room for nine values.
			data2[0] = Double.valueOf(sharedpreferences.getString("non_right_Data_20", "0"));
			data2[1] = Double.valueOf(sharedpreferences.getString("non_right_Data_21", "0"));
			data2[2] = Double.valueOf(sharedpreferences.getString("non_right_Data_22", "0"));
			data2[3] = Double.valueOf(sharedpreferences.getString("non_right_Data_23", "0"));
			data2[4] = Double.valueOf(sharedpreferences.getString("non_right_Data_24", "0"));
			data2[5] = Double.valueOf(sharedpreferences.getString("non_right_Data_25", "0"));
			data2[6] = Double.valueOf(sharedpreferences.getString("non_right_Data_26", "0"));
			data2[7] = Double.valueOf(sharedpreferences.getString("non_right_Data_27", "0"));
			data2[8] = Double.valueOf(sharedpreferences.getString("non_right_Data_28", "0"));
			
			
			// These labels belong to solution 1, which is being left, so they go under the keys
			// without "_2".
			editor.putString("non_right_Metric0", btA.getText().toString());
			editor.putString("non_right_Metric1", btB.getText().toString());
			editor.putString("non_right_Metric2", btC.getText().toString());
			editor.putString("non_right_Metric3", bt_a.getText().toString());
			editor.putString("non_right_Metric4", bt_b.getText().toString());
			editor.putString("non_right_Metric5", bt_c.getText().toString());
			editor.putString("non_right_Metric6", btArea.getText().toString());
			editor.putString("non_right_Metric7", btHeight.getText().toString());
			editor.putString("non_right_Metric8", btParimeter.getText().toString());
			
			
			view_solved(data2);
			viewAmbiguousCase=1;
			// The button names the solution now shown, not the one a press will switch to.
			btAmbiguousCase.setText(" 2 ");
			}
		
			else{		
			// Solution 1 uses the keys without "_2". data1 must already exist with room for nine
			// values.
			data1[0] = Double.valueOf(sharedpreferences.getString("non_right_Data0", "0"));
			data1[1] = Double.valueOf(sharedpreferences.getString("non_right_Data1", "0"));
			data1[2] = Double.valueOf(sharedpreferences.getString("non_right_Data2", "0"));
			data1[3] = Double.valueOf(sharedpreferences.getString("non_right_Data3", "0"));
			data1[4] = Double.valueOf(sharedpreferences.getString("non_right_Data4", "0"));
			data1[5] = Double.valueOf(sharedpreferences.getString("non_right_Data5", "0"));
			data1[6] = Double.valueOf(sharedpreferences.getString("non_right_Data6", "0"));
			data1[7] = Double.valueOf(sharedpreferences.getString("non_right_Data7", "0"));
			data1[8] = Double.valueOf(sharedpreferences.getString("non_right_Data8", "0"));
			
			
			// These labels belong to solution 2, which is being left, so they go under the "_2"
			// keys.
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
				// One commit covers whichever branch ran. It writes synchronously, so the saved
				// labels are in place when the method returns.
				editor.commit();

	}
}
