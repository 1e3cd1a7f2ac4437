/*
 * Splash screen that shows its layout, then after a fixed delay opens MainActivity and finishes
 * itself so back does not return to it.
 */
package com.quavirel.gurleen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class Schas extends Activity {
    /**
     * Delay in milliseconds; 3000 means the main screen opens three seconds after creation.
     */
    private static int time = 3000;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schas);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Schas.this.startActivity(new Intent(Schas.this, MainActivity.class));
                Schas.this.finish();
            }
        }, time);
    }

    @Override
    protected void onDestroy() {
        // A splash that is left before the delay ends must not open the main screen later.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
