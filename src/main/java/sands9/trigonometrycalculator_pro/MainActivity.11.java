package sands9.trigonometrycalculator_pro;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

/**
 * Main calculator screen. Each triangle value is read from its field and converted using the unit
 * shown on its button, and getData packs the results into one array.
 */
public class MainActivity extends Activity  {
    /**
     * Passed to every Formula conversion. The Degree, Radian and Meter branches parse the text
     * directly and do not use it.
     */
    String dformat;

    // Angles definitions
    EditText    et_A_DMS_1,et_A_DMS_2,et_A_DMS_3,et_B_DMS_1,et_B_DMS_2
            ,et_B_DMS_3,et_C_DMS_1,et_C_DMS_2,et_C_DMS_3;
    EditText etA, etB, etC;
    // Lenghts definitions
    EditText et_a,et_b,et_c;
    // the rest of variables definitions
    EditText etArea, etHeight, etParimeter;

    /**
     * Each button's label text is the selected unit. getData compares it against exact strings
     * such as "Degree", "Foot" or "Meter²", so renaming a label changes which conversion runs.
     */
    Button btA,btB,btC,bt_a,bt_b,bt_c,btArea,btHeight,btParimeter;

    /**
     * A value of 1 selects the three degree, minute and second fields for that angle. Any other
     * value reads the single field with the unit from its button.
     */
    int dmsA,dmsB,dmsC;

