/*
 * Shows a seven-day flat belly plan in one activity on two levels: a list of days and, after a
 * tap, that day's meals. list() builds the day list from title through CustomAdapter and sets
 * indexlist to 2. onListItemClick replaces the whole content view with the chosen day's string
 * array, a new banner and the styling from list_all, and sets indexlist to 1. onBackPressed reads
 * indexlist to rebuild the day list or return to DietPlan, so indexlist is the only record of
 * which level is on screen.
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
public class Flat_belly_diet_plan extends ListActivity {
	/**
	 * Scratch slot for the row being built; list() overwrites it on each pass before adding it to
	 * data.
	 */
	RowData rd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		list();
	}

	public void list() {
		// Set before the view is built, so Back returns to DietPlan from here until a day is
		// opened.
		indexlist = 2;
		// Also replaces a day view: when Back calls list(), the old layout, banner and adapter are
		// discarded and rebuilt from scratch.
		setContentView(R.layout.main);
		String s1 = "Flat Belly Diet Plan";
    	TextView t= (TextView) findViewById(R.id.tv);
    	t.setText(s1);
    	// Each call creates a fresh banner and appends it to the mainLayout of the layout just
    	// inflated.
    	adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
        adView .setAdSize(AdSize.BANNER);
        LinearLayout layout = (LinearLayout)findViewById(R.id.mainLayout);
        layout .addView(adView);
    	AdRequest adRequestt = new AdRequest.Builder().build();
        adView.loadAd(adRequestt);
		animationlist();
		// getView inflates rows with this, so it must be set before the list draws.
		mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		data = new Vector<RowData>();
		// One row per title entry, 7 in all. A row's id is its index in title, whatever its position
		// once the text filter has narrowed the list.
		for (int i = 0; i < title.length; i++) {
			try {
				rd = new RowData(i, title[i]);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			data.add(rd);
		}

		// The day list keeps ListActivity's tap routing, because list() styles the list itself
		// instead of calling list_all, which clears it.
		CustomAdapter adapter = new CustomAdapter(this, R.layout.list,
				R.id.title, data);
		setListAdapter(adapter);
		getListView().setTextFilterEnabled(true);
		getListView().setFastScrollEnabled(true);
		getListView().setScrollBarStyle(1);
		getListView().setFooterDividersEnabled(true);
		getListView().setDivider(
				new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
						new int[] { 0, 0xFF8B8989, 0 }));
		getListView().setDividerHeight(3);

	}

	private class CustomAdapter extends ArrayAdapter<RowData> {

		public CustomAdapter(Context context, int resource,
				int textViewResourceId, List<RowData> objects) {
			super(context, resource, textViewResourceId, objects);
		}

		/**
		 * Shows only mTitle; RowData.toString, with the id in front, is what the text filter sees.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			RowData rowData = getItem(position);

			// Only new rows are inflated and tagged; recycled ones reuse the holder they carry.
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
			 * Finds R.id.title once per row view and caches it for later binds.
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
	 * Pairs a day title with its index in title; onListItemClick switches on that index.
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

	/**
	 * Each case in onListItemClick repeats its entry as the day view's heading, so renaming a day
	 * means changing both places.
	 */
	static final String[] title = new String[] {"Flat Belly Diet Plan - Monday",
		"Flat Belly Diet Plan - Tuesday",
		"Flat Belly Diet Plan - Wednesday",
		"Flat Belly Diet Plan - Thursday",
		"Flat Belly Diet Plan - Friday",
		"Flat Belly Diet Plan - Saturday",
		"Flat Belly Diet Plan - Sunday",
		
	 };
	private LayoutInflater mInflater;
	private Vector<RowData> data;
	// 2 while the day list is shown, 1 while a single day's plan is shown
	public int indexlist = 0;
	/**
	 * Id of the only options item, shared by both levels.
	 */
	private static final int RATE_MENU_ITEM = Menu.FIRST;
	private AdView adView;
    public static int list = 1;
	
	/**
	 * Each row fades in while sliding down from one row height above over 100 ms; the 0.25 delay
	 * starts each row 25 ms after the one before.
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

		

		// Only meaningful while the day list is shown (indexlist 2). The tapped row's id n-1 opens
		// case n, day title[n-1] and its R.array.flatbelly_* array, so title order and these cases
		// must stay aligned.
		switch (((RowData) l.getItemAtPosition(position)).mId+1) {
      
    case 1:
    	// Set first, so Back from the meal list rebuilds the days instead of returning to
    	// DietPlan.
    	indexlist = 1;
		// Swapping the whole content view drops the day list, its adapter and its banner; the
		// steps below rebuild heading, banner and list for Monday.
		setContentView(R.layout.main);
		String s1 = "Flat Belly Diet Plan - Monday";
    	TextView t= (TextView) findViewById(R.id.tv);
    	t.setText(s1);
    	adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
        adView .setAdSize(AdSize.BANNER);
        LinearLayout layout = (LinearLayout)findViewById(R.id.mainLayout);
        layout .addView(adView);
    	AdRequest adRequestt = new AdRequest.Builder().build();
        adView.loadAd(adRequestt);
		// Monday's meals, one row per array entry in resource order.
		String[] meals = getResources().getStringArray(R.array.flatbelly_monday);
        setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item, meals));
        // Also clears the click listener, so taps on meal rows do not come back into this method.
        list_all();
		break;
		
	// Cases 2 to 7 repeat case 1 for Tuesday through Sunday, each with its own heading and
	// flatbelly_* array; a change to one day's screen has to be made in all seven.
	case 2:
    	indexlist = 1;
		setContentView(R.layout.main);
		String s2 = "Flat Belly Diet Plan - Tuesday";
    	TextView t1= (TextView) findViewById(R.id.tv);
    	t1.setText(s2);
    	adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
        adView .setAdSize(AdSize.BANNER);
        LinearLayout layout1 = (LinearLayout)findViewById(R.id.mainLayout);
        layout1 .addView(adView);
    	AdRequest adRequestt1 = new AdRequest.Builder().build();
        adView.loadAd(adRequestt1);
		String[] meals1 = getResources().getStringArray(R.array.flatbelly_tuesday);
        setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item, meals1));
        list_all();
		break;
	case 3:
    	indexlist = 1;
		setContentView(R.layout.main);
		String s3 = "Flat Belly Diet Plan - Wednesday";
    	TextView t2 = (TextView) findViewById(R.id.tv);
    	t2.setText(s3);
    	adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
        adView .setAdSize(AdSize.BANNER);
        LinearLayout layout2 = (LinearLayout)findViewById(R.id.mainLayout);
        layout2 .addView(adView);
    	AdRequest adRequestt2 = new AdRequest.Builder().build();
        adView.loadAd(adRequestt2);
		String[] meals2 = getResources().getStringArray(R.array.flatbelly_wednesday);
        setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item, meals2));
        list_all();
		break;
	case 4:
    	indexlist = 1;
		setContentView(R.layout.main);
		String s4 = "Flat Belly Diet Plan - Thursday";
    	TextView t3 = (TextView) findViewById(R.id.tv);
    	t3.setText(s4);
    	adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
        adView .setAdSize(AdSize.BANNER);
        LinearLayout layout3 = (LinearLayout)findViewById(R.id.mainLayout);
        layout3 .addView(adView);
    	AdRequest adRequestt3 = new AdRequest.Builder().build();
        adView.loadAd(adRequestt3);
		String[] meals3 = getResources().getStringArray(R.array.flatbelly_thursday);
        setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item, meals3));
        list_all();
		
		break;
	case 5:
    	indexlist = 1;
		setContentView(R.layout.main);
		String s5 = "Flat Belly Diet Plan - Friday";
    	TextView t4 = (TextView) findViewById(R.id.tv);
    	t4.setText(s5);
    	adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
        adView .setAdSize(AdSize.BANNER);
        LinearLayout layout4 = (LinearLayout)findViewById(R.id.mainLayout);
        layout4 .addView(adView);
    	AdRequest adRequestt4 = new AdRequest.Builder().build();
        adView.loadAd(adRequestt4);
		String[] meals4 = getResources().getStringArray(R.array.flatbelly_friday);
        setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item, meals4));
        list_all();
		break;
	case 6:
    	indexlist = 1;
		setContentView(R.layout.main);
		String s6 = "Flat Belly Diet Plan - Saturday";
    	TextView t5 = (TextView) findViewById(R.id.tv);
    	t5.setText(s6);
    	adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
        adView .setAdSize(AdSize.BANNER);
        LinearLayout layout5 = (LinearLayout)findViewById(R.id.mainLayout);
        layout5 .addView(adView);
    	AdRequest adRequestt5 = new AdRequest.Builder().build();
        adView.loadAd(adRequestt5);
		String[] meals5 = getResources().getStringArray(R.array.flatbelly_saturday);
        setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item, meals5));
        list_all();
		break;
	// Sunday, id 6, is the last title entry and the highest case.
	case 7:
    	indexlist = 1;
		setContentView(R.layout.main);
		String s7 = "Flat Belly Diet Plan - Sunday";
    	TextView t6 = (TextView) findViewById(R.id.tv);
    	t6.setText(s7);
    	adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
        adView .setAdSize(AdSize.BANNER);
        LinearLayout layout6 = (LinearLayout)findViewById(R.id.mainLayout);
        layout6 .addView(adView);
    	AdRequest adRequestt6 = new AdRequest.Builder().build();
        adView.loadAd(adRequestt6);
		String[] meals6 = getResources().getStringArray(R.array.flatbelly_sunday);
        setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item, meals6));
        list_all();
		break;
	}
	
}
	
	/**
	 * Styles whichever list is current and sets its entry animation; only the day views call it.
	 */
	public void list_all() {
		ListView lv = getListView();
		lv.setTextFilterEnabled(true);
		// ListActivity delivers taps to onListItemClick through this listener and installs it
		// again whenever setContentView changes the content; clearing it makes meal rows ignore
		// taps until list() calls setContentView again.
		lv.setOnItemClickListener(null);
		getListView().setFastScrollEnabled(true);
		getListView().setScrollBarStyle(1);
		getListView().setFooterDividersEnabled(true);
		getListView().setDivider(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
					new int[] {
			                0, 0xFF8B8989, 0
		                 }));
		getListView().setDividerHeight(3);
		
		// Called last, so the animation applies when the new rows are laid out.
		animationlist();
}
	/**
	 * Back never calls super, so the system never finishes this activity here. From a day
	 * (indexlist 1) it rebuilds the day list in place. From the day list (2) it starts DietPlan
	 * again, clearing this one and any screen above DietPlan off the back stack. Any other value
	 * does nothing.
	 */
	public  void onBackPressed() {
		if (indexlist==1) {
	           // Rebuilds the whole day list, which also sets indexlist back to 2.
	           list();
	           
	        }
		else 
			if (indexlist==2) {
				 Intent i = new Intent(this, DietPlan.class);
				 i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		           startActivity(i);
		        }
		
		
}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds the single rate item; the same menu appears on both levels.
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
		// Every item still reaches the default handler, whose result is returned.
		return super.onOptionsItemSelected(item);
	}
}
