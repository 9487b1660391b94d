/*
 * Presents the app's four diet plans as a list and opens the activity for the plan the user taps.
 * onCreate hands off to list(), which inflates R.layout.main, starts loading an interstitial and a
 * banner ad, fills a Vector of RowData from the static title array and binds it through
 * CustomAdapter, whose ViewHolder caches each row's TextView. onListItemClick turns a row's stored
 * id into one of four activity classes. A single options item opens the app's store page, and Back
 * ends the process.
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
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;
import java.util.Vector;

@SuppressLint("NewApi")
public class DietPlan extends ListActivity {
	/**
	 * Scratch slot for the row being built; list() overwrites it on each pass before adding it to
	 * data, so afterwards it holds the last row.
	 */
	RowData rd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		list();
	}
	private AdView adView;
	private InterstitialAd interstitial;

	public void list() {
		// Must come first: the findViewById lookups, the banner's parent and every getListView()
		// call read the views this layout inflates.
		setContentView(R.layout.main);
		// The interstitial only loads here; it is shown when displayInterstitial runs after
		// loading has finished.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		String s1 = "Diet Plans";
    	TextView t= (TextView) findViewById(R.id.tv);
    	t.setText(s1);
    	// Built in code and appended as the last child of mainLayout, after whatever the layout
    	// already holds there.
    	adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
        adView .setAdSize(AdSize.BANNER);
        LinearLayout layout = (LinearLayout)findViewById(R.id.mainLayout);
        layout .addView(adView);
    	AdRequest adRequestt = new AdRequest.Builder().build();
        adView.loadAd(adRequestt);
		animationlist();
		// CustomAdapter.getView inflates rows with this, so it has to be set before the list first
		// draws its rows.
		mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		data = new Vector<RowData>();
		// Row ids follow title indexes, 0 for the first plan through 3 for the last.
		for (int i = 0; i < title.length; i++) {
			try {
				rd = new RowData(i, title[i]);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			data.add(rd);
		}

		CustomAdapter adapter = new CustomAdapter(this, R.layout.list,
				R.id.title, data);
		setListAdapter(adapter);
		// The filter compares typed text with each RowData's toString, so a row reads as "1 7 Days
		// Diet Plan" to it even though only the title is shown.
		getListView().setTextFilterEnabled(true);
		getListView().setFastScrollEnabled(true);
		getListView().setScrollBarStyle(1);
		getListView().setFooterDividersEnabled(true);
		// Three-stop gradient, transparent to grey to transparent, drawn 3 pixels high between
		// rows.
		getListView().setDivider(
				new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
						new int[] { 0, 0xFF8B8989, 0 }));
		getListView().setDividerHeight(3);
	
		
	}

	/**
	 * Does nothing while the ad is still loading or after it failed to load; it never waits.
	 */
	public void displayInterstitial() {
  	  if (interstitial.isLoaded()) {
  	  interstitial.show();
  	  }
  	  }
	/**
	 * Puts only RowData.mTitle into R.id.title instead of the adapter's default toString text.
	 */
	private class CustomAdapter extends ArrayAdapter<RowData> {

		public CustomAdapter(Context context, int resource,
				int textViewResourceId, List<RowData> objects) {
			super(context, resource, textViewResourceId, objects);
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			RowData rowData = getItem(position);

			// Inflate and tag a holder only for a new row; a recycled convertView already carries
			// its holder.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.list, null);
				ViewHolder holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			}

			ViewHolder holder = (ViewHolder) convertView.getTag();
			TextView title = holder.gettitle();
			title.setText(rowData.mTitle);
			return convertView;
		}

		private class ViewHolder {
			private View mRow;
			private TextView title = null;

			public ViewHolder(View row) {
				mRow = row;
			}

			/**
			 * Looks R.id.title up once per row view and reuses the result on later binds.
			 */
			public TextView gettitle() {
				if (null == title) {
					title = (TextView) mRow.findViewById(R.id.title);
				}
				return title;
			}
		}

	}

	/**
	 * Pairs a title with its index in title; onListItemClick switches on that index and the filter
	 * reads toString.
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
			return mId + " " + mTitle;
		}
	}

	static final String[] title = new String[] {"Fast Weight Loss Diet Plan",
		"7 Days Diet Plan",
		"3 Weeks Diet plan",
		"Flat Belly Diet plan",
	 };
	private LayoutInflater mInflater;
	private Vector<RowData> data;

	
	/**
	 * Each row fades in while sliding down from one row height above, both over 100 ms; the 0.25
	 * delay starts each row 25 ms after the one before.
	 */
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
		LayoutAnimationController controller = new LayoutAnimationController(
				set, 0.25f);
		getListView().setLayoutAnimation(controller);
	}
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {

		// The tapped row's id is its index in title, also when the text filter has narrowed the
		// list, so case n opens the plan for title[n-1]. Reordering title requires reordering
		// these cases, or a row opens the wrong plan.
		switch (((RowData) l.getItemAtPosition(position)).mId+1) {
          
        case 1:
        	
			Intent fastWeightLoss = new Intent(this, Fast_Weight_Loss_DietPlan.class);
			startActivity(fastWeightLoss);
			break;
		case 4:
			Intent flatBelly = new Intent(this,Flat_belly_diet_plan.class);
			startActivity(flatBelly);
			break;
		case 3:
			Intent threeWeeks = new Intent(this,Three_week_diet_plan.class);
			startActivity(threeWeeks);
			break;
		case 2:
			Intent sevenDays = new Intent(this,Seven_DaysDietPlan.class);
			startActivity(sevenDays);
			break;
		}	
		
	}
	/**
	 * Terminates the whole process with status 0 instead of finishing through super, so no earlier
	 * screen is returned to.
	 */
	public  void onBackPressed() {
		System.exit(0);
	}
	
	/**
	 * Menu.FIRST serves as the id of the only added item; onOptionsItemSelected matches on it.
	 */
	private static final int RATE_MENU_ITEM = Menu.FIRST;
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, RATE_MENU_ITEM, 0, "Useful??plz Rate app 5*");
		return super.onCreateOptionsMenu(menu);

	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
        case RATE_MENU_ITEM:
        	// Needs an app that handles market: URIs; without one a toast says so.
        	Intent goToMarket1 = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=com.valbevan.reduce.plan.diet"));
			
			try {
				startActivity(goToMarket1);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(this, "No app store found", Toast.LENGTH_SHORT).show();
			}
        	break;
		}
		// Other items, and the rate item after handling, still go to the default handler, whose
		// result is returned.
		return super.onOptionsItemSelected(item);
	}
}
