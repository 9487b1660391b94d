/*
 * Shows the second week of the diet plan as two screens in one ListActivity: seven day rows, and,
 * for a tapped day, that day's meal lines from a string array. onCreate builds the day list
 * through list(). onListItemClick replaces the content view with the chosen day's meals and calls
 * list_all() to style them. onBackPressed uses indexlist to return from a day to the list, or from
 * the list to Three_week_diet_plan. Every screen change calls setContentView, so the header,
 * banner and adapter are recreated, and CustomAdapter depends on the mInflater field that list()
 * fills.
 */
package com.valbevan.reduce.plan.diet;

import android.annotation.SuppressLint;
import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.ParseException;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.List;
import java.util.Vector;

@SuppressLint("NewApi")
public class Week2 extends ListActivity {

	public static int list = 1;

	/**
	 * Day row labels. An entry's index becomes its RowData id, and onListItemClick adds 1 to pick
	 * a case (index 3 gives case 4 and R.array.week2_thursday), so this order and the switch must
	 * stay aligned.
	 */
	static final String[] title = new String[] { "Week2 Monday",
			"Week2 Tuesday", "Week2 Wednesday", "Week2 Thursday",
			"Week2 Friday", "Week2 Saturday", "Week2 Sunday" };

	/**
	 * Assigned in list() before the adapter is attached. CustomAdapter.getView uses it to inflate
	 * each row, so it must be set before the day list first draws.
	 */
	private LayoutInflater mInflater;
	private Vector<RowData> data;
	/**
	 * Reused by the loop in list(); each pass gives it a new RowData, which is then added to data.
	 */
	RowData rd;
	/**
	 * Equal to Menu.FIRST; the same id adds the rate item and matches it in onOptionsItemSelected.
	 */
	private static final int RATE_MENU_ITEM = Menu.FIRST;
	/**
	 * A new banner is created on each screen change, because setContentView drops the layout that
	 * held the previous one.
	 */
	private AdView adView;

