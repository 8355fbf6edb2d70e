/*
 * Startup trampoline: onCreate calls runapp, which opens MainActivity and then finishes this
 * activity.
 */
package zz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.xplay.vupro.MainActivity;

public class LaunchActivity extends Activity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runapp();
    }

    public void  runapp(){
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        // Finishing keeps this activity off the back stack.
        finish();
    }

}
