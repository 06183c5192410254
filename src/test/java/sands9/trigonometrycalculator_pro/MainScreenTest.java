package sands9.trigonometrycalculator_pro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void startShowsEveryRowWithItsUnitButton() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        LinearLayout rows = main.findViewById(R.id.llParent_Main);
        int[] expected = {R.id.rlA, R.id.rlB, R.id.rlC, R.id.rl_a, R.id.rl_b, R.id.rl_c,
                R.id.rlArea, R.id.rlHeight, R.id.rlParimeter};
        assertEquals(expected.length, rows.getChildCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], rows.getChildAt(i).getId());
        }
        assertEquals("Degree", ((Button) main.findViewById(R.id.btA)).getText().toString());
        assertEquals("Meter", ((Button) main.findViewById(R.id.bt_a)).getText().toString());
        assertEquals("Meter²", ((Button) main.findViewById(R.id.btArea)).getText().toString());
    }
}
