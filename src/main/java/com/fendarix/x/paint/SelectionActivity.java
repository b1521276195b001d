package com.fendarix.x.paint;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.fendarix.app.paint.corner.ActivityCornerMain;
import com.fendarix.x.paint.steelshape.ActivityDtMain;
import com.fendarix.x.paint.square_hex.ActivitySquareHexMain;
import com.fendarix.paint.tavr.ActivityTavrMain;
import com.fendarix.x.paint.channel.ActivityChannelMain;
import com.fendarix.x.paint_free.R;

/**
 * Menu of ten shape screens. Each one is opened for a result, and the chosen profile is relayed
 * back to whoever opened this screen.
 */
public class SelectionActivity extends AppCompatActivity {

    /**
     * Copies the five extras one by one. The numeric ones become 0 when absent, and missing
     * strings are forwarded as null.
     */
    private void returnProfileResult(Intent data) {
        String profile = data.getStringExtra("Профиль");
        String name = data.getStringExtra("Имя");
        String standard = data.getStringExtra("Гост");
        double mass = data.getDoubleExtra("Масса", 0);
        double sectionLength = data.getDoubleExtra("ДлинаСечения", 0);

        Intent intent = new Intent();
        intent.putExtra("Профиль", profile);
        intent.putExtra("Имя", name);
        intent.putExtra("Гост", standard);
        intent.putExtra("Масса", mass);
        intent.putExtra("ДлинаСечения", sectionLength);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Passes the current orientation so the shape screen can lock to it, the same way onCreate
     * here reads "Ориентация".
     */
    public void putOrientation(Intent intent){
        boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        String typeOrient = isLandscape ? "Альбомная" : "Портретная";
        intent.putExtra("Ориентация", typeOrient);
    }

    public void clickButtonSelection(View v) {
        Intent intent;
        int requestCode;

        // Request codes 1 to 10 follow the button order. onActivityResult does not tell them
        // apart. Any other view starts nothing.
        switch (v.getId()) {
            case R.id.button1:
                intent = new Intent(this, ActivityDtMain.class);
                putOrientation(intent);
                requestCode = 1;
                break;
            case R.id.button2:
                intent = new Intent(this, ActivityChannelMain.class);
                putOrientation(intent);
                requestCode = 2;
                break;
            case R.id.button3:
                intent = new Intent(this, ActivityCornerMain.class);
                putOrientation(intent);
                requestCode = 3;
                break;
            case R.id.button4:
                intent = new Intent(this, ActivityTavrMain.class);
                putOrientation(intent);
                requestCode = 4;
                break;
            case R.id.button5:
                intent = new Intent(this, BandActivity.class);
                putOrientation(intent);
                requestCode = 5;
                break;
            case R.id.button6:
                intent = new Intent(this, PipeActivity.class);
                putOrientation(intent);
                requestCode = 6;
                break;
            case R.id.button7:
                intent = new Intent(this, PipeRectActivity.class);
                putOrientation(intent);
                requestCode = 7;
                break;
            case R.id.button8:
                intent = new Intent(this, PipeSquareActivity.class);
                putOrientation(intent);
                requestCode = 8;
                break;
            case R.id.button9:
                intent = new Intent(this, CircleActivity.class);
                putOrientation(intent);
                requestCode = 9;
                break;
            case R.id.button10:
                intent = new Intent(this, ActivitySquareHexMain.class);
                putOrientation(intent);
                requestCode = 10;
                break;
            default:
                return;
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled shape screen leaves this screen open with no result set.
        if (resultCode == RESULT_OK) {
            // Results arriving with request code 100500 are not relayed.
            if (requestCode != 100500){
                returnProfileResult(data);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selection_pro);

        // Only these two values lock the orientation; any other leaves it unlocked.
        if ("Альбомная".equals(getIntent().getStringExtra("Ориентация"))) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else if ("Портретная".equals(getIntent().getStringExtra("Ориентация"))) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
