/*
 * Robolectric tests that drive the app screen by screen, from the launcher's intent down to each
 * day's meals, checking headers, rows, the screens each tap or Back starts, and the Rate menu. A
 * screen opened from another is built by openFrom from the intent the parent actually queued, so a
 * test follows the app's own navigation. Every started intent stays in the shadow's queue until
 * getNextStartedActivity takes it. Each tap or Back must therefore be followed by exactly one
 * check that consumes its intent, in the order they happened; assertDaysAndBack relies on this
 * when it expects nothing queued.
 */
package com.valbevan.reduce.plan.diet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

/** The jobs, each started the way the app starts it. Back is never pressed on DietPlan: it exits. */
@RunWith(RobolectricTestRunner.class)
public class DietPlanTest {

	static final String[] DAYS = { "Monday", "Tuesday", "Wednesday", "Thursday", "Friday",
			"Saturday", "Sunday" };

	/**
	 * setup() takes the activity through create, start and resume until it is visible, so its list
	 * and menu are ready when it is returned.
	 */
	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static <T extends Activity> T openFrom(Class<T> screen, Activity parent) {
		// If the parent started nothing, this is null and the next line throws, failing the test.
		Intent intent = shadowOf(parent).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return open(screen, intent);
	}

	/** Starts the app as the launcher does, through the manifest's MAIN/LAUNCHER activity. */
	static DietPlan start() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.valbevan.reduce.plan.diet");
		assertEquals(DietPlan.class.getName(), launch.getComponent().getClassName());
		return open(DietPlan.class, launch);
	}

	static String header(Activity a) {
		return ((TextView) a.findViewById(R.id.tv)).getText().toString();
	}

	static String[] rows(ListActivity a) {
		ListView list = a.getListView();
		ListAdapter adapter = list.getAdapter();
		String[] shown = new String[adapter.getCount()];
		for (int i = 0; i < shown.length; i++) {
			// Passing null builds each row fresh from list_item; the cast holds only while that
			// layout is a TextView.
			shown[i] = ((TextView) adapter.getView(i, null, list)).getText().toString();
		}
		return shown;
	}

	static void tap(ListActivity a, int position) {
		// Goes through the list's click listener to onListItemClick with no row view; position and
		// id are both the index among the rows shown now.
		a.getListView().performItemClick(null, position, position);
	}

	static void assertStarts(Class<?> screen, Activity a) {
		assertEquals(screen.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	/** Back to a screen below clears this one and those above it off the stack, so none piles up. */
	static void assertReturnsTo(Class<?> screen, Activity a) {
		Intent up = shadowOf(a).getNextStartedActivity();
		assertEquals(screen.getName(), up.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}

	/** Rate opens the store page; with no store app it says so instead of crashing. */
	static void assertRates(Activity a) {
		RoboMenu menu = new RoboMenu(a);
		a.onCreateOptionsMenu(menu);
		MenuItem rate = menu.getItem(0);
		assertEquals("Useful??plz Rate app 5*", rate.getTitle().toString());
		a.onOptionsItemSelected(rate);
		Intent market = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.valbevan.reduce.plan.diet", market.getDataString());
		// The first select passed because Robolectric records the intent without resolving it.
		// With checkActivities on, an intent that no app handles throws ActivityNotFoundException,
		// which drives the toast branch. It is switched off again so later starts in the same test
		// are recorded as before.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		a.onOptionsItemSelected(rate);
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
		assertEquals("No app store found", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void startShowsThePlansOpensEachAndRates() {
		DietPlan plans = start();
		assertEquals("Diet Plans", header(plans));
		assertArrayEquals(new String[] { "Fast Weight Loss Diet Plan", "7 Days Diet Plan",
				"3 Weeks Diet plan", "Flat Belly Diet plan" }, rows(plans));
		Class<?>[] opened = { Fast_Weight_Loss_DietPlan.class, Seven_DaysDietPlan.class,
				Three_week_diet_plan.class, Flat_belly_diet_plan.class };
		// Each tap queues one start, which assertStarts takes before the next tap, so row i is
		// checked against opened[i].
		for (int i = 0; i < opened.length; i++) {
			tap(plans, i);
			assertStarts(opened[i], plans);
		}
		assertRates(plans);
	}

	@Test
	public void everyOtherScreenRates() {
		Class<?>[] screens = { Fast_Weight_Loss_DietPlan.class, Seven_DaysDietPlan.class,
				Three_week_diet_plan.class, Flat_belly_diet_plan.class, Week1.class, Week2.class,
				Week3.class };
		for (Class<?> screen : screens) {
			// An empty Intent opens each screen directly; only its menu is checked.
			assertRates(open(screen.asSubclass(Activity.class), new Intent()));
		}
	}

	static void filter(ListActivity a, String text) throws InterruptedException {
		a.getListView().setFilterText(text);
		// The filter runs off the main thread and posts its result to the main looper, so the loop
		// idles that looper and sleeps, for up to 200 rounds, until exactly one row remains. It
		// never fails on timeout itself; the next assertion does.
		for (int i = 0; i < 200 && a.getListView().getAdapter().getCount() != 1; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
			Thread.sleep(10);
		}
	}

	@Test
	public void typingFiltersTheRowsAndATapOpensTheRowShown() throws InterruptedException {
		DietPlan plans = start();
		// "belly" matches the word Belly in only one row, so the loop stops there.
		filter(plans, "belly");
		assertArrayEquals(new String[] { "Flat Belly Diet plan" }, rows(plans));
		tap(plans, 0);
		assertStarts(Flat_belly_diet_plan.class, plans);
		Flat_belly_diet_plan days = open(Flat_belly_diet_plan.class, new Intent());
		// After filtering to Friday, the row at position 0 must open Friday rather than Monday, so
		// the screen has to go by the row shown.
		filter(days, "Friday");
		tap(days, 0);
		assertEquals("Flat Belly Diet Plan - Friday", header(days));
	}

	@Test
	public void fastWeightLossListsItsPlan() {
		DietPlan plans = start();
		tap(plans, 0);
		Fast_Weight_Loss_DietPlan plan = openFrom(Fast_Weight_Loss_DietPlan.class, plans);
		assertEquals("Fast Weight Loss Diet Plan", header(plan));
		assertArrayEquals(plan.getResources().getStringArray(R.array.fast_wl_diet_plan), rows(plan));
	}

	@Test
	public void sevenDaysListsItsPlan() {
		DietPlan plans = start();
		tap(plans, 1);
		Seven_DaysDietPlan plan = openFrom(Seven_DaysDietPlan.class, plans);
		assertEquals("7 Days Diet Plan", header(plan));
		assertArrayEquals(plan.getResources().getStringArray(R.array.seven_days_diet_plan), rows(plan));
	}

	@Test
	public void threeWeeksOpensEachWeekAndBackStartsDietPlan() {
		DietPlan plans = start();
		tap(plans, 2);
		Three_week_diet_plan weeks = openFrom(Three_week_diet_plan.class, plans);
		assertEquals("3 Weeks Diet plan", header(weeks));
		assertArrayEquals(new String[] { "Week1", "Week2", "Week3" }, rows(weeks));
		Class<?>[] opened = { Week1.class, Week2.class, Week3.class };
		for (int i = 0; i < opened.length; i++) {
			tap(weeks, i);
			assertStarts(opened[i], weeks);
		}
		weeks.onBackPressed();
		assertReturnsTo(DietPlan.class, weeks);
	}

	@Test
	public void flatBellyShowsEachDayAndBackGoesUp() {
		DietPlan plans = start();
		tap(plans, 3);
		Flat_belly_diet_plan plan = openFrom(Flat_belly_diet_plan.class, plans);
		int[] meals = { R.array.flatbelly_monday, R.array.flatbelly_tuesday,
				R.array.flatbelly_wednesday, R.array.flatbelly_thursday, R.array.flatbelly_friday,
				R.array.flatbelly_saturday, R.array.flatbelly_sunday };
		assertDaysAndBack(plan, "Flat Belly Diet Plan", "Flat Belly Diet Plan - ", meals);
		assertReturnsTo(DietPlan.class, plan);
	}

	@Test
	public void eachWeekShowsEachDayAndBackGoesUp() {
		// Opened directly; each week is tapped from this one instance, whose queue openFrom
		// empties before the next tap.
		Three_week_diet_plan weeks = open(Three_week_diet_plan.class, new Intent());
		Class<?>[] screens = { Week1.class, Week2.class, Week3.class };
		int[][] meals = {
				{ R.array.week1_monday, R.array.week1_tuesday, R.array.week1_wednesday,
						R.array.week1_thursday, R.array.week1_friday, R.array.week1_saturday,
						R.array.week1_sunday },
				{ R.array.week2_monday, R.array.week2_tuesday, R.array.week2_wednesday,
						R.array.week2_thursday, R.array.week2_friday, R.array.week2_saturday,
						R.array.week2_sunday },
				{ R.array.week3_monday, R.array.week3_tuesday, R.array.week3_wednesday,
						R.array.weeek3_thursday, R.array.week3_friday, R.array.week3_saturday,
						R.array.week3_sunday } };
		for (int w = 0; w < screens.length; w++) {
			tap(weeks, w);
			// asSubclass gives openFrom a ListActivity type, so the result fits assertDaysAndBack.
			ListActivity week = openFrom(screens[w].asSubclass(ListActivity.class), weeks);
			assertDaysAndBack(week, "Week" + (w + 1), "Week" + (w + 1) + " ", meals[w]);
			assertReturnsTo(Three_week_diet_plan.class, week);
		}
	}

	/** Taps each day, checks its meals, that a meal tap does nothing, and that Back lists the days. */
	static void assertDaysAndBack(ListActivity a, String title, String dayPrefix, int[] meals) {
		String[] days = new String[DAYS.length];
		for (int d = 0; d < DAYS.length; d++) {
			// For example, prefix "Week1 " gives "Week1 Monday", and the flat-belly prefix gives
			// "Flat Belly Diet Plan - Monday".
			days[d] = dayPrefix + DAYS[d];
		}
		assertEquals(title, header(a));
		assertArrayEquals(days, rows(a));
		for (int d = 0; d < DAYS.length; d++) {
			// A day tap stays in the same activity and swaps the header and rows in place, so
			// header(a) and rows(a) read the day's view.
			tap(a, d);
			assertEquals(days[d], header(a));
			String[] dayMeals = a.getResources().getStringArray(meals[d]);
			assertArrayEquals(dayMeals, rows(a));
			tap(a, 0);
			assertEquals(days[d], header(a));
			assertArrayEquals(dayMeals, rows(a));
			a.onBackPressed();
			// Back from a day must start no activity; an intent queued here would also be left
			// behind for the next check.
			assertNull(shadowOf(a).getNextStartedActivity());
			assertEquals(title, header(a));
			assertArrayEquals(days, rows(a));
		}
		// Back from the day list starts the parent, whose intent is left queued for the caller's
		// assertReturnsTo.
		a.onBackPressed();
	}
}
