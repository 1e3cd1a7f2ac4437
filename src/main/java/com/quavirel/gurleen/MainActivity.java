/*
 * Shows a fixed list of text entries under a banner ad, with a share button and a custom exit
 * dialog. Tapping a row opens Chasma and passes the row's text and index in a Bundle. The share
 * button sends a store link as plain text to an app that accepts it. Back presses never leave the
 * screen directly: they open a dialog whose Yes button finishes the activity, No closes the
 * dialog, and More Apps opens the publisher's store listing, falling back to the web page.
 */
package com.quavirel.gurleen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends Activity {
    ArrayAdapter<String> adapt;
    /**
     * Both are reused by the row click handler, which replaces them on every tap, so they only
     * ever hold the values of the last launch.
     */
    Bundle b;
    Intent i;
    ListView lt;
    Button shr;
    private AdView mAdView;
    /**
     * Row labels in display order; the index of each entry is the position sent as "pos" when that
     * row is tapped, so reordering entries changes which index each label carries.
     */
    String[] data = new String[]{
            "\u0906\u0901\u0916\u094b\u0902 \u0915\u0940 \u0930\u094b\u0936\u0928\u0940 \u092c\u095d\u093e\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0909\u092a\u093e\u092f",
            "\u091a\u0936\u094d\u092e\u0947 \u0938\u0947 \u091b\u0941\u091f\u0915\u093e\u0930\u093e \u092a\u093e\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0928\u0941\u0938\u094d\u0916\u0947",
            "\u090f\u0932\u094b\u0935\u0947\u0930\u093e \u0914\u0930 \u0936\u0939\u0926 \u0915\u0947 \u091c\u0942\u0938 \u0938\u0947 \u0930\u094b\u0936\u0928\u0940 \u0915\u0948\u0938\u0947 \u092c\u0922\u093c\u093e\u090f\u0902",
            "\u0939\u0930\u0940 \u0938\u092c\u094d\u091c\u093f\u092f\u093e\u0902 \u0916\u093e\u090f\u0902",
            "\u0906\u0901\u0916\u094b\u0902 \u092a\u0930 \u092a\u093e\u0928\u0940 \u0915\u0947 \u091b\u0940\u0902\u091f\u0947 \u092e\u093e\u0930\u0947\u0902",
            "\u0938\u0941\u092c\u0939 \u0913\u0902\u0938 \u0915\u0940 \u092c\u0942\u0901\u0926 \u0917\u093f\u0930\u0940 \u0939\u0941\u092f\u0940 \u0918\u093e\u0938 \u092a\u0930 \u0918\u0942\u092e\u0947\u0902",
            "\u0911\u092f \u0921\u094d\u0930\u0949\u092a\u094d\u0938 \u0915\u093e \u0907\u0938\u094d\u0924\u0947\u092e\u093e\u0932 \u0915\u0930\u0947\u0902",
            "\u0926\u0941\u0938\u0930\u0947 \u0938\u0926\u0938\u094d\u092f \u0915\u0947 \u091a\u0936\u094d\u092e\u0947\u0902 \u0915\u093e \u0907\u0938\u094d\u0924\u0947\u092e\u093e\u0932 \u0928\u093e \u0915\u0930\u0947\u0902",
            "\u092a\u0930\u094d\u092f\u093e\u092a\u094d\u0924 \u0928\u0940\u0902\u0926 \u0932\u0947\u0902",
            "\u092c\u093e\u0926\u093e\u092e \u0917\u093f\u0930\u0940 \u0935 \u0938\u094c\u0902\u092b \u0915\u093e \u091a\u0942\u0930\u094d\u0923",
            "\u0938\u0939\u0940 \u0930\u094c\u0936\u0928\u0940 \u092e\u0947\u0902 \u0939\u0940 \u092a\u0922\u093e\u0908 \u0915\u0930\u0947\u0902",
            "\u0915\u0902\u092a\u094d\u092f\u0942\u091f\u0930 \u092a\u0930 \u0905\u0932\u094d\u091f\u094d\u0930\u093e \u0935\u094b\u0907\u0932\u0947\u091f \u091a\u0936\u094d\u092e\u0947 \u092a\u0939\u0928\u0947\u0902",
            "\u091f\u0947\u0932\u0940\u0935\u093f\u095b\u0928 \u0938\u094d\u0915\u094d\u0930\u0940\u0928 \u0938\u0947 \u0926\u0942\u0930\u0940 \u092c\u0928\u093e\u0915\u0930 \u0930\u0916\u0947\u0902",
            "\u092c\u093e\u0926\u093e\u092e, \u092e\u093f\u0936\u094d\u0930\u0940 \u090f\u0935\u0902 \u0938\u094c\u0902\u092b \u0915\u093e \u091a\u0942\u0930\u094d\u0923",
            "\u0917\u0941\u0923\u0915\u093e\u0930\u0940 \u0906\u0902\u0935\u0932\u093e",
            "\u092a\u093e\u0902\u0935 \u0915\u0947 \u0924\u0932\u0935\u094b\u0902 \u0915\u0940 \u0928\u093f\u092f\u092e\u093f\u0924 \u092e\u093e\u0932\u093f\u0936",
            "\u0905\u0928\u0941\u0932\u094b\u092e \u0935\u093f\u0932\u094b\u092e \u092d\u0940 \u092b\u093e\u092f\u0926\u0947\u092e\u0902\u0926",
            "\u091a\u0936\u094d\u092e\u093e \u0932\u0917\u093e \u0939\u0948 \u0924\u094b \u0915\u0930\u0947 \u0924\u094d\u0930\u093e\u091f\u0915 \u0906\u0938\u0928",
            "\u0932\u093e\u092d\u0926\u093e\u092f\u0915 \u0938\u0930\u094d\u0935\u093e\u0902\u0917\u093e\u0938\u0928",
            "\u0926\u0942\u0927 \u092e\u0947\u0902 \u092c\u093e\u0926\u093e\u092e",
            "\u0927\u0928\u093f\u092f\u093e",
            "\u0907\u0932\u093e\u092f\u091a\u0940",
            "\u0917\u093e\u091c\u0930",
            "\u0935\u093f\u091f\u093e\u092e\u093f\u0928 \u0938\u0940",
            "\u092c\u093e\u0926\u093e\u092e \u092d\u0940 \u0913\u092e\u0947\u0917\u093e",
            "\u092e\u0941\u0932\u0947\u0920\u0940 \u092a\u093e\u0909\u0921\u0930",
            "\u0906\u0902\u0916\u094b\u0902 \u0915\u0947 \u0935\u094d\u092f\u093e\u092f\u093e\u092e",
            "\u0935\u0938\u093e\u092f\u0941\u0915\u094d\u0924 \u092e\u091b\u0932\u0940",
            "\u091c\u093e\u092e\u0941\u0928",
            "\u0905\u0902\u0921\u093e",
            "\u0938\u0941\u092c\u0939 \u0915\u0947 \u092c\u093e\u0938\u0940 \u0925\u0942\u0915",
            "\u0938\u0930\u0938\u094b\u0902 \u0915\u093e \u0924\u0947\u0932 \u092f\u093e \u0926\u0947\u0938\u0940 \u0917\u093e\u090f\u0901 \u0915\u0947 \u0918\u0940",
            "\u092a\u093e\u0932\u0915 \u0915\u0947 \u0907\u0938\u094d\u0924\u0947\u092e\u093e\u0932",
            "\u0920\u0902\u0921\u0940 \u0915\u0915\u0921\u093c\u0940 \u092f\u093e \u0915\u091a\u094d\u091a\u0947 \u0906\u0932\u0942 \u0915\u0940 \u0938\u094d\u0932\u093e\u0907\u0938",
            "\u0939\u0932\u094d\u0926\u0940 \u0915\u0940 \u0917\u093e\u0902\u0920"
    };

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // The ads SDK is initialised before the banner below sends its first request.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        this.mAdView = findViewById(R.id.adView);
        this.mAdView.loadAd(new AdRequest.Builder().build());
        this.lt = findViewById(R.id.lt);
        this.shr = findViewById(R.id.shr);
        this.shr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text/plain type, together with ACTION_SEND, is what lets the system pick an
                // app that accepts shared plain text for the link.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/developer?id=Example+Developer");
                intent.setType("text/plain");
                MainActivity.this.startActivity(intent);
            }
        });
        // Each row is inflated from the kaise layout, and its string is placed into the TextView
        // with id shani inside it; that view must exist in the layout or the adapter fails when
        // rows are drawn.
        this.adapt = new ArrayAdapter<>(getApplicationContext(), R.layout.kaise, R.id.shani, this.data);
        this.lt.setAdapter(this.adapt);
        this.lt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The text is read back from the adapter, so it is the same string as data[position]
                // for the tapped row.
                String title = parent.getItemAtPosition(position).toString();
                MainActivity.this.i = new Intent(MainActivity.this.getApplicationContext(), Chasma.class);
                MainActivity.this.b = new Bundle();
                MainActivity.this.b.putString("name", title);
                // The keys "name" and "pos" are what the opened screen receives, so any code
                // reading these extras must use the same keys.
                MainActivity.this.b.putInt("pos", position);
                MainActivity.this.i.putExtras(MainActivity.this.b);
                MainActivity.this.startActivity(MainActivity.this.i);
            }
        });
    }

    /**
     * No call to the superclass is made, so pressing back never finishes the activity by itself;
     * only the dialog's Yes button does.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Each back press inflates a fresh dialog layout; passing a null root means the dialog
        // supplies the parent and the layout's root params are not applied.
        View dialogView = getLayoutInflater().inflate(R.layout.dhat, null);
        builder.setView(dialogView);
        Button yes = dialogView.findViewById(R.id.btY);
        Button no = dialogView.findViewById(R.id.btN);
        Button moreApps = dialogView.findViewById(R.id.btM);
        // The dialog is created before the listeners and kept final so the No and Yes handlers can
        // close this same instance.
        final AlertDialog dlg = builder.create();
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toast is shown before finish, so it still appears after the activity closes.
                Toast.makeText(MainActivity.this, "You clicked on Yes", Toast.LENGTH_LONG).show();
                // Closing the dialog before finishing keeps its window from staying attached to an
                // activity that is shutting down.
                dlg.dismiss();
                MainActivity.this.finish();
            }
        });
        moreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(MainActivity.this, "You clicked on More Apps", Toast.LENGTH_LONG).show();
                try {
                    // The market scheme opens the store app's publisher search; if no app handles
                    // it, ActivityNotFoundException is thrown and the catch opens the same listing
                    // as a web URL instead.
                    MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Developer")));
                } catch (ActivityNotFoundException e) {
                    MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(MainActivity.this, "You clicked on No", Toast.LENGTH_LONG).show();
                // Unlike Yes, this only closes the dialog and leaves the activity running; cancel
                // also triggers a cancel listener, though none is set here.
                dlg.cancel();
            }
        });
        dlg.show();
    }
}