    public Double[] getData(){

        // All three angles share this array. Each DMS branch overwrites all three slots before
        // calling DMS_to_degree, so no part from angle A carries over into B or C.
        String [] dms= new String[3];
        double A=0,B=0,C=0,a=0,b=0,c=0,Area = 0,Height = 0,Parimeter = 0;

        if(dmsA==1) {//DMS is set
            // Blank parts count as zero, so 30 in the first field with the other two empty is
            // passed as 30, 0, 0.
            if(!et_A_DMS_1.getText().toString().isEmpty())
                dms[0]=String.valueOf(et_A_DMS_1.getText().toString());
            else
                dms[0]=String.valueOf("0");
            if(!et_A_DMS_2.getText().toString().isEmpty())
                dms[1]=String.valueOf(et_A_DMS_2.getText().toString());
            else
                dms[1]=String.valueOf("0");
            if(!et_A_DMS_3.getText().toString().isEmpty())
                dms[2]=String.valueOf(et_A_DMS_3.getText().toString());
            else
                dms[2]=String.valueOf("0");
            Formula formula = new Formula();
            A = Double.valueOf(formula.DMS_to_degree(dformat,dms));



        }
        else {// DMS not set
            String unita = btA.getText().toString();
            if(!etA.getText().toString().isEmpty()){
                // Non-empty text must parse as a Java double, because Double.valueOf throws
                // NumberFormatException otherwise. The same holds for every numeric field below.
                // Radian input goes through Math.toDegrees, so 3.14159 becomes about 180.
                if( unita.equals("Degree"))
                    A = Double.valueOf(etA.getText().toString());
                else if( unita.equals("Radian"))
                    A = Math.toDegrees(Double.valueOf(etA.getText().toString()));
                else if( unita.equals("Grad")){
                    Formula formula = new Formula();
                    A = Double.valueOf(formula.grad_to_degree(String.valueOf(etA.getText().toString()),dformat));}
            }
            else
                A=0;
        }


        if(dmsB==1) {//DMS is set
            if(!et_B_DMS_1.getText().toString().isEmpty())
                dms[0]=String.valueOf(et_B_DMS_1.getText().toString());
            else
                dms[0]=String.valueOf("0");
            if(!et_B_DMS_2.getText().toString().isEmpty())
                dms[1]=String.valueOf(et_B_DMS_2.getText().toString());
            else
                dms[1]=String.valueOf("0");
            if(!et_B_DMS_3.getText().toString().isEmpty())
                dms[2]=String.valueOf(et_B_DMS_3.getText().toString());
            else
                dms[2]=String.valueOf("0");
            Formula formula = new Formula();
            B = Double.valueOf(formula.DMS_to_degree(dformat,dms));



        }
        else {// DMS not set
            String unitb = btB.getText().toString();
            if(!etB.getText().toString().isEmpty()){
                if( unitb.equals("Degree"))
                    B = Double.valueOf(etB.getText().toString());
                else if( unitb.equals("Radian"))
                    B = Math.toDegrees(Double.valueOf(etB.getText().toString()));
                else if( unitb.equals("Grad")){
                    Formula formula = new Formula();
                    B = Double.valueOf(formula.grad_to_degree(String.valueOf(etB.getText().toString()),dformat));}
            }
            else
                B=0;
        }

        if(dmsC==1) {//DMS is set
            if(!et_C_DMS_1.getText().toString().isEmpty())
                dms[0]=String.valueOf(et_C_DMS_1.getText().toString());
            else
                dms[0]=String.valueOf("0");
            if(!et_C_DMS_2.getText().toString().isEmpty())
                dms[1]=String.valueOf(et_C_DMS_2.getText().toString());
            else
                dms[1]=String.valueOf("0");
            if(!et_C_DMS_3.getText().toString().isEmpty())
                dms[2]=String.valueOf(et_C_DMS_3.getText().toString());
            else
                dms[2]=String.valueOf("0");
            Formula formula = new Formula();
            C = Double.valueOf(formula.DMS_to_degree(dformat,dms));
        }
        else {// DMS not set
            String unitc = btC.getText().toString();
            if(!etC.getText().toString().isEmpty()){
                if( unitc.equals("Degree"))
                    C = Double.valueOf(etC.getText().toString());
                else if( unitc.equals("Radian"))
                    C = Math.toDegrees(Double.valueOf(etC.getText().toString()));
                else if( unitc.equals("Grad")){
                    Formula formula = new Formula();
                    C = Double.valueOf(formula.grad_to_degree(String.valueOf(etC.getText().toString()),dformat));}
            }
            else
                C=0;
        }

        //------------------- a -----------------------
        if(!et_a.getText().toString().isEmpty()){
                // If the label matches none of the five units, a stays at its initial 0 even
                // though the field has text. The same holds for every value below.
                if(bt_a.getText().toString().equals("Inch")){
                    Formula formula = new Formula();
                    a = Double.valueOf(formula.inch_to_meter(dformat,String.valueOf(et_a.getText().toString())));}
                else if(bt_a.getText().toString().equals("Foot")){
                    Formula formula = new Formula();
                    a = Double.valueOf(formula.feet_to_meter(dformat,String.valueOf(et_a.getText().toString())));}
                else if(bt_a.getText().toString().equals("Meter")){
                    // Meter is the unit every length is returned in, so the text is parsed as is
                    // without Formula.
                    a = Double.valueOf(String.valueOf(et_a.getText().toString()));}
                else if(bt_a.getText().toString().equals("Centimeter")){
                    Formula formula = new Formula();
                    a = Double.valueOf(formula.centimeter_to_meter(dformat,String.valueOf(et_a.getText().toString())));}
                else if(bt_a.getText().toString().equals("Millimeter")){
                    Formula formula = new Formula();
                    a = Double.valueOf(formula.millimeter_to_meter(dformat,String.valueOf(et_a.getText().toString())));}
            }
            else
                a=0;

        //------------------- b -----------------------
        if(!et_b.getText().toString().isEmpty()){
                if(bt_b.getText().toString().equals("Inch")){
                    Formula formula = new Formula();
                    b = Double.valueOf(formula.inch_to_meter(dformat,String.valueOf(et_b.getText().toString())));}
                else if(bt_b.getText().toString().equals("Foot")){
                    Formula formula = new Formula();
                    b = Double.valueOf(formula.feet_to_meter(dformat,String.valueOf(et_b.getText().toString())));}
                else if(bt_b.getText().toString().equals("Meter")){
                    b = Double.valueOf(String.valueOf(et_b.getText().toString()));}
                else if(bt_b.getText().toString().equals("Centimeter")){
                    Formula formula = new Formula();
                    b = Double.valueOf(formula.centimeter_to_meter(dformat,String.valueOf(et_b.getText().toString())));}
                else if(bt_b.getText().toString().equals("Millimeter")){
                    Formula formula = new Formula();
                    b = Double.valueOf(formula.millimeter_to_meter(dformat,String.valueOf(et_b.getText().toString())));}
            }
            else
                b=0;
        //-------------- c ---------------
        if(!et_c.getText().toString().isEmpty()){
                if(bt_c.getText().toString().equals("Inch")){
                    Formula formula = new Formula();
                    c = Double.valueOf(formula.inch_to_meter(dformat,String.valueOf(et_c.getText().toString())));}
                else if(bt_c.getText().toString().equals("Foot")){
                    Formula formula = new Formula();
                    c = Double.valueOf(formula.feet_to_meter(dformat,String.valueOf(et_c.getText().toString())));}
                else if(bt_c.getText().toString().equals("Meter")){
                    c = Double.valueOf(String.valueOf(et_c.getText().toString()));}
                else if(bt_c.getText().toString().equals("Centimeter")){
                    Formula formula = new Formula();
                    c = Double.valueOf(formula.centimeter_to_meter(dformat,String.valueOf(et_c.getText().toString())));}
                else if(bt_c.getText().toString().equals("Millimeter")){
                    Formula formula = new Formula();
                    c = Double.valueOf(formula.millimeter_to_meter(dformat,String.valueOf(et_c.getText().toString())));}
        }
        else
            c=0;
        //------------ Area --------------
        if(!etArea.getText().toString().isEmpty()){
                // Area labels carry the superscript two, so they must match "Inch²" and the others
                // character for character, not the plain length labels.
                if(btArea.getText().toString().equals("Inch²")){
                    Formula formula = new Formula();
                    Area = Double.valueOf(formula.inch2_to_meter2(dformat,String.valueOf(etArea.getText().toString())));}
                else if(btArea.getText().toString().equals("Foot²")){
                    Formula formula = new Formula();
                    Area = Double.valueOf(formula.feet2_to_meter2(dformat,String.valueOf(etArea.getText().toString())));}
                else if(btArea.getText().toString().equals("Meter²")){
                    Area = Double.valueOf(String.valueOf(etArea.getText().toString()));}
                else if(btArea.getText().toString().equals("Centimeter²")){
                    Formula formula = new Formula();
                    Area = Double.valueOf(formula.centimeter2_to_meter2(dformat,String.valueOf(etArea.getText().toString())));}
                else if(btArea.getText().toString().equals("Millimeter²")){
                    Formula formula = new Formula();
                    Area = Double.valueOf(formula.millimeter2_to_meter2(dformat,String.valueOf(etArea.getText().toString())));}
            }
            else
                Area=0;
        //-------------- Height ---------------
        if(!etHeight.getText().toString().isEmpty()){
                if(btHeight.getText().toString().equals("Inch")){
                    Formula formula = new Formula();
                    Height = Double.valueOf(formula.inch_to_meter(dformat,String.valueOf(etHeight.getText().toString())));}
                else if(btHeight.getText().toString().equals("Foot")){
                    Formula formula = new Formula();
                    Height = Double.valueOf(formula.feet_to_meter(dformat,String.valueOf(etHeight.getText().toString())));}
                else if(btHeight.getText().toString().equals("Meter")){
                    Height = Double.valueOf(String.valueOf(etHeight.getText().toString()));}
                else if(btHeight.getText().toString().equals("Centimeter")){
                    Formula formula = new Formula();
                    Height = Double.valueOf(formula.centimeter_to_meter(dformat,String.valueOf(etHeight.getText().toString())));}
                else if(btHeight.getText().toString().equals("Millimeter")){
                    Formula formula = new Formula();
                    Height = Double.valueOf(formula.millimeter_to_meter(dformat,String.valueOf(etHeight.getText().toString())));}
            }
            else
                Height=0;
        //-------------- Parimeter ---------------
        if(!etParimeter.getText().toString().isEmpty()){
                if(btParimeter.getText().toString().equals("Inch")){
                    Formula formula = new Formula();
                    Parimeter = Double.valueOf(formula.inch_to_meter(dformat,String.valueOf(etParimeter.getText().toString())));}
                else if(btParimeter.getText().toString().equals("Foot")){
                    Formula formula = new Formula();
                    Parimeter = Double.valueOf(formula.feet_to_meter(dformat,String.valueOf(etParimeter.getText().toString())));}
                else if(btParimeter.getText().toString().equals("Meter")){
                    Parimeter = Double.valueOf(String.valueOf(etParimeter.getText().toString()));}
                else if(btParimeter.getText().toString().equals("Centimeter")){
                    Formula formula = new Formula();
                    Parimeter = Double.valueOf(formula.centimeter_to_meter(dformat,String.valueOf(etParimeter.getText().toString())));}
                else if(btParimeter.getText().toString().equals("Millimeter")){
                    Formula formula = new Formula();
                    Parimeter = Double.valueOf(formula.millimeter_to_meter(dformat,String.valueOf(etParimeter.getText().toString())));}
            }
            else
                Parimeter=0;
            // returns the output
            Double [] data =new Double[9];

            // Callers rely on this fixed order: angles A, B, C in degrees, sides a, b, c in
            // meters, then Area in square meters, then Height and Parimeter in meters. A blank
            // field yields 0 in its slot.
            data[0]=A;
            data[1]=B;
            data[2]=C;
            data[3]=a;
            data[4]=b;
            data[5]=c;
            data[6]=Area;
            data[7]=Height;
            data[8]=Parimeter;
            return data;
    }

    public void onClickMaintoSettings(){

            // Opens Settings on top of this activity, which stays on the back stack.
            Intent intent = new Intent(MainActivity.this, Settings.class);
            startActivity(intent);
    }
    /**
     * This method change the comma type number to  dot type number
     * @param s : a string with comma
     * @return String
     */
    private static String changeCommaToDot(String s){

        // An empty input comes back as an empty string. A null input throws NullPointerException
        // at s.length().
        String r="";

        int i,commaExist=0;
        // check for comma
        for(i=0;i<s.length();i++){
            if(s.charAt(i)==','){
                commaExist=1;
                // Pushing i past the end stops the scan at the first comma, since one comma is
                // enough to choose the replacing branch.
                i=s.length()+1;
            }
        }
        //case one: if there is comma in the string
        // every comma is replaced by a dot
        if(commaExist==1)

            for(i=0;i<s.length();i++){
                // Every comma becomes a dot, so "3,75" gives "3.75".
                if(s.charAt(i)==',')
                    r=r+".";
                else
                    r=r+s.charAt(i);
            }

        //second case: if there is no comma in the string
        // the number assign to the returned String
        if(commaExist!=1)
            r=s;

        return r;
    }
}