	// 1 = a day's plan is shown, 2 = the week's day list is shown
	public int indexlist = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Opens on the day list with indexlist set to 2, so back from here goes to
		// Three_week_diet_plan.
		list();
	}

	public void list() {
		indexlist = 2;
		// Must run first, because the lookups and getListView calls below need this newly inflated
		// layout; the old list view and its adapter are discarded here.
		setContentView(R.layout.main);
		String s1 = "Week2";
		TextView t;
		t = (TextView) findViewById(R.id.tv);
		t.setText(s1);
		// Builds a new banner, appends it to mainLayout after the existing children, and sends it
		// an ad request.
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.BANNER);
		LinearLayout layout = (LinearLayout) findViewById(R.id.mainLayout);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// The animation is set on the new list view before the adapter, so the rows animate when
		// they are first laid out.
		animationlist();
		mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Rebuilt on every call: seven rows with ids 0 to 6, so "Week2 Friday" gets id 4.
		data = new Vector<RowData>();
		for (int i = 0; i < title.length; i++) {
			try {
				rd = new RowData(i, title[i]);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			data.add(rd);
		}

		// R.id.title is also passed to ArrayAdapter as the text view id, but getView below sets
		// that view's text from mTitle itself.
		CustomAdapter adapter = new CustomAdapter(this, R.layout.list,
				R.id.title, data);
		setListAdapter(adapter);
		// The text filter uses ArrayAdapter's filter over RowData.toString(), matching its start
		// or the start of any word; "fri" leaves only "4 Week2 Friday".
		getListView().setTextFilterEnabled(true);
		getListView().setFastScrollEnabled(true);
		getListView().setScrollBarStyle(1);
		getListView().setFooterDividersEnabled(true);
		// The top-to-bottom gradient runs transparent, opaque 0xFF8B8989, transparent across the
		// 3-pixel divider, giving a thin line that fades at both edges.
		int[] colors = { 0, 0xFF8B8989, 0 };
		getListView()
				.setDivider(
						new GradientDrawable(
								GradientDrawable.Orientation.TOP_BOTTOM, colors));
		getListView().setDividerHeight(3);
	}

	private void animationlist() {
		// Rows fade in from alpha 0 to 1 and slide down from one own-height above (Y from -1.0 to
		// 0), each over 100 ms. The true argument makes both animations share the set's
		// interpolator.
		AnimationSet set = new AnimationSet(true);

		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(100);
		set.addAnimation(animation);
		animation.setDetachWallpaper(false);
		set.setDetachWallpaper(false);
		animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				-1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		animation.setDuration(100);
		set.addAnimation(animation);

		animation.setDetachWallpaper(false);
		set.setDetachWallpaper(false);
		// A delay of 0.25 staggers the rows by 0.25 × 100 ms = 25 ms each, so the last of the
		// seven day rows starts 150 ms after the first.
		LayoutAnimationController controller = new LayoutAnimationController(
				set, 0.25f);
		getListView().setLayoutAnimation(controller);
	}

	@Override
	public void onListItemClick(ListView parent, View v, int position, long id) {

		// The tapped row's id is its index in title, also when the text filter has narrowed the
		// list, and adding 1 makes case 1 the first title. Any other id falls to default and
		// changes nothing.
		switch (((RowData) parent.getItemAtPosition(position)).mId + 1) {
		// Cases 2 to 7 repeat these steps with the next day's title and array: set indexlist to 1,
		// rebuild the layout, header and banner, show R.array.week2_monday one line per row, then
		// style the list with list_all().
		case 1:
			indexlist = 1;
			setContentView(R.layout.main);
			String s1 = "Week2 Monday";
			TextView t;
			t = (TextView) findViewById(R.id.tv);
			t.setText(s1);
			adView = new AdView(this);
			adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			adView.setAdSize(AdSize.BANNER);
			LinearLayout layout = (LinearLayout) findViewById(R.id.mainLayout);
			layout.addView(adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			String[] meals = getResources().getStringArray(
					R.array.week2_monday);
			// The RowData adapter is replaced by a String ArrayAdapter on R.layout.list_item, so
			// these rows hold meal text, not RowData.
			setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item,
					meals));
			list_all();
			break;
		case 2:
			indexlist = 1;
			setContentView(R.layout.main);
			// s2 and t2 are declared in case 2 and reused by cases 3 to 7, which share the
			// switch's single scope, so case 2 cannot be moved or removed without touching them.
			String s2 = "Week2 Tuesday";
			TextView t2;
			t2 = (TextView) findViewById(R.id.tv);
			t2.setText(s2);
			adView = new AdView(this);
			adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			adView.setAdSize(AdSize.BANNER);
			LinearLayout layout2 = (LinearLayout) findViewById(R.id.mainLayout);
			layout2.addView(adView);
			AdRequest adRequest2 = new AdRequest.Builder().build();
			adView.loadAd(adRequest2);
			String[] meals2 = getResources().getStringArray(
					R.array.week2_tuesday);
			setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item,
					meals2));
			list_all();
			break;
		case 3:
			indexlist = 1;
			s2 = "Week2 Wednesday";
			setContentView(R.layout.main);
			t2 = (TextView) findViewById(R.id.tv);
			t2.setText(s2);
			adView = new AdView(this);
			adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			adView.setAdSize(AdSize.BANNER);
			LinearLayout layout3 = (LinearLayout) findViewById(R.id.mainLayout);
			layout3.addView(adView);
			AdRequest adRequest3 = new AdRequest.Builder().build();
			adView.loadAd(adRequest3);
			String[] meals3 = getResources().getStringArray(
					R.array.week2_wednesday);
			setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item,
					meals3));
			list_all();
			break;
		case 4:
			indexlist = 1;
			s2 = "Week2 Thursday";
			setContentView(R.layout.main);
			t2 = (TextView) findViewById(R.id.tv);
			t2.setText(s2);
			adView = new AdView(this);
			adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			adView.setAdSize(AdSize.BANNER);
			LinearLayout layout4 = (LinearLayout) findViewById(R.id.mainLayout);
			layout4.addView(adView);
			AdRequest adRequest4 = new AdRequest.Builder().build();
			adView.loadAd(adRequest4);

			String[] meals4 = getResources().getStringArray(
					R.array.week2_thursday);
			setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item,
					meals4));
			list_all();
			break;
		case 5:
			indexlist = 1;
			s2 = "Week2 Friday";
			setContentView(R.layout.main);
			t2 = (TextView) findViewById(R.id.tv);
			t2.setText(s2);
			adView = new AdView(this);
			adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			adView.setAdSize(AdSize.BANNER);
			LinearLayout layout5 = (LinearLayout) findViewById(R.id.mainLayout);
			layout5.addView(adView);
			AdRequest adRequest5 = new AdRequest.Builder().build();
			adView.loadAd(adRequest5);

			String[] meals5 = getResources().getStringArray(
					R.array.week2_friday);
			setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item,
					meals5));
			list_all();
			break;
		case 6:
			indexlist = 1;
			s2 = "Week2 Saturday";
			setContentView(R.layout.main);
			t2 = (TextView) findViewById(R.id.tv);
			t2.setText(s2);
			adView = new AdView(this);
			adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			adView.setAdSize(AdSize.BANNER);
			LinearLayout layout6 = (LinearLayout) findViewById(R.id.mainLayout);
			layout6.addView(adView);
			AdRequest adRequest6 = new AdRequest.Builder().build();
			adView.loadAd(adRequest6);

			String[] meals6 = getResources().getStringArray(
					R.array.week2_saturday);
			setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item,
					meals6));
			list_all();
			break;
		case 7:
			indexlist = 1;
			s2 = "Week2 Sunday";
			setContentView(R.layout.main);
			t2 = (TextView) findViewById(R.id.tv);
			t2.setText(s2);
			adView = new AdView(this);
			adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			adView.setAdSize(AdSize.BANNER);
			LinearLayout layout7 = (LinearLayout) findViewById(R.id.mainLayout);
			layout7.addView(adView);
			AdRequest adRequest7 = new AdRequest.Builder().build();
			adView.loadAd(adRequest7);
			String[] meals7 = getResources().getStringArray(
					R.array.week2_sunday);
			setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item,
					meals7));
			list_all();
			break;
		default:
			break;
		}

	}

	/**
	 * Styles the meal list like list() does, after removing the item-click listener. That listener
	 * is how ListActivity calls onListItemClick, whose RowData cast would not accept these String
	 * rows. list() later sets a new content view, and ListActivity attaches its listener to the
	 * new list view again.
	 */
	public void list_all() {
		ListView lv = getListView();
		lv.setTextFilterEnabled(true);
		lv.setOnItemClickListener(null);
		getListView().setFastScrollEnabled(true);
		getListView().setScrollBarStyle(1);
		getListView().setFooterDividersEnabled(true);
		int[] colors = { 0, 0xFF8B8989, 0 };
		getListView()
				.setDivider(
						new GradientDrawable(
								GradientDrawable.Orientation.TOP_BOTTOM, colors));
		getListView().setDividerHeight(3);
		animationlist();

	}

	/**
	 * Back on a day plan redraws the week list, and back on the week list starts
	 * Three_week_diet_plan again, clearing this screen off the back stack. Neither branch calls
	 * finish() or super.onBackPressed(). Any other indexlist value ignores the press.
	 */
	@Override
	public void onBackPressed() {
		if (indexlist == 1) {
			list();
		} else if (indexlist == 2) {
			Intent i = new Intent(Week2.this, Three_week_diet_plan.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		}

	}

	// ///////OPTIONMENU
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds the only menu entry, the rate item, under RATE_MENU_ITEM; super's result is
		// returned.
		menu.add(0, RATE_MENU_ITEM, 0, "Useful??plz Rate app 5*");

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case RATE_MENU_ITEM:
			Intent goToMarket1 = new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=com.valbevan.reduce.plan.diet"));
			try {
				startActivity(goToMarket1);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(this, "No app store found", Toast.LENGTH_SHORT).show();
			}
			break;
		}
		// Returns super's result whether or not the rate item was handled.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Renders the day rows from R.layout.list using the activity's mInflater, showing each
	 * RowData's title text only.
	 */
	private class CustomAdapter extends ArrayAdapter<RowData> {

		public CustomAdapter(Context context, int resource,
				int textViewResourceId, List<RowData> objects) {
			super(context, resource, textViewResourceId, objects);

		}

		/**
		 * Tied to one row view; gettitle() finds the title TextView on its first call and returns
		 * the cached view afterwards.
		 */
		private class ViewHolder {
			private View mRow;
			private TextView title = null;

			public ViewHolder(View row) {
				mRow = row;
			}

			public TextView gettitle() {
				if (null == title) {
					title = (TextView) mRow.findViewById(R.id.title);
				}
				return title;
			}

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			RowData rowData = getItem(position);
			// With no reusable view, a row is inflated without a parent and tagged with a new
			// holder. Reused views keep their holder, which the next line reads.
			if (null == convertView) {
				convertView = mInflater.inflate(R.layout.list, null);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			}
			holder = (ViewHolder) convertView.getTag();
			TextView title = holder.gettitle();
			title.setText(rowData.mTitle);
			return convertView;
		}

	}

	/**
	 * A day row: mId is the index into title that drives onListItemClick, and mTitle is the text
	 * shown.
	 */
	private class RowData {
		protected int mId;
		protected String mTitle;

		RowData(int id, String title) {
			mId = id;
			mTitle = title;
		}

		@Override
		public String toString() {
			// The filter works on this string, so "4" or "friday" keeps "4 Week2 Friday", while
			// "week2" keeps all seven rows.
			return mId + " " + mTitle;
		}
	}

}
