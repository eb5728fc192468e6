/* Stand-in for AndroidX's AppCompatActivity as the activities' base: a plain Activity. */
package base;

import android.app.Activity;

public class BaseActivity extends Activity {
}
