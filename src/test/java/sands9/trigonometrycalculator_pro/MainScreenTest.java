/*
 * Exercises MainActivity under Robolectric by typing into its fields, clicking buttons and
 * choosing items from the unit buttons' popup menus, then reading the fields, the stored
 * preferences and the started intents. The static helpers are shared with DetailScreenTest through
 * a static import, so changing them affects both classes. Tests cover solving the non-right and
 * the right triangle, switching between the two pictures with their separate inputs, unit and DMS
 * conversion in place, the ambiguous case, input that makes no triangle, Clear, Settings and back.
 * Results are checked against triangles worked by hand, mostly 3-4-5.
 */
package sands9.trigonometrycalculator_pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Sets the text directly, with no focus or key events.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * performClick runs the view's click listener at once, so results can be read on the next
     * line.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Clicks a unit button and picks the menu item with the given title from its popup menu. */
    static void pick(Activity activity, int button, String title) {
        // The unit button opens a PopupMenu; Robolectric keeps the latest one, whose items are
        // scanned for an exact title match.
        click(activity, button);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            if (item.getTitle().toString().equals(title)) {
                // Calls the popup's listener with the item as a tap would; only the first matching
                // title is used.
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                return;
            }
        }
        // A missing title fails the test instead of quietly leaving the unit unchanged.
        throw new AssertionError("no menu item " + title);
    }

    static MainActivity startMain() {
        // setupActivity runs create, start and resume, so the views are ready to use.
        return Robolectric.setupActivity(MainActivity.class);
    }

    /** Types the three sides and presses Solve, with every other field empty. */
    static void solveSides(MainActivity main, String a, String b, String c) {
        // Angles, area, height and perimeter are emptied first so earlier values in them take no
        // part in the solve.
        for (int id : new int[] {R.id.etA, R.id.etB, R.id.etC, R.id.etArea, R.id.etHeight, R.id.etParimeter}) {
            type(main, id, "");
        }
        type(main, R.id.et_a, a);
        type(main, R.id.et_b, b);
        type(main, R.id.et_c, c);
        click(main, R.id.btSolve);
    }

    static SharedPreferences prefs() {
        // The same preference file Settings writes, so tests can read or preset stored values.
        return RuntimeEnvironment.getApplication().getSharedPreferences("mypref", Context.MODE_PRIVATE);
    }

    @Test
    public void startShowsEveryRowWithItsUnitButton() {
        MainActivity main = startMain();
        LinearLayout rows = main.findViewById(R.id.llParent_Main);
        // Nine rows in this order: three angles, three sides, area, height, perimeter.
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
        // For 3-4-5: A = atan(3 / 4) = 36.8699°, B = 90 − 36.8699 = 53.1301°, area = 3 × 4 / 2 = 6
        // and perimeter 12.
        assertEquals("36.8699", text(main, R.id.etA));
        assertEquals("53.1301", text(main, R.id.etB));
        assertEquals("90", text(main, R.id.etC));
        assertEquals("6", text(main, R.id.etArea));
        assertEquals("12", text(main, R.id.etParimeter));
        // Results are stored as non_right_Data followed by the solver's index, 0 for A and 6 for
        // area.
        assertEquals("36.8699", prefs().getString("non_right_Data0", ""));
        assertEquals("6", prefs().getString("non_right_Data6", ""));
    }

    @Test
    public void settingsOpensAndStoresColourAndPlacesThatTheMainScreenApplies() {
        MainActivity main = startMain();
        click(main, R.id.ibSettings);
        Intent toSettings = shadowOf(main).getNextStartedActivity();
        // Settings is built from the intent the main screen started, then used as a user would.
        Settings settings = Robolectric.buildActivity(Settings.class, toSettings).setup().get();
        click(settings, R.id.rbBlue);
        type(settings, R.id.etDecimal, "2");
        click(settings, R.id.btSave);
        // The colour is stored as the chosen radio button's tag and the places under key "4".
        assertEquals("#1565C0", prefs().getString("Colour", ""));
        assertEquals("2", prefs().getString("4", ""));

        Intent back = shadowOf(settings).getNextStartedActivity();
        // The main screen started by Save must apply the colour to the header and Solve
        // backgrounds and round to 2 places.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        assertEquals(0xFF1565C0, ((ColorDrawable) again.findViewById(R.id.rlHeader).getBackground()).getColor());
        assertEquals(0xFF1565C0, ((ColorDrawable) again.findViewById(R.id.btSolve).getBackground()).getColor());
        solveSides(again, "3", "4", "5");
        assertEquals("36.87", text(again, R.id.etA));
    }

    /** The picture last put into the switcher (under Robolectric it lands in the same child each time). */
    static int shownPicture(Activity activity) {
        ImageSwitcher pictures = activity.findViewById(R.id.isMain);
        // Returns the first child holding a drawable; 0 means none holds one yet.
        for (int i = 0; i < pictures.getChildCount(); i++) {
            ImageView picture = (ImageView) pictures.getChildAt(i);
            if (picture.getDrawable() != null) {
                return shadowOf(picture.getDrawable()).getCreatedFromResId();
            }
        }
        return 0;
    }

    @Test
    public void rightTriangleFixesCAndKeepsEachTypesInputs() {
        MainActivity main = startMain();
        solveSides(main, "3", "4", "5");
        // Switching to the right triangle sets C to 90 and disables both C and Height.
        click(main, R.id.ibImageNext);
        assertEquals(R.mipmap.right_angled_triangle, shownPicture(main));
        assertEquals("90", text(main, R.id.etC));
        assertFalse(main.findViewById(R.id.etC).isEnabled());
        assertFalse(main.findViewById(R.id.etHeight).isEnabled());

        // Right triangle with legs 6 and 8: c = 10, A = atan(6 / 8) = 36.8699° and area = 6 × 8 /
        // 2 = 24.
        for (int id : new int[] {R.id.etA, R.id.etB, R.id.etArea, R.id.etParimeter, R.id.et_c}) {
            type(main, id, "");
        }
        type(main, R.id.et_a, "6");
        type(main, R.id.et_b, "8");
        click(main, R.id.btSolve);
        assertEquals("10", text(main, R.id.et_c));
        assertEquals("36.8699", text(main, R.id.etA));
        assertEquals("24", text(main, R.id.etArea));

        // Going back restores the non-right inputs 3 and 5, and going forward again the right
        // one's 6, so each triangle type keeps its own fields.
        click(main, R.id.ibImagePrev);
        assertEquals(R.mipmap.non_right_angled_triangle, shownPicture(main));
        assertEquals("3", text(main, R.id.et_a));
        assertEquals("5", text(main, R.id.et_c));
        assertTrue(main.findViewById(R.id.etC).isEnabled());
        click(main, R.id.ibImageNext);
        assertEquals("6", text(main, R.id.et_a));
    }

    @Test
    public void switchingKeepsATypedAreaAndSurvivesClearedFieldsInOtherUnits() {
        MainActivity main = startMain();
        // Area 25 is typed beside A, B and c, and a round trip through the right triangle must
        // keep it.
        type(main, R.id.etA, "40");
        type(main, R.id.etB, "60");
        type(main, R.id.et_c, "10");
        type(main, R.id.etArea, "25");
        click(main, R.id.ibImageNext);
        click(main, R.id.ibImagePrev);
        assertEquals("25", text(main, R.id.etArea));
        pick(main, R.id.btArea, "Foot²");
        type(main, R.id.etArea, "30");
        click(main, R.id.ibImageNext);
        click(main, R.id.ibImagePrev);
        // An area typed in ft² and carried through a switch is compared as a number within 0.001
        // rather than as the exact string.
        assertEquals(30, Double.parseDouble(text(main, R.id.etArea)), 0.001);

        // Mixed units, an empty area, Solve, Clear and switching in both directions must not
        // crash; afterwards the non-right a field is empty.
        pick(main, R.id.bt_a, "Foot");
        pick(main, R.id.btB, "Grad");
        pick(main, R.id.btA, "DMS");
        type(main, R.id.etArea, "");
        click(main, R.id.btSolve);
        click(main, R.id.btClear);
        click(main, R.id.ibImageNext);
        assertEquals(R.mipmap.right_angled_triangle, shownPicture(main));
        pick(main, R.id.btA, "Radian");
        pick(main, R.id.btArea, "Inch²");
        click(main, R.id.btClear);
        click(main, R.id.ibImagePrev);
        assertEquals(R.mipmap.non_right_angled_triangle, shownPicture(main));
        assertEquals("", text(main, R.id.et_a));
    }

    @Test
    public void angleUnitsConvertTheTypedAngleAndDmsSwapsItsRow() {
        MainActivity main = startMain();
        LinearLayout rows = main.findViewById(R.id.llParent_Main);
        type(main, R.id.etB, "3.14159265");
        pick(main, R.id.btB, "Radian");
        // B is retyped after the first pick so the next conversions start from π radians: π → 180°
        // → 200ᵍ.
        assertEquals("rad", text(main, R.id.tvSymbol_B));
        type(main, R.id.etB, "3.14159265");
        pick(main, R.id.btB, "Degree");
        assertEquals("180", text(main, R.id.etB));
        assertEquals("°", text(main, R.id.tvSymbol_B));
        pick(main, R.id.btB, "Grad");
        assertEquals("200", text(main, R.id.etB));
        type(main, R.id.etB, "50");
        // 50ᵍ = 45°; DMS puts its own row at index 1 in place of the B row, and its degree field
        // shows 45.
        pick(main, R.id.btB, "DMS");
        assertEquals(R.id.rlB_DMS, rows.getChildAt(1).getId());
        assertEquals("45", text(main, R.id.et_B_DMS_1));
        type(main, R.id.et_B_DMS_1, "30");
        type(main, R.id.et_B_DMS_2, "15");
        type(main, R.id.et_B_DMS_3, "36");
        // 30° 15′ 36″ = 30 + 15 / 60 + 36 / 3600 = 30.26°, and leaving DMS puts the plain row
        // back.
        pick(main, R.id.btB_DMS, "Degree");
        assertEquals(R.id.rlB, rows.getChildAt(1).getId());
        assertEquals("30.26", text(main, R.id.etB));
        pick(main, R.id.btB, "DMS");
        // Empty minutes and seconds count as 0, so 30° becomes π / 6 = 0.5236 rad.
        type(main, R.id.et_B_DMS_2, "");
        type(main, R.id.et_B_DMS_3, "");
        pick(main, R.id.btB_DMS, "Radian");
        assertEquals("0.5236", text(main, R.id.etB));
    }

    @Test
    public void lengthAndAreaUnitsConvertTheValueAndItsSymbol() {
        MainActivity main = startMain();
        type(main, R.id.et_c, "1");
        // 1 m = 3.2808 ft; after retyping 1, the Millimeter pick converts from feet, 1 ft = 304.8
        // mm, and 1 m² = 1550.0031 in².
        pick(main, R.id.bt_c, "Foot");
        assertEquals("3.2808", text(main, R.id.et_c));
        assertEquals("ft", text(main, R.id.tvSymbol_c));
        type(main, R.id.et_c, "1");
        pick(main, R.id.bt_c, "Millimeter");
        assertEquals("304.8", text(main, R.id.et_c));
        assertEquals("mm", text(main, R.id.tvSymbol_c));
        type(main, R.id.etArea, "1");
        pick(main, R.id.btArea, "Inch²");
        assertEquals("1550.0031", text(main, R.id.etArea));
        assertEquals("in²", text(main, R.id.tvSymbol_Area));
    }

    /** One angle and two sides with a second triangle: A = 30°, a = 3, b = 5. */
    static void solveAmbiguous(MainActivity main) {
        // c is emptied too, so only A, a and b are given.
        for (int id : new int[] {R.id.etB, R.id.etC, R.id.etArea, R.id.etHeight, R.id.etParimeter, R.id.et_c}) {
            type(main, id, "");
        }
        type(main, R.id.etA, "30");
        type(main, R.id.et_a, "3");
        type(main, R.id.et_b, "5");
        click(main, R.id.btSolve);
    }

    @Test
    public void ambiguousCaseSwitchesBetweenItsTwoSolutions() {
        MainActivity main = startMain();
        Button ambiguous = main.findViewById(R.id.btAmbiguousCase);
        // The button stays disabled until a solve has two solutions; solution 1 has B = 56.4427
        // and c = 3 × sin 93.5573 / sin 30 ≈ 5.9884.
        assertFalse(ambiguous.isEnabled());
        solveAmbiguous(main);
        assertTrue(ambiguous.isEnabled());
        assertEquals(0xFF00FF00, ((ColorDrawable) ambiguous.getBackground()).getColor());
        assertEquals("56.4427", text(main, R.id.etB));
        assertEquals("5.9884", text(main, R.id.et_c));

        // Each click flips between the solutions, relabelling the button " 2 " or " 1 " with its
        // spaces and rewriting B, C and c.
        click(main, R.id.btAmbiguousCase);
        assertEquals(" 2 ", ambiguous.getText().toString());
        assertEquals("123.5573", text(main, R.id.etB));
        assertEquals("26.4427", text(main, R.id.etC));
        assertEquals("2.6718", text(main, R.id.et_c));
        click(main, R.id.btAmbiguousCase);
        assertEquals(" 1 ", ambiguous.getText().toString());
        assertEquals("56.4427", text(main, R.id.etB));
    }

    @Test
    public void sidesThatMakeNoTriangleAreNotSolved() {
        MainActivity main = startMain();
        // 1 + 2 < 10 breaks the triangle inequality, so nothing is solved and stored c stays "0"
        // or absent.
        solveSides(main, "1", "2", "10");
        assertEquals("", text(main, R.id.etA));
        assertEquals("10", text(main, R.id.et_c));
        assertEquals("0", prefs().getString("non_right_Data5", "0"));

        // two angles over 180°, then a lone decimal point: neither is solved, nor do they crash
        type(main, R.id.et_b, "");
        type(main, R.id.et_c, "");
        // 100 + 90 is over 180, so C must stay empty.
        type(main, R.id.etA, "100");
        type(main, R.id.etB, "90");
        click(main, R.id.btSolve);
        assertEquals("", text(main, R.id.etC));
        type(main, R.id.etB, "60");
        // A lone "." is not a number; Solve, Detail and Next must leave the screen as it was, and
        // the Foot pick must neither convert nor relabel the button.
        type(main, R.id.et_a, ".");
        for (int id : new int[] {R.id.btSolve, R.id.btDetail, R.id.ibImageNext}) {
            click(main, id);
        }
        pick(main, R.id.bt_a, "Foot");
        assertEquals("", text(main, R.id.etC));
        assertEquals("Meter", text(main, R.id.bt_a));
        assertEquals(R.mipmap.non_right_angled_triangle, shownPicture(main));
    }

    @Test
    public void clearEmptiesTheFieldsAndStoredResults() {
        MainActivity main = startMain();
        solveSides(main, "3", "4", "5");
        // Clear empties the fields and resets the stored results to "0".
        click(main, R.id.btClear);
        for (int id : new int[] {R.id.etA, R.id.etC, R.id.et_a, R.id.etArea, R.id.etParimeter}) {
            assertEquals("", text(main, id));
        }
        assertEquals("0", prefs().getString("non_right_Data0", ""));
        assertEquals("0", prefs().getString("non_right_Data6", ""));
    }

    @Test
    public void detailOpensOnlyForTheLastSolve() {
        MainActivity main = startMain();
        solveSides(main, "3", "4", "5");
        click(main, R.id.btDetail);
        assertEquals(DetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Editing a field after Solve makes Detail refuse with a toast; the earlier intent was
        // already taken, so null means nothing new was started.
        type(main, R.id.et_a, "7");
        click(main, R.id.btDetail);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("Press Solve Button", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesTheApp() {
        MainActivity main = startMain();
        SecurityManager before = System.getSecurityManager();
        final int[] status = {-1};
        // A temporary SecurityManager catches System.exit: checkPermission allows everything else,
        // such as putting the old manager back, and checkExit records the code then throws so the
        // test JVM keeps running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit");
            }
        });
        try {
            main.onBackPressed();
        } catch (SecurityException expected) {
        } finally {
            // Restored in finally so later tests run without the interceptor.
            System.setSecurityManager(before);
        }
        // Back must exit with status 0 and finish the activity.
        assertEquals(0, status[0]);
        assertTrue(main.isFinishing());
    }
}
