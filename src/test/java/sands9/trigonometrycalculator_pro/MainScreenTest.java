package sands9.trigonometrycalculator_pro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Clicks a unit button and picks the menu item with the given title from its popup menu. */
    static void pick(Activity activity, int button, String title) {
        click(activity, button);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            if (item.getTitle().toString().equals(title)) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    static MainActivity startMain() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    /** Types the three sides and presses Solve, with every other field empty. */
    static void solveSides(MainActivity main, String a, String b, String c) {
        for (int id : new int[] {R.id.etA, R.id.etB, R.id.etC, R.id.etArea, R.id.etHeight, R.id.etParimeter}) {
            type(main, id, "");
        }
        type(main, R.id.et_a, a);
        type(main, R.id.et_b, b);
        type(main, R.id.et_c, c);
        click(main, R.id.btSolve);
    }

    static SharedPreferences prefs() {
        return Robolectric.setupActivity(Activity.class).getSharedPreferences("mypref", Context.MODE_PRIVATE);
    }

    @Test
    public void startShowsEveryRowWithItsUnitButton() {
        MainActivity main = startMain();
        LinearLayout rows = main.findViewById(R.id.llParent_Main);
        int[] expected = {R.id.rlA, R.id.rlB, R.id.rlC, R.id.rl_a, R.id.rl_b, R.id.rl_c,
                R.id.rlArea, R.id.rlHeight, R.id.rlParimeter};
        assertEquals(expected.length, rows.getChildCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], rows.getChildAt(i).getId());
        }
        assertEquals("Degree", text(main, R.id.btA));
        assertEquals("Meter", text(main, R.id.bt_a));
        assertEquals("Meter²", text(main, R.id.btArea));
    }

    @Test
    public void solvesANonRightTriangleFromThreeSides() {
        MainActivity main = startMain();
        solveSides(main, "3", "4", "5");
        assertEquals("36.8699", text(main, R.id.etA));
        assertEquals("53.1301", text(main, R.id.etB));
        assertEquals("90", text(main, R.id.etC));
        assertEquals("6", text(main, R.id.etArea));
        assertEquals("12", text(main, R.id.etParimeter));
        assertEquals("36.8699", prefs().getString("non_right_Data0", ""));
        assertEquals("6", prefs().getString("non_right_Data6", ""));
    }

    @Test
    public void settingsStoreColourAndPlacesThatTheMainScreenApplies() {
        MainActivity main = startMain();
        click(main, R.id.ibSettings);
        Intent toSettings = shadowOf(main).getNextStartedActivity();
        Settings settings = Robolectric.buildActivity(Settings.class, toSettings).setup().get();
        click(settings, R.id.rbBlue);
        type(settings, R.id.etDecimal, "2");
        click(settings, R.id.btSave);
        assertEquals("#1565C0", prefs().getString("Colour", ""));
        assertEquals("2", prefs().getString("4", ""));

        Intent back = shadowOf(settings).getNextStartedActivity();
        MainActivity again = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        assertEquals(0xFF1565C0, ((ColorDrawable) again.findViewById(R.id.rlHeader).getBackground()).getColor());
        assertEquals(0xFF1565C0, ((ColorDrawable) again.findViewById(R.id.btSolve).getBackground()).getColor());
        solveSides(again, "3", "4", "5");
        assertEquals("36.87", text(again, R.id.etA));
    }
}
