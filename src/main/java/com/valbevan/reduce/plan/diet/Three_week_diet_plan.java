/*
 * Lists the three weeks of the plan under a header and a banner ad; tapping a row starts that
 * week's screen, Back starts DietPlan, and the options menu opens the app's store page. The rows
 * come from the title array in code, and onListItemClick maps a tapped row back to its index
 * there, so the array order decides which screen each row opens. onCreate must set the layout
 * before the findViewById calls; list_all then styles the list and hands off to animationlist.
 */
package com.valbevan.reduce.plan.diet;

import android.annotation.SuppressLint;
import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;

@SuppressLint("NewApi")
public class Three_week_diet_plan extends ListActivity {
	private AdView adView;
	private static final int RATE_MENU_ITEM = Menu.FIRST;

	// Also the headers of the screens the rows open, in the order of onListItemClick's cases.
	static final String[] title = new String[] { "Week1", "Week2", "Week3" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		String s1 = "3 Weeks Diet plan";
		TextView t = (TextView) findViewById(R.id.tv);
		t.setText(s1);
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
		adView.setAdSize(AdSize.BANNER);
		LinearLayout layout = (LinearLayout) findViewById(R.id.mainLayout);
		layout.addView(adView);
		AdRequest adRequestt = new AdRequest.Builder().build();
		adView.loadAd(adRequestt);

		// The adapter wraps title itself, so a row's text and its case number in onListItemClick
		// stay tied to the same array.
		setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item, title));
		list_all();
	}

	private void animationlist() {
		AnimationSet set = new AnimationSet(true);
		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(100);
		set.addAnimation(animation);
		animation.setDetachWallpaper(false);
		set.setDetachWallpaper(false);
		animation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
				Animation.RELATIVE_TO_SELF, 0.0f);
		animation.setDuration(100);
		set.addAnimation(animation);
		animation.setDetachWallpaper(false);
		set.setDetachWallpaper(false);
		// With a 0.25 delay, each row starts a quarter of the 100 ms animation after the previous
		// one: row 0 at 0 ms, row 2 at 50 ms.
		LayoutAnimationController controller = new LayoutAnimationController(
				set, 0.25f);
		getListView().setLayoutAnimation(controller);
	}

	public void list_all() {
		ListView lv = getListView();
		// Filtering keeps a row when its text, or a word of it, starts with what was typed,
		// ignoring case; "week3" leaves only Week3.
		lv.setTextFilterEnabled(true);
		getListView().setFastScrollEnabled(true);
		getListView().setScrollBarStyle(1);
		getListView().setFooterDividersEnabled(true);
		getListView().setDivider(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				new int[] { 0, 0xFF8B8989, 0 }));
		getListView().setDividerHeight(3);
		animationlist();
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// The tapped row's index in title, also when the text filter has narrowed the list.
		switch (Arrays.asList(title).indexOf(l.getItemAtPosition(position)) + 1) {
		// Typing "Week2" leaves one row at position 0; its item has index 1 in title, so the
		// switch gets 2 and starts Week2. A row that is not in title gives 0 and starts nothing.
		case 1:
			Intent week1 = new Intent(this, Week1.class);
			startActivity(week1);
			break;
		case 2:
			Intent week2 = new Intent(this, Week2.class);
			startActivity(week2);
			break;
		case 3:
			Intent week3 = new Intent(this, Week3.class);
			startActivity(week3);
			break;
		}
	}

	/**
	 * Back starts DietPlan again, clearing this screen off the back stack.
	 */
	public void onBackPressed() {
		// There is no super call, so Back never finishes this screen by itself; only the flag's
		// clearing removes it, and only when DietPlan is already below it in the task.
		Intent i = new Intent(this, DietPlan.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, RATE_MENU_ITEM, 0, "Useful??plz Rate app 5*");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case RATE_MENU_ITEM:
			Intent goToMarket1 = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=com.valbevan.reduce.plan.diet"));
			try {
				startActivity(goToMarket1);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(this, "No app store found", Toast.LENGTH_SHORT).show();
			}
			break;
		}
		return super.onOptionsItemSelected(item);
	}
}
